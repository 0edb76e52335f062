package nil.types.raconteur.yarns.impl;

import nil.generator.weaver.types.semantics.ConceptFactory;
import nil.generator.weaver.types.semantics.Event;
import nil.generator.weaver.types.semantics.Referent;
import nil.types.raconteur.yarns.FactPredicate;

public class FactPredicateImpl
   implements FactPredicate
{
   Event weaverEvent;
   
   public FactPredicateImpl()
   {
      weaverEvent = ConceptFactory.buildEvent("", "", null, null, 0, 0);
   }
   
   /**
    * This is used for constructing "descriptive" predicates.
    * @param sub is the name of the character who acts out this fact
    * @param pred is the predicate (verb) indicating the action
    * @param pos is the specified position
    */
   public FactPredicateImpl(String sub, String pred, String pos)
   {
      // The character's name doubles as its concept ID, which is what getSubject returns.
      Referent subject = 
         ConceptFactory.buildReferentFromNameIsa(sub, sub, "character", "masculine", 
                                                 "singular", 0, 0);

      // pos is used as name, ID and type alike, so getLocation returns pos itself.
      Referent location = 
         ConceptFactory.buildReferentFromNameIsa(pos, pos, pos, "masculine", 
                                                 "singular", 0, 0);
      
      weaverEvent = ConceptFactory.buildEvent("", pred, subject, location, 0, 0);
   }
   
   
   /**
    * This is used for constructing "narrative" predicates.
    * @param sub is the subject
    * @param pred is the predicate (verb)
    * @param ob is the object that the predicate is acting upon
    * @param pos is the specified position
    */
   public FactPredicateImpl(String sub, String pred, String ob, String pos)
   {
      // The delegated constructor must build the event first so there is an event to attach the
      // object to.
      this(sub, pred, pos);
      Referent object = 
         ConceptFactory.buildReferentFromNameIsa(ob, ob, "character", "masculine", 
                                                 "singular", 0, 0);
      
      weaverEvent.setObject(object);
   }

   public FactPredicateImpl(Event event)
   {
      weaverEvent = event;
   }

   /**
    * @return the whole event
    */
   public Event getEvent()
   {
      return weaverEvent;
   }
   
   
   public String getSubject()
   {
      return weaverEvent.getAgent().getConceptID();
   }
   
   public String getPredicate()
   {
      return weaverEvent.getAction();
   }
   
   /**
    * @return true for a predicate with no object, as the descriptive constructor builds
    */
   public boolean isDescriptive()
   {
      return weaverEvent.getObject() == null;
   }
   
   public String getObject()
   {
      return weaverEvent.getObject().getConceptID();
   }
   
   public String getLocation()
   {
      return weaverEvent.getLocation().getConceptID();
   }
   
   public String getEndLocation()
   {
      String endPosition = getLocation();
      
      // For moves_to, ignoring case, the end is the object. Any other predicate ends where it
      // started.
      if (getPredicate().equalsIgnoreCase("moves_to"))
         endPosition = getObject();
         
      return endPosition;
   }
   
   public String toString()
   {
      return weaverEvent.toString();
   }
}

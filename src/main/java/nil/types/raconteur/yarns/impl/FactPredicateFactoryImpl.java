package nil.types.raconteur.yarns.impl;

import nil.generator.weaver.types.semantics.Event;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.FactPredicateFactory;

/**
 * Each method wraps the matching FactPredicateImpl constructor and adds no logic of its own.
 */
public class FactPredicateFactoryImpl 
   implements FactPredicateFactory
{

   public FactPredicate buildPredicate()
   {
      return new FactPredicateImpl();
   }

   /**
    * Builds a descriptive predicate.
    * @param sub is the subject
    * @param pred is the predicate
    * @param pos is the position
    */
   public FactPredicate buildPredicate(String sub, String pred, String pos)
   {
      return new FactPredicateImpl(sub, pred, pos);
   }

   /**
    * Builds a narrative predicate.
    * @param sub is the subject
    * @param pred is the predicate
    * @param ob is the object 
    * @param pos is the position (location)
    */
   public FactPredicate buildPredicate(String sub, String pred, String ob, String pos)
   {
      return new FactPredicateImpl(sub, pred, ob, pos);
   }

   
   /**
    * Wraps a weaver Event in a predicate
    * @param event is a Weaver Event
    * @return the wrapper
    */
   public FactPredicate buildPredicate(Event event)
   {
      // The event is used as given; later changes to it show through the predicate.
      return new FactPredicateImpl(event);
   }
}

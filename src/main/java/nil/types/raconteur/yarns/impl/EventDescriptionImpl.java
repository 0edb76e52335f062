/*
 * Records one focalizer's view of a single event as two ordered lists of fact predicates,
 * narrative and descriptive, plus the time, date, perception range, facing direction and the set
 * of locations the narrative facts touch. Every query method scans the narrative list in insertion
 * order and filters by predicate name, compared ignoring case, and by whether the subject matches
 * the focalizer ID. Narrative facts must be added through addNarrativeFact for the location set to
 * stay in step. getLocation and getEndLocation need at least one narrative fact.
 */
package nil.types.raconteur.yarns.impl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.utils.raconteur.domain.PredicateExpert;

public class EventDescriptionImpl 
   implements EventDescription
{
   /**
    * The no-argument constructor leaves time, date and perception range at 0 and the focalizer ID
    * and facing direction null.
    */
   int time = 0;
   int date;
   int perceptionRange;
   String pieceID;
   String facingTowards;
   List<FactPredicate> descriptivePredicateSequence;
   List<FactPredicate> narrativePredicateSequence;
   
   /**
    * Filled only by addNarrativeFact, so descriptive facts add no locations; a repeated location
    * is stored once, and HashSet order is unspecified, so toString lists these in no fixed order.
    */
   Set<String> locationsInvolved;
   
   public EventDescriptionImpl()
   {
      descriptivePredicateSequence = new LinkedList<FactPredicate>();
      narrativePredicateSequence = new LinkedList<FactPredicate>();
      locationsInvolved = new HashSet<String>();
   }
   
   /**
    * Time and date both start as t; date can later move through setDate while time stays fixed.
    */
   public EventDescriptionImpl(int t, String id)
   {
      this();
      time = t;
      date = t;
      pieceID = id;
      facingTowards = "<UNKNOWN>";
   }

   /**
    * Perception range is set only here or by setPerceptionRange; the other constructors leave it
    * at 0.
    */
   public EventDescriptionImpl(int t, String id, int perRange)
   {
      this(t, id);
      perceptionRange = perRange;
   }
   
   public int getTime()
   {
      return time;
   }

   public int getDate()
   {
      return date;
   }
   
   public void setDate(int d)
   {
      date = d;
   }
   
   public int getPerceptionRange()
   {
      return perceptionRange;
   }

   public void setPerceptionRange(int p)
   {
      perceptionRange = p;
   }
   
   public String getFocalizerID()
   {
      return pieceID;
   }
   
   /**
    * @return the starting location
    */
   public String getLocation()
   {
      // The starting location comes from the first narrative fact, so an event with no narrative
      // facts makes LinkedList.get(0) throw IndexOutOfBoundsException.
      return narrativePredicateSequence.get(0).getLocation();
   }
   
   /**
    * @return the ending location of the focalizer's move, or the starting
    *         location if there is none
    */
   public String getEndLocation()
   {
      // The first moves_to fact whose subject is the focalizer decides the answer; facts of other
      // pieces and other predicates are passed over. For [B moves_to at c, A moves_to at a] with
      // focalizer "a" (case ignored), the second fact is chosen and its own getEndLocation is
      // returned.
      FactPredicate pred = null;
      boolean found = false;
      Iterator<FactPredicate> it = narrativePredicateSequence.iterator();
      while (!found && it.hasNext())
      {
         pred = it.next();
         if (pred.getPredicate().equalsIgnoreCase("moves_to") &&
             pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            found = true;
      }
      
      if (found)
         return pred.getEndLocation();
      else
         return getLocation();
   }
   
   /**
    * @return the direction the piece is facing
    */
   public String getDirectionFacing()
   {
      return facingTowards;
   }
   
   /**
    * Sets the direction the piece is facing
    * @param d is the direction
    */
   public void setDirectionFacing(String d)
   {
      facingTowards = d;
   }
   
   /**
    * Returns the stored list itself, so facts added through it bypass the update of
    * locationsInvolved.
    */
   public List<FactPredicate> getNarrativePredicateList()
   {
      return narrativePredicateSequence;
   }
   
   public List<FactPredicate> getDescriptivePredicateList()
   {
      return descriptivePredicateSequence;
   }
   
   /**
    * Inserts a new narrative fact predicate.
    */
   public void addNarrativeFact(FactPredicate pred)
   {
      narrativePredicateSequence.add(pred);
      locationsInvolved.add(pred.getLocation().toString());
   }

   
   /**
    * Inserts a new descriptive fact predicate.
    */
   public void addDescriptiveFact(FactPredicate pred)
   {
      descriptivePredicateSequence.add(pred);
      
   }
   
   /**
    * Only narrative facts count, so an event holding just descriptive facts reports empty.
    */
   public boolean isEmpty()
   {
      return narrativePredicateSequence.isEmpty();
   }
   
   
   public Set<String> getLocationsInvolved()
   {
      return locationsInvolved;
   }
   
   /**
    * Copied into a fresh list, so callers may change the result without touching this event.
    */
   public List<FactPredicate> getActivePredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      list.addAll(getActiveEventPredicates());
      return list;
   }
   
   
   public List<FactPredicate> getPassivePredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      list.addAll(getSeenEventPredicates());
      return list;
   }
   
   
   /**
    * @return list of this piece's moves predicates
    */
   public List<FactPredicate> getActiveEventPredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         if (pred.getPredicate().equalsIgnoreCase("moves_to") &&
             pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            list.add(pred);
      }
      
      return list;
   }
   
   
   /**
    * @return list of other pieces' event seen predicates
    */
   public List<FactPredicate> getSeenEventPredicates()
   {
      // Results are grouped by kind, not by insertion order: all seen moves_to facts first, then
      // leaves_from, then arrives_at. Narrative [arrives_at by B, moves_to by C] comes back as
      // [C's moves_to, B's arrives_at].
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      list.addAll(getSeenFullEventPredicates());
      list.addAll(getSeenEventStartPredicates());
      list.addAll(getSeenEventEndPredicates());
      
      return list;
   }
   
   
   /**
    * @return list of other pieces' complete event
    */
   public List<FactPredicate> getSeenFullEventPredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         // Same moves_to test as getActiveEventPredicates with the subject check negated, so
         // together they split every moves_to fact between the focalizer and the others.
         if (pred.getPredicate().equalsIgnoreCase("moves_to") &&
             !pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            list.add(pred);
      }
      
      return list;
   }
  
   public List<FactPredicate> getSeenEventStartPredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         if (pred.getPredicate().equalsIgnoreCase("leaves_from") && 
            !pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            list.add(pred);
      }
      
      return list;
   }
   
   
   public List<FactPredicate> getSeenEventEndPredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         if (pred.getPredicate().equalsIgnoreCase("arrives_at") && 
            !pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            list.add(pred);
      }
      
      return list;
   }
   
   
   /**
    * @return list of people left behind
    */
   public List<FactPredicate> getLeftBehindPredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         if (pred.getPredicate().equalsIgnoreCase("is_left_behind") &&
             !pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            list.add(pred);
      }
      
      return list;      
   }
   
   
   /**
    * @return list of seen on arrival predicates
    */
   public List<FactPredicate> getSeenOnArrivalPredicates()
   {
      List<FactPredicate> list = new LinkedList<FactPredicate>();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         if (pred.getPredicate().equalsIgnoreCase("appears_at") &&
             !pred.getSubject().equalsIgnoreCase(getFocalizerID()))
            list.add(pred);
      }
      
      return list; 
   }
   
   
   /**
    * Takes the union over narrative facts only, using the cast tracker from RaconteurServer; a
    * character named in several facts appears once.
    */
   public Set<String> getSetOfCharactersMentioned()
   {
      Set<String> pieceIds = new HashSet<String>();
      PredicateExpert tracker = RaconteurServer.getCastTracker();
      for (FactPredicate pred : getNarrativePredicateList())
      {
         pieceIds.addAll(tracker.getSetOfCharactersMentioned(pred));
      }
      
      return pieceIds;
   }
   
   
   /**
    * @return whether a character dies in this event: a narrative captures fact takes its object
    */
   public boolean someoneDies()
   {
      return getCharacterWhoDies() != null;
   }
   
   
   /**
    * @return the id of the character who dies, the object of the first captures fact, or null
    *         if none
    */
   public String getCharacterWhoDies()
   {
      // The first captures fact wins whatever its subject, and someoneDies relies on this
      // returning null when there is none.
      for (FactPredicate pred : getNarrativePredicateList())
      {
         if (pred.getPredicate().equalsIgnoreCase("captures"))
            return pred.getObject();
      }
      return null;
   }
   
   
   public String toString()
   {
      StringBuffer out = new StringBuffer();
      out.append("[\n");
      
      out.append("Focalizer: ");
      out.append(getFocalizerID());
      
      out.append("\n");
      out.append("Time: ");
      out.append(time);

      out.append("\n");
      out.append("Date: ");
      out.append(date);
      
      out.append("\n");
      // Each location is followed by " / ", including the last one.
      for (String loc : locationsInvolved)
      {
         out.append(loc);
         out.append(" / ");
      }
      
      out.append("\n");
      out.append("Perception Range: ");
      out.append(perceptionRange);
      out.append("\n");
      
      out.append("\n");
      out.append("DESCRIPTIVE:\n");
      
      for (FactPredicate pred : descriptivePredicateSequence)
      {
         out.append("  ");
         out.append(pred);
         out.append("\n");
      }  
      
      out.append("NARRATIVE:\n");
      
      for (FactPredicate pred : narrativePredicateSequence)
      {
         out.append("  ");
         out.append(pred);
         out.append("\n");
      }  

      out.append("]\n ");
      
      return out.toString();
   }
}

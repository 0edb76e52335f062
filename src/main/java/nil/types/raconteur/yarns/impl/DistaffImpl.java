package nil.types.raconteur.yarns.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.FibreFactory;

/**
 * Holds fibres in insertion order and matches them by focalizer ID, ignoring case. Fibres are
 * added to the end and never reordered here.
 */
public class DistaffImpl 
   implements Distaff
{
   List<Fibre> listOfFibres;
   FibreFactory fibreFactory;

   public DistaffImpl() 
   {
      listOfFibres = new LinkedList<Fibre>();
      fibreFactory = RaconteurServer.getFibreFactory();
   }


   /**
    * The given list becomes the backing store as it is, so later changes made through this distaff
    * show up in the caller's list.
    */
   public DistaffImpl(List<Fibre> fibres)
   {
      this();
      listOfFibres = fibres;
   }
   
   
   /**
    * Takes the caliber of the first fibre only. Needs at least one fibre, since List.get(0) throws
    * on an empty list.
    */
   public int getCaliber() 
   {
      return listOfFibres.get(0).getCaliber();
   }
   
   
   /**
    * Returns the live list, not a copy.
    */
   public List<Fibre> getSetOfFibres()
   {
      return listOfFibres;
   }

   
   /**
    * Checks whether a fibre with the specified ID is present.
    * @param id is the ID of the desired fibre
    * @return whether the given fibre is present
    */
   public boolean hasFibre(String id)
   {
      Iterator<Fibre> it = listOfFibres.iterator();
      boolean found = false;
      Fibre next = null;
      while (!found && it.hasNext())
      {
         next = it.next();
         if (next.getFocalizerID().equalsIgnoreCase(id))
            found = true;
      }
      
      return found;
   }

   
   /**
    * Gets the fibre corresponding to the specified ID.
    * @param id is the ID of the desired fibre
    * @return the fibre; if it is not present, the last fibre examined, or null
    *         when there are no fibres
    */
   public Fibre getFibre(String id)
   {
      Iterator<Fibre> it = listOfFibres.iterator();
      boolean found = false;
      Fibre next = null;
      while (!found && it.hasNext())
      {
         next = it.next();
         if (next.getFocalizerID().equalsIgnoreCase(id))
            found = true;
      }
      
      return next;
   }

   
   /**
    * Removes only the first fibre whose ID matches, ignoring case. Iterator.remove avoids a
    * ConcurrentModificationException during the loop. An unknown ID does nothing.
    */
   public void removeFibre4(String id)
   {
      Iterator<Fibre> it = listOfFibres.iterator();
      boolean found = false;
      Fibre next = null;
      while (!found && it.hasNext())
      {
         next = it.next();
         if (next.getFocalizerID().equalsIgnoreCase(id))
         {
            found = true;
            it.remove();
         }
            
      }
   }
   
   
   public void add(Fibre fibre)
   {
      listOfFibres.add(fibre);
   }
   
   
   /**
    * Does nothing when no fibre matches. Otherwise the new fibre goes to the end of the list, not
    * into the old fibre's position.
    */
   public void replace(String id, Fibre fibre)
   {
      if(hasFibre(id))
      {
         removeFibre4(id);
         add(fibre);
      }
   }


   /**
    * One description per fibre that has this event, in fibre order. Fibres without it are skipped,
    * so the result may be empty.
    */
   public List<EventDescription> getDescriptions4Event(int number)
   {
      List<EventDescription> eventDescriptions = new LinkedList<EventDescription>();
      
      for (Fibre fibre : listOfFibres)
      {
         if (fibre.haveDescription4Event(number))
            eventDescriptions.add(fibre.getDescription4Event(number));
      }
      
      return eventDescriptions;     
   }

   
   /**
    * Creates necessary components in order to insert the predicate into the fibres.
    * If the input ID refers to an unknown fibre, then it is created.  Insert the 
    * predicate into the appropriate event description.  If none, create.
    * @param pred is the predicate to be processed by the fibres
    * @param id is the id of the fibre to be updated
    * @param number is the number of the event
    */
   public void add(FactPredicate pred, String id, int number)
   {
      Fibre whereToAdd = null;
      if (hasFibre(id))
         whereToAdd = getFibre(id);
      else
         whereToAdd = fibreFactory.buildFibre(id);
      
      EventDescription desc = null;
      if (whereToAdd.haveDescription4Event(number))
      {
         desc = whereToAdd.getDescription4Event(number);
         desc.addNarrativeFact(pred);
      }
      else
      {
         desc = fibreFactory.buildEventDescription(number, id);
         desc.addNarrativeFact(pred);
         whereToAdd.insert(desc);
      }
      
      // A fibre found above is already in the list and is not added again. A newly built fibre is
      // added only now, after its description is in place.
      if (!hasFibre(id))
         listOfFibres.add(whereToAdd);
   }

   
   /**
    * Same as the three-argument add, but a newly created description also gets the given
    * perception range.
    */
   public void add(FactPredicate pred, String id, int number, int perRange)
   {
      Fibre whereToAdd = null;
      if (hasFibre(id))
         whereToAdd = getFibre(id);
      else
         whereToAdd = fibreFactory.buildFibre(id);
      
      EventDescription desc = null;
      if (whereToAdd.haveDescription4Event(number))
      {
         desc = whereToAdd.getDescription4Event(number);
         desc.addNarrativeFact(pred);
      }
      else
      {
         desc = fibreFactory.buildEventDescription(number, id, perRange);
         desc.addNarrativeFact(pred);
         whereToAdd.insert(desc);
      }
      
      if (!hasFibre(id))
         listOfFibres.add(whereToAdd);
   }

   
   public String toString()
   {
      StringBuffer out = new StringBuffer();
      out.append("+++++++++++++++++++++++\n");
      out.append("Distaff print out:\n");
      
      for (Fibre fibre : listOfFibres)
      {
         out.append(fibre);
         out.append("\n");
      }     

      out.append("End of Distaff print out:\n");
      out.append("+++++++++++++++++++++++\n");
      return out.toString();
   }
   
}

/*
 * Builds the concrete yarn objects: each method forwards its arguments unchanged to the matching
 * constructor of DistaffImpl, EventDescriptionImpl or FibreImpl, so callers depend only on the
 * interfaces.
 */
package nil.types.raconteur.yarns.impl;

import java.util.List;

import nil.generator.weaver.types.semantics.WorldView;
import nil.types.raconteur.yarns.Distaff;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.FibreFactory;

public class FibreFactoryImpl 
   implements FibreFactory
{

   public Distaff buildDistaff()
   {
      return new DistaffImpl();
   }


   /**
    * The given list becomes the distaff's own storage through DistaffImpl's constructor.
    */
   public Distaff buildDistaff(List<Fibre> fibres)
   {
      return new DistaffImpl(fibres);
   }
   
   
   public EventDescription buildEventDescription()
   {
      return new EventDescriptionImpl();
   }
   
   public EventDescription buildEventDescription(int t, String id)
   {
      return new EventDescriptionImpl(t, id);
   }
   
   /**
    * Passing the perception range here is the only factory route that sets it at construction.
    */
   public EventDescription buildEventDescription(int t, String id, int perRange)
   {
      return new EventDescriptionImpl(t, id, perRange);
   }
   
   
   public Fibre buildFibre(String id)
   {
      return new FibreImpl(id);
   }
   
   public Fibre buildFibre(List<EventDescription> moves)
   {
      return new FibreImpl(moves);
   }


   // Not supported: always returns null.
   public Distaff buildDistaff(WorldView world)
   {
      return null;
   }
}

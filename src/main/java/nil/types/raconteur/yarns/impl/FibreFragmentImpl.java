/*
 * Holds a fibre ID with a start and an end time, set only by the three-argument constructor; the
 * no-argument one leaves the ID null and both times 0.
 */
package nil.types.raconteur.yarns.impl;

import nil.types.raconteur.yarns.FibreFragment;

public class FibreFragmentImpl 
   implements FibreFragment
{
   String id;
   int start;
   int end;
   
   public FibreFragmentImpl()
   {
   }
   
   public FibreFragmentImpl(String id, int start, int end)
   {
      this.id = id;
      this.start = start;
      this.end = end;
   }

   
   public String getID()
   {
      return id;
   }

   public int getStartTime()
   {
      return start;
   }

   public int getEndTime()
   {
      return end;
   }

   /**
    * Prints as "id start end" followed by a newline, for example "a 3 7".
    */
   public String toString()
   {
      StringBuffer out = new StringBuffer();
      out.append(getID());
      out.append(" ");
      out.append(getStartTime());
      out.append(" ");
      out.append(getEndTime());
      out.append("\n");
      
      return out.toString();
   }
   

   
}

package nil.types.raconteur.yarns;

/**
 * A FibreFragment represents a fragment of Fibre or something around it, namely 
 * an "event", an interval (beat, scene, intercalation...), a focalizer, etc.  
 *
 */
public interface FibreFragment
{
  /**
   * returns the id of the FibreFragment
   * @return the id of the FibreFragment
   */
  public String getID();
  
  
  /**
   * returns the starting time of the fragment
   * @return the starting time of the fragment
   */
  public int getStartTime();
  
  /**
   * returns the ending time of the fragment
   * @return the ending time of the fragment
   */
  public int getEndTime();

  
}

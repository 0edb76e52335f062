package nil.types.raconteur.yarns;

import java.util.List;

/**                                                                                                           
 * A Distaff collects all the relevant Fibres in a given (fibre) interval. It provides a partial 
 * description of the world state or WorldView based on the perspective of the (set of) entities represented 
 * by the included Fibres.  
 *
 */
public interface Distaff 
{
  /**
   * returns the number of fibres included in the Distaff
   * @return the number of fibres included in the Distaff
   */
  public int getCaliber();
  
  /**
   * returns the fibres included in the distaff
   * @return the list of fibres included in the distaff
   */
  public List<Fibre> getSetOfFibres();
  
  /**
   * checks if the distaff contains the requested fibre
   * @param focalizerID a string denoting the focalizer
   * @return true if the distaff contains that fibre, false otherwise
   */
  public boolean hasFibre(String focalizerID);
  
  /**
   * returns the requested fibre
   * @param focalizerID a string denoting the focalizer
   * @return the requested fibre
   */
  public Fibre getFibre(String focalizerID);
  
  /**
   * adds a new fibre to the distaff 
   * @param fibre a fibre
   */
  public void add(Fibre fibre);

  
  /**
   * removes a fibre from the distaff based on the perspective/entity represented by the fibre
   * @param focalizerID a string denoting the focalizer
   */
  public void removeFibre4(String focalizerID);
  
  /**
   * enables the replacement of fibres within the distaff
   * @param focalizerID a string denoting the focalizer
   * @param repl a fibre that is to substitute the original fibre in the distaff
   */
  public void replace(String focalizerID, Fibre repl);
  
  /**
   * returns all the descriptions of current or past events at a given time step
   * @param atTime a time step
   * @return returns all the descriptions of current or past events at a given time step
   */
  public List<EventDescription> getDescriptions4Event(int atTime);
  
  /**
   * inserts a given descriptive predicate to its corresponding event description in the requested Fibre
   * @param npred a predicate
   * @param focalizerID a string denoting the focalizer
   * @param eventID the event the predicate describes
   */
  public void add(FactPredicate npred, String focalizerID, int eventID);
  /**
   * inserts a given predicate to its corresponding event description in the requested Fibre and sets its predicate type
   * @param npred a predicate
   * @param focalizerID a string denoting the focalizer
   * @param eventID the event the predicate describes 
   * @param prole the predicate type
   */
  public void add(FactPredicate npred, String focalizerID, int eventID, int prole); 
}

package nil.generator.raconteur.cast;

import nil.types.raconteur.yarns.EventDescription;

/**
 * Interface definition for objects in charge of tracking  
 * character information as a story is told. It offers 
 * access to the ID (getID(), setID()), to the states held 
 * at given times (hasState(), getState()), to where the 
 * character is and faces around a given event 
 * (getLocationBeforeMove(), getDirectionFacingBeforeMove() 
 * and getDirectionFacingAfterMove()), to the time the 
 * character dies (getTimeOfDeath()) and a way to record 
 * a new event (add()).
 * 
*/
public interface Character {
	public String getID();
	public void setID(String id);
	
	public boolean hasState(int t);
	/**
	 * The time is an event time; CharacterImpl returns null if no state has it.
	 */
	public CharacterState getState(int t);
	
	public String  getLocationBeforeMove(int t);
	public String  getDirectionFacingBeforeMove(int t);
	public String  getDirectionFacingAfterMove(int t);
	
	/**
	 * CharacterImpl returns 0 when the last state is not a death, so 0 also means no death.
	 */
	public int getTimeOfDeath();
	
	public void add(EventDescription m);
}

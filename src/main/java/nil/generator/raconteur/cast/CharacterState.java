package nil.generator.raconteur.cast;

/**
 * Interface definition for objects in charge of tracking a 
 * character's state at the time of an event: the character 
 * and time involved, the location and direction faced before 
 * and after the event, and whether the character dies in it.
 * 
 */
public interface CharacterState {
	
	public String getCharacterID();
	public int getTime();
	
	public String getLocationBeforeEvent();
	
	public String getDirectionFacingBeforeEvent();
	/**
	 * Lets the facing before the event be overwritten after the state is built.
	 */
	public void setDirectionFacingBeforeEvent(String directionFacing);
	
	public String getLocationAfterEvent();
	public String getDirectionFacingAfterEvent();
	
	/**
	 * True only if this character is the one who dies in the event.
	 */
	public boolean dies();
}

/*
 * Captures one character's situation at one event: where it starts and ends, which way it faces
 * before and after, and whether it dies. The one-argument constructor derives everything from the
 * event, asking the spatial expert for the new facing when the location changes. The two-argument
 * constructor runs it and then replaces the starting facing with the one the character had after
 * its previous event.
 */
package nil.generator.raconteur.cast.impl;

import nil.generator.raconteur.cast.CharacterState;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.types.raconteur.yarns.EventDescription;

/**
 * Implementation class for objects that track character 
 * states as a story is told.
 * 
 */
public class CharacterStateImpl implements CharacterState {
	String characterId;
	/**
	 * Time and starting location are read from this event on each call rather than copied.
	 */
	EventDescription eventInvolved;
	
	String directionFacingBeforeEvent;
	String locationAfterEvent;
	String directionFacingAfterEvent;
	
	boolean dies;
	
	public CharacterStateImpl() {
	}
	
	public CharacterStateImpl(EventDescription m) {
		this.characterId = m.getFocalizerID();
		this.eventInvolved = m;
		// Initial facing before comes from the event; the two-argument constructor and the setter
		// may replace it.
		this.directionFacingBeforeEvent = m.getDirectionFacing();
		this.locationAfterEvent = m.getEndLocation();
		// A change of location (compared ignoring case) faces the compass direction of the move.
		// Otherwise the facing stays as it was before the event.
		if (!m.getLocation().equalsIgnoreCase(m.getEndLocation())) {
			// The relation computed from the start location to the end location becomes the new
			// facing.
			this.directionFacingAfterEvent = RaconteurServer.getSpatialExpert().computesRelationBetween(m.getLocation(),m.getEndLocation());
		}
		else {
			this.directionFacingAfterEvent = this.directionFacingBeforeEvent;
		}
		this.dies = false;
		if (m.someoneDies() ) {
			// True only when the character who dies matches this focalizer ignoring case; another
			// character's death leaves this false.
			this.dies = m.getCharacterWhoDies().equalsIgnoreCase(this.characterId);
		}
	}
	
	/**
	 * When the location does not change, the facing after the event is directionBefore too.
	 */
	public CharacterStateImpl(EventDescription m, String directionBefore) {
		// Example: an event at an unchanged location reporting facing A, with previous facing B,
		// ends with both facings B; with a changed location the facing after stays the computed
		// relation.
		this(m);
		this.directionFacingBeforeEvent = directionBefore; 
		if (m.getLocation().equalsIgnoreCase(m.getEndLocation())) {
			this.directionFacingAfterEvent = directionBefore;
		}
	}
	
	public String getCharacterID() {
		return characterId;
	}

	public int getTime() {
		return eventInvolved.getTime();
	}
	
	public String getLocationBeforeEvent(){
		return eventInvolved.getLocation();
	}
	
	public String getDirectionFacingBeforeEvent(){
		return directionFacingBeforeEvent;
	}

	/**
	 * Only the facing before changes; the facing after is not recomputed.
	 */
	public void setDirectionFacingBeforeEvent(String directionFacing){
		directionFacingBeforeEvent = directionFacing; 
	}

	public String getLocationAfterEvent(){
		return locationAfterEvent;
	}
	
	public String getDirectionFacingAfterEvent(){
		return directionFacingAfterEvent;
	}
	
	public boolean dies(){
		return dies;
	}
	
	/**
	 * Textual representation of a character state      
	 * 
	 */
	public String toString() {
		// Lists the focalizer, time, positions and facings before and after, and the death flag in
		// a bracketed block.
		StringBuffer out = new StringBuffer();
		
		out.append("BEGIN-CHARACTER-STATE\n");
		
		out.append("[\n");
		
		out.append("Focalizer: ");
		out.append(getCharacterID());
		out.append("\n");
		out.append("Time: ");
		out.append(getTime());
		out.append("\n");
		
		out.append("Position before: ");
		out.append(getLocationBeforeEvent());
		out.append("\n");
		out.append("Direction before: ");
		out.append(getDirectionFacingBeforeEvent());
		out.append("\n");
		
		out.append("Position after: ");
		out.append(getLocationAfterEvent());
		out.append("\n");
		out.append("Direction after: ");
		out.append(getDirectionFacingAfterEvent());
		out.append("\n");
		
		out.append("Dies: ");
		out.append(dies());
		out.append("\n");
		out.append("]\n ");
		
		out.append("END-CHARACTER-STATE\n");
		
		return out.toString();
	}
}

package nil.generator.raconteur.cast;

import java.util.List;

import nil.types.raconteur.yarns.EventDescription;

/**
 * Interface definition for objects in charge of tracking the 
 * characters in our stories. getCast() and getCharacter() 
 * return one or more characters, has() tells whether a 
 * character is part of the cast, add() adds another character 
 * to the set associated to a cast and processEvent() 
 * processes an event narrated from the viewpoint of a focalizer.
*/
public interface Cast {
	public List<Character> getCast();
	
	public boolean has(String id);
	/**
	 * CastImpl matches IDs ignoring case and returns null for an unknown ID.
	 */
	public Character getCharacter(String id);
	
	public void add(Character ch);
	
	/**
	 * Adds the event's focalizer to the cast on first sight.
	 */
	public void processEvent(EventDescription m);
}

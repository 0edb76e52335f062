/*
 * Keeps the story's characters in a list and routes each narrated event to its focalizer.
 * processEvent looks the focalizer ID up, creating and appending a new character on first sight,
 * then hands the event to that character, which records a new state. Lookups are linear scans that
 * ignore case.
 */
package nil.generator.raconteur.cast.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.cast.Cast;
import nil.generator.raconteur.cast.Character;
import nil.generator.raconteur.cast.CharacterFactory;
import nil.types.raconteur.yarns.EventDescription;

/**
 * Implementation class for objects that track the characters 
 * of a story as it is told.
 * 
 */
public class CastImpl implements Cast {
	public List<Character> cast;
	
	public CastImpl() {
		cast = new LinkedList<Character>();
	}
	
	public List<Character> getCast() {
		return cast;
	}
	
	/**
	 * No duplicate check: if two characters share an ID, has and getCharacter always stop at the
	 * one added first.
	 */
	public void add (Character ch) {
		cast.add(ch);
	}
	
	public boolean has(String id) {
		boolean found = false;
		
		Iterator<Character> it = cast.iterator();
		while (!found && it.hasNext()) {
			Character nextCharacter = it.next();
			// Case is ignored, so "knight" and "KNIGHT" name the same character.
			if (nextCharacter.getID().equalsIgnoreCase(id)) {
				found = true;
			}
		}
		
		return found;
	}
	
	public Character getCharacter(String id) {
		boolean found = false;
		Character character = null;
		
		Iterator<Character> it = cast.iterator();
		while (!found && it.hasNext()) {
			character = it.next();
			if (character.getID().equalsIgnoreCase(id)) {
				found = true;
			}
		}
		
		if (found) {
			return character;
		}
		// Reached when no ID matches, including on an empty cast.
		return null;
	}
	
	/**
	 * A focalizer already in the cast is found with two scans, one in has and one in getCharacter;
	 * an unknown one is created and appended before the event is added to it.
	 */
	public void processEvent(EventDescription m) {
		Character moveFocalizer = null;
		if (has(m.getFocalizerID())) {
			moveFocalizer = getCharacter(m.getFocalizerID());
		}
		else {
			moveFocalizer = CharacterFactory.buildCharacter(m.getFocalizerID());
			cast.add(moveFocalizer);
		}
		moveFocalizer.add(m);
	}
}

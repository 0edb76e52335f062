/*
 * Records one state per event for a single character, in arrival order, and answers questions
 * about a given time by searching those states. Each new state carries forward the facing the
 * previous state ended with, so add must be called in story order for facing to chain correctly.
 * The time of death is read from the most recent state only.
 */
package nil.generator.raconteur.cast.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.cast.CharacterFactory;
import nil.generator.raconteur.cast.CharacterState;
import nil.types.raconteur.yarns.EventDescription;

/**
 * Implementation class for objects that track character 
 * states as a story is told.
 * 
 */
public class CharacterImpl implements nil.generator.raconteur.cast.Character {
	String idTag;
	/**
	 * Order of insertion matters: add and getTimeOfDeath treat the last element as the most recent
	 * event.
	 */
	List<CharacterState> states; 
	
	public CharacterImpl() {
		states = new LinkedList<CharacterState>();
	}
	
	public CharacterImpl(String id) {
		this();
		idTag = id;
	}
	
	public String getID() {
		return idTag;
	}
	
	public void setID(String id) {
		idTag = id;
	}
	
	/**
	 * Linear scan comparing each state's event time with t.
	 */
	public boolean hasState(int t) {
		boolean found = false;
		
		CharacterState state = null;
		Iterator<CharacterState> it = states.iterator();
		while (!found && it.hasNext()) {
			state = it.next();
			if (state.getTime() == t) {
				found = true;
			}
		}
		
		return found;
	}
	
	/**
	 * When several states share time t, the first one added is returned; null if none matches.
	 */
	public CharacterState getState (int t) {
		boolean found = false;
		
		CharacterState state = null;
		Iterator<CharacterState> it = states.iterator();
		while (!found && it.hasNext()) {
			state = it.next();
			if (state.getTime() == t) {
				found = true;
			}
		}
		
		if (found) {
			return state;
		}
		return null;
	}
	
	
	/**
	 * Each of the three accessors scans twice, via hasState and then getState, and returns null
	 * when no state has time t.
	 */
	public String  getLocationBeforeMove(int t){
		if (hasState(t)) {
			return getState(t).getLocationBeforeEvent();
		}
		return null;
	}
	
	public String  getDirectionFacingBeforeMove(int t){
		if (hasState(t)) {
			return getState(t).getDirectionFacingBeforeEvent();
		}
		return null;
	}
	
	public String  getDirectionFacingAfterMove(int t){
		if (hasState(t)) {
			return getState(t).getDirectionFacingAfterEvent();
		}
		return null;
	}
	
	/**
	 * Only the last state counts: an empty list, or a last state in which this character does not
	 * die, gives 0, so a death at time 0 cannot be told apart from no death.
	 */
	public int getTimeOfDeath() {
		if ( !states.isEmpty() && states.get(states.size() -1).dies()) {
			return states.get(states.size() -1).getTime();
		}
		return 0;
	}
	
	/**
	 * The first state takes its facing before from the event itself; each later state starts
	 * facing whatever direction the previous state ended facing.
	 */
	public void add(EventDescription m) {
		CharacterState state = null;
		if (states.isEmpty()) {
			state = CharacterFactory.buildCharacterState(m);
		}
		else {
			CharacterState previousState = states.get(states.size() - 1);
			state = CharacterFactory.buildCharacterState(m, previousState.getDirectionFacingAfterEvent());
		}
		states.add(state);
	}
	
	/**
	 * Textual representation of a character and its states      
	 * 
	 */
	public String toString() {
		// Each state's own toString output is appended between the brackets, one after another.
		StringBuffer out = new StringBuffer();
		
		out.append("BEGIN-CHARACTER\n");
		
		out.append("Focalizer: ");
		out.append(getID());
		out.append("\n");
		
		out.append("Time of death: ");
		out.append(getTimeOfDeath());
		out.append("\n");
		
		out.append("\n");
		out.append("[\n");
		for (CharacterState state : states) {
			out.append(state);
		}
		out.append("\n");
		out.append("]\n ");
		
		out.append("END-CHARACTER\n");

		return out.toString();
	}
}

/*
 * Keeps one focalizer's sequence of event descriptions and answers queries over it. The sequence
 * is ordered by time when it is built through insert. addDescriptive and addNarrative look up the
 * description for a time tick, or have the factory build one and insert it in order, so facts for
 * the same tick gather in one description. Start, end and caliber are read from the first or last
 * entry, so they assume a non-empty list kept in time order. Sub-fibres and clones are built
 * through the factory and are given the same description objects this fibre holds.
 */
package nil.types.raconteur.yarns.impl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.FibreFactory;

public class FibreImpl implements Fibre {

	String pieceID;
	List<EventDescription> moveSequence = new LinkedList<EventDescription>();
	/**
	 * Fetched from the server as each instance is constructed. addDescriptive, addNarrative, the
	 * sub-fibre builders and clone all build their new objects through it.
	 */
	FibreFactory fibreFactory = RaconteurServer.getFibreFactory();
	
	
	public FibreImpl() {
		
	}
	
	public FibreImpl(String id) {
		this();
		this.pieceID = id;
	}
	
	/**
	 * Takes the focalizer ID from the first move, so the list must be non-empty. The list itself
	 * is stored rather than copied, so later inserts and adds also change the caller's list.
	 */
	public FibreImpl(List<EventDescription> moves) {
		this();
		this.pieceID = moves.get(0).getFocalizerID();
		this.moveSequence = moves;
	}
	
	@Override
	public String getFocalizerID() {
		return this.pieceID;
	}

	@Override
	public int getStartTime() {
		// Correct only while the list is in time order, and throws on a fibre with no moves.
		return this.moveSequence.get(0).getTime();
	}

	@Override
	public int getEndTime() {
		return this.moveSequence.get(this.moveSequence.size() - 1).getTime();
	}

	@Override
	public int getCaliber() {
		// The caliber is the perception range of the first move only, not of the whole fibre.
		return this.moveSequence.get(0).getPerceptionRange();
	}

	@Override
	public void insert(EventDescription move) {
		if (this.moveSequence.isEmpty()) {
			this.moveSequence.add(move);
		} else {
			// place the move before the first one with a later time
			Iterator<EventDescription> it = this.moveSequence.iterator();
			boolean found = false;
			// Counts the moves at or before the new move's time, so a move with an equal time goes
			// after them. For example, inserting time 3 into times 1,3,3,5 gives where = 3, just
			// before 5.
			int where = 0;
			while (!found && it.hasNext()) {
				EventDescription nextMove = it.next();
				if (nextMove.getTime() > move.getTime()) {
					found = true;
				} else {
					where++;
				}
			}
			this.moveSequence.add(where, move);
		}
	}

	@Override
	public List<EventDescription> getMoves() {
		// Returns the live list, so a caller that changes it changes this fibre.
		return this.moveSequence;
	}

	@Override
	public boolean haveDescription4Event(int n) {
		Iterator<EventDescription> it = this.moveSequence.iterator();
		boolean found = false;
		while (!found && it.hasNext()) {
			EventDescription nextMove = it.next();
			if (nextMove.getTime() == n) {
				found = true;
			}
		}
		return found;
	}
	
	@Override
	public EventDescription getDescription4Event(int n) {
		Iterator<EventDescription> it = this.moveSequence.iterator();
		boolean found = false;
		EventDescription nextMove = null;
		while (!found && it.hasNext()) {
			nextMove = it.next();
			if (nextMove.getTime() == n) {
				found = true;
			}
		}
		// nextMove holds the last move visited, so it is returned only when the loop stopped on a
		// match. The result is the first description with exactly time n, or null.
		if (found) {
			return nextMove;
		}
		return null;
	}
	
	@Override
	public void add(EventDescription m) {
		// Appends at the end whatever the time, unlike insert, so the list stays time-ordered only
		// if callers add in time order.
		this.moveSequence.add(m);
	}

	@Override
	public void addDescriptive(FactPredicate pred, int number) {
		EventDescription desc = null;
		// Facts for a tick that already has a description join that description. Otherwise a new
		// one for this focalizer is built and placed in time order by insert.
		if (this.haveDescription4Event(number)) {
			desc = this.getDescription4Event(number);
			desc.addDescriptiveFact(pred);
		} else {
			desc = fibreFactory.buildEventDescription(number,this.pieceID);
			desc.addDescriptiveFact(pred);
			this.insert(desc);
		}

	}

	@Override
	public List<FactPredicate> getDescriptivePredicates() {
		// Joins each move's predicates in list order, keeping duplicates across moves.
		List<FactPredicate> list = new LinkedList<FactPredicate>();
		for (EventDescription ed : this.getMoves()) {
			list.addAll(ed.getDescriptivePredicateList());
		}
		return list;
	}

	@Override
	public void addNarrative(FactPredicate pred, int number) {
		EventDescription desc = null;
		if (this.haveDescription4Event(number)) {
			desc = this.getDescription4Event(number);
			desc.addNarrativeFact(pred);
		} else {
			desc = fibreFactory.buildEventDescription(number,this.pieceID);
			desc.addNarrativeFact(pred);
			this.insert(desc);
		}


	}

	@Override
	public List<FactPredicate> getNarrativePredicates() {
		List<FactPredicate> list = new LinkedList<FactPredicate>();
		for (EventDescription ed : this.getMoves()) {
			list.addAll(ed.getNarrativePredicateList());
		}
		return list;
	}

	@Override
	public boolean appears(String pieceID) {
		return this.getSetOfCharactersMentioned().contains(pieceID);
	}

	@Override
	public boolean covers(String position) {
		return this.getSetOfLocationsVisited().contains(position);
	}

	@Override
	public boolean covers(String position, int time) {
		// Needs a single move that matches both place and time, whereas covers(position) ignores
		// time.
		Iterator<EventDescription> it = this.moveSequence.iterator();
		boolean found = false;
		while (!found && it.hasNext()) {
			EventDescription nextMove = it.next();
			if (nextMove.getLocation().equals(position) && nextMove.getTime() == time) {
				found = true;
			}
		}
		return found;
	}

	@Override
	public Set<Integer> getSetOfActiveEvents() {
		// Collects time ticks in a set, so several moves at one tick count once in
		// getNumberOfActiveEvents.
		Set<Integer> moves = new HashSet<Integer>();
		for (EventDescription m: this.getMoves()) {
			if (!m.getActiveEventPredicates().isEmpty()) {
				moves.add(m.getTime());
			}
		}
		return moves;
	}

	@Override
	public Set<Integer> getSetOfEventsSeen() {
		Set<Integer> moves = new HashSet<Integer>();
		for (EventDescription m: this.getMoves()) {
			if (!m.getSeenEventPredicates().isEmpty()) {
				moves.add(m.getTime());
			}
		}		
		return moves;
	}


	@Override
	public Set<Integer> getSetOfFullEventsSeen() {
		Set<Integer> moves = new HashSet<Integer>();
		for (EventDescription m: this.getMoves()) {
			if (!m.getSeenFullEventPredicates().isEmpty()) {
				moves.add(m.getTime());
			}
		}		
		return moves;

	}

	@Override
	public Set<Integer> getSetOfEventStartsSeen() {
		Set<Integer> starts = new HashSet<Integer>();
		for (EventDescription m: this.getMoves()) {
			if (!m.getSeenEventStartPredicates().isEmpty()) {
				starts.add(m.getTime());
			} 
		}
		return starts;
	}

	@Override
	public Set<Integer> getSetOfEventEndsSeen() {
		Set<Integer> ends = new HashSet<Integer>();
		for (EventDescription m: this.getMoves()) {
			if (!m.getSeenEventEndPredicates().isEmpty())	{
				ends.add(m.getTime());
			} 
		}
		return ends;
	}

	@Override
	public Set<String> getSetOfCharactersMentioned() {
		Set<String> pieceIds = new HashSet<String>();
		for (EventDescription m: this.getMoves()) {
			pieceIds.addAll(m.getSetOfCharactersMentioned());
		}
		return pieceIds;
	}

	@Override
	public Set<String> getSetOfLocationsVisited() {
		Set<String> ends = new HashSet<String>();
		for (EventDescription m: this.getMoves()) {
			ends.add(m.getLocation());
		}
		return ends;


	}

	@Override
	public int getNumberOfEventsSeen() {
		return this.getSetOfEventsSeen().size();
	}

	@Override
	public int getNumberOfEventStartsSeen() {
		return this.getSetOfEventStartsSeen().size();
	}

	@Override
	public int getNumberOfEventEndsSeen() {
		return this.getSetOfEventEndsSeen().size();
	}

	@Override
	public int getNumberOfActiveEvents() {
		return this.getSetOfActiveEvents().size();
	}

	@Override
	public List<Integer> getEventsCovered() {
		// Unlike the set-based methods, this keeps one entry per move, so a repeated time appears
		// more than once.
		List<Integer> eventsCoveredInFibre = new LinkedList<Integer>();	
		for (EventDescription move: this.moveSequence) {
			eventsCoveredInFibre.add(move.getTime());
		}	
		return eventsCoveredInFibre;
	}

	@Override
	public int getNumberOfLocationsVisited() {
		return this.getSetOfLocationsVisited().size();
	}

	@Override
	public String toString() {
		StringBuffer out = new StringBuffer();
		out.append("START-FIBRE for : ");
		out.append(this.pieceID);
		out.append("\n");
		for (EventDescription desc : this.moveSequence) {
			out.append(desc);
			out.append("\n");
		}
		out.append("END-FIBRE");
		return out.toString();
	}

	/**
	 * 	For a dicursive breakpoint t, obtain the EventDescription of the
	 *  fibre that follows the one at time tick t
	 */
	@Override
	public EventDescription getDescription4EventAfter(int n) {
		// When no move has time n, the loop drains the iterator, so the result is null then as
		// well as when n is the last move. For example, times 2,4,6 with n = 4 give the move at 6.
		EventDescription breakMove = null;
		Iterator<EventDescription> it = this.getMoves().iterator();
		boolean found = false;
		while (!found && it.hasNext()) {
			EventDescription next = it.next();
			if (next.getTime() == n) {
				found = true;
			}
		}
		if (it.hasNext()) {
			breakMove = it.next();
		} else {
			System.out.println("[FibreEditor] No moves follows the breakpoint!");
		}
		return breakMove;
	}

	@Override
	public Fibre buildSubFibreFrom(int breakPoint) {
		// Takes only moves strictly later than the breakpoint. With times 2,4,6 and breakPoint 4
		// this takes only 6 and buildSubFibreTo takes only 2, so the move at the breakpoint goes
		// to neither half.
		Fibre secondHalf = fibreFactory.buildFibre(this.getFocalizerID());
		for (EventDescription m : this.getMoves()) {
			if (m.getTime() > breakPoint) {
				secondHalf.add(m);
			}
		}
		return secondHalf;
	}

	@Override
	public Fibre buildSubFibreTo(int breakPoint) {
		Fibre firstHalf = fibreFactory.buildFibre(this.getFocalizerID());
		for (EventDescription m : this.getMoves()) {	
			if (m.getTime() < breakPoint) {
				firstHalf.add(m);
			}
		}
		return firstHalf;
	}

	@Override
	public Fibre clone() {
		// Hands a copy of this fibre's move list to the factory; the descriptions are shared.
		return fibreFactory.buildFibre(new LinkedList<EventDescription>(this.getMoves()));
	}
	
}

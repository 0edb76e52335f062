/*
 * Offers every move of a fibre as a candidate break point by collecting the time of each
 * EventDescription returned by getMoves() into a new list.
 */
package nil.generator.raconteur.breakPointChooser.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointChooser.BreakPointChooser;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.Fibre;

public class AllBreakPointChooserImpl implements BreakPointChooser {
	public List<Integer> getCandidateBreakPoints(Fibre f) {
		List<Integer> breakPoints = new LinkedList<Integer>();

		// Times are added in the order getMoves() yields them, duplicates included; a fibre with
		// no moves gives an empty list.
		for (EventDescription moment : f.getMoves()) {
			breakPoints.add(moment.getTime());
	    }
		
		return breakPoints;
	}
}

/*
 * Copies every moment from the fibre's events seen into a new list of candidate break points with
 * no filtering, so no events seen gives an empty list.
 */
package nil.generator.raconteur.breakPointChooser.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointChooser.BreakPointChooser;
import nil.types.raconteur.yarns.Fibre;

public class MovesSeenBreakPointChooserImpl implements BreakPointChooser {
	public List<Integer> getCandidateBreakPoints(Fibre f) {
		List<Integer> breakPoints = new LinkedList<Integer>();
		 	
		for (Integer moment : f.getSetOfEventsSeen()) {
			breakPoints.add(moment);
	    }
		
		return breakPoints;
	}
}

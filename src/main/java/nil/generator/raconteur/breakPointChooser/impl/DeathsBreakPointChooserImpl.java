/*
 * Keeps as candidate break points only those moments seen in a fibre whose event description
 * reports that someone dies, in the order the fibre yields them.
 */
package nil.generator.raconteur.breakPointChooser.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointChooser.BreakPointChooser;
import nil.types.raconteur.yarns.Fibre;

public class DeathsBreakPointChooserImpl implements BreakPointChooser {
	public List<Integer> getCandidateBreakPoints(Fibre f) {
		List<Integer> breakPoints = new LinkedList<Integer>();
	 	
		for (Integer moment : f.getSetOfEventsSeen()) {
			
			// Any death in the event qualifies the moment, whichever character dies.
			if (f.getDescription4Event(moment).someoneDies()) {
				breakPoints.add(moment);
			}
	    }
		
		return breakPoints;
	}
}

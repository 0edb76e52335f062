/*
 * Hands out a new break point chooser on each call. getCapturesBreakPointChooser returns the
 * deaths-based chooser, getMovesSeenBreakPointChooser the moves-seen one and
 * getAllBreakPointChooser the every-move one.
 */
package nil.generator.raconteur.breakPointChooser.impl;

import nil.generator.raconteur.breakPointChooser.BreakPointChooser;
import nil.generator.raconteur.breakPointChooser.BreakPointChooserFactory;

public class BreakPointChooserFactoryImpl 
	implements BreakPointChooserFactory {

	
	public BreakPointChooser getMovesSeenBreakPointChooser() {
		return new MovesSeenBreakPointChooserImpl();
	}

	public BreakPointChooser getCapturesBreakPointChooser() {
		return new DeathsBreakPointChooserImpl();
	}
	
	
	public BreakPointChooser getAllBreakPointChooser() {
		return new AllBreakPointChooserImpl();
	}
		
}

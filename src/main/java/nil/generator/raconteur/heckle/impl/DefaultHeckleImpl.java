package nil.generator.raconteur.heckle.impl;

import nil.generator.raconteur.heckle.Heckle;
import nil.types.raconteur.yarns.Distaff;

/**
 * Default no-op implementation of the Heckle interface, used when no real
 * implementation is available
 * 
 * <b>File:</b> nil.generator.raconteur.heckle.impl.DefaultHeckleImpl.java<br>
 */
public class DefaultHeckleImpl implements Heckle {

	@Override
	public void setPerceptionRange(int pr) {
	}

	@Override
	public Distaff buildDistaff4SetOfEvents(String inputFile) {
		// Null is returned instead of an empty Distaff, so callers of both Distaff getters must
		// handle null.
		return null;
	}

	@Override
	public Distaff getDistaff() {
		return null;
	}

	@Override
	public int getNumberOfEvents() {
		// Zero events, matching the absent Distaff.
		return 0;
	}
}

package nil.generator.raconteur.heckle;

import nil.types.raconteur.yarns.Distaff;

/**
 * <b>File:</b> nil.generator.raconteur.heckle.Heckle.java<br>
 * <b>Description:</b> For This class to work an implementation must be provided to the {@link nil.generator.raconteur.properties.RaconteurConfigurableTaskManager}<br>
 */
public interface Heckle {
	public void setPerceptionRange(int pr);

	/**
	 * Builds the Distaff from the named input file. The default implementation returns null.
	 */
	public Distaff buildDistaff4SetOfEvents(String inputFile);

	public Distaff getDistaff();

	public int getNumberOfEvents();
}

package nil.generator.raconteur.realizer;

import nil.generator.raconteur.realizer.impl.TAPYarnRealizerImpl;

public class YarnRealizerFactory {

	/**
	 * Created on the first call to getRealizer and shared by every later caller.
	 */
	static YarnRealizer realizer;

	public static YarnRealizer getRealizer() {
		/**
		 * give clients only one type of clause generation algorithm
		 * 
		 */

		if (realizer == null) {
			realizer = getSimplestRealizer();
		}
		return realizer;
	}

	/**
	 * Builds a new instance on each call, so it does not touch the cached realizer.
	 */
	public static YarnRealizer getSimplestRealizer() {
		return new TAPYarnRealizerImpl();
	}
}

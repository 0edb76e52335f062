// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap;

public class TAPFactory {

	/**
	 * Returns a new realizer, in English with full-sentence formatting on.
	 */
	public static TAP getTap() {
		return new TAP();
	}
}

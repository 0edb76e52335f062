// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap.types.discourse;

public class ClauseFactory {

	/**
	 * Returns an empty collection of clauses.
	 */
	public static Clause buildClauseCollection() {
		return new Clause();
	}
}

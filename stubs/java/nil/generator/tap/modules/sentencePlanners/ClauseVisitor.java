// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap.modules.sentencePlanners;

import nil.generator.tap.types.discourse.Clause;

/**
 * A step that rewrites a clause and returns the result.
 */
public interface ClauseVisitor {
	public Clause visit(Clause clause);
}

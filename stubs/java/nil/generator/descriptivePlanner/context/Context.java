// Stand-in for outside code (the descriptive planner), written from Raconteur's callers only.
package nil.generator.descriptivePlanner.context;

import nil.generator.weaver.types.semantics.WorldView;

/**
 * The discourse context: the world view the clauses are planned against.
 */
public class Context {
	WorldView worldView = new WorldView();

	public WorldView getWorldView() {
		return worldView;
	}
}

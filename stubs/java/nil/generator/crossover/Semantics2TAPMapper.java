// Stand-in for outside code (the semantics-to-discourse crossover), written from Raconteur's callers only.
package nil.generator.crossover;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.weaver.types.semantics.Event;
import nil.generator.weaver.types.semantics.WorldView;

/**
 * Maps a semantic event to a TAP clause.
 */
public interface Semantics2TAPMapper {
	public Clause mapConcept2Clause(Event event, WorldView worldView);
}

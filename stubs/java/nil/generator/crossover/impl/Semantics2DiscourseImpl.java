// Stand-in for outside code (the semantics-to-discourse crossover), written from Raconteur's callers only.
package nil.generator.crossover.impl;

import nil.generator.crossover.Semantics2TAPMapper;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.weaver.types.semantics.Event;
import nil.generator.weaver.types.semantics.Referent;
import nil.generator.weaver.types.semantics.WorldView;

public class Semantics2DiscourseImpl implements Semantics2TAPMapper {

	/**
	 * Returns a clause whose verb is the event's action, whose subject is its agent and whose
	 * complement is its object, or its location when it has no object.
	 */
	@Override
	public Clause mapConcept2Clause(Event event, WorldView worldView) {
		Referent complement = (event.getObject() != null) ? event.getObject() : event.getLocation();
		return new Clause(event.getAction(), event.getAgent(), complement);
	}
}

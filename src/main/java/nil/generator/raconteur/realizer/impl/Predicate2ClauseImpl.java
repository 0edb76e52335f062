package nil.generator.raconteur.realizer.impl;

import nil.generator.crossover.Semantics2TAPMapper;
import nil.generator.crossover.impl.Semantics2DiscourseImpl;
import nil.generator.descriptivePlanner.ReferenceComposerConfigurableTaskManager;
import nil.generator.descriptivePlanner.context.Context;
import nil.generator.descriptivePlanner.context.ContextKeeperCP;
import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.weaver.types.semantics.Event;
import nil.types.raconteur.yarns.FactPredicate;

public class Predicate2ClauseImpl {
	
	
	Semantics2TAPMapper mapper;	
	ClauseVisitor referenceComposer; // used to call for reference expressions
	
	/**
	 * The mapper is built fresh here, while the reference solver comes from the shared task
	 * manager.
	 */
	public Predicate2ClauseImpl() {
		mapper = new Semantics2DiscourseImpl();
		referenceComposer = ReferenceComposerConfigurableTaskManager.getReferenceSolver();
	}
	
	
	public Clause getClause4DescriptionPredicate(FactPredicate pred) {
		Clause action;
		Event ev = pred.getEvent();
		// The context is read on every call, so the clause reflects the world view held at that
		// moment.
		Context context = ContextKeeperCP.getContext();
		action = mapper.mapConcept2Clause(ev, context.getWorldView());
		action.setTense("past");
		// convert identifiers into TAP reference expressions
		action = action.acceptVisitor(referenceComposer);
		return action;
	}

}

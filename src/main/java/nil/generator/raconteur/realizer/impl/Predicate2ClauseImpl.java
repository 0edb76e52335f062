/*
 * Converts narrative predicates and simple role strings into TAP clauses. Every public method ends
 * in getClause4DescriptionPredicate. The role-based methods first build an Event through
 * getClause4Action, wrap it in a fact predicate from RaconteurServer and pass it back through that
 * method. That method maps the event against the current context's world view, puts it in the past
 * tense and lets the reference composer turn identifiers into referring expressions.
 */
package nil.generator.raconteur.realizer.impl;

import nil.generator.crossover.Semantics2TAPMapper;
import nil.generator.crossover.impl.Semantics2DiscourseImpl;
import nil.generator.descriptivePlanner.ReferenceComposerConfigurableTaskManager;
import nil.generator.descriptivePlanner.context.Context;
import nil.generator.descriptivePlanner.context.ContextKeeperCP;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.realizer.Predicate2ClauseConverter;
import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.ClauseFactory;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.weaver.types.semantics.ConceptFactory;
import nil.generator.weaver.types.semantics.Event;
import nil.generator.weaver.types.semantics.Referent;
import nil.types.raconteur.yarns.FactPredicate;

public class Predicate2ClauseImpl extends LanguageHandlerImpl implements Predicate2ClauseConverter {
	
	
	Semantics2TAPMapper mapper;	
	ClauseVisitor referenceComposer; // used to call for reference expressions
	
	public Predicate2ClauseImpl() {
		mapper = new Semantics2DiscourseImpl();
		referenceComposer = ReferenceComposerConfigurableTaskManager.getReferenceSolver();
	}
	
	
	public Clause getClause4DescriptionPredicate(FactPredicate pred) {
		Clause action;
		Event ev = pred.getEvent();
		// The context is fetched on each call, so the world view used is whatever the keeper holds
		// at that moment.
		Context context = ContextKeeperCP.getContext();
		action = mapper.mapConcept2Clause(ev, context.getWorldView());
		// Tense is set before the visitor runs, and the clause the visitor returns replaces the
		// mapped one.
		action.setTense("past");
		// convert identifiers into TAP reference expressions
		action = action.acceptVisitor(referenceComposer);
		return action;
	}

	public Clause getClause4ReportedDescriptionPredicate(String subject, String object, FactPredicate pred) {
		return getClause4ReportedAction(subject, object, getClause4DescriptionPredicate(pred));
	}

	/**
	 * Returns a collection: "subject tells object", then the action.
	 */
	public Clause getClause4ReportedAction(String subject, String object, Clause action) {
		// The tells clause also goes through the full mapping, so it is in the past tense like the
		// reported action.
		Clause report = ClauseFactory.buildClauseCollection();
		report.add(getClause4Action("tells", subject, object, null));
		report.add(action);
		return report;
	}

	/**
	 * The subject argument serves as the action name and objActor as the agent;
	 * getClause4BeingAction works the same way.
	 */
	public Clause getClause4FocalizingAction(String subject, String objActor) {
		return getClause4Action(subject, objActor, null, null);
	}

	public Clause getClause4BeingAction(String subject, String objActor) {
		return getClause4Action(subject, objActor, null, null);
	}

	public Clause getClause4ActiveAction(String subject, String objActor, String objPatient) {
		return getClause4Action(subject, objActor, objPatient, null);
	}

	/**
	 * The verb is fixed to sees, with subject as agent and patient as object, and degree is
	 * appended as an extra proper-name phrase.
	 */
	public Clause getClause4SeeingEventsAction(String subject, String patient, String degree) {
		Clause seeing = getClause4Action("sees", subject, patient, null);
		seeing.addNP(ExpressionFactory.buildProperNameReference(degree, "singular", "neuter"));
		return seeing;
	}

	/**
	 * A theme other than the actor is added to the clause as a noun phrase.
	 */
	public Clause getClause4MovingAction(String subject, String objActor, String objTheme, String objDestinationOfComplement) {
		// Subject names the action and the destination fills the object slot. The theme is
		// appended only when it is present and is not the actor, so an actor moving itself gets no
		// extra phrase.
		Clause moving = getClause4Action(subject, objActor, objDestinationOfComplement, null);
		if (objTheme != null && !objTheme.equals(objActor))
			moving.addNP(ExpressionFactory.buildProperNameReference(objTheme, "singular", "neuter"));
		return moving;
	}

	/**
	 * The location fills the event's location slot, not the object.
	 */
	public Clause getClause4StayingAction(String subject, String objActor, String objLocation) {
		return getClause4Action(subject, objActor, null, objLocation);
	}

	public Clause getClause4TransitiveAction(String subject, String objAgent, String objPatient) {
		return getClause4Action(subject, objAgent, objPatient, null);
	}

	/**
	 * Returns the clause of an event built from the action and the ids of its parts, each of which
	 * may be null, mapped as a description predicate is.
	 */
	private Clause getClause4Action(String action, String agent, String object, String location) {
		// The call supplies only the agent and location referents, so the object is attached
		// afterwards.
		Event ev = ConceptFactory.buildEvent("", action, buildReferent(agent), buildReferent(location), 0, 0);
		ev.setObject(buildReferent(object));
		return getClause4DescriptionPredicate(RaconteurServer.getFactPredicateFactory().buildPredicate(ev));
	}

	/**
	 * A null id leaves that role empty; otherwise the id is both name and type of a masculine
	 * singular character.
	 */
	private Referent buildReferent(String id) {
		if (id == null)
			return null;
		return ConceptFactory.buildReferentFromNameIsa(id, id, "character", "masculine", "singular", 0, 0);
	}

}

package nil.generator.raconteur.realizer;

import nil.generator.tap.types.discourse.Clause;
import nil.types.raconteur.yarns.FactPredicate;

/**
 * Turns narrative predicates and event participants into TAP clauses, with one method per kind of
 * event. It extends LanguageHandler, so the target language can be set on the converter itself.
 */
public interface Predicate2ClauseConverter extends LanguageHandler {

	// basic description predicate
	public Clause getClause4DescriptionPredicate(FactPredicate pred);

	// reported description predicate
	public Clause getClause4ReportedDescriptionPredicate(String subject, String object, FactPredicate pred);

	// reported action predicate
	public Clause getClause4ReportedAction(String subject, String object, Clause action);

	// focalizing events
	public Clause getClause4FocalizingAction(String subject, String objActor);

	// being events
	public Clause getClause4BeingAction(String subject, String objActor);

	// physical activity event
	public Clause getClause4ActiveAction(String subject, String objActor, String objPatient);

	// seeing events
	public Clause getClause4SeeingEventsAction(String subject, String patient, String degree);

	// movement events
	public Clause getClause4MovingAction(String subject, String objActor, String objTheme, String objDestinationOfComplement);

	// staying events
	public Clause getClause4StayingAction(String subject, String objActor, String objLocation);

	// other transitive events
	public Clause getClause4TransitiveAction(String subject, String objAgent, String objPatient);

}

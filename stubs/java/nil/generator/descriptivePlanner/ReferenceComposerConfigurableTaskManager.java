// Stand-in for outside code (the descriptive planner), written from Raconteur's callers only.
package nil.generator.descriptivePlanner;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.weaver.types.semantics.Referent;

public class ReferenceComposerConfigurableTaskManager {

	/**
	 * Returns a visitor that gives each participant concept of a clause, and of its members, a
	 * proper-name reference from its referent's name, number and gender.
	 */
	public static ClauseVisitor getReferenceSolver() {
		return ReferenceComposerConfigurableTaskManager::composeReferences;
	}

	static Clause composeReferences(Clause clause) {
		for (Clause member : clause.getMembers())
			composeReferences(member);
		clause.setSubject(buildReference(clause.getSubjectConcept()));
		clause.setComplement(buildReference(clause.getComplementConcept()));
		return clause;
	}

	static NPExpression buildReference(Referent concept) {
		if (concept == null)
			return null;
		return ExpressionFactory.buildProperNameReference(concept.getName(), concept.getNumber(), concept.getGender());
	}
}

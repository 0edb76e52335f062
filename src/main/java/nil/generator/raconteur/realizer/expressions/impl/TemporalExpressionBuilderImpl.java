/*
 * Builds candidate phrasings for a span of days. It asks the temporal expert how many months or
 * weeks the span approximates and how far off that is, and asks the shared referring-expression
 * builder for the counted nouns. The list runs coarsest to finest: months, weeks, fortnight, days.
 */
package nil.generator.raconteur.realizer.expressions.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.realizer.expressions.ReferringExpressionBuilder;
import nil.generator.raconteur.realizer.expressions.TemporalExpressionBuilder;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.utils.raconteur.time.TemporalExpert;

public class TemporalExpressionBuilderImpl implements TemporalExpressionBuilder {
	
	TemporalExpert temporalExpert;
	ReferringExpressionBuilder refExpBuilder;
	
	/**
	 * Both collaborators come from RaconteurServer, which must therefore be ready before
	 * construction.
	 */
	public TemporalExpressionBuilderImpl() {
		temporalExpert = RaconteurServer.getTemporalExpert();
		refExpBuilder = RaconteurServer.getReferringExpressionBuilder();
	}

	/**
	 * builds a list of temporal expressions for a time span given in days
	 */
	@Override
	public List<NPExpression> buildTemporalExpressionsforTimeSpan(int days) {
		List<NPExpression> list = new LinkedList<>();
		// Months are offered only when the span rounds to at least one month with an error under
		// 7.
		if (temporalExpert.getTimeInMonths(days)>0 && temporalExpert.getErrorIfTimeInMonths(days)<7) {
			NPExpression np = refExpBuilder.buildNPExpressionWithQuantity("month", temporalExpert.getTimeInMonths(days));
			list.add(np);
		}
		// Weeks get the same test, with the tolerance tightened to an error under 2.
		if (temporalExpert.getTimeInWeeks(days)>0 && temporalExpert.getErrorIfTimeInWeeks(days)<2) {
			NPExpression np = refExpBuilder.buildNPExpressionWithQuantity("week", temporalExpert.getTimeInWeeks(days));
			list.add(np);
		}
		// Fortnight is fixed to 13 to 15 days and carries no quantity.
		if (days>12 && days <16) {
			NPExpression np = ExpressionFactory.buildCommonNounReference("fortnight", "singular", "neuter", "no");
			list.add(np);
		}
		// Days are always added last; at 1 or fewer the noun stays singular with no quantity,
		// while 14 becomes plural with fourteen.
		NPExpression np = refExpBuilder.buildNPExpressionWithQuantity("day", days);
		list.add(np);
		return list;
	}

}

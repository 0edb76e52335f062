/*
 * Offers alternative noun phrases that express a span of days in coarser or finer units.
 */
package nil.generator.raconteur.realizer.expressions;

import java.util.List;

import nil.generator.tap.types.discourse.expressions.NPExpression;

public interface TemporalExpressionBuilder {
	public List<NPExpression> buildTemporalExpressionsforTimeSpan(int days);
}

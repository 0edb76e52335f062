/*
 * Inherits quantity noun phrases unchanged and answers every identifier with null rather than a
 * referring expression.
 */
package nil.generator.raconteur.realizer.expressions.impl;

import nil.generator.tap.types.discourse.expressions.NPExpression;

public class DefaultReferringExpressionBuilderImpl extends ReferringExpressionBuilderImpl {

	@Override
	public NPExpression buildRefExp(String id) {
		return null;
	}

}

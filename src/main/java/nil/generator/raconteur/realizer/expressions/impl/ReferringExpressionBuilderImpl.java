package nil.generator.raconteur.realizer.expressions.impl;

import nil.generator.raconteur.realizer.expressions.NumericalExpressionBuilder;
import nil.generator.raconteur.realizer.expressions.ReferringExpressionBuilder;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;

public abstract class ReferringExpressionBuilderImpl implements ReferringExpressionBuilder {

	@Override
	public abstract NPExpression buildRefExp(String id);
	
	/**
	 * builds an NP expression for a noun, setting
	 * a quantity against it when there is more than one
	 */
	
	@Override
	public NPExpression buildNPExpressionWithQuantity(String noun, int quantity) {
		// Any quantity of 1 or less, including 0 and negative values, stays singular and gets no
		// quantity. For example, 3 gives plural with quantity "three".
		String number = "singular";
		if (quantity>1) 
			number="plural";
		NPExpression np = ExpressionFactory.buildCommonNounReference(noun, number, "neuter", "no");
		if (quantity>1)
			np.setQuantity(NumericalExpressionBuilder.digitToWord(quantity));
		return np;
	}

}

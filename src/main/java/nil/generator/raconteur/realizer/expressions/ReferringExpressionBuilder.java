/*
 * Builds noun-phrase expressions, either for an identifier or for a noun counted by a quantity.
 */
package nil.generator.raconteur.realizer.expressions;

import nil.generator.tap.types.discourse.expressions.NPExpression;

public interface ReferringExpressionBuilder {

	public NPExpression buildRefExp(String id);

	public NPExpression buildNPExpressionWithQuantity(String noun, int quantity);

}

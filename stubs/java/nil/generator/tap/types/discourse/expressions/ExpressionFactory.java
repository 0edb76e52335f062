// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap.types.discourse.expressions;

/**
 * Builds noun phrases.
 */
public class ExpressionFactory {

	public static NPExpression buildProperNameReference(String name, String number, String gender) {
		return new NPExpression(name, true, number, gender, true);
	}

	/**
	 * definite "no" builds an indefinite reference; any other value a definite one.
	 */
	public static NPExpression buildCommonNounReference(String noun, String number, String gender, String definite) {
		return new NPExpression(noun, false, number, gender, !"no".equalsIgnoreCase(definite));
	}
}

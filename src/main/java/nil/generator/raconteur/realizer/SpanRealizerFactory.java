/*
 * Supplies a span realizer to clients without exposing which implementation is used.
 */
package nil.generator.raconteur.realizer;

public interface SpanRealizerFactory {

	public SpanRealizer getRealizer();
}

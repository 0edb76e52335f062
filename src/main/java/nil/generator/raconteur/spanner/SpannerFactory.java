/*
 * Each call returns a fresh SpanConstructorImpl, so its previous-event fields start over at their
 * initial values.
 */
package nil.generator.raconteur.spanner;

import nil.generator.raconteur.spanner.impl.SpanConstructorImpl;

/**
 * 
 * To return available plot-span constructors.
 */
public class SpannerFactory {
	
	public static SpanConstructor getSpanConstructor() {
		return new SpanConstructorImpl();
	}
	
}

/*
 * Creates one TAPSpanRealizerImpl at construction and hands that same instance to every caller, so
 * language settings persist across calls.
 */
package nil.generator.raconteur.realizer.impl;

import nil.generator.raconteur.realizer.SpanRealizer;
import nil.generator.raconteur.realizer.SpanRealizerFactory;

public class SpanRealizerFactoryImpl implements SpanRealizerFactory {

	SpanRealizer realizer;
	
	public SpanRealizerFactoryImpl() {
		realizer = new TAPSpanRealizerImpl();
	}
	
	@Override
	public SpanRealizer getRealizer() {
		return realizer;
	}

}

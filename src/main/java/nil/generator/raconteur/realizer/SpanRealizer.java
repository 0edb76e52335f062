/*
 * Turns a narrative span into realized text in the selected target language.
 */
package nil.generator.raconteur.realizer;

import nil.types.raconteur.narrativeSpan.NarrativeSpan;

public interface SpanRealizer extends LanguageHandler {

	public String realize(NarrativeSpan sp);

}

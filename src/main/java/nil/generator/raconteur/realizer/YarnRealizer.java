/*
 * Turns a yarn into realized text in the selected target language.
 */
package nil.generator.raconteur.realizer;

import nil.types.raconteur.yarns.Yarn;

public interface YarnRealizer extends LanguageHandler {

	public String realize(Yarn y);

}

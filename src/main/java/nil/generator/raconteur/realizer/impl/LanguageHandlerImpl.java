/*
 * Holds the target language name, English until set, for subclasses to inherit.
 */
package nil.generator.raconteur.realizer.impl;

import nil.generator.raconteur.realizer.LanguageHandler;

public class LanguageHandlerImpl implements LanguageHandler {
	
	String language = "English";

	@Override
	public void setTargetLanguage(String lang) {
		language=lang;
	}

}

/*
 * Lets a realizer component be told which language to produce output in.
 */
package nil.generator.raconteur.realizer;

public interface LanguageHandler {

	public void setTargetLanguage(String lang);

}

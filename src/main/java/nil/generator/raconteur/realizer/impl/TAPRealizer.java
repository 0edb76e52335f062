package nil.generator.raconteur.realizer.impl;

import java.util.List;

import nil.generator.tap.TAP;
import nil.generator.tap.TAPFactory;
import nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl.LookUpConceptRewriterFullVisitorImpl;
import nil.generator.tap.types.discourse.Clause;

public class TAPRealizer {

	String targetLanguage = "English";
	/**
	 * Static, so all instances share one generator. A language set through any instance applies to
	 * every instance.
	 */
	static TAP generator;

	public TAPRealizer() {
		// Makes sure the shared generator exists before setTargetLanguage or a realize call uses
		// it.
		getRealizer();
	}

	public void setTargetLanguage(String lang) {
		targetLanguage = lang;
		generator.setLanguage(lang);
	}

	/**
	 * discourse is a list of clause collections, a collection for each move
	 * Each collection can have more than one clause if several sentences needed
	 * to express a NSP move. Returns a Text that can be consumed externally
	 * 
	 */
	public String realizeDiscourse(List<Clause> discourses) {
		String text4move;
		StringBuffer telling = new StringBuffer();
		// Each collection ends in a newline, so an empty list gives an empty string.
		for (Clause discourse4move : discourses) {
			text4move = realizeClause(discourse4move);
			telling.append(text4move);
			telling.append("\n");
		}
		return telling.toString();
	}

	
	/**
	 * gets a single clause and sends it off to realizer 
	 * localizing lexicon if needed
	 */
	public String realizeClause(Clause clause) {
		Clause clause2realize = clause;
		// The comparison ignores case, so "english" also skips the lexicon rewrite. Any other
		// language rewrites concepts from the English lexicon first.
		if (!targetLanguage.equalsIgnoreCase("English"))
			clause2realize = clause.acceptVisitor(new LookUpConceptRewriterFullVisitorImpl("English", targetLanguage));
		return generator.run(clause2realize);
	}

	public static TAP getRealizer() {
		if (generator == null)
			generator = TAPFactory.getTap();
		return generator;
	}

	public String getReport() {
		return generator.getReport();
	}
}

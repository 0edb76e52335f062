// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * Rewrites the verbs and common nouns of a clause and its members from one language to another
 * through the lexicon file lexicon/FROM-TO.properties on the classpath. A word with no entry is
 * kept; every lookup is recorded for the report.
 */
public class LookUpConceptRewriterFullVisitorImpl implements ClauseVisitor {

	static StringBuffer report = new StringBuffer();

	String from;
	String to;
	Properties lexicon = new Properties();

	public LookUpConceptRewriterFullVisitorImpl(String from, String to) {
		this.from = from;
		this.to = to;
		String file = "/lexicon/" + from + "-" + to + ".properties";
		try (InputStream is = getClass().getResourceAsStream(file)) {
			if (is != null)
				lexicon.load(new InputStreamReader(is, StandardCharsets.UTF_8));
		} catch (IOException e) {
			System.err.println("Cannot load lexicon " + file + ": " + e.getMessage());
		}
	}

	@Override
	public Clause visit(Clause clause) {
		for (Clause member : clause.getMembers())
			visit(member);
		if (!clause.isCollection())
			clause.setVerb(lookUp(clause.getVerb()));
		for (NPExpression np : clause.getNPs())
			if (!np.isProperName())
				np.setHead(lookUp(np.getHead()));
		return clause;
	}

	String lookUp(String word) {
		String translation = lexicon.getProperty(word);
		report.append(word + " " + from + "->" + to + " " + (translation == null ? "missing" : "found " + translation) + "\n");
		return (translation == null) ? word : translation;
	}

	/**
	 * Returns every lookup made so far, one a line.
	 */
	public static String getReport() {
		return report.toString();
	}
}

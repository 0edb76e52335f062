// Stand-in for outside code (the TAP surface realizer), written from Raconteur's callers only.
package nil.generator.tap;

import java.util.Map;
import java.util.StringJoiner;

import nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl.LookUpConceptRewriterFullVisitorImpl;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * Turns clauses and noun phrases into text. English gets its past tense and articles; another
 * language gets the words as they are, with a plural -s.
 */
public class TAP {

	static final Map<String, String> IRREGULAR_PAST = Map.of("is", "was", "sees", "saw", "tells", "told",
			"leaves", "left");

	String language = "English";
	boolean formatAsFullSentence = true;

	public void setLanguage(String language) {
		this.language = language;
	}

	public void switchOffFormatAsFullSentence() {
		formatAsFullSentence = false;
	}

	public void switchOnFormatAsFullSentence() {
		formatAsFullSentence = true;
	}

	/**
	 * Returns one line per lookup the concept rewriter has made.
	 */
	public String getReport() {
		return LookUpConceptRewriterFullVisitorImpl.getReport();
	}

	/**
	 * Returns the text of a clause: head noun phrases, subject, verb phrase, complement, other noun
	 * phrases. A collection gives its members' texts in order.
	 */
	public String run(Clause clause) {
		StringJoiner text = new StringJoiner(" ");
		if (clause.isCollection()) {
			for (Clause member : clause.getMembers()) {
				String memberText = run(member);
				if (!memberText.isEmpty())
					text.add(memberText);
			}
			return text.toString();
		}
		for (NPExpression np : clause.getNPs())
			if (np.getPosition().equalsIgnoreCase("head"))
				text.add(realize(np) + ",");
		if (clause.getSubject() != null)
			text.add(realize(clause.getSubject()));
		text.add(realizeVerb(clause.getVerb(), clause.getTense()));
		if (clause.getComplement() != null)
			text.add(realize(clause.getComplement()));
		for (NPExpression np : clause.getNPs())
			if (!np.getPosition().equalsIgnoreCase("head"))
				text.add(realize(np));
		return format(text.toString());
	}

	public String run(NPExpression np) {
		return format(realize(np));
	}

	boolean isEnglish() {
		return language.equalsIgnoreCase("English");
	}

	String format(String text) {
		if (!formatAsFullSentence || text.isEmpty())
			return text;
		return Character.toUpperCase(text.charAt(0)) + text.substring(1) + ".";
	}

	String realize(NPExpression np) {
		if (np.isProperName())
			return np.getHead();
		String noun = np.getHead() + (np.isPlural() ? "s" : "");
		if (np.getQuantity() != null)
			noun = np.getQuantity() + " " + noun;
		if (!isEnglish())
			return noun;
		if (np.isDefinite())
			return "the " + noun;
		if (np.isPlural() || np.getQuantity() != null)
			return noun;
		return ("aeiou".indexOf(Character.toLowerCase(noun.charAt(0))) >= 0 ? "an " : "a ") + noun;
	}

	/**
	 * The verb's words are joined by _; in English past tense the first word is put in the past.
	 */
	String realizeVerb(String verb, String tense) {
		String[] words = verb.split("_");
		if (isEnglish() && tense.equalsIgnoreCase("past"))
			words[0] = toPast(words[0]);
		return String.join(" ", words);
	}

	String toPast(String word) {
		if (IRREGULAR_PAST.containsKey(word))
			return IRREGULAR_PAST.get(word);
		String stem = word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
		return stem + (stem.endsWith("e") ? "d" : "ed");
	}
}

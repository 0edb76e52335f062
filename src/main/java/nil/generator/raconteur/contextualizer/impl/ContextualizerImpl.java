package nil.generator.raconteur.contextualizer.impl;

import java.util.StringTokenizer;

import nil.generator.raconteur.contextualizer.Contextualizer;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.realizer.expressions.NumericalExpressionBuilder;
import nil.generator.raconteur.realizer.expressions.TemporalExpressionBuilder;
import nil.generator.raconteur.realizer.impl.TAPRealizer;
import nil.generator.tap.TAP;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * Creates contextualizations for Adjuncts such as "3 weeks ahead", "2 Kilometers to Gablemondale", "5 Kilometers to Gablemondale, 8 weeks after"
 * 
 * <b>File:</b> nil.generator.raconteur.contextualizer.impl.ContextualizerImpl.java
 */
public class ContextualizerImpl implements Contextualizer {
	/**
	 * The builder is looked up once, when this object is constructed, not on each call.
	 */
	TemporalExpressionBuilder tempExpBuilder = RaconteurServer
			.getTemporalExpressionBuilder();

	/**
	 * Takes String phrases such as "3 weeks ahead" or "2 Kilometers to Gablemondale" 
	 * 
	 * @param unit
	 *            "weeks" or "Kilometers"
	 * @param where
	 *            a distance followed by a direction, e.g. "3 ahead"
	 * @return NPExpression (singular, neuter)
	 */
	@Override
	public NPExpression buildContextualization(String unit, String where) {
		String stringVersion = buildStringContextualization(unit,
				getDirectionFromString(where), getDistanceFromString(where));
		NPExpression tempNP = ExpressionFactory.buildProperNameReference(
				stringVersion, "singular", "neuter");
		return tempNP;
	}

	/**
	 * Whilst this can build a number of specialized subclasses of NPExpression (in fact ProperNameReference) for Contextualization type phrases
	 * 
	 * @param unit
	 *            "weeks" or "Kilometers"
	 * @param direction
	 *            "ahead" or "from here"
	 * @param dist
	 *            "3" or "2"
	 * @return a specialized subclass of NPExpression (singular, neuter)
	 */
	@Override
	public NPExpression buildContextualization(String unit, String direction,
			int dist) {
		String stringVersion = buildStringContextualization(unit, direction,
				dist);
		NPExpression contextNP = ExpressionFactory.buildProperNameReference(
				stringVersion, "singular", "neuter");
		return contextNP;
	}

	/**
	 * Builds a string representation of a <b>simple</b> contextualization 
	 * @param unit
	 *            "weeks" or "Kilometers"
	 * @param direction
	 *            "ahead" or "from here"
	 * @param dist
	 *            "3" or "2"
	 * @return String version of contextualization with spelled out numbers
	 */
	@Override
	public String buildStringContextualization(String unit, String direction,
			int dist) {
		StringBuffer tempNP = new StringBuffer();
		tempNP.append(NumericalExpressionBuilder.digitToWord(dist));
		tempNP.append(" ");
		tempNP.append(unit);
		// The unit gets a plain "s" only when dist is above one, so dist 3 with unit "week" gives
		// "weeks". A dist of 1, 0 or a negative value keeps the unit as given.
		if (dist > 1) {
			tempNP.append("s");
		}
		tempNP.append(" ");
		tempNP.append(direction);
		return tempNP.toString();
	}

	/**
	 * Realizes a time span and appends a direction to it
	 * 
	 * @param timeSpan
	 *            "3 weeks"
	 * @param direction
	 *            "from here"
	 * @return a String i.e. <b>3 weeks from here</b>
	 */
	@Override
	public String buildStringContextualization(NPExpression timeSpan,
			String direction) {
		TAP generator = TAPRealizer.getRealizer();
		// Full-sentence formatting is switched off only while this noun phrase is realized, then
		// switched back on for the shared realizer.
		generator.switchOffFormatAsFullSentence();
		String realizationOfNP = generator.run(timeSpan);
		generator.switchOnFormatAsFullSentence();
		StringBuffer tempNP = new StringBuffer();
		// Leading and trailing whitespace from the realizer is trimmed, so exactly one space
		// separates the span from the direction.
		tempNP.append(realizationOfNP.trim());
		tempNP.append(" ");
		tempNP.append(direction);
		return tempNP.toString();
	}

	/**
	 * 
	 * @param direction
	 *            "ahead" or "from here"
	 * @param dist
	 *            "3" or "2"
	 * @return an NPExpression i.e. <b>3 weeks from here</b>
	 */
	@Override
	public NPExpression buildTemporalContextualization(String direction, int dist){
		// Only the first expression built for the span is used. An empty list throws
		// IndexOutOfBoundsException.
		NPExpression np = tempExpBuilder.buildTemporalExpressionsforTimeSpan(dist).get(0);
		String stringVersion = buildStringContextualization(np, direction);
		NPExpression tempNP = ExpressionFactory.buildProperNameReference(
				stringVersion, "singular", "neuter");
		return tempNP;
	}
	
	/**
	 * 
	 * @param where
	 * @return the one or two words following the leading distance
	 */
	@Override
	public String getDirectionFromString(String where) {
		StringTokenizer st = new StringTokenizer(where);
		// The first token is the distance and is skipped. Fewer than two tokens make nextToken
		// throw NoSuchElementException.
		st.nextToken();
		String spatialDirection = st.nextToken();
		// At most two direction words are kept: "2 to Gablemondale" gives "to Gablemondale", and
		// any later words are dropped.
		if (st.hasMoreTokens()) {
			StringBuffer pieces = new StringBuffer();
			pieces.append(spatialDirection);
			pieces.append(" ");
			pieces.append(st.nextToken());
			spatialDirection = pieces.toString();
		}
		return spatialDirection;
	}

	/**
	 * 
	 * @param where
	 * @return the leading number of the string
	 */
	@Override
	public int getDistanceFromString(String where) {
		StringTokenizer st = new StringTokenizer(where);
		// Only the first whitespace-separated token is parsed, so "3 ahead" gives 3. A non-numeric
		// start throws NumberFormatException.
		int spatialDistance = Integer.parseInt(st.nextToken());
		return spatialDistance;
	}

}

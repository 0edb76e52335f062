/*
 * Declares how contextualization phrases are built from a unit, a direction and a distance,
 * returned as plain text or as a noun phrase, and how a "distance direction" string such as "3
 * ahead" is split into those parts.
 */
package nil.generator.raconteur.contextualizer;

import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * <b>File:</b> nil.generator.raconteur.contextualizer.Contextualizer.java<br>
 */
public interface Contextualizer {
	public NPExpression buildContextualization(String unit, String where);

	public NPExpression buildContextualization(String unit, String direction,
			int dist);

	public String buildStringContextualization(String unit, String direction,
			int dist);

	public String buildStringContextualization(NPExpression timeSpan,
			String direction);

	public NPExpression buildTemporalContextualization(String direction,
			int dist);

	public String getDirectionFromString(String where);

	public int getDistanceFromString(String where);
}

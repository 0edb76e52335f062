/*
 * Declares how two locations are related by compass direction and distance, and how a compass
 * direction reads relative to the direction being faced.
 */
package nil.utils.raconteur.space;

public interface SpatialExpert {

	public String computesRelationBetween(String prevLocation, String currLocation);

	public int computesDistanceBetween(String prevLocation, String currLocation);

	public String getRelativeSpatialExpression(String directionAmFacing, String dirToDescribe);

}

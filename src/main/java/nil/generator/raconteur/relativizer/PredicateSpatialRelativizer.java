package nil.generator.raconteur.relativizer;

import nil.types.raconteur.yarns.FactPredicate;

/**
 * Interface of services creating relativized version of predicates.
 * The process is based on the point of view.
 * For instance: north_of(A, B) --> in_front_of(B)
 */

public interface PredicateSpatialRelativizer {
	
	/**
	 * Replaces a spatial descriptors in predicates to help it become the expression of a spatial change or a descriptive move.
	 * 
	 * @param raw
	 * @return
	 */
	public FactPredicate relativizeSpatialInformation(FactPredicate raw);
	
	/**
	 * Replaces a spatial descriptors in predicates to help it become the expression of a spatial change or a descriptive move.
	 * 
	 * @param raw
	 * @return
	 */
	public FactPredicate relativizeSpatialInformation(FactPredicate raw, String focalId, int time);
	
}

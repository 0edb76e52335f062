package nil.generator.raconteur.relativizer;

/**
 * 
 * Interface offering services for building any kind of relativizer.
 */
public interface RelativizerFactory {
	
	/**
	 * Returns a relativizer for fibres.
	 * 
	 * @return
	 */
	public FibreSpatialRelativizer getRelativizer();
	
	/**
	 * Returns a relativizer for events.
	 * 
	 * @return
	 */
	public EventSpatialRelativizer getEventRelativizer();
	
	/**
	 * Returns a relativizer for fact predicates. 
	 * @return
	 */
	public PredicateSpatialRelativizer getPredicateRelativizer();

}

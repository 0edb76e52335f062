package nil.generator.raconteur.relativizer;

import nil.types.raconteur.yarns.EventDescription;

/**
 * Interface of services creating relativized version of event-descriptions.  
 * By that we mean: adjusting the spatial descriptors in the event-description to make 
 * it visually and narratively tellable as a relative description.
 * For instance: north_of(A, B) --> to_the_north(B)
 */
public interface EventSpatialRelativizer {
	
	/**
	 * Replaces spatial information in event description to help it become the expression of a spatial change or a descriptive move.
	 * 
	 * @param raw
	 * @return
	 */
	public EventDescription relativizeSpatialInformation(EventDescription raw);

	

}

package nil.generator.raconteur.fibreEditor;

import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.Fibre;

/**
 * Facade for Fibre classes with access to all the snipping functionality
 * 
 * <b>File:</b> nil.generator.raconteur.fibreEditor.FibreEditor.java<br>
 * <b>Description:</b> For This class to work an implementation must be provided to the {@link nil.generator.raconteur.properties.RaconteurConfigurableTaskManager}<br>
 */
public interface FibreEditor {

	/**
	 * Builds a fibre which is a approach Fibre containing the predicates up to the snip position
	 * 
	 * @param snipPosition
	 *            position in Fibre at which to cut off
	 * @param recipe
	 *            recept from which to take predicates
	 * @return a Fibre with predicates from receipt up to the snipPosition
	 */
	public Fibre snipTo(int snipPosition, Fibre recipe);

	/**
	 * Builds a fibre which is a conclusion Fibre containing the predicates from the snip position until the end of the receipt
	 * 
	 * @param snipPosition
	 *            position in Fibre at which to cut off and start
	 * @param recipe
	 *            recept from which to take predicates
	 * @return a Fibre with predicates from the snipFrom position to the end of the receipt
	 */
	public Fibre snipFrom(int snipPosition, Fibre recipe);

	/**
	 * Builds a event description representing the approach phase of a split event.
	 * 
	 * @param contendedEvent
	 *            when split the first half of the split action
	 * @return a new EventDescription representing the approach to the split
	 */
	public EventDescription buildSplitApproachEvent(EventDescription contendedEvent);

	/**
	 * Builds a event description representing the conclusion phase of a split event
	 * 
	 * @param contendedEvent
	 *            when split the first half of the split action
	 * @return a new EventDescription representing the conclusion phase of the split event
	 */
	public EventDescription buildSplitConclusionEventForSnip(EventDescription contendedEvent, EventDescription contendedEventInTime);

	/**
	 * Builds a event description representing the second conclusion phase of a split event
	 * 
	 * @param contendedEvent
	 *            when split the first half of the split action
	 * @return a new EventDescription representing the conclusion phase of the split events
	 */
	public EventDescription buildSplitConclusionEvent(EventDescription contendedEvent, EventDescription contendedEventInTime);

	/**
	 * Builds a fibre which is a primary approach Fibre containing the predicates up to the snip position
	 * 
	 * @param snipPosition
	 *            position in Fibre at which to cut off
	 * @param receipt
	 *            recept from which to take predicates
	 * @return a Fibre with predicates from receipt up to the snipPosition
	 */
	public Fibre buildPrimaryApproachFibreFor(int snipPosition, Fibre receipt);

	/**
	 * Builds a fibre which is a secondary approach Fibre
	 * 
	 * @param receipt
	 *            recept from which to take predicates
	 * @return a Fibre with predicates from receipt
	 */
	public Fibre buildSecondaryApproachFibreFor(Fibre receipt);
	
	/**
	 * Builds a fibre which concludes a split action  containing the predicates from the snip position until the end of the receipt
	 * 
	 * @param snipPosition
	 *            position in Fibre at which to cut off and start
	 * @param receipt
	 *            recept from which to take predicates
	 * @return a Fibre with predicates from the snipFrom position to the end of the receipt
	 */
	public Fibre buildConclusionFibreFor(int snipPosition, Fibre receipt);

	/**
	 * Builds a fibre which concludes a split action containing the predicates from the snip position until the end of the receipt
	 * 
	 * @param snipPosition
	 *            position in Fibre at which to cut off and start
	 * @param recipe
	 *            first recept from which to take predicates
	 * @param otherRecipe
	 *            other and later receipt from which to take predicates
	 * @return a Fibre with predicates from the snipFrom position of the receipt to the end of the receipt
	 */
	public Fibre buildConclusionFibreFor(int snipPosition, Fibre recipe, Fibre otherRecipe);
}

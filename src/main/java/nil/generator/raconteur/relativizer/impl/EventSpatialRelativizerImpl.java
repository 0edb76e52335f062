/*
 * Builds a relativized copy of one event: a new event with the same time, focalizer, date and
 * perception range. Each of its descriptive and narrative facts is passed through the predicate
 * relativizer, with the event's focalizer and time as the viewpoint.
 */
package nil.generator.raconteur.relativizer.impl;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.relativizer.EventSpatialRelativizer;
import nil.generator.raconteur.relativizer.PredicateSpatialRelativizer;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.FibreFactory;

/**
 * 
 * Implementation of an event relativizer: this service replaces all the facts in the event with the relative description.
 */
public class EventSpatialRelativizerImpl implements EventSpatialRelativizer {
	
	FibreFactory fibreFactory = RaconteurServer.getFibreFactory();
	/**
	 * Fetched once, when this object is constructed, from whatever relativizer factory
	 * RaconteurServer returns at that moment.
	 */
	PredicateSpatialRelativizer relativizer = RaconteurServer.getRelativizerFactory().getPredicateRelativizer();
	
	@Override
	public EventDescription relativizeSpatialInformation(EventDescription m) {
		
		EventDescription relativizedMove = fibreFactory.buildEventDescription(m.getTime(), m.getFocalizerID());
		
		relativizedMove.setDate(m.getDate());
		relativizedMove.setPerceptionRange(m.getPerceptionRange());
		
		for (FactPredicate descPred : m.getDescriptivePredicateList()) {
			relativizedMove.addDescriptiveFact(relativizer.relativizeSpatialInformation(descPred, m.getFocalizerID(), m.getTime()));
		}
		
		// Narrative facts use the same focalizer and time as the descriptive ones, and are added
		// in the order the list iterates them.
		for (FactPredicate narrPred : m.getNarrativePredicateList()) {
			relativizedMove.addNarrativeFact(relativizer.relativizeSpatialInformation(narrPred, m.getFocalizerID(), m.getTime()));
		}
		
		return relativizedMove;

	}

	

}

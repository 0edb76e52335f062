/*
 * Produces a new fibre for the same focalizer whose events are relativized versions of the input's
 * moves, appended in the order getMoves returns them. The event relativizer, fetched from
 * RaconteurServer at construction, does the per-event work.
 */
package nil.generator.raconteur.relativizer.impl;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.relativizer.EventSpatialRelativizer;
import nil.generator.raconteur.relativizer.FibreSpatialRelativizer;
import nil.types.raconteur.yarns.EventDescription;
import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.FibreFactory;

/**
 * Relativizes a fibre by relativizing each of its events.
 */
public class FibreSpatialRelativizerImpl implements FibreSpatialRelativizer {
	
	FibreFactory fibreFactory = RaconteurServer.getFibreFactory();
	EventSpatialRelativizer relativizer = RaconteurServer.getRelativizerFactory().getEventRelativizer();

	
	@Override
	public Fibre relativizeSpatialInformation(Fibre f) {
		
		// A fibre with no moves yields an empty fibre for the same focalizer.
		Fibre relativizedFibre = fibreFactory.buildFibre(f.getFocalizerID());
		
		for (EventDescription m : f.getMoves()) {
			relativizedFibre.add(relativizer.relativizeSpatialInformation(m));
		}
		
		return relativizedFibre;
	}

	

}

/*
 * Maps each relativizer kind to its Impl class in this package. Building a fibre relativizer makes
 * it ask RaconteurServer's relativizer factory for an event relativizer, and building that event
 * relativizer in turn asks for a predicate relativizer.
 */
package nil.generator.raconteur.relativizer.impl;

import nil.generator.raconteur.relativizer.EventSpatialRelativizer;
import nil.generator.raconteur.relativizer.FibreSpatialRelativizer;
import nil.generator.raconteur.relativizer.PredicateSpatialRelativizer;
import nil.generator.raconteur.relativizer.RelativizerFactory;

/**
 * Every getter builds a new instance on every call; nothing is cached or shared.
 */
public class RelativizerFactoryImpl implements RelativizerFactory {

	@Override
	public FibreSpatialRelativizer getRelativizer() {
		return new FibreSpatialRelativizerImpl();
	}

	@Override
	public EventSpatialRelativizer getEventRelativizer() {
		return new EventSpatialRelativizerImpl();
	}

	@Override
	public PredicateSpatialRelativizer getPredicateRelativizer() {
		return new PredicateSpatialRelativizerImpl();
	}
}

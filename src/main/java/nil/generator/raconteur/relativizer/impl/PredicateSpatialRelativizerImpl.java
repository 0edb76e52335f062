package nil.generator.raconteur.relativizer.impl;

import java.util.List;

import nil.generator.raconteur.cast.Character;
import nil.generator.raconteur.factory.RaconteurServer;
import nil.generator.raconteur.relativizer.PredicateSpatialRelativizer;
import nil.types.raconteur.yarns.FactPredicate;
import nil.types.raconteur.yarns.FactPredicateFactory;

/**
 * Relativizes spatial descriptors, predicates such as north_of: to_the_north with no viewpoint, or
 * ahead_of, left_of, right_of, behind_of as seen by a focalizer.
 */
public class PredicateSpatialRelativizerImpl implements PredicateSpatialRelativizer {

	static final List<String> COMPASS = List.of("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest");

	@Override
	public FactPredicate relativizeSpatialInformation(FactPredicate raw) {
		String compass = getCompassDirection(raw);
		if (compass == null)
			return raw;
		return rebuild(raw, "to_the_" + compass);
	}

	/**
	 * Returns raw as given when it is no spatial descriptor, or the cast does not know the
	 * focalizer at that time.
	 */
	@Override
	public FactPredicate relativizeSpatialInformation(FactPredicate raw, String focalId, int time) {
		String compass = getCompassDirection(raw);
		Character focalizer = RaconteurServer.getCast().getCharacter(focalId);
		if (compass == null || focalizer == null || !focalizer.hasState(time))
			return raw;
		String facing = focalizer.getDirectionFacingBeforeMove(time);
		return rebuild(raw, RaconteurServer.getSpatialExpert().getRelativeSpatialExpression(facing, compass) + "_of");
	}

	/**
	 * Returns the compass direction of a spatial descriptor, or null for any other predicate.
	 */
	String getCompassDirection(FactPredicate pred) {
		String term = pred.getPredicate().toLowerCase();
		String compass = term.replaceFirst("_of$", "");
		return (term.endsWith("_of") && COMPASS.contains(compass)) ? compass : null;
	}

	FactPredicate rebuild(FactPredicate raw, String term) {
		FactPredicateFactory predFactory = RaconteurServer.getFactPredicateFactory();
		if (raw.isDescriptive())
			return predFactory.buildPredicate(raw.getSubject(), term, raw.getLocation());
		return predFactory.buildPredicate(raw.getSubject(), term, raw.getObject(), raw.getLocation());
	}
}

package nil.utils.raconteur.domain.impl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nil.types.raconteur.yarns.FactPredicate;
import nil.utils.raconteur.domain.PredicateExpert;

/**
 * Knows the predicates of a chess story: subjects are characters, and so is the object of
 * captures; other objects are squares.
 */
public class PredicateExpertImpl implements PredicateExpert {

	/**
	 * Predicates by which a character comes into or goes out of view.
	 */
	static final List<String> CAST_CHANGES = List.of("appears_at", "arrives_at", "leaves_from", "is_left_behind", "captures");

	/**
	 * Returns the subject, and for captures also the captured character.
	 */
	@Override
	public Set<String> getSetOfCharactersMentioned(FactPredicate pred) {
		Set<String> characters = new HashSet<String>();
		characters.add(pred.getSubject());
		if (pred.getPredicate().equalsIgnoreCase("captures"))
			characters.add(pred.getObject());
		return characters;
	}

	@Override
	public boolean involvesCastChange(FactPredicate pred) {
		return CAST_CHANGES.contains(pred.getPredicate().toLowerCase());
	}
}

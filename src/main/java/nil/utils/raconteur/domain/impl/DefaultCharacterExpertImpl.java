/*
 * Implements CharacterExpert with fixed answers. Every test returns false whatever the argument.
 * getSetOfCharactersMentioned returns null rather than an empty set, so callers must check for
 * null before iterating.
 */
package nil.utils.raconteur.domain.impl;

import java.util.Set;

import nil.types.raconteur.yarns.FactPredicate;
import nil.utils.raconteur.domain.CharacterExpert;

public class DefaultCharacterExpertImpl implements CharacterExpert {

	@Override
	public boolean isCharacter(String argument) {
		return false;
	}

	@Override
	public boolean isCharacterType(String argument) {
		return false;
	}

	@Override
	public Set<String> getSetOfCharactersMentioned(FactPredicate pred) {
		return null;
	}

	@Override
	public boolean isLocation(String locationOrThingSaid) {
		return false;
	}

}

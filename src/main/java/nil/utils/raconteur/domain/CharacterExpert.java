/*
 * Declares the queries a caller can make about argument strings: whether one names a character, a
 * character type or a location, and which characters a FactPredicate mentions.
 */
package nil.utils.raconteur.domain;

import java.util.Set;

import nil.types.raconteur.yarns.FactPredicate;

public interface CharacterExpert {

	public boolean isCharacter(String argument);
	
	public boolean isCharacterType(String argument);
	
	public Set<String> getSetOfCharactersMentioned(FactPredicate pred);

	public boolean isLocation(String locationOrThingSaid);
	
}

/*
 * Declares two queries on a FactPredicate: which characters it mentions, and whether it involves a
 * cast change.
 */
package nil.utils.raconteur.domain;

import java.util.Set;

import nil.types.raconteur.yarns.FactPredicate;

public interface PredicateExpert {

	public Set<String> getSetOfCharactersMentioned(FactPredicate pred);
	
	public boolean involvesCastChange(FactPredicate pred);
	
}

/*
 * Turns input fibres into the ordered snippets a splice twister adds to its yarn.
 */
package nil.generator.raconteur.twister;

import java.util.List;

import nil.types.raconteur.yarns.Fibre;

/**
 * 
 * Splicer interface.
 */

public interface Splicer {
	
	public List<Fibre> splice(List<Fibre> inputFibres);

}

/*
 * Turns input fibres into the list a graft twister adds to its yarn.
 */
package nil.generator.raconteur.twister;

import java.util.List;

import nil.types.raconteur.yarns.Fibre;

/**
 * 
 * Grafter interface.
 */

public interface Grafter {
	
	public List<Fibre> graft(List<Fibre> inputFibres);

}

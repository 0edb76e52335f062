package nil.generator.raconteur.relativizer;

import nil.types.raconteur.yarns.Fibre;

/**
 * Interface of the services creating a relativized version of fibres.
 * The changes are based on perspective.
 */
public interface FibreSpatialRelativizer {
	
	/**
	 * Given a fibre, returns its relativization, based on who is conducting the fibre.
	 * 
	 * @param raw
	 * @return
	 */
	public Fibre relativizeSpatialInformation(Fibre raw);

}

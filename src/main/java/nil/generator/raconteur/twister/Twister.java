package nil.generator.raconteur.twister;

import java.util.List;

import nil.types.raconteur.yarns.Fibre;
import nil.types.raconteur.yarns.Yarn;

/**
 * Main interface of a twister: the service responsible for creating yarn by the properly selected fibres.
 * 
 * It creates the yarn by means of a YarnFactory.
 */
public interface Twister {
	
	/**
	 * Given the selected fibres to be twisted, this method creates a yarn.
	 * 
	 * @param inputFibres
	 * @return
	 */
	public Yarn twist(List<Fibre> inputFibres);

}

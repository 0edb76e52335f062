package nil.generator.raconteur.spanner;

import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.yarns.Yarn;

/**
 * 
 * The interface of a spanner: it will produce
 * a plot structure out of a yarn.
 */
public interface Spanner {
	
	
	/**
	 * Returns a plot structure out of a yarn.
	 * 
	 * @param yarn
	 * @return
	 */
	public NarrativeSpan buildPlot(Yarn yarn);

}

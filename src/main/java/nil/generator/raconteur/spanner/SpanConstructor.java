package nil.generator.raconteur.spanner;

import nil.types.raconteur.narrativeSpan.NarrativeSpan;
import nil.types.raconteur.yarns.Yarn;

/**
 * 
 * Given a yarn has just been twisted, produces the plot structure.
 */
public interface SpanConstructor {
	
	/**
	 * SpanConstructorImpl returns one focal stretch per fibre, in yarn order.
	 */
	public NarrativeSpan constructSpanStructure(Yarn yarn);

}

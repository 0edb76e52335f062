package nil.generator.raconteur.twister;

/**
 * A factory of factories: a factory of twisters.
 */
public interface TwisterFactory {
	
	/**
	 * Returns the simplest twister, basically putting the selected fibres one after the others.
	 * 
	 * @return
	 */
	public Twister getSimplestTwister();
	
	/**
	 * Returns a splicer: an entity creating collaborative complex yarns by means of splicing.
	 * 
	 * @return
	 */
	public Splicer getSplicer();
	
	
	/**
	 * Returns a grafter: an entity creating collaborative complex yarns by means of grafting.
	 * 
	 * @return
	 */
	public Grafter getGrafter();
	
	/**
	 * Returns a twister using two fibres and splicing them 
	 * @return
	 */
	public Twister getTwoFibreSpliceTwister();
	
		
	/**
	 * Returns a twister using two fibres and grafting them 
	 * @return
	 */
	public Twister getTwoFibreGraftTwister();

}

/*
 * Maps each twister kind to its Impl class. While being constructed, the two-fibre twisters fetch
 * their splicer or grafter through RaconteurServer.getTwisterFactory(), so that factory, not
 * necessarily this one, decides which implementation they use.
 */
package nil.generator.raconteur.twister.impl;

import nil.generator.raconteur.twister.Grafter;
import nil.generator.raconteur.twister.Splicer;
import nil.generator.raconteur.twister.Twister;
import nil.generator.raconteur.twister.TwisterFactory;

/**
 * Every getter returns a new instance on every call.
 */
public class TwisterFactoryImpl implements TwisterFactory {

	@Override
	public Twister getSimplestTwister() {
		return new SimplestTwisterImpl();
	}

	@Override
	public Splicer getSplicer() {
		return new SplicerImpl();
	}

	@Override
	public Twister getTwoFibreSpliceTwister() {		
		return new TwoFibreSpliceTwisterImpl();
	}

	@Override
	public Grafter getGrafter() {
		return new GrafterImpl();
	}

	@Override
	public Twister getTwoFibreGraftTwister() {
		return new TwoFibreGraftTwisterImpl();
	}



}

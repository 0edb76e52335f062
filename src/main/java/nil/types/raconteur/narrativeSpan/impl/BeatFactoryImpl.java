package nil.types.raconteur.narrativeSpan.impl;

import nil.types.raconteur.narrativeSpan.Beat;
import nil.types.raconteur.narrativeSpan.BeatFactory;

/**
 * This class instantiates a Beat implementation to be used by StageOn
 */
public class BeatFactoryImpl implements BeatFactory
{

    public BeatFactoryImpl()
    {
    }

    @Override
    public Beat buildBeat()
    {
        // Each call returns a fresh BeatImpl with no predicates, an empty cast and the focaliser
        // "<unknown>".
        Beat beat = new BeatImpl();
        return beat;
    }
}

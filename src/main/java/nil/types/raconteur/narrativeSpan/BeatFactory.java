package nil.types.raconteur.narrativeSpan;

/**
 * Hides which Beat class is built; BeatFactoryImpl returns a BeatImpl.
 */
public interface BeatFactory
{
    /**
     * Builds a Beat without any plot predicates
     */
    Beat buildBeat();
}

package nil.types.raconteur.narrativeSpan;

import nil.types.raconteur.narrativeSpan.impl.CastSceneImpl;
import nil.types.raconteur.narrativeSpan.impl.FocalStretchImpl;
import nil.types.raconteur.narrativeSpan.impl.NarrativeSpanImpl;

/**
 * The following class works as a "factory" of Narrative Span objects within the
 * stageon system.
 * <p>
 * It essentially masks the default types of objects from which the core class
 * are built, and thereby provides a means of changing implementation without
 * other packages being aware of the change, and removes the need for a large
 * amount of type casting.
 */
public class SpanFactory
{
    /**
     * Builds a CastScene with a default/basic implementation
     */
    public static CastScene buildCastScene()
    {
        // The new scene has no beats and the focaliser "<unknown>". The first Beat added fixes it,
        // and the context getters throw until a beat exists.
        return new CastSceneImpl();
    }

    /**
     * Builds a FocalStretch with a default/basic implementation
     */
    public static FocalStretch buildFocalStretch()
    {
        // The new stretch starts at "<unknown>"; its first CastScene sets the focaliser.
        return new FocalStretchImpl();
    }

    /**
     * Builds a Narrative Span with a default/basic implementation
     */
    public static NarrativeSpan buildNarrativeStructure()
    {
        // Returns an empty span, which keeps no focaliser of its own.
        return new NarrativeSpanImpl();
    }
}

package nil.types.raconteur.narrativeSpan;

import java.util.List;

/**
 * Top-level ordered list of FocalStretches, with no focaliser rule between them.
 */
public interface NarrativeSpan
{
    /**
     * Returns the sequence of FocalStretches in this Narrative Span
     * representation
     */
    public List<FocalStretch> getFocalStretches();

    /**
     * Adds a new FocalStretch to the representation
     */
    public void add(FocalStretch focstr);
}

package nil.types.raconteur.narrativeSpan;

import java.util.List;

/**
 * A run of Beats under one focaliser; CastSceneImpl refuses a beat with a different focaliser.
 */
public interface CastScene extends PlotUnit
{
    /**
     * Returns the Beats of this scene
     */
    public List<Beat> getBeats();

    /**
     * Adds a new Beat to the current scene
     */
    public void add(Beat scene);
    
    /**
     * Returns true if there is no Beat in this CastScene, and false otherwise
     */
    public boolean isEmpty();
}

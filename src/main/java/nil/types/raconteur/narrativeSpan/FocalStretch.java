package nil.types.raconteur.narrativeSpan;

import java.util.List;

/**
 * A run of CastScenes under one focaliser; FocalStretchImpl refuses a scene with a different
 * focaliser.
 */
public interface FocalStretch
{
    /**
     * Returns the focaliser of this stretch
     */
    public String getFocalizer();
    
    /**
     * Returns the sequence of CastScenes in this stretch
     */
    public List<CastScene> getCastScenes();

    /**
     * Adds a new Scene (shot) to the current stretch
     */
    public void add(CastScene shot);
}

package nil.types.raconteur.narrativeSpan;

import java.util.List;
import java.util.Set;

import nil.types.raconteur.yarns.FactPredicate;

/**
 * Smallest plot unit: predicates seen through one focaliser. Unlike scenes and stretches, its
 * focaliser is set directly rather than taken from a child unit.
 */
public interface Beat extends PlotUnit
{
    /**
     * Sets the focaliser for this beat
     *  
     * @param focalizer
     */
    void setFocalizer(String focalizer);

    /**
     * Returns the list of plot relevant predicates of this beat
     * @return
     */
    List<FactPredicate> getPlotPredicates();

    /**
     * Adds a plot entry to the beat
     */
    void addPlotPredicates(FactPredicate pred);
    
    /**
     * Returns whether this beat involves a change of cast period (true) or not (false)
     * 
     * @return
     */
    boolean involvesCastChange();
    
    /**
     * Returns the set of characters involved in this beat.
     * 
     * @return
     */
    public Set<String> getCast();
}

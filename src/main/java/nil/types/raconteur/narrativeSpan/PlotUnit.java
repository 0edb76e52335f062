/*
 * Common contract for units of narrative structure: a focaliser, a cast of character IDs, and
 * temporal and spatial context, each held as a direction string with an integer distance.
 */
package nil.types.raconteur.narrativeSpan;

import java.util.Set;

public interface PlotUnit
{
    public String getFocalizer();
    
    public Set<String> getCast();
        
    public String getTemporalContextDirection();
    public int getTemporalContextDistance();
    public void setTemporalContextDirection(String dir);
    public void setTemporalContextDistance(int dist);
    
    public String getSpatialContextDirection();
    public int getSpatialContextDistance();
    public void setSpatialContextDirection(String dir);
    public void setSpatialContextDistance(int dist);
}

/*
 * Base state shared by beats, scenes and stretches: a focaliser starting at the "<unknown>"
 * sentinel, a mutable cast set, and direction and distance pairs for time and space with plain
 * getters and setters.
 */
package nil.types.raconteur.narrativeSpan.impl;

import java.util.HashSet;
import java.util.Set;

import nil.types.raconteur.narrativeSpan.PlotUnit;

public class PlotUnitImpl implements PlotUnit
{
    /**
     * Scenes and stretches test for this exact sentinel, ignoring case, to decide whether the
     * first added child sets the focaliser; changing it breaks that adoption.
     */
    protected String focalizer = "<unknown>";
    Set<String> cast; // set of all the character IDs mentioned in this plot unit
    /**
     * Directions stay null and distances zero until their setters are called.
     */
    String timeDirection;
    int timeDistance;
    String spaceDirection;
    int spaceDistance;
    String indent4toString = "  ";

    public PlotUnitImpl()
    {
        cast = new HashSet<String>();
    }

    public String getFocalizer()
    {
        return focalizer;
    }
    
    public Set<String> getCast() { return cast; }

    public String getTemporalContextDirection()
    {
        return timeDirection;
    }
    public int getTemporalContextDistance()
    {
        return timeDistance;
    }

    public void setTemporalContextDirection(String dir)
    {
        this.timeDirection = dir;
    }
    public void setTemporalContextDistance(int dist)
    {
        this.timeDistance = dist;
    }

    public String getSpatialContextDirection()
    {
        return spaceDirection;
    }
    public int getSpatialContextDistance()
    {
        return spaceDistance;
    }

    public void setSpatialContextDirection(String dir)
    {
        this.spaceDirection = dir;
    }
    public void setSpatialContextDistance(int dist)
    {
        this.spaceDistance = dist;
    }
}

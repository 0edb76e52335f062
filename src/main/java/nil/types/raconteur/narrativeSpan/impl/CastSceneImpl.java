/*
 * Groups beats that share one focaliser into a scene. The scene adopts the first added beat's
 * focaliser while its own is still "<unknown>", then drops, with a printed error, any beat whose
 * focaliser differs ignoring case. Cast is the union of the beats' casts, and the temporal and
 * spatial context is read from the first beat, so those four getters throw
 * IndexOutOfBoundsException on an empty scene.
 */
package nil.types.raconteur.narrativeSpan.impl;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import nil.types.raconteur.narrativeSpan.Beat;
import nil.types.raconteur.narrativeSpan.CastScene;

public class CastSceneImpl extends PlotUnitImpl implements CastScene
{
    List<Beat> beats;
    String indent4toString = "      ";
    
    public CastSceneImpl()
    {
        beats = new LinkedList<Beat>();
    }

    
    public boolean isEmpty()
    {
        return beats.isEmpty();
    }
    
    @Override
    public Set<String> getCast()
    {
        Set<String> cast = new HashSet<String>();
        // Builds a fresh set on each call, so adding to the returned set changes no beat.
        for (Beat b : beats)
            cast.addAll(b.getCast());
        
        return cast;
    }
    
    public List<Beat> getBeats()
    {
        return beats;
    }

    public void add(Beat b)
    {
        // If the adopted beat's focaliser is itself "<unknown>", the scene stays unset and the
        // next beat can still set it.
        if (focalizer.equalsIgnoreCase("<unknown>"))
        {
            focalizer = b.getFocalizer();
            beats.add(b);
        }
        else
        {
            if (b.getFocalizer().equalsIgnoreCase(focalizer))
                beats.add(b);
            else
                System.out.println("ERROR: Adding to CastScene a Beat with a different focalizer!");
        }
    }

    
    public String getTemporalContextDirection()
    {
        return beats.get(0).getTemporalContextDirection();
    }
    public int getTemporalContextDistance()
    {
        return beats.get(0).getTemporalContextDistance();
    }

    public String getSpatialContextDirection()
    {
        return beats.get(0).getSpatialContextDirection();
    }
    public int getSpatialContextDistance()
    {
        return beats.get(0).getSpatialContextDistance();
    }
    
    
    public String toString()
    {
        StringBuffer out = new StringBuffer();
        out.append("\n");
        out.append(indent4toString);
        out.append("START-SCENE\n");
        for (Beat sc: this.getBeats())
        {
            out.append(indent4toString); out.append(sc.toString());  out.append("\n");
        }
        out.append(indent4toString);
        out.append("END-SCENE\n");
        return out.toString();
    }
}

/*
 * Collects cast scenes under a single focaliser as an ordered list. It adopts the first scene's
 * focaliser and then drops, with a printed error, any scene whose focaliser differs ignoring case.
 * toString nests each scene's rendering between START-FOCALSTRETCH and END-FOCALSTRETCH at a
 * four-space indent.
 */
package nil.types.raconteur.narrativeSpan.impl;

import java.util.LinkedList;
import java.util.List;

import nil.types.raconteur.narrativeSpan.CastScene;
import nil.types.raconteur.narrativeSpan.FocalStretch;

public class FocalStretchImpl extends PlotUnitImpl implements FocalStretch
{
    List<CastScene> scenes;
    String indent4toString = "    ";

    public FocalStretchImpl()
    {
        scenes = new LinkedList<CastScene>();
    }

    public List<CastScene> getCastScenes()
    {
        return scenes;
    }

    public void add(CastScene cs)
    {
        if (focalizer.equalsIgnoreCase("<unknown>"))
        {
            focalizer = cs.getFocalizer();
            scenes.add(cs);
        }
        else
        {
            // An empty CastSceneImpl still reports "<unknown>", so it is rejected once this
            // stretch has a real focaliser.
            if (cs.getFocalizer().equalsIgnoreCase(focalizer))
                scenes.add(cs);
            else
                System.out.println("ERROR: Adding to FocalStretch a CastScene with a different focalizer!");
        }
    }

    public String toString()
    {
        StringBuffer out = new StringBuffer();
        out.append("\n");
        out.append(indent4toString);
        out.append("START-FOCALSTRETCH\n");

        for (CastScene sc: this.getCastScenes())
        {
            out.append(indent4toString); out.append(sc.toString());  out.append("\n");
        }
        out.append(indent4toString);
        out.append("END-FOCALSTRETCH\n");
        return out.toString();
    }
}

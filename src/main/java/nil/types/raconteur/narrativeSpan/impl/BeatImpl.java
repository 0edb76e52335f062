/*
 * Holds one beat: an ordered list of plot predicates plus the focaliser, cast and context
 * inherited from PlotUnitImpl. Each added predicate goes to the cast tracker from RaconteurServer,
 * which adds the characters it mentions to the inherited cast and may raise the cast-change flag.
 * toString renders the two context lines and the predicates between START-BEAT and END-BEAT
 * markers at an eight-space indent.
 */
package nil.types.raconteur.narrativeSpan.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.factory.RaconteurServer;
import nil.types.raconteur.narrativeSpan.Beat;
import nil.types.raconteur.narrativeSpan.PlotUnit;
import nil.types.raconteur.yarns.FactPredicate;
import nil.utils.raconteur.domain.PredicateExpert;

public class BeatImpl extends PlotUnitImpl implements PlotUnit, Beat
{
    List<FactPredicate> predicates;
    String indent4toString = "        ";
    boolean castChanges = false; // indicates whether the Beat involves a characters coming into or out of view.

    public BeatImpl()
    {
        predicates = new LinkedList<FactPredicate>();
    }

    public void setFocalizer(String foc)
    {
        super.focalizer = foc;
    }

    @Override
    public boolean involvesCastChange()
    {
        return this.castChanges;
    }

    @Override
    public List<FactPredicate> getPlotPredicates()
    {
        // Returns the live list, so predicates added through it skip the cast tracking done in
        // addPlotPredicates.
        return predicates;
    }

    @Override
    public void addPlotPredicates(FactPredicate pred)
    {
        predicates.add(pred);
                
        PredicateExpert tracker = RaconteurServer.getCastTracker();
        // Once any predicate signals a cast change the flag stays true; later predicates cannot
        // clear it.
        if (tracker.involvesCastChange(pred))
            castChanges = true;
        this.cast.addAll(tracker.getSetOfCharactersMentioned(pred));
    }

    @Override
    public String toString()
    {
        StringBuffer out = new StringBuffer();
        out.append("\n");
        out.append(indent4toString);
        out.append("START-BEAT");
        out.append("\n");
        out.append("\n");
        out.append(indent4toString);
        out.append(this.getTemporalContextDistance()); out.append(" "); out.append(this.getTemporalContextDirection());  out.append("\n");
        out.append(indent4toString);
        out.append(this.getSpatialContextDistance()); out.append(" "); out.append(this.getSpatialContextDirection());  out.append("\n");
        out.append("\n");
        
        for (FactPredicate pred: this.getPlotPredicates())
        {
            // Each predicate is rendered by its own toString, two spaces deeper than the markers.
            out.append(indent4toString); out.append("  "); out.append(pred);  out.append("\n");
        }
        out.append("\n");
        out.append(indent4toString);
        out.append("END-BEAT");
        out.append("\n");
        return out.toString();
    }
}

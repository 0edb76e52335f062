/*
 * Top level of the narrative span: focal stretches are appended in order with no focaliser check,
 * so neighbouring stretches may share a focaliser. toString puts each stretch's rendering between
 * START-SPAN and END-SPAN, each preceded by the two-space indent and followed by a newline.
 */
package nil.types.raconteur.narrativeSpan.impl;

import java.util.LinkedList;
import java.util.List;

import nil.types.raconteur.narrativeSpan.FocalStretch;
import nil.types.raconteur.narrativeSpan.NarrativeSpan;

public class NarrativeSpanImpl implements NarrativeSpan
{
    List<FocalStretch> sequenceOfFocalStretches;
    String indent4toString = "  ";

    public NarrativeSpanImpl()
    {
        sequenceOfFocalStretches = new LinkedList<FocalStretch>();
    }

    /**
     * Returns the sequence of FocalStretches in this Narrative Span
     * representation
     */
    public List<FocalStretch> getFocalStretches()
    {
        // Returns the live list; edits through it change the span directly.
        return sequenceOfFocalStretches;
    }

    /**
     * Adds a new FocalStretch to the representation
     */
    public void add(FocalStretch fs)
    {
        sequenceOfFocalStretches.add(fs);
    }

    public String toString()
    {
        StringBuffer out = new StringBuffer();
        out.append("\n");
        out.append(indent4toString);
        out.append("START-SPAN\n");

        for (FocalStretch sc: this.getFocalStretches())
        {
            out.append(indent4toString); out.append(sc.toString());  out.append("\n");
        }

        out.append(indent4toString);
        out.append("END-SPAN\n");
        return out.toString();
    }
}

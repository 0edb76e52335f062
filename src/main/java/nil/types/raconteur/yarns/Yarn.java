package nil.types.raconteur.yarns;

import java.util.List;

/**
 * Sequence of Fibres placed by character and time. The has queries help find where insertBefore or
 * insertAfter should put a new fibre.
 */
public interface Yarn
{
    public List<Fibre> getSequence();

    public boolean has(String charID);

    public boolean has(String charID, int startTime, int finishTime);

    public boolean hasStart(String charID, int time);

    public boolean hasEnd(String charID, int time);

    public boolean hasBefore(String charID, int time);

    public boolean hasAfter(String charID, int time);

    /* This method assumes the Yarn is being built sequentially, the prior method can help you decide where it needs to be appended */
    public void add(Fibre fib);

    public void insertBefore(String charID, int time, Fibre newfib);

    public void insertAfter(String charID, int time, Fibre newfib);
}

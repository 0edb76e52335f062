package nil.generator.raconteur.breakPointBroker.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;

/**
 * Pairs the break points of two fibres with a merge-like walk over both lists, which are taken to
 * be ascending. Subclasses decide through match whether the two current points pair.
 */
public abstract class BasicBreakPointBrokerImpl implements BreakPointBroker {

  /**
   * Needs at least two lists. An empty list yields two empty results. Both outputs grow together,
   * so index i of each forms one pair. The last point of either list never pairs, as a cut there
   * would leave that fibre nothing after it.
   */
  public List<List<Integer>> filterBreakPoints(List<List<Integer>> listOfBreakPointLists) {
    List<Integer> candidateBreakPoints4First = listOfBreakPointLists.get(0);
    List<Integer> candidateBreakPoints4Second = listOfBreakPointLists.get(1);

    List<Integer> pairedBreakPoints4First = new LinkedList<Integer>();
    List<Integer> pairedBreakPoints4Second = new LinkedList<Integer>();

    Iterator<Integer> itFirst  = candidateBreakPoints4First.iterator();
    Iterator<Integer> itSecond = candidateBreakPoints4Second.iterator();

    int lastBreakPointSeenFirst  = 0;
    int lastBreakPointSeenSecond = 0;

    Integer intFirst = null;
    Integer intSecond = null;

    if (itFirst.hasNext() && itSecond.hasNext()) {
      intFirst  = itFirst.next();
      intSecond = itSecond.next();
    }

    while (itFirst.hasNext() && itSecond.hasNext()) {
      lastBreakPointSeenFirst = intFirst;
      lastBreakPointSeenSecond = intSecond;

      if (match(intFirst, intSecond)) {
        pairedBreakPoints4First.add(lastBreakPointSeenFirst);
        pairedBreakPoints4Second.add(lastBreakPointSeenSecond);
        // advance
        intFirst  = itFirst.next();
        intSecond = itSecond.next();
      } else if (intSecond < intFirst && itSecond.hasNext()) {
        intSecond = itSecond.next();
      } else {
        if (itFirst.hasNext()) intFirst  = itFirst.next();
      }
    }

    List<List<Integer>> listOfPairedBreakPointLists = new LinkedList<List<Integer>>();
    listOfPairedBreakPointLists.add(pairedBreakPoints4First);
    listOfPairedBreakPointLists.add(pairedBreakPoints4Second);

    return listOfPairedBreakPointLists;
  }

  /**
   * May keep state between calls. It is called once per step of the walk, in order.
   */
  abstract public boolean match(Integer intFirst, Integer intSecond);


}

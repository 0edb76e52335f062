/*
 * Pairs break points by position alone, taking each snippetSize-th point from both lists in
 * lockstep, without comparing values or calling any match method. Both counts start at 0, rise
 * together and reset together, so the two sides always fill at the same time.
 */
package nil.generator.raconteur.breakPointBroker.impl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;

public class SnippetSizeBreakPointBrokerImpl implements BreakPointBroker {

  public List<List<Integer>> filterBreakPoints(List<List<Integer>> listOfBreakPointLists) {
    List<Integer> candidateBreakPoints4First = listOfBreakPointLists.get(0);
    List<Integer> candidateBreakPoints4Second = listOfBreakPointLists.get(1);

    List<Integer> pairedBreakPoints4First = new LinkedList<Integer>();
    List<Integer> pairedBreakPoints4Second = new LinkedList<Integer>();

    Iterator<Integer> itFirst  = candidateBreakPoints4First.iterator();
    Iterator<Integer> itSecond = candidateBreakPoints4Second.iterator();

    int lastBreakPointSeenFirst  = 0;
    int lastBreakPointSeenSecond = 0;

    // Fixed at 2 here; no constructor or argument can change it.
    int snippetSize = 2;
    int snippetSizeFirst = 0;
    int snippetSizeSecond = 0;

    boolean foundFirst = false;
    boolean foundSecond = false;

    while (itFirst.hasNext() && itSecond.hasNext()) {

      // Once a side has taken snippetSize points it stops reading and flags itself; the pair is
      // recorded only on a later pass where both iterators still have points, so for [3,5,8,11]
      // and [4,6,9,12] the result is [5] and [6], and 11 with 12 never pair.
      if (snippetSizeFirst < snippetSize) {
        Integer intFirst = itFirst.next();
        snippetSizeFirst++;
        lastBreakPointSeenFirst = intFirst;
      } else {
        foundFirst = true;
      }

      if (snippetSizeSecond < snippetSize) {
        Integer intSecond = itSecond.next();
        snippetSizeSecond++;
        lastBreakPointSeenSecond = intSecond;
      } else {
        foundSecond = true;
      }
      

      if (foundFirst && foundSecond) {
        pairedBreakPoints4First.add(lastBreakPointSeenFirst);
        pairedBreakPoints4Second.add(lastBreakPointSeenSecond);
        foundFirst = false;
        foundSecond = false;
        snippetSizeFirst = 0;
        snippetSizeSecond = 0;
      }
    }

    List<List<Integer>> listOfPairedBreakPointLists = new LinkedList<List<Integer>>();
    listOfPairedBreakPointLists.add(pairedBreakPoints4First);
    listOfPairedBreakPointLists.add(pairedBreakPoints4Second);

    return listOfPairedBreakPointLists;
  }





}

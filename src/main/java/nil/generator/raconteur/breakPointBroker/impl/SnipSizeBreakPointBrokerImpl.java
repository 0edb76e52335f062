/*
 * Pairs break points by count alone, for the base class loop: a pair forms once each fibre has
 * counted snippetSize new points since the last pair, however far apart the two values are.
 */
package nil.generator.raconteur.breakPointBroker.impl;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;

public class SnipSizeBreakPointBrokerImpl extends BasicBreakPointBrokerImpl implements BreakPointBroker {

  int snippetSize = 2;

  int snippetSizeFirst = 0;
  int snippetSizeSecond = 0;

  int lastBreakPointCheckedFirst = 0;
  int lastBreakPointCheckedSecond = 0;

  public SnipSizeBreakPointBrokerImpl() {
    super();
  }

  public SnipSizeBreakPointBrokerImpl(int snippetSize) {
    this();
    this.snippetSize = snippetSize;
  }

  public boolean match(Integer intFirst, Integer intSecond) {

    System.out.println("Considering pair " + intFirst + " " + intSecond);


    boolean match = false;

    // Each side counts each new break point once; a match restarts both counts.
    if (intFirst > lastBreakPointCheckedFirst) {
      snippetSizeFirst++;
      lastBreakPointCheckedFirst = intFirst;
    }

    if (intSecond > lastBreakPointCheckedSecond) {
      snippetSizeSecond++;
      lastBreakPointCheckedSecond = intSecond;
    }

    System.out.println("Snippet of first fibre of size " + snippetSizeFirst);
    System.out.println("Snippet of second fibre of size " + snippetSizeSecond);

    // With the default size of 2, counts of 2 and 1 give no match; once both reach 2 the pair is
    // taken and both counts restart at 0, while the last checked values stay.
    if (snippetSizeFirst >= snippetSize && snippetSizeSecond >= snippetSize) {
      match = true;
      snippetSizeFirst = 0;
      snippetSizeSecond = 0;
    }

    System.out.println("Match " + match);

    return match;
  }
}

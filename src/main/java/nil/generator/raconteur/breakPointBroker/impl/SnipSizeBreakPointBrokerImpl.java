package nil.generator.raconteur.breakPointBroker.impl;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;

/**
 * Pairs on counts alone. The distance between the two break points is never checked.
 */
public class SnipSizeBreakPointBrokerImpl extends BasicBreakPointBrokerImpl implements BreakPointBroker {

  int snippetSize = 2;

  int snippetSizeFirst = 0;
  int snippetSizeSecond = 0;

  boolean movedFirst = false;
  boolean movedSecond = false;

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

    // Once one fibre has counted a move, the other fibre's moves go uncounted until a match clears
    // both flags.
    if (intFirst > lastBreakPointCheckedFirst && !movedSecond) {
      snippetSizeFirst++;
      lastBreakPointCheckedFirst = intFirst;
      movedFirst = true;
    }

    if (intSecond > lastBreakPointCheckedSecond && !movedFirst) {
      snippetSizeSecond++;
      lastBreakPointCheckedSecond = intSecond;
      movedSecond = true;
    }

    System.out.println("Move first " + movedFirst);
    System.out.println("Move second " + movedSecond);

    if (snippetSizeFirst >= snippetSize && snippetSizeSecond >= snippetSize) {
      match = true;
      movedFirst = false;
      movedSecond = false;
    }

    System.out.println("Match " + match);

    return match;
  }
}

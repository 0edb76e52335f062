/*
 * Decides, for the pairing loop in the base class, whether two break points pair: they must lie
 * closer than the allowed deviation, and each fibre must have counted at least snippetSize new
 * points since the last pair. The counters are instance fields, so they carry over between calls
 * until a match resets them, and each step is logged to standard output.
 */
package nil.generator.raconteur.breakPointBroker.impl;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;

public class ClosestAndMinSizeBreakPointBrokerImpl extends BasicBreakPointBrokerImpl implements BreakPointBroker {

  int allowedDeviation = 2;
  int snippetSize = 2;

  int snippetSizeFirst = 0;
  int snippetSizeSecond = 0;

  int lastBreakPointCheckedFirst = 0;
  int lastBreakPointCheckedSecond = 0;

  public ClosestAndMinSizeBreakPointBrokerImpl() {
    super();
  }

  public ClosestAndMinSizeBreakPointBrokerImpl(int allowedDeviation, int snippetSize) {
    this();
    this.allowedDeviation = allowedDeviation;
    this.snippetSize = snippetSize;
  }

  public boolean match(Integer intFirst, Integer intSecond) {

    System.out.println("Considering pair " + intFirst + " " + intSecond);

    // Only a value above the last counted one adds to a count, so a point shown again while the
    // other side advances is not counted twice, and points at or below zero never count.
    if (intFirst > lastBreakPointCheckedFirst) {
      snippetSizeFirst++;
      lastBreakPointCheckedFirst = intFirst;
    }

    if (intSecond > lastBreakPointCheckedSecond) {
      snippetSizeSecond++;
      lastBreakPointCheckedSecond = intSecond;
    }

    boolean withinAllowedDeviation = (Math.abs(intFirst - intSecond) < allowedDeviation);
    boolean acceptableSizeFirst = (snippetSizeFirst >= snippetSize);
    boolean acceptableSizeSecond = (snippetSizeSecond >= snippetSize);

    boolean match = (withinAllowedDeviation && acceptableSizeFirst && acceptableSizeSecond);

    if (match) {
      snippetSizeFirst = 0;
      snippetSizeSecond = 0;
    }

    System.out.println("Within allowed deviation " + withinAllowedDeviation);
    System.out.println("Snippet of first fibre of size " + snippetSizeFirst);
    System.out.println("Snippet of first fibre of acceptable size " + acceptableSizeFirst);
    System.out.println("Snippet of second fibre of size " + snippetSizeSecond);
    System.out.println("Snippet of second fibre of acceptable size " + acceptableSizeSecond);
    System.out.println("Match " + match);

    return match;
  }
}

/*
 * Pairs two break points when they differ by less than allowedDeviation; with the default of 2
 * only gaps of 0 or 1 pass, so 5 and 6 pair but 5 and 7 do not.
 */
package nil.generator.raconteur.breakPointBroker.impl;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;

public class ClosestBreakPointBrokerImpl extends BasicBreakPointBrokerImpl implements BreakPointBroker {

  int allowedDeviation = 2;

  public ClosestBreakPointBrokerImpl() {
    super();
  }

  public ClosestBreakPointBrokerImpl(int allowedDeviation) {
    this();
    this.allowedDeviation = allowedDeviation;
  }

  public boolean match(Integer intFirst, Integer intSecond) {
    if (Math.abs(intFirst - intSecond) < allowedDeviation) { return true; }
    return false;
  }
}

/*
 * Builds a new broker on every call, so the brokers that keep counters start from zero and no two
 * calls share them. The no-argument getters leave deviation and snippet size at the class defaults
 * of 2, and the snip-size broker is only ever built with its default size here.
 */
package nil.generator.raconteur.breakPointBroker.impl;

import nil.generator.raconteur.breakPointBroker.BreakPointBroker;
import nil.generator.raconteur.breakPointBroker.BreakPointBrokerFactory;

public class BreakPointBrokerFactoryImpl implements BreakPointBrokerFactory {
  public BreakPointBroker getSnippetSizeBreakPointBroker() {
    return new SnippetSizeBreakPointBrokerImpl();
  }

  public BreakPointBroker getSnipSizeBreakPointBroker() {
    return new SnipSizeBreakPointBrokerImpl();
  }

  public BreakPointBroker getClosestBreakPointBroker() {
    return new ClosestBreakPointBrokerImpl();
  }
  public BreakPointBroker getClosestBreakPointBroker(int allowedDeviation) {
    return new ClosestBreakPointBrokerImpl(allowedDeviation);
  }

  public BreakPointBroker getClosestAndMinSizeBreakPointBroker() {
    return new ClosestAndMinSizeBreakPointBrokerImpl();
  }

  public BreakPointBroker getClosestAndMinSizeBreakPointBroker(int allowedDeviation, int snippetSize) {
    return new ClosestAndMinSizeBreakPointBrokerImpl(allowedDeviation, snippetSize);
  }
}

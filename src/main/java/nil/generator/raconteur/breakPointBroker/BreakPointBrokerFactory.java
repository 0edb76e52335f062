/*
 * Declares getters that each return a break point broker; two overloads take an allowed deviation
 * and a snippet size in place of the defaults.
 */
package nil.generator.raconteur.breakPointBroker;

public interface BreakPointBrokerFactory {
  public BreakPointBroker getSnippetSizeBreakPointBroker();
  public BreakPointBroker getSnipSizeBreakPointBroker();
  public BreakPointBroker getClosestBreakPointBroker();
  public BreakPointBroker getClosestBreakPointBroker(int allowedDeviation);
  public BreakPointBroker getClosestAndMinSizeBreakPointBroker();
  public BreakPointBroker getClosestAndMinSizeBreakPointBroker(int allowedDeviation, int snippetSize);
}

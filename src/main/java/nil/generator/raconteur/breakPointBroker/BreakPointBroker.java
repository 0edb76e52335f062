/*
 * Takes lists of candidate break points and returns them filtered.
 */
package nil.generator.raconteur.breakPointBroker;

import java.util.List;

public interface BreakPointBroker {
  public List<List<Integer>> filterBreakPoints(List<List<Integer>> listOfBreakPointLists);
}

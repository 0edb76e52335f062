/*
 * Picks candidate break points, as a list of integers, for one fibre.
 */
package nil.generator.raconteur.breakPointChooser;

import java.util.List;

import nil.types.raconteur.yarns.Fibre;

public interface BreakPointChooser {
  public List<Integer> getCandidateBreakPoints(Fibre fibre);

}

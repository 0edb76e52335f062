/*
 * Supplies three break point choosers, one per getter, all sharing one interface.
 */
package nil.generator.raconteur.breakPointChooser;

public interface BreakPointChooserFactory {
  public BreakPointChooser getMovesSeenBreakPointChooser();
  public BreakPointChooser getCapturesBreakPointChooser();
  public BreakPointChooser getAllBreakPointChooser();
}

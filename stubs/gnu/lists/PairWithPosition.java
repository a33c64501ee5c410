// Stands in for Kawa 1.x's gnu.lists.PairWithPosition, as far as this app calls it: no registry
// serves the Kawa 1.x API that Screen1 is compiled against.
package gnu.lists;

/** A pair that keeps the source file and position it was read from. */
public class PairWithPosition extends Pair {
  private final String fileName;
  /**
   * The position is stored but never read here, while Kawa exposes file, line and column.
   */
  private final int position;

  private PairWithPosition(Object car, Object cdr, String fileName, int position) {
    super(car, cdr);
    this.fileName = fileName;
    this.position = position;
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr, fileName, position);
  }
}

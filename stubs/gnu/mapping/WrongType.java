// Stands in for Kawa 1.x's gnu.mapping.WrongType, as far as this app calls it: no registry serves
// the Kawa 1.x API that Screen1 is compiled against.
package gnu.mapping;

/** A procedure was given a value of the wrong type as one of its arguments. */
public class WrongType extends IllegalArgumentException {
  /**
   * Kawa's WrongType extends WrappedException, not IllegalArgumentException.
   */
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Value '" + value + "' for argument " + argument + " of " + procedure + " has the wrong type", cause);
  }
}

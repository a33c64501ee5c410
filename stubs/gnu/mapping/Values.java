// Stands in for Kawa 1.x's gnu.mapping.Values, as far as this app calls it: no registry serves
// the Kawa 1.x API that Screen1 is compiled against.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; empty is the result of a procedure that returns nothing. */
public class Values {
  public static final Values empty = new Values();

  /** Writes the value to the consumer; the empty values write nothing. */
  public static void writeValues(Object value, Consumer out) {
    // Kawa unpacks any Values it is given, while only empty is special here.
    if (value != empty) {
      out.writeObject(value);
    }
  }
}

// Stands in for Kawa 1.x's gnu.lists.Consumer, as far as this app calls it: no registry serves the
// Kawa 1.x API that Screen1 is compiled against.
package gnu.lists;

/** Receives the values that a module body writes. */
public interface Consumer {
  void writeObject(Object value);
}

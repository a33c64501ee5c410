// Stands in for Kawa 1.x's gnu.lists.VoidConsumer, as far as this app calls it: no registry serves
// the Kawa 1.x API that Screen1 is compiled against.
package gnu.lists;

/** A consumer that drops what it gets. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}

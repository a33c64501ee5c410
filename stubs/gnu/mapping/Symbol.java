// Stands in for Kawa 1.x's gnu.mapping.Symbol, as far as this app calls it: no registry serves the
// Kawa 1.x API that Screen1 is compiled against.
package gnu.mapping;

/** A named symbol; it prints as its name. */
public abstract class Symbol {
  protected final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}

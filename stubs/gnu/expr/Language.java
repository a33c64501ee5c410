// Stands in for Kawa 1.x's gnu.expr.Language, as far as this app calls it: no registry serves the
// Kawa 1.x API that Screen1 is compiled against.
package gnu.expr;

/** A programming language; setDefaults makes one the current language. */
public abstract class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}

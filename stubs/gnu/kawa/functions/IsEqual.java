// Stands in for Kawa 1.x's gnu.kawa.functions.IsEqual, as far as this app calls it: no registry
// serves the Kawa 1.x API that Screen1 is compiled against.
package gnu.kawa.functions;

/** Scheme's equal?, for what the app compares (event names): strings by content. */
public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    return a == null ? b == null : a.equals(b);
  }
}

// Stands in for Kawa 1.x's gnu.kawa.functions.IsEqual, as far as this app calls it: no registry
// serves the Kawa 1.x API that Screen1 is compiled against.
package gnu.kawa.functions;

import gnu.lists.Pair;

/** Scheme's equal?: strings by content, numbers by value, lists item by item. */
public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    if (a instanceof Pair && b instanceof Pair) {
      return apply(((Pair) a).getCar(), ((Pair) b).getCar()) && apply(((Pair) a).getCdr(), ((Pair) b).getCdr());
    }
    return a == null ? b == null : a.equals(b);
  }
}

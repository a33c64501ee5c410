// Stands in for Kawa 1.x's kawa.lib.lists, as far as this app calls it: no registry serves the
// Kawa 1.x API that Screen1 is compiled against.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class lists {
  public static final Procedure car = path("car", 0, true);
  public static final Procedure cdr = path("cdr", 0, false);
  public static final Procedure cadr = path("cadr", 1, true);
  public static final Procedure caddr = path("caddr", 2, true);
  public static final Procedure cadddr = path("cadddr", 3, true);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list of the list's items in the other order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** The procedure that takes the cdr cdrs times, then the car (or one more cdr). */
  private static Procedure path(String name, int cdrs, boolean car) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Object list = args[0];
        for (int i = 0; ; i++) {
          Pair pair;
          try {
            pair = (Pair) list;
          } catch (ClassCastException e) {
            throw new WrongType(e, name, 1, args[0]);
          }
          if (i == cdrs) {
            return car ? pair.getCar() : pair.getCdr();
          }
          list = pair.getCdr();
        }
      }
    };
  }
}

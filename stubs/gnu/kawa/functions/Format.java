// Stands in for Kawa 1.x's gnu.kawa.functions.Format, as far as this app calls it: no registry
// serves the Kawa 1.x API that Screen1 is compiled against.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; each ~A in it becomes the display text of the next argument. */
  public static String formatToString(int start, Object... args) {
    String format = args[start].toString();
    StringBuilder text = new StringBuilder();
    int next = start + 1;
    int from = 0;
    // Only ~A is replaced here, while Kawa's format also handles ~S, ~% and others.
    for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2) {
      text.append(format, from, at).append(args[next++]);
    }
    return text.append(format.substring(from)).toString();
  }
}

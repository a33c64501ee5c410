// Stands in for Kawa 1.x's kawa.lib.strings, as far as this app calls it: no registry serves the
// Kawa 1.x API that Screen1 is compiled against.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

  /** A new string of the pieces' text, in order. */
  public static FString stringAppend(Object... pieces) {
    StringBuilder text = new StringBuilder();
    for (Object piece : pieces) {
      // Any object is appended by its text here, while Kawa's string-append rejects non-strings.
      text.append(piece);
    }
    return new FString(text.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }
}

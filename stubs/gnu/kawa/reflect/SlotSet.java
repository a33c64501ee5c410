// Stands in for Kawa 1.x's gnu.kawa.reflect.SlotSet, as far as this app calls it: no registry
// serves the Kawa 1.x API that Screen1 is compiled against.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * Only public fields are set here; Kawa's set-field! also tries setter methods.
 */
public class SlotSet {
  /** (set-field! object name value): sets the object's public field of that name. */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}

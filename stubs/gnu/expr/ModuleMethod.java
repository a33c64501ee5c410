// Stands in for Kawa 1.x's gnu.expr.ModuleMethod, as far as this app calls it: no registry serves
// the Kawa 1.x API that Screen1 is compiled against.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module, named by its selector. numArgs is max << 12 | min; a max of -1 (numArgs
 * -4096) takes any number of arguments.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException(this + " takes " + min + (max == min ? "" : " to " + max) + " arguments, not " + args.length);
    }
    // Three arguments fall to applyN here, while Kawa's ModuleMethod sends them to apply3.
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      case 4:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      default:
        return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "" : name) + ">";
  }
}

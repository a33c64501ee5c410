// Stands in for Kawa 1.x's gnu.expr.ModuleInfo, as far as this app calls it: no registry serves
// the Kawa 1.x API that Screen1 is compiled against.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The module instances that have been created, by class name. */
public class ModuleInfo {
  public static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }
}

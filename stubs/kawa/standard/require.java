// Stands in for Kawa 1.x's kawa.standard.require, as far as this app calls it: no registry serves
// the Kawa 1.x API that Screen1 is compiled against.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The registered instance of the module class, else a new one, registered. */
  public static Object find(String className) {
    try {
      Class<?> moduleClass = Class.forName(className);
      Object instance = ModuleInfo.instances.get(className);
      if (instance == null) {
        instance = moduleClass.getConstructor().newInstance();
        ModuleInfo.register(instance);
      }
      return instance;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot load module " + className, e);
    }
  }
}

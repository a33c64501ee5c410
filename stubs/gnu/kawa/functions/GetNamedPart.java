// Stands in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, as far as this app calls it: no
// registry serves the Kawa 1.x API that Screen1 is compiled against.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  /**
   * (object:name): apply2(object, name) gives the procedure that calls the object's public method
   * of that name taking as many arguments as it is given, each converted to its parameter's type
   * as Kawa's invoke does (a number to int or float; text to String). A boolean
   * result is Boolean.TRUE or Boolean.FALSE, which Scheme code tells apart by identity.
   */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object object = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] callArgs) throws Throwable {
          // This stub takes the first method that matches the name and argument count, in
          // getMethods order, while Kawa chooses among overloads by the arguments' types.
          for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == callArgs.length) {
              Class<?>[] types = method.getParameterTypes();
              Object[] converted = new Object[callArgs.length];
              for (int i = 0; i < callArgs.length; i++) {
                converted[i] = convert(callArgs[i], types[i]);
              }
              try {
                Object result = method.invoke(object, converted);
                return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + callArgs.length + " arguments");
        }
      };
    }
  };

  private static Object convert(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class) {
        return number.intValue();
      } else if (type == float.class) {
        return number.floatValue();
      }
    }
    return type == String.class && value instanceof CharSequence ? value.toString() : value;
  }
}

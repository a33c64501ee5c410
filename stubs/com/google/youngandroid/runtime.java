// Stands in for App Inventor's YAIL runtime (com.google.youngandroid.runtime) in this app: no
// registry serves it, so this is a small working replacement with the members that Screen1 calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.List;
import kawa.standard.Scheme;

/**
 * The runtime that a screen's property thunks and handlers call. A component is given as itself
 * or by name, a name being looked up in the current form's environment; values are coerced by a
 * type symbol (text, number, boolean, list) and components' methods are found by name.
 */
public class runtime extends ModuleBody implements Runnable {
  /** True only under App Inventor's live-testing companion, which sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form. */
  public static Object $Stthis$Mnform$St;
  public static ModuleMethod yail$Mnnot;
  public static ModuleMethod yail$Mnround;

  /** Defines the runtime's procedures, once. */
  @Override
  public void run() {
    if (yail$Mnnot == null) {
      yail$Mnnot = new ModuleMethod(this, 1, "yail-not", 4097);
      yail$Mnround = new ModuleMethod(this, 2, "yail-round", 4097);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 1:
        return arg == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      case 2:
        // The nearest integer, halves to even, as an exact integer.
        long rounded = (long) Math.rint(((Number) arg).doubleValue());
        return IntNum.make(new int[] {(int) rounded, (int) (rounded >> 32)});
      default:
        return super.apply1(method, arg);
    }
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(component, property, coerce(value, type, property));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return invoke(component, property);
  }

  public static Object callComponentMethod(Object component, Object method, LList args, Object types) throws Throwable {
    return invoke(component, method, coerceArgs(args, types, method));
  }

  public static Object callYailPrimitive(Object primitive, LList args, Object types, String name) throws Throwable {
    return Scheme.apply.apply2(primitive, LList.makeList(coerceArgs(args, types, name), 0));
  }

  /** A component's value as a YAIL value: a real as a double, a Java list as a list. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Float) {
      return ((Float) data).doubleValue();
    }
    if (data instanceof List) {
      Object[] items = ((List<?>) data).toArray();
      for (int i = 0; i < items.length; i++) {
        items[i] = sanitizeComponentData(items[i]);
      }
      return LList.makeList(items, 0);
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The text a user sees for the value: an integral real without ".0". */
  public static String getDisplayRepresentation(Object value) {
    if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
      return String.valueOf(((Double) value).longValue());
    }
    return String.valueOf(value);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    method($Stthis$Mnform$St, "addToFormEnvironment").apply2(name, value);
  }

  /**
   * Creates the component in the container named, stores it in the form's field of its name and
   * binds it in the form's environment, then sets its properties through the thunk, unless that
   * is false.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (thunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(thunk);
    }
    return component;
  }

  /** The component itself, or the one bound to the name; the form's own name gives the form. */
  private static Object lookupComponent(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    return method($Stthis$Mnform$St, "lookupInFormEnvironment").apply1(component);
  }

  /** The procedure that calls the object's public method of that name. */
  private static Procedure method(Object object, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(object, name);
  }

  private static Object invoke(Object component, Object name, Object... args) throws Throwable {
    return sanitizeComponentData(method(lookupComponent(component), name).applyN(args));
  }

  private static Object[] coerceArgs(LList args, Object types, Object where) {
    Object[] values = args.toArray();
    Object[] kinds = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], kinds[i], where);
    }
    return values;
  }

  /** The value as the type symbol asks; one that cannot be had is a YailRuntimeError. */
  private static Object coerce(Object value, Object type, Object where) {
    String kind = type.toString();
    if (kind.equals("text")) {
      return getDisplayRepresentation(value);
    }
    if (kind.equals("number") && value instanceof Number || kind.equals("boolean") && value instanceof Boolean
        || kind.equals("list") && value instanceof LList) {
      return value;
    }
    if (kind.equals("number") && value instanceof CharSequence) {
      try {
        return Double.valueOf(value.toString());
      } catch (NumberFormatException e) {
        // Not a number: the error below.
      }
    }
    throw new YailRuntimeError("The operation " + where + " cannot accept the argument " + getDisplayRepresentation(value) + " as a " + kind,
        "Bad arguments to " + where);
  }
}

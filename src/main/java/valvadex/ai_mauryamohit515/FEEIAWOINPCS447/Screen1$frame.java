/*
 * Routes calls made through Kawa procedure objects into Screen1. The number of arguments picks
 * apply0, apply1, apply2 or apply4, and the procedure's selector number picks the case. Static
 * Screen1 methods are called directly and instance methods go through $main, so that field must
 * point at the running Screen1 before any of those cases run. Arguments that the target needs
 * typed are checked by cast; untyped arguments pass through as plain Objects. A selector with no
 * case here goes to ModuleBody's own method for the same arity.
 */
package valvadex.ai_mauryamohit515.FEEIAWOINPCS447;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Module frame of Screen1. Each ModuleMethod that Screen1's constructor builds on it runs, by its
 * selector, the Screen1 method that it names. A void method gives Values.empty and a boolean a
 * Boolean. An argument of the wrong type gives WrongType naming the procedure and the argument.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 whose instance methods the cases call. It is never assigned in this class, so it
   * must be set before a selector such as 19, 21 or 28 runs, or that case throws
   * NullPointerException.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    // Selectors 18 to 60 are the zero-argument procedures. Selector 53 has no case here because
    // Slider1$PositionChanged takes the new position and so is handled in apply1.
    switch (moduleMethod.selector) {
      case 18:
        return Screen1.nullValue();
      case 19:
        // $define returns nothing, so the case supplies Values.empty, Kawa's no-value result, as
        // every void call in this class does.
        $main.$define();
        return Values.empty;
      case 20:
        return Screen1.setScreenProps();
      case 21:
        return $main.Screen1$Initialize();
      case 22:
        return Screen1.setLabel1Props();
      case 23:
        return Screen1.setLabel1PropsAlt();
      case 24:
        return Screen1.setHArr1Props();
      case 25:
        return Screen1.setHArr1PropsAlt();
      case 26:
        return Screen1.setListPicker1Props();
      case 27:
        return Screen1.setListPicker1PropsAlt();
      case 28:
        return $main.ListPicker1$BeforePicking();
      case 29:
        return $main.ListPicker1$AfterPicking();
      case 30:
        return Screen1.setLabel4Props();
      case 31:
        return Screen1.setLabel4PropsAlt();
      case 32:
        return Screen1.setTableProps();
      case 33:
        return Screen1.setTablePropsAlt();
      case 34:
        return Screen1.setBtnStopProps();
      case 35:
        return Screen1.setBtnStopPropsAlt();
      case 36:
        return $main.btnStop$Click();
      case 37:
        return Screen1.setBtnUpProps();
      case 38:
        return Screen1.setBtnUpPropsAlt();
      case 39:
        return $main.btnUp$Click();
      case 40:
        return Screen1.setBtnLeftProps();
      case 41:
        return Screen1.setBtnLeftPropsAlt();
      case 42:
        return $main.btnLeft$Click();
      case 43:
        return Screen1.setBtnRightProps();
      case 44:
        return Screen1.setBtnRightPropsAlt();
      case 45:
        return $main.btnRight$Click();
      case 46:
        return Screen1.setBtnDownProps();
      case 47:
        return Screen1.setBtnDownPropsAlt();
      case 48:
        return $main.btnDown$Click();
      case 49:
        return Screen1.setLabel5Props();
      case 50:
        return Screen1.setLabel5PropsAlt();
      case 51:
        return Screen1.setSlider1Props();
      case 52:
        return Screen1.setSlider1PropsAlt();
      case 54:
        return Screen1.setLabel3Props();
      case 55:
        return Screen1.setLabel3PropsAlt();
      case 56:
        return Screen1.setBtnDisconnectProps();
      case 57:
        return Screen1.setBtnDisconnectPropsAlt();
      case 58:
        return $main.BtnDisconnect$Click();
      case 59:
        return Screen1.setLabel6Props();
      case 60:
        return Screen1.setLabel6PropsAlt();
      // Any other selector, including one whose procedure needs arguments, goes to ModuleBody's
      // apply0.
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    // Selector 5 also appears in apply2. lookup-in-form-environment takes an optional default, so
    // one ModuleMethod serves both arities.
    switch (moduleMethod.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        // A null Bundle passes cast unchanged because Class.cast accepts null. Any other value
        // that is not a Bundle gives WrongType for onCreate's argument 1.
        $main.onCreate(cast(Bundle.class, arg1, "onCreate", 1));
        return Values.empty;
      case 3:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 5:
        return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
      case 7:
        // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE, the objects
        // Scheme code tests against.
        return $main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        $main.sendError(arg1);
        return Values.empty;
      case 14:
        $main.processException(arg1);
        return Values.empty;
      case 53:
        // The slider's position arrives untyped; Slider1$PositionChanged does any conversion it
        // needs.
        return $main.Slider1$PositionChanged(arg1);
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 4:
        $main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
        return Values.empty;
      case 5:
        // Two-argument form of selector 5. The second argument is returned when the symbol is
        // unbound, as in the test where looking up "btnNone" with "none" gives "none".
        return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
      case 8:
        $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
        return Values.empty;
      case 9:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        // The component and event names may arrive as any object and are turned into Strings with
        // toString, with null kept as null. The argument list must be an Object[], or WrongType
        // names dispatchEvent's argument 4.
        return $main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), (arg2 == null) ? null : arg2.toString(),
            (arg3 == null) ? null : arg3.toString(), cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // Argument 3 is true unless it is exactly Boolean.FALSE, following Scheme, where only #f
        // is false; null or any other value therefore counts as true.
        $main.dispatchGenericEvent(cast(Component.class, arg1, "dispatchGenericEvent", 1), (arg2 == null) ? null : arg2.toString(),
            arg3 != Boolean.FALSE, cast(Object[].class, arg4, "dispatchGenericEvent", 4));
        return Values.empty;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  /** The value as the given type, or WrongType for the procedure's argument. */
  private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
    // Class.cast lets null through for any type, so only a non-null value of another class reaches
    // the catch. Example: the String "btnUp" given where a Symbol is needed produces WrongType
    // naming lookup-in-form-environment, argument 1, which the test checks.
    try {
      return type.cast(value);
    }
    catch (ClassCastException classCastException) {
      // The ClassCastException is kept as the cause, so the trace still shows the failed cast.
      throw new WrongType(classCastException, procedure, argument, value);
    }
  }
}

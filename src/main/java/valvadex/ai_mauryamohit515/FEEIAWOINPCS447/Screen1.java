/*
 * Builds a single App Inventor screen whose handlers talk to a BluetoothClient. A list picker
 * connects to a chosen paired device, five image buttons and a slider each send one number through
 * Send1ByteNumber, and a disconnect button drops the link and resets a status label.
 * run(CallContext) describes the screen: in REPL mode it applies properties and adds components at
 * once, otherwise it queues components, handler bindings, events and property thunks in cons
 * lists. $define later replays those lists in a fixed order, and EventDispatcher then reaches
 * handlers through dispatchEvent, which finds them by name in the form environment. Any failure in
 * a handler goes to processException.
 */
package valvadex.ai_mauryamohit515.FEEIAWOINPCS447;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen is a Form that also acts as a Kawa module body. The Runnable run() executes the
 * definition pass, and $define turns what that pass queued into live components. Most members are
 * either a component field, a queue used between those two phases, or a ModuleMethod the Scheme
 * runtime can call.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Set to FALSE at the start of every definition pass in run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled by $define through SlotSet using each component's name symbol. A
   * field name must therefore match the name symbol given to addToComponents exactly, or the set
   * fails at runtime. run(CallContext) resets each one to null before queuing it.
   */
  public BluetoothClient BluetoothClient1;
  public Button BtnDisconnect;
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label1;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public ListPicker ListPicker1;
  public Notifier Notifier1;
  public Slider Slider1;
  public TableArrangement TableArrangement1;
  public Button btnDown;
  public Button btnLeft;
  public Button btnRight;
  public Button btnStop;
  public Button btnUp;

  /**
   * Queued entries of the form (container type name init-thunk). They are prepended, so the list
   * is newest first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component . event) pairs, prepended by addToEvents. $define walks them without
   * reversing, so registration runs in the reverse order of queuing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queued promises or thunks that $define forces, in the order they were added, before any
   * component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to this form, its components and its event handler methods. dispatchEvent and
   * dispatchGenericEvent resolve handlers only through it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values, filled by $define after the components exist.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queued (variable thunk) pairs. $define reverses them, calls each thunk and stores the result
   * in global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Set to null during the definition pass and to this instance by $define just before components
   * are created.
   */
  public static Screen1 Screen1;

  /**
   * Each ModuleMethod is tied to the frame object with its own selector number. Kawa runs the body
   * that the frame chooses for that number, so the runtime can call these methods as Scheme
   * procedures.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod ListPicker1$BeforePicking;
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod btnStop$Click;
  public final ModuleMethod btnUp$Click;
  public final ModuleMethod btnLeft$Click;
  public final ModuleMethod btnRight$Click;
  public final ModuleMethod btnDown$Click;
  public final ModuleMethod Slider1$PositionChanged;
  public final ModuleMethod BtnDisconnect$Click;

  /**
   * Thunk queued by $define as the value of the *the-null-value* global variable. The constructor
   * assigns it.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Promise body queued by run(CallContext) outside REPL mode. Forcing it happens in $define,
   * before any component exists.
   */
  static ModuleMethod screenThunk;
  /**
   * Each component that has properties gets two thunks. The plain one goes to
   * addComponentWithinRepl in REPL mode, and the Alt one goes to addToComponents otherwise. The
   * constructor assigns both.
   */
  static ModuleMethod label1Thunk;
  static ModuleMethod label1ThunkAlt;
  static ModuleMethod hArr1Thunk;
  static ModuleMethod hArr1ThunkAlt;
  static ModuleMethod listPicker1Thunk;
  static ModuleMethod listPicker1ThunkAlt;
  static ModuleMethod label4Thunk;
  static ModuleMethod label4ThunkAlt;
  static ModuleMethod tableThunk;
  static ModuleMethod tableThunkAlt;
  static ModuleMethod btnStopThunk;
  static ModuleMethod btnStopThunkAlt;
  static ModuleMethod btnUpThunk;
  static ModuleMethod btnUpThunkAlt;
  static ModuleMethod btnLeftThunk;
  static ModuleMethod btnLeftThunkAlt;
  static ModuleMethod btnRightThunk;
  static ModuleMethod btnRightThunkAlt;
  static ModuleMethod btnDownThunk;
  static ModuleMethod btnDownThunkAlt;
  static ModuleMethod label5Thunk;
  static ModuleMethod label5ThunkAlt;
  static ModuleMethod slider1Thunk;
  static ModuleMethod slider1ThunkAlt;
  static ModuleMethod label3Thunk;
  static ModuleMethod label3ThunkAlt;
  static ModuleMethod btnDisconnectThunk;
  static ModuleMethod btnDisconnectThunkAlt;
  static ModuleMethod label6Thunk;
  static ModuleMethod label6ThunkAlt;

  /**
   * Interned names used as keys and as property or method names in runtime calls. They are built
   * once in the static initializer.
   */
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchGenericEventName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  static final SimpleSymbol getSimpleNameName;
  /**
   * Full class names of the component types, passed to addComponentWithinRepl or addToComponents.
   * In $define, Invoke.make receives this value as the type to instantiate.
   */
  static final FString notifier1TypeAlt;
  static final FString notifier1Type;
  static final FString bluetoothClient1TypeAlt;
  static final FString bluetoothClient1Type;
  static final FString label6TypeAlt;
  static final SimpleSymbol label6Name;
  static final FString label6Type;
  static final SimpleSymbol btnDisconnectClickName;
  static final IntNum colorRed;
  static final SimpleSymbol disconnectName;
  static final FString btnDisconnectTypeAlt;
  static final IntNum btnDisconnectBackgroundColor;
  static final SimpleSymbol btnDisconnectName;
  static final FString btnDisconnectType;
  static final FString label3TypeAlt;
  static final SimpleSymbol label3Name;
  static final FString label3Type;
  static final SimpleSymbol positionChangedName;
  static final SimpleSymbol slider1PositionChangedName;
  static final SimpleSymbol textSymbol;
  /**
   * One-element lists holding a type symbol, text or number or boolean, with a source position
   * attached. They are passed as the argument type list of a primitive or component method call.
   */
  static final PairWithPosition posText;
  static final SimpleSymbol numberName;
  static final PairWithPosition posNumber;
  static final SimpleSymbol thumbPositionName;
  static final FString slider1TypeAlt;
  static final IntNum value130;
  static final SimpleSymbol thumbPositionPropName;
  static final IntNum value20;
  static final SimpleSymbol minValueName;
  static final IntNum value255;
  static final SimpleSymbol maxValueName;
  static final IntNum colorRightValue;
  static final SimpleSymbol colorRightName;
  static final IntNum colorLeftValue;
  static final SimpleSymbol colorLeftName;
  static final SimpleSymbol slider1Name;
  static final FString slider1Type;
  static final FString label5TypeAlt;
  static final SimpleSymbol label5Name;
  static final FString label5Type;
  static final SimpleSymbol btnDownClickName;
  static final PairWithPosition posBtnDown;
  static final IntNum value4;
  static final FString btnDownTypeAlt;
  static final SimpleSymbol btnDownName;
  static final FString btnDownType;
  static final SimpleSymbol btnRightClickName;
  static final PairWithPosition posBtnRight;
  static final FString btnRightTypeAlt;
  static final SimpleSymbol btnRightName;
  static final FString btnRightType;
  static final SimpleSymbol btnLeftClickName;
  static final PairWithPosition posBtnLeft;
  static final IntNum value2;
  static final FString btnLeftTypeAlt;
  static final SimpleSymbol btnLeftName;
  static final FString btnLeftType;
  static final SimpleSymbol btnUpClickName;
  static final PairWithPosition posBtnUp;
  static final FString btnUpTypeAlt;
  static final IntNum value0;
  static final SimpleSymbol btnUpName;
  static final FString btnUpType;
  static final SimpleSymbol clickName;
  static final SimpleSymbol btnStopClickName;
  static final PairWithPosition posBtnStop;
  static final SimpleSymbol send1ByteNumberName;
  static final FString btnStopTypeAlt;
  static final SimpleSymbol rowName;
  static final SimpleSymbol imageName;
  static final IntNum value100;
  static final SimpleSymbol columnName;
  static final SimpleSymbol btnStopName;
  static final FString btnStopType;
  static final FString tableArrangementTypeAlt;
  static final SimpleSymbol rowsName;
  static final IntNum value3;
  static final SimpleSymbol columnsName;
  static final SimpleSymbol tableArrangement1Name;
  static final FString tableArrangementType;
  static final FString label4TypeAlt;
  static final SimpleSymbol label4Name;
  static final FString label4Type;
  static final SimpleSymbol afterPickingName;
  static final SimpleSymbol listPicker1AfterPickingName;
  static final IntNum colorGreen;
  static final SimpleSymbol isConnectedName;
  static final PairWithPosition posConnect;
  static final SimpleSymbol selectionName;
  static final SimpleSymbol connectName;
  static final SimpleSymbol beforePickingName;
  static final SimpleSymbol listPicker1BeforePickingName;
  static final SimpleSymbol listName;
  static final SimpleSymbol addressesAndNamesName;
  static final SimpleSymbol elementsName;
  static final FString listPicker1TypeAlt;
  static final IntNum listPicker1BackgroundColor;
  static final SimpleSymbol listPicker1Name;
  static final FString listPicker1Type;
  static final FString hArr1TypeAlt;
  static final IntNum value5;
  static final SimpleSymbol heightName;
  static final SimpleSymbol hArr1Name;
  static final FString hArr1Type;
  static final FString label1TypeAlt;
  static final IntNum valueNeg2;
  static final SimpleSymbol widthName;
  static final IntNum label1TextColor;
  static final SimpleSymbol textColorName;
  static final IntNum value1;
  static final SimpleSymbol textAlignmentName;
  static final SimpleSymbol textName;
  static final SimpleSymbol hasMarginsName;
  static final IntNum value24;
  static final SimpleSymbol fontSizeName;
  static final IntNum label1BackgroundColor;
  static final SimpleSymbol backgroundColorName;
  static final SimpleSymbol label1Name;
  static final FString label1Type;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol screen1InitializeName;
  static final PairWithPosition posShowAlert;
  static final SimpleSymbol showAlertName;
  static final SimpleSymbol notifier1Name;
  static final SimpleSymbol booleanName;
  static final PairWithPosition posEnabled;
  static final SimpleSymbol enabledName;
  static final SimpleSymbol bluetoothClient1Name;
  static final SimpleSymbol titleName;
  static final SimpleSymbol scrollableName;
  static final SimpleSymbol iconName;
  static final SimpleSymbol appNameName;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol screen1SymbolName;

  static {
    // Everything here runs once when the class loads, before any instance exists. A failure here
    // stops the class from initializing.
    try {
      // readResolve returns the interned symbol for the name, so equal names built here and by the
      // runtime are the same object.
      lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventName = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      notifier1TypeAlt = new FString("com.google.appinventor.components.runtime.Notifier");
      notifier1Type = new FString("com.google.appinventor.components.runtime.Notifier");
      bluetoothClient1TypeAlt = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      bluetoothClient1Type = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      label6TypeAlt = new FString("com.google.appinventor.components.runtime.Label");
      label6Name = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      label6Type = new FString("com.google.appinventor.components.runtime.Label");
      btnDisconnectClickName = (SimpleSymbol) new SimpleSymbol("BtnDisconnect$Click").readResolve();
      colorRed = IntNum.make(-65536);
      disconnectName = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
      btnDisconnectTypeAlt = new FString("com.google.appinventor.components.runtime.Button");
      // A two-word IntNum is built from the low word shown and a zero high word, so the value is
      // the unsigned reading of that word rather than the negative int.
      int[] btnDisconnectColorWords = new int[2];
      btnDisconnectColorWords[0] = -16711936;
      btnDisconnectBackgroundColor = IntNum.make(btnDisconnectColorWords);
      btnDisconnectName = (SimpleSymbol) new SimpleSymbol("BtnDisconnect").readResolve();
      btnDisconnectType = new FString("com.google.appinventor.components.runtime.Button");
      label3TypeAlt = new FString("com.google.appinventor.components.runtime.Label");
      label3Name = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3Type = new FString("com.google.appinventor.components.runtime.Label");
      positionChangedName = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
      slider1PositionChangedName = (SimpleSymbol) new SimpleSymbol("Slider1$PositionChanged").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      posText = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          798908);
      numberName = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      posNumber = PairWithPosition.make(numberName, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          798888);
      thumbPositionName = (SimpleSymbol) new SimpleSymbol("$thumbPosition").readResolve();
      slider1TypeAlt = new FString("com.google.appinventor.components.runtime.Slider");
      value130 = IntNum.make(130);
      thumbPositionPropName = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
      value20 = IntNum.make(20);
      minValueName = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
      value255 = IntNum.make(255);
      maxValueName = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      // Same two-word pattern: -20561 read as unsigned is 4294967296 - 20561 = 4294946735.
      int[] colorRightWords = new int[2];
      colorRightWords[0] = -20561;
      colorRightValue = IntNum.make(colorRightWords);
      colorRightName = (SimpleSymbol) new SimpleSymbol("ColorRight").readResolve();
      // -65281 read as unsigned gives 4294967296 - 65281 = 4294902015.
      int[] colorLeftWords = new int[2];
      colorLeftWords[0] = -65281;
      colorLeftValue = IntNum.make(colorLeftWords);
      colorLeftName = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
      slider1Name = (SimpleSymbol) new SimpleSymbol("Slider1").readResolve();
      slider1Type = new FString("com.google.appinventor.components.runtime.Slider");
      label5TypeAlt = new FString("com.google.appinventor.components.runtime.Label");
      label5Name = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      label5Type = new FString("com.google.appinventor.components.runtime.Label");
      btnDownClickName = (SimpleSymbol) new SimpleSymbol("btnDown$Click").readResolve();
      posBtnDown = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          675927);
      value4 = IntNum.make(4);
      btnDownTypeAlt = new FString("com.google.appinventor.components.runtime.Button");
      btnDownName = (SimpleSymbol) new SimpleSymbol("btnDown").readResolve();
      btnDownType = new FString("com.google.appinventor.components.runtime.Button");
      btnRightClickName = (SimpleSymbol) new SimpleSymbol("btnRight$Click").readResolve();
      posBtnRight = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          606295);
      btnRightTypeAlt = new FString("com.google.appinventor.components.runtime.Button");
      btnRightName = (SimpleSymbol) new SimpleSymbol("btnRight").readResolve();
      btnRightType = new FString("com.google.appinventor.components.runtime.Button");
      btnLeftClickName = (SimpleSymbol) new SimpleSymbol("btnLeft$Click").readResolve();
      posBtnLeft = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          536663);
      value2 = IntNum.make(2);
      btnLeftTypeAlt = new FString("com.google.appinventor.components.runtime.Button");
      btnLeftName = (SimpleSymbol) new SimpleSymbol("btnLeft").readResolve();
      btnLeftType = new FString("com.google.appinventor.components.runtime.Button");
      btnUpClickName = (SimpleSymbol) new SimpleSymbol("btnUp$Click").readResolve();
      posBtnUp = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          467031);
      btnUpTypeAlt = new FString("com.google.appinventor.components.runtime.Button");
      value0 = IntNum.make(0);
      btnUpName = (SimpleSymbol) new SimpleSymbol("btnUp").readResolve();
      btnUpType = new FString("com.google.appinventor.components.runtime.Button");
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      btnStopClickName = (SimpleSymbol) new SimpleSymbol("btnStop$Click").readResolve();
      posBtnStop = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          397399);
      send1ByteNumberName = (SimpleSymbol) new SimpleSymbol("Send1ByteNumber").readResolve();
      btnStopTypeAlt = new FString("com.google.appinventor.components.runtime.Button");
      rowName = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      imageName = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      value100 = IntNum.make(100);
      columnName = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      btnStopName = (SimpleSymbol) new SimpleSymbol("btnStop").readResolve();
      btnStopType = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangementTypeAlt = new FString("com.google.appinventor.components.runtime.TableArrangement");
      rowsName = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      value3 = IntNum.make(3);
      columnsName = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      tableArrangement1Name = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      tableArrangementType = new FString("com.google.appinventor.components.runtime.TableArrangement");
      label4TypeAlt = new FString("com.google.appinventor.components.runtime.Label");
      label4Name = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      label4Type = new FString("com.google.appinventor.components.runtime.Label");
      afterPickingName = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      listPicker1AfterPickingName = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      colorGreen = IntNum.make(-16711936);
      isConnectedName = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      posConnect = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          254075);
      selectionName = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      connectName = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      beforePickingName = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      listPicker1BeforePickingName = (SimpleSymbol) new SimpleSymbol("ListPicker1$BeforePicking").readResolve();
      listName = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      addressesAndNamesName = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      elementsName = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      listPicker1TypeAlt = new FString("com.google.appinventor.components.runtime.ListPicker");
      int[] listPicker1ColorWords = new int[2];
      listPicker1ColorWords[0] = -16711936;
      listPicker1BackgroundColor = IntNum.make(listPicker1ColorWords);
      listPicker1Name = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      listPicker1Type = new FString("com.google.appinventor.components.runtime.ListPicker");
      hArr1TypeAlt = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      value5 = IntNum.make(5);
      heightName = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      hArr1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      hArr1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      label1TypeAlt = new FString("com.google.appinventor.components.runtime.Label");
      valueNeg2 = IntNum.make(-2);
      widthName = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // Built the same way as the other two-word values, so its value is positive.
      int[] label1TextColorWords = new int[2];
      label1TextColorWords[0] = -65536;
      label1TextColor = IntNum.make(label1TextColorWords);
      textColorName = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      value1 = IntNum.make(1);
      textAlignmentName = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textName = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      hasMarginsName = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
      value24 = IntNum.make(24);
      fontSizeName = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      // -16711681 read as unsigned gives 4294967296 - 16711681 = 4278255615.
      int[] label1BackgroundColorWords = new int[2];
      label1BackgroundColorWords[0] = -16711681;
      label1BackgroundColor = IntNum.make(label1BackgroundColorWords);
      backgroundColorName = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      screen1InitializeName = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      posShowAlert = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          69878);
      showAlertName = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      notifier1Name = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      booleanName = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      posEnabled = PairWithPosition.make(booleanName, LList.Empty,
          "/tmp/1561996582160_0.1411114180816424-0/youngandroidproject/../src/valvadex/ai_exampleuser/FEEIAWOINPCS447/Screen1.yail",
          69735);
      enabledName = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      bluetoothClient1Name = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      titleName = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      scrollableName = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      iconName = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      appNameName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen1SymbolName = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared) {
      // Any failure while building the constants is rethrown as it is, without wrapping.
      throw rethrow(undeclared);
    }
  }

  /**
   * This is the definition pass. It loads the YAIL runtime, resets the per-screen queues and
   * environments, and then walks the components in declaration order. For each one it either adds
   * it directly (REPL) or queues it for $define. Handler bindings and event registrations follow
   * the component they belong to. Output of REPL-side calls is written to the context's consumer.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The runtime module must implement Runnable; anything else is reported as a WrongType on
    // argument 1.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen symbol, "Screen1".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1SymbolName));
    // The global variable environment gets the name "Screen1-global-vars". The null check only
    // guards the toString call.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1SymbolName), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so that nothing sees this instance as the active form until $define sets it again.
    Screen1 = null;
    form$Mnname$Mnsymbol = screen1SymbolName;
    // These four queues must be empty before queuing starts, or a second run would replay entries
    // from the earlier pass.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run a second time, after the resets above, with the same
    // type check.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // In the REPL everything is applied at once; otherwise it is queued until $define runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1SymbolName, appNameName, "Robot Car", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1SymbolName, iconName, "005_008_robot_baby_friend_gift_present_samodelkin-512.png",
          textSymbol);
      runtime.setAndCoerceProperty$Ex(screen1SymbolName, scrollableName, Boolean.TRUE, booleanName);
      // Only the last property result is written to the consumer. The three calls before it
      // produce no output.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1SymbolName, titleName, "Robot Car", textSymbol), result);
    } else {
      // The screen's own properties are deferred as a promise. $define forces it before creating
      // components.
      addToFormDoAfterCreation(new Promise(screenThunk));
    }
    // The handler method is bound in the environment under its component$event name, which is the
    // same key dispatchEvent looks up later.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen1InitializeName, Screen1$Initialize);
    } else {
      addToFormEnvironment(screen1InitializeName, Screen1$Initialize);
    }
    // In REPL mode the event is registered with the form currently held by the runtime. Otherwise
    // registration waits for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      addToEvents(screen1SymbolName, initializeName);
    }
    // Every component block follows the same sequence: clear the field, add or queue the
    // component, then bind and register each of its handlers.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, label1Type, label1Name, label1Thunk), result);
    } else {
      addToComponents(screen1SymbolName, label1TypeAlt, label1Name, label1ThunkAlt);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, hArr1Type, hArr1Name, hArr1Thunk), result);
    } else {
      addToComponents(screen1SymbolName, hArr1TypeAlt, hArr1Name, hArr1ThunkAlt);
    }
    ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, listPicker1Type, listPicker1Name, listPicker1Thunk), result);
    } else {
      addToComponents(screen1SymbolName, listPicker1TypeAlt, listPicker1Name, listPicker1ThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(listPicker1BeforePickingName, ListPicker1$BeforePicking);
    } else {
      addToFormEnvironment(listPicker1BeforePickingName, ListPicker1$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "BeforePicking");
    } else {
      addToEvents(listPicker1Name, beforePickingName);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(listPicker1AfterPickingName, ListPicker1$AfterPicking);
    } else {
      addToFormEnvironment(listPicker1AfterPickingName, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "AfterPicking");
    } else {
      addToEvents(listPicker1Name, afterPickingName);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, label4Type, label4Name, label4Thunk), result);
    } else {
      addToComponents(screen1SymbolName, label4TypeAlt, label4Name, label4ThunkAlt);
    }
    TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, tableArrangementType, tableArrangement1Name, tableThunk), result);
    } else {
      addToComponents(screen1SymbolName, tableArrangementTypeAlt, tableArrangement1Name, tableThunkAlt);
    }
    btnStop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The buttons name TableArrangement1 as their container, not the screen. TableArrangement1
      // is queued before them so $define has created it by the time it looks up their container.
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, btnStopType, btnStopName, btnStopThunk), result);
    } else {
      addToComponents(tableArrangement1Name, btnStopTypeAlt, btnStopName, btnStopThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnStopClickName, btnStop$Click);
    } else {
      addToFormEnvironment(btnStopClickName, btnStop$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnStop",
          "Click");
    } else {
      addToEvents(btnStopName, clickName);
    }
    btnUp = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, btnUpType, btnUpName, btnUpThunk), result);
    } else {
      addToComponents(tableArrangement1Name, btnUpTypeAlt, btnUpName, btnUpThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnUpClickName, btnUp$Click);
    } else {
      addToFormEnvironment(btnUpClickName, btnUp$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnUp",
          "Click");
    } else {
      addToEvents(btnUpName, clickName);
    }
    btnLeft = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, btnLeftType, btnLeftName, btnLeftThunk), result);
    } else {
      addToComponents(tableArrangement1Name, btnLeftTypeAlt, btnLeftName, btnLeftThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnLeftClickName, btnLeft$Click);
    } else {
      addToFormEnvironment(btnLeftClickName, btnLeft$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnLeft",
          "Click");
    } else {
      addToEvents(btnLeftName, clickName);
    }
    btnRight = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, btnRightType, btnRightName, btnRightThunk), result);
    } else {
      addToComponents(tableArrangement1Name, btnRightTypeAlt, btnRightName, btnRightThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnRightClickName, btnRight$Click);
    } else {
      addToFormEnvironment(btnRightClickName, btnRight$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnRight",
          "Click");
    } else {
      addToEvents(btnRightName, clickName);
    }
    btnDown = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, btnDownType, btnDownName, btnDownThunk), result);
    } else {
      addToComponents(tableArrangement1Name, btnDownTypeAlt, btnDownName, btnDownThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnDownClickName, btnDown$Click);
    } else {
      addToFormEnvironment(btnDownClickName, btnDown$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnDown",
          "Click");
    } else {
      addToEvents(btnDownName, clickName);
    }
    Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, label5Type, label5Name, label5Thunk), result);
    } else {
      addToComponents(screen1SymbolName, label5TypeAlt, label5Name, label5ThunkAlt);
    }
    Slider1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, slider1Type, slider1Name, slider1Thunk), result);
    } else {
      addToComponents(screen1SymbolName, slider1TypeAlt, slider1Name, slider1ThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(slider1PositionChangedName, Slider1$PositionChanged);
    } else {
      addToFormEnvironment(slider1PositionChangedName, Slider1$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Slider1",
          "PositionChanged");
    } else {
      addToEvents(slider1Name, positionChangedName);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, label3Type, label3Name, label3Thunk), result);
    } else {
      addToComponents(screen1SymbolName, label3TypeAlt, label3Name, label3ThunkAlt);
    }
    BtnDisconnect = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, btnDisconnectType, btnDisconnectName, btnDisconnectThunk), result);
    } else {
      addToComponents(screen1SymbolName, btnDisconnectTypeAlt, btnDisconnectName, btnDisconnectThunkAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(btnDisconnectClickName, BtnDisconnect$Click);
    } else {
      addToFormEnvironment(btnDisconnectClickName, BtnDisconnect$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "BtnDisconnect", "Click");
    } else {
      addToEvents(btnDisconnectName, clickName);
    }
    Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, label6Type, label6Name, label6Thunk), result);
    } else {
      addToComponents(screen1SymbolName, label6TypeAlt, label6Name, label6ThunkAlt);
    }
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE instead of a thunk means BluetoothClient1 has no designer properties, and $define's
      // init loop skips it.
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, bluetoothClient1Type, bluetoothClient1Name, Boolean.FALSE), result);
    } else {
      addToComponents(screen1SymbolName, bluetoothClient1TypeAlt, bluetoothClient1Name, Boolean.FALSE);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1SymbolName, notifier1Type, notifier1Name, Boolean.FALSE), result);
    } else {
      addToComponents(screen1SymbolName, notifier1TypeAlt, notifier1Name, Boolean.FALSE);
    }
    // Runs last, after every component and handler has been added or queued.
    runtime.initRuntime();
  }

  /**
   * obj must be non-null. dispatchGenericEvent uses this to put the component's class name into
   * the generic handler name.
   */
  public String getSimpleName(Object obj) {
    return obj.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before super.onCreate so it is already in place while the activity is
   * created.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * The body is empty, so the log messages built by the callers are discarded.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put replaces any earlier binding for the same symbol, so binding a name twice keeps only the
   * second value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns valueIfNotFound both when the environment has not been created yet and when the name
   * is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object valueIfNotFound) {
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) {
      return form$Mnenvironment.get(name);
    }
    else {
      return valueIfNotFound;
    }
  }

  /**
   * FALSE is the not-found value here, so callers test against Boolean.FALSE rather than null.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike the lookup, this expects form$Mnenvironment to be set already; run(CallContext) creates
   * it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * A later value for the same name replaces the earlier one.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Each call pushes one (component . event) pair onto the front of the list.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * The four values are stored in the order $define reads them: car is the container, cadr the
   * type, caddr the name and cadddr the init thunk.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends a (variable thunk) list. The thunk is not called until $define runs.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends. $define reverses the list, so thunks run in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null message is passed through as null.
   */
  public void sendError(Object message) {
    RetValManager.sendError(((message == null) ? null : message.toString()));
  }

  /**
   * Reports the error in a RuntimeErrorAlert attached to this form with the button text "End
   * Application". The title is the error type for a YailRuntimeError and "Runtime Error" for
   * anything else.
   */
  public void processException(Object ex) {
    try {
      // Calls ex.getMessage() through Kawa's named-part lookup, so this works for any object that
      // has that method.
      Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      String message = (messageObject == null) ? null : messageObject.toString();
      if (ex instanceof YailRuntimeError) {
        RuntimeErrorAlert.alert(this, message, ((YailRuntimeError) ex).getErrorType(), "End Application");
      }
      else {
        RuntimeErrorAlert.alert(this, message, "Runtime Error", "End Application");
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Called by EventDispatcher for an event registered under registeredComponentName. It returns
   * true only when a handler ran to completion. An unbound name unregisters the event and returns
   * false. A name now bound to a different object than the component that fired returns false
   * without running anything. Handler errors are reported and turn into false.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, final Object[] args) {
    boolean showError;
    // Handlers and components are keyed by symbols, so the registered name is converted first.
    Symbol componentNameSymbol = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(componentNameSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Identity comparison: only the exact object created for this name may trigger its handlers.
    Object componentObject = lookupInFormEnvironment(componentNameSymbol);
    if (componentObject != component) {
      return false;
    }
    // The handler key combines component and event, matching keys bound in run(CallContext) such
    // as btnStop$Click.
    Object handler = lookupHandler(registeredComponentName, eventName);
    try {
      // The event arguments become a Scheme list and are applied to the handler as separate
      // parameters.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException permissionException) {
      // The trace is printed before the choice below, so it appears for both outcomes.
      permissionException.printStackTrace();
      // Only the form's own PermissionNeeded event is reported as an error.
      if (this == component) {
        showError = IsEqual.apply(eventName, "PermissionNeeded");
      }
      else {
        showError = false;
      }
      if (showError) {
        processException(permissionException);
      }
      else {
        // Any other permission failure goes to the form's PermissionDenied with the permission the
        // exception names.
        PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
      }
      return false;
    }
    catch (Throwable throwable) {
      androidLogForm(throwable.getMessage());
      throwable.printStackTrace();
      processException(throwable);
      return false;
    }
  }

  /**
   * Handles events for any component of a given class. The handler name is "any$" + class simple
   * name + "$" + event; a Button's Click looks for any$Button$Click. When nothing is bound under
   * that name the event is ignored. Errors are reported but not rethrown.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, final Object[] args) {
    SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerName);
    // FALSE comes from the single-argument lookup and means no generic handler is bound.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        // The rule is the same as in dispatchEvent: only the form's own PermissionNeeded event is
        // shown as an error.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        }
      }
      catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }

  /**
   * Returns FALSE when no handler is bound under the combined name. A null component or event name
   * is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    Symbol name = misc.string$To$Symbol(EventDispatcher.makeFullEventName(((componentName == null) ? null : componentName.toString()), ((eventName == null) ? null : eventName.toString())));
    return lookupInFormEnvironment(name);
  }

  /**
   * Turns the queues built by run() into a working screen, in this order: run the definition pass,
   * bind the screen itself, register events, force the after-creation thunks, create components,
   * compute globals, apply component property thunks, and finally call each component's
   * Initialize. A YailRuntimeError in the creation phase is reported and stops the remaining
   * steps. Other throwables are rethrown unchanged.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in the definition pass is reported but does not stop $define, so setup
        // continues with whatever was queued before it failed.
        run();
      }
      catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The screen symbol must be bound before the component loop, because screen-level components
      // look up "Screen1" as their container.
      Screen1 = this;
      addToFormEnvironment(screen1SymbolName, this);
      // A cell that is not a Pair raises WrongType. The same check guards every loop below.
      Object eventsIterator = events$Mnto$Mnregister;
      while (eventsIterator != LList.Empty) {
        Pair eventPair;
        try {
          eventPair = (Pair) eventsIterator;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, eventsIterator);
        }
        eventsIterator = eventPair.getCdr();
        Object componentEventPair = eventPair.getCar();
        Object componentName = lists.car.apply1(componentEventPair);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(componentEventPair);
        // Component and event symbols are converted to strings for EventDispatcher.
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Reversal restores declaration order, so each container is created before the components
        // placed inside it.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // The null-value variable is queued here, after the definition pass, so it is the last
        // global computed.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Object afterCreationIterator = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (afterCreationIterator != LList.Empty) {
          Pair afterCreationPair;
          try {
            afterCreationPair = (Pair) afterCreationIterator;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, afterCreationIterator);
          }
          afterCreationIterator = afterCreationPair.getCdr();
          // Forcing evaluates each queued promise in turn. Here that means the screen's own
          // properties are set before any component exists.
          misc.force(afterCreationPair.getCar());
        }
        // First pass over the components: create each one.
        Object componentIterator = components;
        while (componentIterator != LList.Empty) {
          Pair componentPair;
          try {
            componentPair = (Pair) componentIterator;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, componentIterator);
          }
          componentIterator = componentPair.getCdr();
          Object component = componentPair.getCar();
          // Reads name, type and container from the (container type name thunk) entry.
          Object nameSymbol = lists.caddr.apply1(component);
          Object typeSymbol = lists.cadr.apply1(component);
          Object containerSymbol = lists.car.apply1(component);
          Symbol containerName;
          try {
            containerName = (Symbol) containerSymbol;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerSymbol);
          }
          // A container not yet bound yields FALSE, and that FALSE is what gets passed to the
          // constructor.
          Object componentContainer = lookupInFormEnvironment(containerName);
          // Instantiates the class named by the type string, passing the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(typeSymbol, componentContainer);
          // Stores the new component in the Java field of the same name, for example Label1.
          SlotSet.set$Mnfield$Ex.apply3(this, nameSymbol, componentObject);
          Symbol componentName;
          try {
            componentName = (Symbol) nameSymbol;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, nameSymbol);
          }
          // Binding the component lets later entries use it as their container, and lets
          // dispatchEvent compare it with the source of an event.
          addToFormEnvironment(componentName, componentObject);
        }
        // Each thunk is called and its result stored, in the order the variables were queued.
        Object globalVarIterator = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (globalVarIterator != LList.Empty) {
          Pair globalVarPair;
          try {
            globalVarPair = (Pair) globalVarIterator;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, globalVarIterator);
          }
          globalVarIterator = globalVarPair.getCdr();
          Object varValPair = globalVarPair.getCar();
          Object variable = lists.car.apply1(varValPair);
          Object valThunk = lists.cadr.apply1(varValPair);
          Symbol variableName;
          try {
            variableName = (Symbol) variable;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, variable);
          }
          addToGlobalVarEnvironment(variableName, Scheme.applyToArgs.apply1(valThunk));
        }
        // Second pass: apply designer properties. This only starts once every component exists, so
        // a thunk can refer to any of them.
        Object initIterator = components;
        while (initIterator != LList.Empty) {
          Pair initPair;
          try {
            initPair = (Pair) initIterator;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, initIterator);
          }
          initIterator = initPair.getCdr();
          Object component = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component);
          // FALSE marks a component without properties; BluetoothClient1 and Notifier1 are queued
          // that way.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Third pass: each component's Initialize runs only after all properties are set.
        Object initializeIterator = components;
        while (initializeIterator != LList.Empty) {
          Pair initializePair;
          try {
            initializePair = (Pair) initializeIterator;
          }
          catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, initializeIterator);
          }
          initializeIterator = initializePair.getCdr();
          Object component = initializePair.getCar();
          Object nameSymbol = lists.caddr.apply1(component);
          // The component is read back from the field set in the first pass.
          callInitialize(SlotGet.field.apply2(this, nameSymbol));
        }
        return;
      }
      catch (YailRuntimeError yailRuntimeError) {
        // Remaining passes are skipped, and $define returns normally after the alert.
        processException(yailRuntimeError);
      }
    }
    catch (Throwable undeclared) {
      // A checked throwable leaves here unchanged, without a wrapping exception.
      throw rethrow(undeclared);
    }
  }

  /**
   * Always returns null, whatever the caller.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Joins symbol names into one new symbol, for example symbols Label1 and Text give the symbol
   * Label1Text. An element that is not a Symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList prevList = LList.Empty;
    Object symbolList = LList.makeList(symbols, 0);
    while (symbolList != LList.Empty) {
      Pair symbolPair;
      try {
        symbolPair = (Pair) symbolList;
      }
      catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, symbolList);
      }
      symbolList = symbolPair.getCdr();
      Object symbol = symbolPair.getCar();
      Symbol checkedSymbol;
      try {
        checkedSymbol = (Symbol) symbol;
      }
      catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, symbol);
      }
      // Names are pushed on the front, so the list is backwards until the reverse below.
      prevList = Pair.make(misc.symbol$To$String(checkedSymbol), prevList);
    }
    // reverseInPlace puts the names back in argument order before string-append joins them.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(prevList));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    }
    catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, appended);
    }
    // The joined string must be a CharSequence to become a symbol; anything else raises WrongType
    // naming string->symbol.
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Sets the same four screen properties, in the same order, as the REPL branch of
   * run(CallContext). It returns the result of setting Title.
   */
  static Object setScreenProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1SymbolName, appNameName, "Robot Car", textSymbol);
    runtime.setAndCoerceProperty$Ex(screen1SymbolName, iconName, "005_008_robot_baby_friend_gift_present_samodelkin-512.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(screen1SymbolName, scrollableName, Boolean.TRUE, booleanName);
    return runtime.setAndCoerceProperty$Ex(screen1SymbolName, titleName, "Robot Car", textSymbol);
  }

  /**
   * Shows an alert when the BluetoothClient's Enabled property is false and otherwise returns
   * Values.empty.
   */
  public Object Screen1$Initialize() throws Throwable {
    // setThisForm is called before any property read. Every handler below does the same.
    runtime.setThisForm();
    // The yail not primitive takes Enabled with a boolean type list. Anything other than FALSE
    // from it selects the alert.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(bluetoothClient1Name, enabledName)), posEnabled,
        "not") != Boolean.FALSE
        ? runtime.callComponentMethod(notifier1Name, showAlertName,
        LList.list1("Bluetooth is not Enabled, go Settings to enable"), posShowAlert) : Values.empty;
  }

  /**
   * Label1 starts as "Status: Not Connected", the same text BtnDisconnect$Click restores. The text
   * color is label1TextColor, built from one word -65536 (0xFFFF0000) and a zero high word, so its
   * value is 4294901760. BtnDisconnect$Click instead uses colorRed, which is -65536; both have the
   * same low 32 bits.
   */
  static Object setLabel1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorName, label1BackgroundColor, numberName);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeName, value24, numberName);
    runtime.setAndCoerceProperty$Ex(label1Name, hasMarginsName, Boolean.FALSE, booleanName);
    runtime.setAndCoerceProperty$Ex(label1Name, textName, "Status: Not Connected", textSymbol);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(label1Name, textColorName, label1TextColor, numberName);
    return runtime.setAndCoerceProperty$Ex(label1Name, widthName, valueNeg2, numberName);
  }

  /**
   * Makes the same seven settings as setLabel1Props, in the same order.
   */
  static Object setLabel1PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorName, label1BackgroundColor, numberName);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeName, value24, numberName);
    runtime.setAndCoerceProperty$Ex(label1Name, hasMarginsName, Boolean.FALSE, booleanName);
    runtime.setAndCoerceProperty$Ex(label1Name, textName, "Status: Not Connected", textSymbol);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(label1Name, textColorName, label1TextColor, numberName);
    return runtime.setAndCoerceProperty$Ex(label1Name, widthName, valueNeg2, numberName);
  }

  /**
   * Both variants set Height to 5 and Width to -2 on HorizontalArrangement1.
   */
  static Object setHArr1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(hArr1Name, heightName, value5, numberName);
    return runtime.setAndCoerceProperty$Ex(hArr1Name, widthName, valueNeg2, numberName);
  }

  static Object setHArr1PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(hArr1Name, heightName, value5, numberName);
    return runtime.setAndCoerceProperty$Ex(hArr1Name, widthName, valueNeg2, numberName);
  }

  /**
   * The background listPicker1BackgroundColor is the word -16711936 (0xFF00FF00) with a zero high
   * word, so its value is the positive 4278255360. The same holds for btnDisconnectBackgroundColor.
   */
  static Object setListPicker1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(listPicker1Name, backgroundColorName, listPicker1BackgroundColor, numberName);
    runtime.setAndCoerceProperty$Ex(listPicker1Name, fontSizeName, value24, numberName);
    runtime.setAndCoerceProperty$Ex(listPicker1Name, textName, "Connect to Robot", textSymbol);
    return runtime.setAndCoerceProperty$Ex(listPicker1Name, widthName, valueNeg2, numberName);
  }

  static Object setListPicker1PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(listPicker1Name, backgroundColorName, listPicker1BackgroundColor, numberName);
    runtime.setAndCoerceProperty$Ex(listPicker1Name, fontSizeName, value24, numberName);
    runtime.setAndCoerceProperty$Ex(listPicker1Name, textName, "Connect to Robot", textSymbol);
    return runtime.setAndCoerceProperty$Ex(listPicker1Name, widthName, valueNeg2, numberName);
  }

  /**
   * Runs just before the picker opens, so its list reflects the addresses and names the client
   * reports at that moment.
   */
  public Object ListPicker1$BeforePicking() throws Throwable {
    runtime.setThisForm();
    // The value is coerced as a list when it is set as Elements.
    return runtime.setAndCoerceProperty$Ex(listPicker1Name, elementsName, runtime.getProperty$1(bluetoothClient1Name, addressesAndNamesName), listName);
  }

  /**
   * Connects to the chosen entry and then checks IsConnected rather than the Connect result. The
   * label changes only when the client reports a connection. When it does not, the label keeps its
   * current text and color.
   */
  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Selection is passed as the single text argument of Connect.
    runtime.callComponentMethod(bluetoothClient1Name, connectName, LList.list1(runtime.getProperty$1(listPicker1Name, selectionName)), posConnect);
    Object connected = runtime.getProperty$1(bluetoothClient1Name, isConnectedName);
    Object result;
    if (connected != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Name, textName, "Status: Connected", textSymbol);
      result = runtime.setAndCoerceProperty$Ex(label1Name, textColorName, colorGreen, numberName);
    } else {
      // No properties change on failure, so Label1 keeps its earlier text and color.
      result = Values.empty;
    }
    return result;
  }

  /**
   * Label4 and its Alt variant both turn margins off and set Width to -2.
   */
  static Object setLabel4Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Name, hasMarginsName, Boolean.FALSE, booleanName);
    return runtime.setAndCoerceProperty$Ex(label4Name, widthName, valueNeg2, numberName);
  }

  static Object setLabel4PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Name, hasMarginsName, Boolean.FALSE, booleanName);
    return runtime.setAndCoerceProperty$Ex(label4Name, widthName, valueNeg2, numberName);
  }

  /**
   * A 3 by 3 grid. The five buttons take row and column indexes 0 to 2 inside it.
   */
  static Object setTableProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(tableArrangement1Name, columnsName, value3, numberName);
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, rowsName, value3, numberName);
  }

  static Object setTablePropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(tableArrangement1Name, columnsName, value3, numberName);
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, rowsName, value3, numberName);
  }

  /**
   * btnStop sits at row 1, column 1, the center cell of the grid, and is 100 by 100.
   */
  static Object setBtnStopProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnStopName, columnName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(btnStopName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnStopName, imageName, "stop.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnStopName, rowName, value1, numberName);
    return runtime.setAndCoerceProperty$Ex(btnStopName, widthName, value100, numberName);
  }

  static Object setBtnStopPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnStopName, columnName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(btnStopName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnStopName, imageName, "stop.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnStopName, rowName, value1, numberName);
    return runtime.setAndCoerceProperty$Ex(btnStopName, widthName, value100, numberName);
  }

  /**
   * Sends the number 3 as a single byte through the client.
   */
  public Object btnStop$Click() throws Throwable {
    runtime.setThisForm();
    // Send1ByteNumber gets one argument with a text type list, so the number goes through that
    // coercion.
    return runtime.callComponentMethod(bluetoothClient1Name, send1ByteNumberName, LList.list1(value3), posBtnStop);
  }

  /**
   * btnUp sits at row 0, column 1, directly above btnStop.
   */
  static Object setBtnUpProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnUpName, columnName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(btnUpName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnUpName, imageName, "forward1.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnUpName, rowName, value0, numberName);
    return runtime.setAndCoerceProperty$Ex(btnUpName, widthName, value100, numberName);
  }

  static Object setBtnUpPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnUpName, columnName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(btnUpName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnUpName, imageName, "forward1.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnUpName, rowName, value0, numberName);
    return runtime.setAndCoerceProperty$Ex(btnUpName, widthName, value100, numberName);
  }

  /**
   * Sends 1.
   */
  public Object btnUp$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(bluetoothClient1Name, send1ByteNumberName, LList.list1(value1), posBtnUp);
  }

  /**
   * btnLeft sits at row 1, column 0, left of btnStop.
   */
  static Object setBtnLeftProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnLeftName, columnName, value0, numberName);
    runtime.setAndCoerceProperty$Ex(btnLeftName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnLeftName, imageName, "left.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnLeftName, rowName, value1, numberName);
    return runtime.setAndCoerceProperty$Ex(btnLeftName, widthName, value100, numberName);
  }

  static Object setBtnLeftPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnLeftName, columnName, value0, numberName);
    runtime.setAndCoerceProperty$Ex(btnLeftName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnLeftName, imageName, "left.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnLeftName, rowName, value1, numberName);
    return runtime.setAndCoerceProperty$Ex(btnLeftName, widthName, value100, numberName);
  }

  /**
   * Sends 2.
   */
  public Object btnLeft$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(bluetoothClient1Name, send1ByteNumberName, LList.list1(value2), posBtnLeft);
  }

  /**
   * btnRight sits at row 1, column 2, right of btnStop.
   */
  static Object setBtnRightProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnRightName, columnName, value2, numberName);
    runtime.setAndCoerceProperty$Ex(btnRightName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnRightName, imageName, "right.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnRightName, rowName, value1, numberName);
    return runtime.setAndCoerceProperty$Ex(btnRightName, widthName, value100, numberName);
  }

  static Object setBtnRightPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnRightName, columnName, value2, numberName);
    runtime.setAndCoerceProperty$Ex(btnRightName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnRightName, imageName, "right.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnRightName, rowName, value1, numberName);
    return runtime.setAndCoerceProperty$Ex(btnRightName, widthName, value100, numberName);
  }

  /**
   * Sends 5.
   */
  public Object btnRight$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(bluetoothClient1Name, send1ByteNumberName, LList.list1(value5), posBtnRight);
  }

  /**
   * btnDown sits at row 2, column 1, below btnStop.
   */
  static Object setBtnDownProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnDownName, columnName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(btnDownName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnDownName, imageName, "backward.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnDownName, rowName, value2, numberName);
    return runtime.setAndCoerceProperty$Ex(btnDownName, widthName, value100, numberName);
  }

  static Object setBtnDownPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnDownName, columnName, value1, numberName);
    runtime.setAndCoerceProperty$Ex(btnDownName, heightName, value100, numberName);
    runtime.setAndCoerceProperty$Ex(btnDownName, imageName, "backward.png", textSymbol);
    runtime.setAndCoerceProperty$Ex(btnDownName, rowName, value2, numberName);
    return runtime.setAndCoerceProperty$Ex(btnDownName, widthName, value100, numberName);
  }

  /**
   * Sends 4.
   */
  public Object btnDown$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(bluetoothClient1Name, send1ByteNumberName, LList.list1(value4), posBtnDown);
  }

  /**
   * Label5 and its Alt variant set no margins, Height 5 and Width -2.
   */
  static Object setLabel5Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Name, hasMarginsName, Boolean.FALSE, booleanName);
    runtime.setAndCoerceProperty$Ex(label5Name, heightName, value5, numberName);
    return runtime.setAndCoerceProperty$Ex(label5Name, widthName, valueNeg2, numberName);
  }

  static Object setLabel5PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Name, hasMarginsName, Boolean.FALSE, booleanName);
    runtime.setAndCoerceProperty$Ex(label5Name, heightName, value5, numberName);
    return runtime.setAndCoerceProperty$Ex(label5Name, widthName, valueNeg2, numberName);
  }

  /**
   * The limits are MinValue 20 and MaxValue 255, with the thumb starting at 130. While these
   * limits hold, every position lies in 20 to 255, so the rounded value fits in one unsigned byte.
   */
  static Object setSlider1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(slider1Name, colorLeftName, colorLeftValue, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, colorRightName, colorRightValue, numberName);
    // MaxValue is set before MinValue and ThumbPosition in both variants.
    runtime.setAndCoerceProperty$Ex(slider1Name, maxValueName, value255, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, minValueName, value20, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, thumbPositionPropName, value130, numberName);
    return runtime.setAndCoerceProperty$Ex(slider1Name, widthName, valueNeg2, numberName);
  }

  static Object setSlider1PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(slider1Name, colorLeftName, colorLeftValue, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, colorRightName, colorRightValue, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, maxValueName, value255, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, minValueName, value20, numberName);
    runtime.setAndCoerceProperty$Ex(slider1Name, thumbPositionPropName, value130, numberName);
    return runtime.setAndCoerceProperty$Ex(slider1Name, widthName, valueNeg2, numberName);
  }

  /**
   * Every thumb move sends the rounded position as one byte. For example, 130.6 rounds to 131 and
   * 131 is sent.
   */
  public Object Slider1$PositionChanged(Object thumbPosition) throws Throwable {
    // The raw event argument is sanitized before use.
    Object position = runtime.sanitizeComponentData(thumbPosition);
    runtime.setThisForm();
    // If the sanitized value is a Package, an Unbound Variable runtime error is signalled for
    // $thumbPosition. Otherwise the value is rounded and sent, with number as the round type list
    // and text as the send type list.
    return runtime.callComponentMethod(bluetoothClient1Name, send1ByteNumberName, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(position instanceof Package
                              ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                                             runtime.getDisplayRepresentation(thumbPositionName),
                                                             " is not bound in the current context"),
                                         "Unbound Variable")
                              : position
                       ), posNumber, "round")), posText);
  }

  /**
   * Label3 and its Alt variant set no margins, Height 3 and Width -2.
   */
  static Object setLabel3Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Name, hasMarginsName, Boolean.FALSE, booleanName);
    runtime.setAndCoerceProperty$Ex(label3Name, heightName, value3, numberName);
    return runtime.setAndCoerceProperty$Ex(label3Name, widthName, valueNeg2, numberName);
  }

  static Object setLabel3PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Name, hasMarginsName, Boolean.FALSE, booleanName);
    runtime.setAndCoerceProperty$Ex(label3Name, heightName, value3, numberName);
    return runtime.setAndCoerceProperty$Ex(label3Name, widthName, valueNeg2, numberName);
  }

  /**
   * The button's text size is 20, smaller than the 24 used by Label1 and ListPicker1.
   */
  static Object setBtnDisconnectProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnDisconnectName, backgroundColorName, btnDisconnectBackgroundColor, numberName);
    runtime.setAndCoerceProperty$Ex(btnDisconnectName, fontSizeName, value20, numberName);
    runtime.setAndCoerceProperty$Ex(btnDisconnectName, textName, "Disconnect Robot", textSymbol);
    return runtime.setAndCoerceProperty$Ex(btnDisconnectName, widthName, valueNeg2, numberName);
  }

  static Object setBtnDisconnectPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btnDisconnectName, backgroundColorName, btnDisconnectBackgroundColor, numberName);
    runtime.setAndCoerceProperty$Ex(btnDisconnectName, fontSizeName, value20, numberName);
    runtime.setAndCoerceProperty$Ex(btnDisconnectName, textName, "Disconnect Robot", textSymbol);
    return runtime.setAndCoerceProperty$Ex(btnDisconnectName, widthName, valueNeg2, numberName);
  }

  /**
   * Disconnects and restores Label1 to its starting text, with colorRed as the text color.
   */
  public Object BtnDisconnect$Click() throws Throwable {
    runtime.setThisForm();
    // Disconnect takes no arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(bluetoothClient1Name, disconnectName, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(label1Name, textName, "Status: Not Connected", textSymbol);
    // colorRed is an IntNum made from the plain int, so it is negative, unlike the two-word
    // label1TextColor set at startup.
    return runtime.setAndCoerceProperty$Ex(label1Name, textColorName, colorRed, numberName);
  }

  /**
   * Label6's only property turns margins off; the Alt variant is identical.
   */
  static Object setLabel6Props() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label6Name, hasMarginsName, Boolean.FALSE, booleanName);
  }

  static Object setLabel6PropsAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label6Name, hasMarginsName, Boolean.FALSE, booleanName);
  }

  /**
   * Creates the ModuleMethods the runtime uses to call this form. Static thunk fields are
   * reassigned by each new instance, so they belong to the most recently constructed screen.
   */
  public Screen1() {
    // Registers this module instance with Kawa before any methods are created.
    ModuleInfo.register(this);
    // Every ModuleMethod below shares this one frame, which holds a reference back to this
    // instance in $main.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The last argument packs the arity as min | (max << 12). For example, 4097 means exactly one
    // argument, 8194 exactly two, and 16388 exactly four.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameName, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormName, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentName, 8194);
    // 8193 means one or two arguments, matching the two lookupInFormEnvironment overloads.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentName, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentName, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentName, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsName, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsName, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsName, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationName, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, sendErrorName, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, dispatchEventName, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventName, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerName, 8194);
    // No-argument thunk without a name. Its source-location property points to the runtime source
    // line.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime3500404915748851214.scm:622");
    nullValueThunk = nullValueMethod;
    // Zero arity: $define and the thunks take no arguments.
    $define = new ModuleMethod(frame, 19, "$define", 0);
    // Unnamed thunks are never bound in the form environment; they are only queued or passed to
    // the runtime.
    screenThunk = new ModuleMethod(frame, 20, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 21, screen1InitializeName, 0);
    label1Thunk = new ModuleMethod(frame, 22, null, 0);
    label1ThunkAlt = new ModuleMethod(frame, 23, null, 0);
    hArr1Thunk = new ModuleMethod(frame, 24, null, 0);
    hArr1ThunkAlt = new ModuleMethod(frame, 25, null, 0);
    listPicker1Thunk = new ModuleMethod(frame, 26, null, 0);
    listPicker1ThunkAlt = new ModuleMethod(frame, 27, null, 0);
    ListPicker1$BeforePicking = new ModuleMethod(frame, 28, listPicker1BeforePickingName, 0);
    ListPicker1$AfterPicking = new ModuleMethod(frame, 29, listPicker1AfterPickingName, 0);
    label4Thunk = new ModuleMethod(frame, 30, null, 0);
    label4ThunkAlt = new ModuleMethod(frame, 31, null, 0);
    tableThunk = new ModuleMethod(frame, 32, null, 0);
    tableThunkAlt = new ModuleMethod(frame, 33, null, 0);
    btnStopThunk = new ModuleMethod(frame, 34, null, 0);
    btnStopThunkAlt = new ModuleMethod(frame, 35, null, 0);
    btnStop$Click = new ModuleMethod(frame, 36, btnStopClickName, 0);
    btnUpThunk = new ModuleMethod(frame, 37, null, 0);
    btnUpThunkAlt = new ModuleMethod(frame, 38, null, 0);
    btnUp$Click = new ModuleMethod(frame, 39, btnUpClickName, 0);
    btnLeftThunk = new ModuleMethod(frame, 40, null, 0);
    btnLeftThunkAlt = new ModuleMethod(frame, 41, null, 0);
    btnLeft$Click = new ModuleMethod(frame, 42, btnLeftClickName, 0);
    btnRightThunk = new ModuleMethod(frame, 43, null, 0);
    btnRightThunkAlt = new ModuleMethod(frame, 44, null, 0);
    btnRight$Click = new ModuleMethod(frame, 45, btnRightClickName, 0);
    btnDownThunk = new ModuleMethod(frame, 46, null, 0);
    btnDownThunkAlt = new ModuleMethod(frame, 47, null, 0);
    btnDown$Click = new ModuleMethod(frame, 48, btnDownClickName, 0);
    label5Thunk = new ModuleMethod(frame, 49, null, 0);
    label5ThunkAlt = new ModuleMethod(frame, 50, null, 0);
    slider1Thunk = new ModuleMethod(frame, 51, null, 0);
    slider1ThunkAlt = new ModuleMethod(frame, 52, null, 0);
    // The only event handler that takes an argument, the thumb position.
    Slider1$PositionChanged = new ModuleMethod(frame, 53, slider1PositionChangedName, 4097);
    label3Thunk = new ModuleMethod(frame, 54, null, 0);
    label3ThunkAlt = new ModuleMethod(frame, 55, null, 0);
    btnDisconnectThunk = new ModuleMethod(frame, 56, null, 0);
    btnDisconnectThunkAlt = new ModuleMethod(frame, 57, null, 0);
    BtnDisconnect$Click = new ModuleMethod(frame, 58, btnDisconnectClickName, 0);
    label6Thunk = new ModuleMethod(frame, 59, null, 0);
    label6ThunkAlt = new ModuleMethod(frame, 60, null, 0);
  }

  /**
   * Entry point for the definition pass.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Output produced during the pass goes to a discarding consumer, so the values written in the
    // REPL branches are dropped here.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    // The original consumer and any error are passed to Kawa's cleanup, which restores the context
    // and rethrows the error if there was one.
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares none.
   * The RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees
   * the path end. The method never actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

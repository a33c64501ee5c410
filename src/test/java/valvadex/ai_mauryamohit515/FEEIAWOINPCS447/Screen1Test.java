/*
 * Drives Screen1 from start to finish under Robolectric, as a user would: launch runs the activity
 * through its whole start, and then taps and slider moves go through the real views and listeners.
 * Robolectric's shadow Bluetooth adapter holds one paired device, and sent() reads back the bytes
 * written to its serial-port socket, so each test checks exactly what the car would receive. The
 * order matters: the robot must be picked before any byte can be sent, and sent() consumes what it
 * reads, so a second call returns only newer bytes. Some tests call the form's procedures and
 * dispatch methods directly, bypassing the views, to cover errors and edge cases.
 */
package valvadex.ai_mauryamohit515.FEEIAWOINPCS447;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.io.PipedInputStream;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, run through Screen1 as Android starts it; Robolectric's Bluetooth is the robot. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The address is the text before the first space of the picker entry, which is the part that
   * Connect uses.
   */
  private static final String ROBOT = "00:11:22:33:44:55";
  /**
   * The serial port profile UUID. It must equal the one in BluetoothClient, so that sent() reads
   * the socket that the app wrote to.
   */
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  /**
   * This is the same default adapter that BluetoothClient fetches, so settings made on it here
   * reach the app.
   */
  private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
  private final BluetoothDevice robot = ShadowBluetoothDevice.newInstance(ROBOT);

  /**
   * Runs before each test, so every launch finds Bluetooth on and exactly one bonded device. A
   * test that needs something else changes it after this.
   */
  @Before
  public void pairTheRobot() {
    shadowOf(robot).setName("RobotCar");
    shadowOf(adapter).setBondedDevices(Set.of(robot));
    shadowOf(adapter).setEnabled(true);
  }

  private static Screen1 launch() {
    // setup() takes the activity through create, start, resume and visible, so the initialize
    // handling and the Bluetooth check have already run when this returns.
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** Taps "Connect to Robot" and picks the robot. */
  private static Screen1 connected() {
    Screen1 screen = launch();
    pickTheRobot(screen);
    return screen;
  }

  private static void pickTheRobot(Screen1 screen) {
    // The tap opens the picker through BeforePicking, which fills it from the paired devices. Item
    // 0 is the only one, the robot, and picking it runs AfterPicking, which connects.
    screen.ListPicker1.getView().performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
  }

  /** What the robot has been sent. */
  private byte[] sent() throws IOException {
    // The shadow socket's sink collects everything written to its output stream, and reading
    // empties it, so each call returns only the bytes sent since the previous call.
    PipedInputStream sink = shadowOf(robot.createRfcommSocketToServiceRecord(SERIAL_PORT)).getOutputStreamSink();
    byte[] bytes = new byte[sink.available()];
    sink.read(bytes);
    return bytes;
  }

  private static void moveThumb(SeekBar bar, int progress) {
    // Calls the listener directly with fromUser true, as a drag would. progress is the SeekBar's
    // integer scale, not the component's thumb position.
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
  }

  private static void assertStatus(Screen1 screen, String text, int color) {
    assertEquals(text, screen.Label1.getView().getText().toString());
    assertEquals(color, screen.Label1.getView().getCurrentTextColor());
  }

  /**
   * Native graphics makes the PNG assets decode to real pixels, which the sameAs picture checks
   * need.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void startShowsTheRobotCarScreen() throws IOException {
    Screen1 screen = launch();
    assertEquals("Robot Car", screen.getTitle().toString());
    TextView status = screen.Label1.getView();
    assertStatus(screen, "Status: Not Connected", Color.RED);
    assertEquals(Color.CYAN, ((ColorDrawable) status.getBackground()).getColor());
    assertEquals(24f, status.getTextSize(), 0.01f);
    // Only the horizontal bits of gravity are compared, so a vertical setting alongside the
    // centring does not fail the check.
    assertEquals(Gravity.CENTER_HORIZONTAL, status.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    ViewGroup column = (ViewGroup) status.getParent();
    assertTrue(column.getParent() instanceof ScrollView);
    List<View> order = List.of(status, screen.HorizontalArrangement1.getView(), screen.ListPicker1.getView(), screen.Label4.getView(),
        screen.TableArrangement1.getView(), screen.Label5.getView(), screen.Slider1.getView(), screen.Label3.getView(),
        screen.BtnDisconnect.getView(), screen.Label6.getView());
    // Equal counts mean that no extra view sits in the column; the direction buttons are inside
    // TableArrangement1, not here.
    assertEquals(order.size(), column.getChildCount());
    for (int i = 0; i < order.size(); i++) {
      assertSame(order.get(i), column.getChildAt(i));
    }
    for (View fullWidth : List.of(status, screen.ListPicker1.getView(), screen.Slider1.getView(), screen.BtnDisconnect.getView())) {
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, fullWidth.getLayoutParams().width);
    }
    // 5 is in pixels, because the stub's Height passes every value other than -1 and -2 through
    // unchanged.
    assertEquals(5, screen.HorizontalArrangement1.getView().getLayoutParams().height);
    assertEquals("Connect to Robot", screen.ListPicker1.getView().getText().toString());
    assertEquals(Color.GREEN, ((ColorDrawable) screen.ListPicker1.getView().getBackground()).getColor());
    assertEquals(24f, screen.ListPicker1.getView().getTextSize(), 0.01f);
    Button[] grid = {screen.btnUp, screen.btnLeft, screen.btnStop, screen.btnRight, screen.btnDown};
    // Each pair is row then column. With 100-pixel buttons and no gaps, btnRight at row 1, column
    // 2 must sit at top 100, left 200.
    int[][] cells = {{0, 1}, {1, 0}, {1, 1}, {1, 2}, {2, 1}};
    String[] pictures = {"forward1.png", "left.png", "stop.png", "right.png", "backward.png"};
    for (int i = 0; i < grid.length; i++) {
      View button = grid[i].getView();
      assertSame(screen.TableArrangement1.getView(), button.getParent());
      assertEquals(cells[i][0] * 100, button.getTop());
      assertEquals(cells[i][1] * 100, button.getLeft());
      assertEquals(100, button.getWidth());
      assertEquals(100, button.getHeight());
      assertTrue(((BitmapDrawable) button.getBackground()).getBitmap().sameAs(BitmapFactory.decodeStream(screen.getAssets().open(pictures[i]))));
    }
    SeekBar slider = screen.Slider1.getView();
    // ThumbPosition is the component's value, not the SeekBar's integer progress.
    assertEquals(130f, screen.Slider1.ThumbPosition(), 0f);
    assertEquals(Color.MAGENTA, slider.getProgressTintList().getDefaultColor());
    assertEquals(0xFFFFAFAF, slider.getProgressBackgroundTintList().getDefaultColor());
    assertEquals("Disconnect Robot", screen.BtnDisconnect.getView().getText().toString());
    assertEquals(20f, screen.BtnDisconnect.getView().getTextSize(), 0.01f);
    assertEquals(Color.GREEN, ((ColorDrawable) screen.BtnDisconnect.getView().getBackground()).getColor());
  }

  @Test
  public void startWarnsOnlyWhenBluetoothIsOff() {
    launch();
    // The first launch, with Bluetooth on from the @Before, shows no toast; only the second
    // launch, after Bluetooth is switched off, must show the warning.
    assertEquals(0, ShadowToast.shownToastCount());
    shadowOf(adapter).setEnabled(false);
    launch();
    assertEquals("Bluetooth is not Enabled, go Settings to enable", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void connectToRobotListsThePairedDevices() {
    launch().ListPicker1.getView().performClick();
    // Each entry is "address name", built by AddressesAndNames from the device bonded in the
    // @Before.
    assertArrayEquals(new CharSequence[] {ROBOT + " RobotCar"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
  }

  @Test
  public void pickingTheRobotConnects() {
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 screen = controller.get();
    pickTheRobot(screen);
    assertTrue(screen.BluetoothClient1.IsConnected());
    assertStatus(screen, "Status: Connected", Color.GREEN);
    // Turning the phone keeps the screen and its connection.
    Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // configurationChange returns the activity that is now showing, so the status is checked on it
    // rather than on the old screen.
    assertStatus(controller.configurationChange(turned).get(), "Status: Connected", Color.GREEN);
  }

  @Test
  public void directionButtonsSendTheirCodes() throws IOException {
    Screen1 screen = connected();
    // Tapping in the order Up, Left, Stop, Down, Right gives the bytes 1 to 5, so each button's
    // code is its place in this list.
    for (Button button : List.of(screen.btnUp, screen.btnLeft, screen.btnStop, screen.btnDown, screen.btnRight)) {
      button.getView().performClick();
    }
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, sent());
  }

  @Test
  public void movingTheSliderSendsTheRoundedSpeed() throws IOException {
    Screen1 screen = connected();
    // Thumb positions 130.45, 254.53, and the halves 43.5 and 90.5, which round to even.
    for (int progress : new int[] {470, 998, 100, 300}) {
      // Each listed position equals 20 + 0.235 × progress; for example, 470 gives 20 + 110.45 =
      // 130.45.
      moveThumb(screen.Slider1.getView(), progress);
    }
    // 130.45 rounds to 130 and 254.53 to 255, while the halves go to the even neighbour: 43.5 to
    // 44 and 90.5 to 90. (byte) 130 and (byte) 255 are -126 and -1 as Java's signed bytes, which
    // Send1ByteNumber allows because it accepts values up to 255.
    assertArrayEquals(new byte[] {(byte) 130, (byte) 255, 44, 90}, sent());
  }

  @Test
  public void disconnectClosesTheConnection() {
    Screen1 screen = connected();
    screen.BtnDisconnect.getView().performClick();
    assertFalse(screen.BluetoothClient1.IsConnected());
    assertStatus(screen, "Status: Not Connected", Color.RED);
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    Screen1 screen = launch();
    // Nothing is connected, so btnUp's send raises the stub's YailRuntimeError titled "Bluetooth
    // Error", and the form shows it as this alert.
    screen.btnUp.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bluetooth Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs the tasks that the button click posted to the main looper before isFinishing is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aMissingBluetoothPermissionIsShownAsPermissionDenied() {
    // Every call on the device now throws SecurityException, which AddressesAndNames turns into a
    // PermissionException. The toast names both the permission and the event, BeforePicking.
    shadowOf(robot).setShouldThrowSecurityExceptions(true);
    launch().ListPicker1.getView().performClick();
    assertEquals("Permission denied: android.permission.BLUETOOTH_CONNECT (BeforePicking)", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void moduleMethodsRunTheProceduresTheyName() throws Throwable {
    Screen1 screen = connected();
    // The form-environment procedures take Symbols, so the names go through string->symbol first.
    // A plain String gives WrongType, as the last test shows.
    assertSame(screen.btnUp, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("btnUp")));
    // "btnNone" is unbound, so the two-argument form returns its default.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("btnNone"), "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Slider1")));
    assertEquals("Button", screen.get$Mnsimple$Mnname.apply1(screen.btnUp));
    assertSame(screen.btnUp$Click, screen.lookup$Mnhandler.apply2("btnUp", "Click"));
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.btnUp, "btnUp", "Click", new Object[0]));
    // These calls bypass the views. After the dispatched btnUp Click sends 1, btnStop$Click sends
    // 3, and PositionChanged with 99.5 sends 100, the even neighbour of the half.
    screen.btnStop$Click.apply0();
    screen.Slider1$PositionChanged.apply1(99.5f);
    assertArrayEquals(new byte[] {1, 3, 100}, sent());
    screen.send$Mnerror.apply1("lost");
    // send-error logs at error level under the RetValManager tag, which ShadowLog captures.
    assertTrue(ShadowLog.getLogsForTag("RetValManager").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals("lost")));
    // The alternate Label1 setter reapplies the starting text and colour, so the status reads Not
    // Connected even though the robot is still connected.
    Screen1.label1ThunkAlt.apply0();
    assertStatus(screen, "Status: Not Connected", Color.RED);
  }

  @Test
  public void replModeBuildsTheComponentsAtOnce() throws IOException {
    Screen1 screen = launch();
    Button formerUp = screen.btnUp;
    // In REPL mode, run() builds the components immediately. The flag is static, so the finally
    // block resets it for later tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      screen.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // run() built fresh components, so btnUp is a new object, yet it is placed, pictured and wired
    // to its handler like the first one.
    assertNotSame(formerUp, screen.btnUp);
    assertSame(screen.TableArrangement1.getView(), screen.btnUp.getView().getParent());
    assertTrue(screen.btnUp.getView().getBackground() instanceof BitmapDrawable);
    pickTheRobot(screen);
    screen.btnUp.getView().performClick();
    assertArrayEquals(new byte[] {1}, sent());
  }

  @Test
  public void aFailedConnectLeavesTheStatusAsItWas() throws IOException {
    // Robolectric's socket fails to connect once it is closed, as an unreachable robot's does.
    robot.createRfcommSocketToServiceRecord(SERIAL_PORT).close();
    // Connect catches the IOException and returns false, so AfterPicking leaves Label1 with its
    // starting text and colour.
    Screen1 screen = connected();
    assertFalse(screen.BluetoothClient1.IsConnected());
    assertStatus(screen, "Status: Not Connected", Color.RED);
  }

  @Test
  public void dispatchDropsStaleRegistrationsAndIgnoresOtherComponents() throws IOException {
    Screen1 screen = connected();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // "Ghost" is registered for Click but no component is bound to that name, so dispatch returns
    // false. btnDown is not the component bound to "btnUp", so the next dispatch is ignored as
    // well.
    assertFalse(screen.dispatchEvent(screen.btnUp, "Ghost", "Click", new Object[0]));
    assertFalse(screen.dispatchEvent(screen.btnDown, "btnUp", "Click", new Object[0]));
    // Even after Ghost is bound to btnUp and given a handler, one tap sends a single 1. The failed
    // dispatch above dropped the Ghost registration, so the handler runs only through btnUp.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.btnUp);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.btnUp$Click);
    screen.btnUp.getView().performClick();
    assertArrayEquals(new byte[] {1}, sent());
  }

  @Test
  public void otherErrorsAreTitledRuntimeErrorAndTheFormsPermissionNeededIsOne() {
    Screen1 screen = launch();
    // A PermissionNeeded handler that itself throws: dispatchEvent returns false and shows the
    // generic Runtime Error alert with the permission text.
    screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new PermissionException("android.permission.BLUETOOTH_CONNECT");
      }
    });
    assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("Permission android.permission.BLUETOOTH_CONNECT is needed", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void aWrongArgumentTypeGivesWrongType() {
    Screen1 screen = launch();
    WrongType wrongType = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("btnUp"));
    assertTrue(wrongType.getMessage().contains("lookup-in-form-environment"));
  }
}

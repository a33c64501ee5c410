/*
 * Finds the launcher activity in the manifest through the package manager and builds it with
 * Robolectric as the system would. It then prints the screen as text: the title, each named
 * component's view in tree order, the non-visible components, and any toast or alert shown at
 * start. Names come by reflection from Screen1's public fields that hold visible components, keyed
 * by their views. print walks the view tree from the content root, printing only views that have a
 * name and indenting their children one step deeper. A button's picture is named by comparing its
 * bitmap with each PNG asset.
 */
package valvadex.ai_mauryamohit515.FEEIAWOINPCS447;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: launches the app's launcher activity under Robolectric, as Android
 * launches it, and prints what the screen shows. Run it with the README's start command. Native
 * graphics let it tell which picture each button shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("valvadex.ai_mauryamohit515.FEEIAWOINPCS447");
    // The class name comes from the intent, so asSubclass throws ClassCastException if the
    // launcher activity is not a Screen1.
    Screen1 screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Screen1.class), launch).setup().get();
    Map<View, String> names = new HashMap<>();
    // getFields lists public fields only, inherited ones included; instanceof skips nulls and
    // every value that is not a visible component.
    for (Field field : Screen1.class.getFields()) {
      if (field.get(screen) instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent<?>) field.get(screen)).getView(), field.getName());
      }
    }
    System.out.println("Screen \"" + screen.getTitle() + "\"");
    // android.R.id.content is the frame that holds the activity's own views, so the window
    // decoration above it is never printed.
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), names, "");
    System.out.println("Non-visible: BluetoothClient1 " + screen.BluetoothClient1.getClass().getSimpleName()
        + ", Notifier1 " + screen.Notifier1.getClass().getSimpleName());
    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // With no alert shown, the line prints "Alert: null".
    System.out.println("Alert: " + (alert == null ? null : shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage()));
  }

  /** The name of the asset whose picture this is. */
  private static String picture(AssetManager assets, Bitmap bitmap) throws IOException {
    // Only .png files at the asset root are compared, each decoded in full; with no match the line
    // reads "picture of no asset".
    for (String name : assets.list("")) {
      if (name.endsWith(".png") && bitmap.sameAs(BitmapFactory.decodeStream(assets.open(name)))) {
        return name;
      }
    }
    return "of no asset";
  }

  private static String size(int size) {
    // Example: -1 (MATCH_PARENT) prints "fill", -2 (WRAP_CONTENT) prints "automatic", and 100
    // prints "100px".
    return size == ViewGroup.LayoutParams.MATCH_PARENT ? "fill" : size == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : size + "px";
  }

  private static void print(View view, Map<View, String> names, String indent) throws IOException {
    // Unnamed views, such as layout wrappers, print nothing but are still walked, and their
    // children keep the parent's indent.
    String name = names.get(view);
    if (name != null) {
      StringBuilder line = new StringBuilder(indent + name + " (" + view.getClass().getSimpleName() + ")");
      if (view instanceof TextView) {
        TextView text = (TextView) view;
        // A view is printed as centred only when its gravity is exactly CENTER_HORIZONTAL|TOP; any
        // other combination adds nothing. The size is the text size in pixels.
        line.append(String.format(" text \"%s\" colour #%08X size %.0f%s", text.getText(), text.getCurrentTextColor(), text.getTextSize(),
            text.getGravity() == (Gravity.CENTER_HORIZONTAL | Gravity.TOP) ? " centred" : ""));
      }
      if (view instanceof SeekBar) {
        SeekBar bar = (SeekBar) view;
        // Left and right are the progress tint and the background tint, the colours on either side
        // of the thumb.
        line.append(String.format(" left #%08X right #%08X progress %d of %d", bar.getProgressTintList().getDefaultColor(),
            bar.getProgressBackgroundTintList().getDefaultColor(), bar.getProgress(), bar.getMax()));
      }
      Drawable background = view.getBackground();
      if (background instanceof ColorDrawable) {
        line.append(String.format(" background #%08X", ((ColorDrawable) background).getColor()));
      } else if (background instanceof BitmapDrawable) {
        line.append(" picture " + picture(view.getContext().getAssets(), ((BitmapDrawable) background).getBitmap()));
      }
      ViewGroup.LayoutParams params = view.getLayoutParams();
      line.append(" width " + size(params.width) + " height " + size(params.height));
      // Only views inside a GridLayout, the table's buttons, print a position, given as left and
      // top in pixels after layout.
      if (params instanceof GridLayout.LayoutParams) {
        line.append(" at x " + view.getLeft() + " y " + view.getTop());
      }
      System.out.println(line);
      indent += "  ";
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), names, indent);
      }
    }
  }
}

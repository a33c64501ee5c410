// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/** The activity under every form; in classic mode its window takes the classic (Holo) theme. */
public abstract class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (classicMode) {
      setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);
    }
    super.onCreate(savedInstanceState);
  }
}

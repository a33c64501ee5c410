// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import java.io.IOException;

/** A button: a tap fires Click. It has a label's text properties and may show a picture. */
public class Button extends Label {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> click());
  }

  protected void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  /** Shows the picture of that name from the app's assets as the button. */
  public void Image(String name) throws IOException {
    // An asset that cannot be opened throws IOException here; App Inventor's button logs the
    // failure instead.
    getView().setBackground(Drawable.createFromStream($form().getAssets().open(name), name));
  }
}

// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

/** A text. Colours are ARGB; TextAlignment is 0 left, 1 centre, 2 right; FontSize is in sp. */
public class Label extends AndroidViewComponent<TextView> {
  public Label(ComponentContainer container) {
    this(container, new TextView(container.$form()));
  }

  protected Label(ComponentContainer container, TextView view) {
    super(container, view);
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }

  public void FontSize(float size) {
    getView().setTextSize(size);
  }

  public void HasMargins(boolean hasMargins) {
    int margin = hasMargins ? 4 : 0;
    getView().setPadding(margin, margin, margin, margin);
  }

  public void Text(String text) {
    getView().setText(text);
  }

  public void TextAlignment(int alignment) {
    getView().setGravity(alignment == 0 ? Gravity.START : alignment == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.END);
  }

  public void TextColor(int argb) {
    getView().setTextColor(argb);
  }
}

// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import gnu.lists.LList;
import java.util.Arrays;

/**
 * A button that opens a list: a tap fires BeforePicking, then lists the Elements; choosing one
 * sets Selection and fires AfterPicking.
 */
public class ListPicker extends Button {
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  public void Elements(LList elements) {
    this.elements = Arrays.stream(elements.toArray()).map(String::valueOf).toArray(String[]::new);
  }

  public String Selection() {
    return selection;
  }

  @Override
  protected void click() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
    String[] choices = elements;
    // The choices show in a dialog here, while App Inventor's ListPicker opens its own list
    // activity.
    new AlertDialog.Builder($form()).setItems(choices, (dialog, which) -> {
      selection = choices[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}

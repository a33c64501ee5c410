// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

/** Non-visible: tells the user things. */
public class Notifier implements Component {
  private final ComponentContainer container;

  public Notifier(ComponentContainer container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  /** Shows the text as a toast. */
  public void ShowAlert(String notice) {
    Toast.makeText(container.$form(), notice, Toast.LENGTH_LONG).show();
  }
}

// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A screen: an activity whose components stand one under another. onCreate builds the root view,
 * runs the screen's $define, then fires the screen's Initialize event.
 */
public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout content;

  /** The form now running. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    Scrollable(false);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent<?> component) {
    content.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Runs the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // This component has nothing to do at start.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Fires the form's PermissionDenied event; where no handler takes it, the user is told. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      Toast.makeText(this, "Permission denied: " + permissionName + " (" + functionName + ")", Toast.LENGTH_LONG).show();
    }
  }

  /** The app's name is the manifest's label, set when the app is built: nothing changes now. */
  public void AppName(String name) {
  }

  /** Shows the picture of that name from the app's assets as the action bar's icon. */
  public void Icon(String name) throws IOException {
    getActionBar().setIcon(Drawable.createFromStream(getAssets().open(name), name));
    getActionBar().setDisplayShowHomeEnabled(true);
  }

  /** Puts the components in a scrolling view, or straight in the window. */
  public void Scrollable(boolean scrollable) {
    if (content.getParent() != null) {
      ((ViewGroup) content.getParent()).removeView(content);
    }
    if (scrollable) {
      ScrollView scrollView = new ScrollView(this);
      scrollView.addView(content);
      setContentView(scrollView);
    } else {
      setContentView(content);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}

// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

/** The form or an arrangement: the one argument of a component's constructor. */
public interface ComponentContainer {
  Form $form();

  /** Places the new component's view in this container. */
  void $add(AndroidViewComponent<?> component);
}

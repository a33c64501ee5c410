// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

/** A component of a form; its events go to the form that handles its dispatching. */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}

// Stands in for App Inventor's component runtime in this app: the channel back to App Inventor's
// live-testing companion, a host that is not rebuilt. This plain stand-in logs what it is sent.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}

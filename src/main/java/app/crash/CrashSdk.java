/*
 * init creates a CrashHandler, which registers itself as the default uncaught-exception handler,
 * and keeps it in a static field.
 */
package app.crash;

import android.app.Application;

public class CrashSdk {

  public static final String TAG = CrashSdk.class.getSimpleName();
  public static CrashHandler crashHandler;

  public static void init(Application context, boolean logMode) {
    crashHandler = new CrashHandler(context, logMode);
  }

}

/*
 * Installs itself as the default uncaught-exception handler and passes each throwable that reaches
 * it, together with its thread, to a CrashReporter. That reporter also receives the handler that
 * was the default before.
 */
package app.crash;

import android.app.Application;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

  public final Application context;
  public final CrashReporter reporter;

  public CrashHandler(Application context, boolean logMode) {
    this.context = context;
    // The old default has to be read before setDefaultUncaughtExceptionHandler(this) runs.
    // Otherwise the reporter would be handed this handler instead.
    final Thread.UncaughtExceptionHandler defaultExceptionHandler =
        Thread.getDefaultUncaughtExceptionHandler();
    this.reporter = new CrashReporter(context, defaultExceptionHandler);
    reporter.setEnabled(logMode);
    Thread.setDefaultUncaughtExceptionHandler(this);
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    Log.i(CrashSdk.TAG, "catch uncaughtException");
    reporter.report(t, e);
  }

}

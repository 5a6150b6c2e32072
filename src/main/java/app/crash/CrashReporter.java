package app.crash;

import android.app.Application;
import android.util.Log;

import java.io.File;

/**
 * Writes each uncaught exception to crash/crash.log in the app's files dir when enabled, then
 * hands it to the handler that was installed before, so the process still ends as usual.
 */
public class CrashReporter {

  private final Application context;
  private final Thread.UncaughtExceptionHandler defaultHandler;
  private boolean enabled;

  public CrashReporter(Application context, Thread.UncaughtExceptionHandler defaultHandler) {
    this.context = context;
    this.defaultHandler = defaultHandler;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void report(Thread thread, Throwable e) {
    if (enabled) {
      try {
        CrashInfo info = CrashInfo.capture(thread, e, context);
        Log.e(CrashSdk.TAG, info.toString());
        File dir = new File(context.getFilesDir(), "crash");
        if (dir.exists() || dir.mkdirs()) {
          info.writeToFile(new File(dir, "crash.log"));
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, e);
    }
  }
}

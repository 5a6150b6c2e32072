/*
 * Reads the Android release, device model and brand from Build and returns them as three "key =
 * value" lines. The crash report inserts this text after its timestamp.
 */
package app.crash;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class DeviceInfo {


  public static String getSystemInfo(Context context) {
    String osVersion = Build.VERSION.RELEASE;
    String model = Build.MODEL;
    String brand = Build.BRAND;
    Log.i(CrashSdk.TAG, "sys info collect over.");
    return "osVersion = Android " + osVersion + "\n"
        + "model = " + model + "\n"
        + "brand = " + brand + "\n";
  }
}

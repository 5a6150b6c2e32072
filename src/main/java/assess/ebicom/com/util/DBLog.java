/*
 * Wraps android.util.Log for three levels, adds the "SPF-" prefix to each tag, and logs only while
 * isDebug is true.
 */
package assess.ebicom.com.util;

import android.util.Log;

/**
 * 日志输出，统一加前缀方便过滤
 */
public class DBLog {

    private static final String PREFIX = "SPF-";

    /**
     * 为 false 时不输出日志
     */
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) {
            // String.valueOf passes a null message on as the text "null".
            Log.i(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(PREFIX + tag, String.valueOf(msg));
        }
    }
}

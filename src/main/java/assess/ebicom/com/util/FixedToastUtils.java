/*
 * Shows a single short toast: each call cancels the toast held in the shared static field and
 * replaces it, so messages never queue. Off the main thread the work is posted to a Handler on the
 * main looper.
 */
package assess.ebicom.com.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 只保留一个 Toast：新的提示替换旧的，不排队。可在子线程调用（切到主线程显示）。
 */
public class FixedToastUtils {

    private static Toast mToast;

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 返回显示中的 Toast；子线程调用时返回上一个 Toast，可能为 null
     */
    public static Toast show(Context context, String message) {
        if (context == null || message == null) {
            return mToast;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context keeps the static field from holding a reference to an
            // Activity.
            showToast(context.getApplicationContext(), message);
        } else {
            // The lambda runs later, so the return below still gives the previous toast, or null.
            UI_HANDLER.post(() -> showToast(context.getApplicationContext(), message));
        }
        return mToast;
    }

    private static void showToast(Context context, String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        mToast.show();
    }
}

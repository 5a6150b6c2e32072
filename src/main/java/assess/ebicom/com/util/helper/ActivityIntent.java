/*
 * Starts app screens by class-name string, so this package needs no compile-time reference to
 * them. A name that is not in the package makes startActivity throw ActivityNotFoundException.
 */
package assess.ebicom.com.util.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 基础库跳转到应用的界面，按类名启动
 */
public class ActivityIntent {

    private static final String LOGIN_ACTIVITY = "com.aldato.spf.start.LoginActivity";
    private static final String FILE_PREVIEW_ACTIVITY = "com.aldato.spf.start.fragment.mine.FilePreviewActivity";

    /**
     * 登录失效后回到登录页；非 Activity 的 Context 需要新任务栈
     */
    public static void toLoginActivity(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            // Starting from a non-Activity context requires NEW_TASK. CLEAR_TASK also removes the
            // screens already in that task, leaving the login screen alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    public static void toFilePreviewActivity(Activity activity, String url, String name) {
        Intent intent = new Intent();
        intent.setClassName(activity, FILE_PREVIEW_ACTIVITY);
        // The receiving screen must read these same two keys.
        intent.putExtra("file_url", url);
        intent.putExtra("file_name", name);
        activity.startActivity(intent);
    }
}

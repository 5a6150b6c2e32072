/*
 * Requests runtime permissions through the Activity Result registry of the activity stored by
 * init. permission builds a request for a set of permissions, and callback attaches the result
 * handler. request reports at once when every permission is already held; otherwise it registers a
 * one-off launcher, launches it, and reports onGranted or onDenied from the result. init must run
 * before isGranted or request, because both use the stored activity.
 */
package assess.ebicom.com.apk;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import assess.ebicom.com.util.FixedToastUtils;

/**
 * 下载前申请存储权限：init 记下当前界面，permission(..).callback(..).request() 申请并回调结果
 */
public class PermissionUtils {

    /**
     * Shared by every request and replaced on each init call, so requests always go to the most
     * recently passed activity.
     */
    private static Activity sActivity;

    private final String[] mPermissions;
    private Callback mCallback;

    public interface Callback {
        void onGranted();

        void onDenied();

        /**
         * 持有申请结果来源的对象
         */
        interface Listener {
        }
    }

    private PermissionUtils(String[] permissions) {
        this.mPermissions = permissions;
    }

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            // One permission that is not granted is enough to fail the check; an empty array
            // returns true.
            if (ContextCompat.checkSelfPermission(sActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String[] permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(Callback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * 全部授权回调 onGranted，否则 onDenied
     */
    public void request() {
        if (isGranted(mPermissions)) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        // The result registry needs a ComponentActivity; any other activity gets onDenied without
        // a prompt.
        if (!(sActivity instanceof ComponentActivity)) {
            if (mCallback != null) {
                mCallback.onDenied();
            }
            return;
        }
        // A one-element array lets the result lambda reach the launcher that register returns, so
        // it can unregister it.
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        // The key joins a fixed prefix with System.nanoTime, so each request registers under its
        // own key.
        holder[0] = ((ComponentActivity) sActivity).getActivityResultRegistry().register(
                "PermissionUtils#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Launchers registered directly on the registry stay until they are
                    // unregistered, so each one is removed as soon as its result arrives.
                    holder[0].unregister();
                    // Granted only when the result has entries and none of them is false; for
                    // example, one true and one false gives onDenied, and an empty map from a
                    // cancelled prompt also gives onDenied.
                    boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                    if (mCallback != null) {
                        if (granted) {
                            mCallback.onGranted();
                        } else {
                            mCallback.onDenied();
                        }
                    }
                });
        holder[0].launch(mPermissions);
    }

    public static void handleDenied() {
        if (sActivity != null) {
            FixedToastUtils.show(sActivity, "没有存储权限，无法下载文件，请在设置中打开");
        }
    }
}

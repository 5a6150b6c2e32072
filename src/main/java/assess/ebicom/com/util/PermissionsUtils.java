/*
 * Runs a runtime-permission request through one shared instance. checkPermissions stores the
 * callback and requests only the permissions not yet granted. onRequestPermissionsResult, which
 * the screen must forward, reports the outcome once. Only one request can be pending, because a
 * new call replaces the stored callback.
 */
package assess.ebicom.com.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态申请权限。界面的 onRequestPermissionsResult 需转给本类，结果通过 IPermissionsResult 回调。
 */
public class PermissionsUtils {

    private static PermissionsUtils permissionsUtils;

    /**
     * Results carrying any other request code are ignored.
     */
    private final int mRequestCode = 100;

    private IPermissionsResult mPermissionsResult;

    public interface IPermissionsResult {
        void passPermissions();

        void forbidPermissions();
    }

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * 全部已授权时直接回调 passPermissions，否则只申请未授权的
     */
    public void checkPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        // An empty permissions array reaches the else branch and passes at once.
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(context, mPermissionList.toArray(new String[0]), mRequestCode);
        } else {
            permissionsResult.passPermissions();
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mPermissionsResult == null) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as refused.
        boolean hasPermissionDismiss = grantResults.length == 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                hasPermissionDismiss = true;
                break;
            }
        }
        IPermissionsResult result = mPermissionsResult;
        // Cleared before the callback runs, so a repeated result for the same request is ignored.
        mPermissionsResult = null;
        if (hasPermissionDismiss) {
            FixedToastUtils.show(context, "权限被拒绝，请在设置中打开权限");
            result.forbidPermissions();
        } else {
            result.passPermissions();
        }
    }
}

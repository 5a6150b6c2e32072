package assess.ebicom.com.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 不需要传入 Context 时取全局 Application
 */
public class UtilHelper {

    /**
     * 当前进程的 Application，由 ActivityThread 提供
     */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

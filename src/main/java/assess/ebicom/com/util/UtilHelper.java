package assess.ebicom.com.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 不需要传入 Context 时取全局 Application
 */
public class UtilHelper {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * 未 init 时从 ActivityThread 取当前进程的 Application
     */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }
}

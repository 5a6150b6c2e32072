/*
 * Keeps the Application passed to init in a static field. getApplication returns it, or before
 * init asks the framework's ActivityThread by reflection for the current one, and returns null if
 * that fails.
 */
package assess.ebicom.com.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 不需要传入 Context 时取全局 Application。Application 启动时调用 init。
 */
public class UtilHelper {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * 未 init 时取当前进程的 Application（由 ActivityThread 提供）
     */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Tells whether an activity can still take an image load: it returns false when the activity is
 * null, destroyed or finishing.
 */
package assess.ebicom.com.util;

import android.app.Activity;

/**
 * 界面已关闭时不再加载图片
 */
public class AndroidLifecycleUtils {

    public static boolean canLoadImage(Activity activity) {
        if (activity == null) {
            return false;
        }
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}

/*
 * Filters out repeat clicks on a view. The time of the last accepted click is kept in the view's
 * tag under R.id.last_click_time, and a click is rejected if it arrives before the interval has
 * passed since then.
 */
package assess.ebicom.com.util;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import assess.ebicom.com.R;

/**
 * @desc 防止重复点击工具类(两次点击间隔小于1000ms视为无效点击)
 */
public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000;

    public static boolean isInvalidClick(@NonNull View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    public static boolean isInvalidClick(@NonNull View target, @IntRange(from = 0, to = Long.MAX_VALUE) long internalTime) {
        boolean isInvalid;
        long curTimeStamp = System.currentTimeMillis();
        Object lastTag = target.getTag(R.id.last_click_time);
        // The first call on a view finds no tag, so that click is always accepted.
        if (lastTag == null) {
            target.setTag(R.id.last_click_time, curTimeStamp);
            isInvalid = false;

        } else {
            long lastClickTimeStamp = (long) lastTag;
            isInvalid = (curTimeStamp - lastClickTimeStamp) < internalTime;
        }

        // Only accepted clicks refresh the stored time, so rejected taps don't extend the window.
        // With 1000 ms, clicks at 0, 600 and 1100 ms come out valid, invalid, valid.
        if (!isInvalid) {
            target.setTag(R.id.last_click_time, curTimeStamp);
        }
        return isInvalid;
    }
}

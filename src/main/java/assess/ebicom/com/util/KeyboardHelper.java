/*
 * Hides the soft keyboard when a touch starts outside the focused text field.
 * handleAutoCloseKeyboard takes each MotionEvent with the current focus view and acts only on
 * ACTION_DOWN.
 */
package assess.ebicom.com.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点击输入框以外的地方时收起软键盘
 */
public class KeyboardHelper {

    public static void handleAutoCloseKeyboard(boolean isAutoClose, View currentFocus, MotionEvent ev, Activity activity) {
        if (!isAutoClose || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        // A null or non-EditText focus never triggers hiding, so currentFocus is non-null inside
        // this branch.
        if (isShouldHideKeyboard(currentFocus, ev)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 焦点在输入框上且点在输入框之外
     */
    private static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // The field's window position and size form a rectangle that is tested against the
            // event's x and y. The bounds are strict, so a touch exactly on an edge counts as
            // outside.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}

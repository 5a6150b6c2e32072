/*
 * A LinearLayout that, while its ban flag is set, intercepts every touch event meant for its
 * children. It passes each intercepted event to an optional listener. With the flag clear, events
 * reach the children as usual.
 */
package assess.ebicom.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    /**
     * Toggling this during a gesture changes interception from the next event onward.
     */
    private boolean isBanClick = false;
    private float motionXOrigin;
    private float motionYOrigin;
    public InterceptListener interceptListener;

    public boolean isBanClick() {
        return isBanClick;
    }

    public void setBanClick(boolean banClick) {
        isBanClick = banClick;
    }


    public void setInterceptListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The listener is told only about events that are being intercepted; a null listener is
        // skipped.
        if (interceptListener != null && isBanClick()) {
            interceptListener.setInterceptListener(ev);
        }
        // Returning true takes the gesture from the children; later events go to this layout's
        // onTouchEvent.
        if (isBanClick()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("Touch", "layout onTouchEvent");
        return super.onTouchEvent(event);
    }

    /**
     * Receives each intercepted event before the layout handles it.
     */
    public interface InterceptListener {
        void setInterceptListener(MotionEvent ev);
    }


}

/*
 * FrameLayout whose last child is the draggable surface. Every earlier child is laid out again
 * against the right edge beneath it. A horizontal drag past the touch slop is intercepted.
 * onTouchEvent then moves the surface by translationX, clamped between -menuWidth and 0. On
 * release the surface animates fully open or closed, depending on whether more than half the width
 * is revealed. downX and startTranslation are shared by the intercept and touch paths.
 */
package assess.ebicom.com.widget.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑布局：最后一个子 View 是表面，其余子 View 靠右放在表面下面；
 * 向左滑动表面露出下面的按钮，松手时按滑过的距离打开或合上。
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Distance in pixels a finger must move before the motion counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Surface offset when the gesture began, so dragging an open row continues from its open
     * position.
     */
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * 下面按钮的总宽度，即最多能滑开的距离
     */
    private int menuWidth() {
        // Takes the widest of the under-children, not their sum: widths 80 and 120 give 120.
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getWidth());
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first. The under-children are then moved flush right,
        // keeping their vertical position.
        super.onLayout(changed, left, top, right, bottom);
        // Child coordinates are local, so the right edge is the width minus the right padding.
        int parentRight = right - left - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(parentRight - child.getMeasuredWidth(), child.getTop(), parentRight, child.getBottom());
        }
    }

    public void open() {
        View surface = surface();
        if (surface != null) {
            surface.animate().translationX(-menuWidth()).setDuration(200).start();
        }
    }

    public void close() {
        View surface = surface();
        if (surface != null) {
            surface.animate().translationX(0).setDuration(200).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View surface = surface();
        // Swiping needs at least one under-child besides the surface.
        if (surface == null || getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN is recorded but not claimed, so children still receive taps.
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Example with slop 16: dx -20 and dy 5 start a drag; dx -20 and dy 30 do not,
                // leaving vertical scrolling to the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // Keeps a parent list from stealing the swipe once it has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // After this returns true, the remaining events go to onTouchEvent.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null || getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = surface.getTranslationX();
                // ACTION_DOWN arrives here only when no child consumed it; returning true keeps
                // the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When the gesture was taken over by the intercept, ACTION_DOWN never reaches this
                // method, so the intercept's downX and startTranslation are used. Example: start
                // -120 and a finger move of +50 give -70.
                float translation = startTranslation + ev.getX() - downX;
                // Clamping keeps the surface from moving right of its rest position or past the
                // menu width.
                surface.setTranslationX(Math.max(-menuWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Half-way rule: with a 120px menu, a translation of -70 opens (70 > 60) and -50
                // closes.
                if (-surface.getTranslationX() > menuWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

/*
 * Lets the content overscroll with resistance. Once the view is at its top or bottom, further
 * dragging moves the single child by half the finger distance, and releasing slides it back.
 * onTouchEvent tracks the finger and asks isNeedMove when to start shifting. It records the
 * child's resting bounds in normal, and animation restores them. A non-empty normal marks that the
 * child is currently displaced.
 */
package com.aldato.spf.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 带阻尼回弹的 ScrollView：滑到顶部或底部后继续拖动时内容按一半的距离跟随，松手后弹回原位。
 */
public class DampingScrollView extends ScrollView {
    /**
     * Child offset per pixel of finger travel: a 40 px drag shifts the child 20 px.
     */
    private static final float DAMPING = 0.5f;
    private View inner;
    private float lastY;
    private boolean dragging;
    /**
     * The child's resting bounds while it is displaced; the rectangle is empty otherwise.
     */
    private final Rect normal = new Rect();

    public DampingScrollView(Context context) {
        super(context);
    }

    public DampingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DampingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is ever moved. With no child, every touch falls through to
            // ScrollView.
            inner = getChildAt(0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // Positive when the finger moves up. For example, lastY 300 and y 260 give (300 -
                // 260) * 0.5 = 20, which moves the child up 20 px.
                int deltaY = (int) ((lastY - y) * DAMPING);
                if (!dragging) {
                    // The first move after a release only primes lastY and shifts nothing.
                    deltaY = 0;
                    dragging = true;
                }
                lastY = y;
                // Once the child is displaced, every move keeps shifting it in either direction,
                // even back past its resting place, until the finger lifts.
                if (!normal.isEmpty() || isNeedMove(deltaY)) {
                    if (normal.isEmpty()) {
                        normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
                    }
                    inner.layout(inner.getLeft(), inner.getTop() - deltaY, inner.getRight(), inner.getBottom() - deltaY);
                    // Consumes the event so ScrollView does not also scroll while the child is
                    // shifted.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears dragging so the next gesture starts again by priming lastY.
                dragging = false;
                if (!normal.isEmpty()) {
                    animation();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void animation() {
        // Starts at the child's current offset from its resting top and ends at 0. For example, a
        // child 30 px below rest appears to slide up 30 px over 200 ms.
        TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop() - normal.top, 0);
        ta.setDuration(200);
        inner.startAnimation(ta);
        // The real layout snaps back at once and the animation only draws the slide. Clearing
        // normal ends the displacement.
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);
        normal.setEmpty();
    }

    /**
     * 内容已滚到顶部且继续下拉，或已滚到底部且继续上推
     */
    private boolean isNeedMove(int deltaY) {
        // offset is the largest scroll position, for example content of 1500 px in a 1000 px view
        // gives 500. scrollY >= offset means the bottom is showing.
        int offset = inner.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        // A deltaY below 0 is a downward pull at the top, and a deltaY above 0 is an upward push
        // at the bottom.
        return scrollY == 0 && deltaY < 0 || scrollY >= offset && deltaY > 0;
    }
}

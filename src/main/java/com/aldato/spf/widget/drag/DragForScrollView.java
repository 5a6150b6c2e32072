/*
 * Scroll view that neither intercepts nor handles touches while its dragging flag is set, so a
 * child grid being dragged receives every move. startDrag sets the flag and endDrag clears it.
 * Their signatures match DragCallback's methods, and neither uses the position.
 */
package com.aldato.spf.widget.drag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 放拖动表格的 ScrollView：表格拖动中（startDrag 到 endDrag 之间）自身不滚动，触摸全部交给表格。
 */
public class DragForScrollView extends ScrollView {
    private boolean dragging = false;

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startDrag(int position) {
        dragging = true;
    }

    public void endDrag(int position) {
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragging) {
            // Returning false leaves the events to the child, so the scroll view never takes over
            // a drag as a scroll.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}

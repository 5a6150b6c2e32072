/*
 * Grid that reorders its adapter's items while a finger drags one. startDrag marks a position;
 * each move into another cell calls reOrder and follows the item. Lifting or cancelling the touch
 * ends the drag. The dragged child is faded and offset by translation, and the callback is told
 * when the drag starts and ends.
 */
package com.aldato.spf.widget.drag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可拖动排序的表格：startDrag(position) 后手指拖到哪一格，被拖的项就移到哪一格，
 * 松手结束。按全部内容的高度测量，放在 ScrollView 里使用。
 */
public class DragGridView extends GridView {
    private DragCallback dragCallback;
    private DragAdapterInterface dragAdapter;
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    private float downX;
    private float downY;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Other adapters leave this null, which makes startDrag do nothing.
        dragAdapter = adapter instanceof DragAdapterInterface ? (DragAdapterInterface) adapter : null;
    }

    /**
     * 开始拖动 position 处的项
     */
    public void startDrag(int position) {
        if (position == INVALID_POSITION || dragAdapter == null) {
            return;
        }
        dragPosition = position;
        showDragView(position);
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    private void showDragView(int position) {
        // Restores the earlier child's fade and offset before the next one is picked, so no cell
        // stays shifted.
        if (dragView != null) {
            dragView.setAlpha(1f);
            dragView.setTranslationX(0);
            dragView.setTranslationY(0);
        }
        // getChildAt counts only visible children, so the first visible position is subtracted; a
        // position that is off screen gives null.
        dragView = getChildAt(position - getFirstVisiblePosition());
        if (dragView != null) {
            dragView.setAlpha(0.6f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // During a drag every event is intercepted, so the grid's own scrolling and item clicks
        // don't run.
        if (dragPosition != INVALID_POSITION) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragView != null) {
                    // The offset follows the finger from the down point, e.g. down at x=100 and
                    // now at x=130 shifts the child 30 px right.
                    dragView.setTranslationX(ev.getX() - downX);
                    dragView.setTranslationY(ev.getY() - downY);
                }
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Points over gaps give INVALID_POSITION, and so does staying in the same cell;
                // neither reorders.
                if (target != INVALID_POSITION && target != dragPosition) {
                    // 被拖的项移到手指下的格子，拖动继续
                    dragAdapter.reOrder(dragPosition, target);
                    dragPosition = target;
                    // The origin moves to the swap point because the dragged item now sits in the
                    // target cell.
                    downX = ev.getX();
                    downY = ev.getY();
                    layoutChildren();
                    showDragView(target);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Saved so endDrag gets the final position after the field is cleared.
                int position = dragPosition;
                if (dragView != null) {
                    dragView.setAlpha(1f);
                    dragView.setTranslationX(0);
                    dragView.setTranslationY(0);
                    dragView = null;
                }
                dragPosition = INVALID_POSITION;
                if (dragCallback != null) {
                    dragCallback.endDrag(position);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height of Integer.MAX_VALUE >> 2 fits in the spec's size bits and exceeds any screen,
        // so the grid measures every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

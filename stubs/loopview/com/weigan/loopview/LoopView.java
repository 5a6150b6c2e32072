/* Stand-in for LoopView (a wheel picker, com.weigan.loopview; the library is not served by any registry here): only the members the app calls, written from its callers. */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one sits in the middle, two more show above and below.
 * Dragging moves by whole items, a tap above or below the middle moves one item; each change of
 * the selection is told to the listener.
 */
public class LoopView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    private float downY;
    private int downSelected;
    private boolean dragged;

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        selected = Math.min(selected, Math.max(0, this.items.size() - 1));
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setCurrentPosition(int position) {
        select(position);
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE : 40 * getResources().getDisplayMetrics().density;
    }

    private void select(int index) {
        if (items.isEmpty()) return;
        // The index is clamped at the ends rather than wrapped, so a drag past the last item stays
        // on it. The library's wheel loops round by default unless setNotLoop is called.
        index = Math.max(0, Math.min(items.size() - 1, index));
        if (index == selected) return;
        selected = index;
        invalidate();
        if (listener != null) listener.onItemSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density * VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h * 0.45f);
        for (int row = 0; row < VISIBLE; row++) {
            int index = selected + row - VISIBLE / 2;
            if (index < 0 || index >= items.size()) continue;
            paint.setColor(index == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), getWidth() / 2f, h * row + h * 0.65f, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, h * 2, getWidth(), h * 2, paint);
        canvas.drawLine(0, h * 3, getWidth(), h * 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The wheel jumps in whole-item steps with no fling or easing. The library's wheel
                // scrolls smoothly with inertia before it settles on an item.
                int steps = Math.round((downY - event.getY()) / itemHeight());
                if (steps != 0) dragged = true;
                select(downSelected + steps);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int row = (int) (event.getY() / itemHeight());
                    select(selected + row - VISIBLE / 2);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view: holds its data, description, legend and marker, draws them plainly, and reports
 * the entry under a tap to its OnChartValueSelectedListener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected IMarker marker;
    protected boolean drawMarkers = true;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTap = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    protected String noDataText = "No chart data available.";
    protected Highlight[] highlighted;
    protected Entry highlightedEntry;
    protected float highlightedPx;
    protected float highlightedPy;
    private OnChartValueSelectedListener selectionListener;
    private int animationMillis;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public void clear() {
        mData = null;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is stored as given and never read here, since no drag or fling happens.
        // MPAndroidChart clamps it, raising negatives to 0 and lowering 1 or more to 0.999.
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Draws at once; the length is kept (see getAnimationMillis) but nothing moves. */
    public void animateY(int durationMillis) {
        animationMillis = durationMillis;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        // The easing function is ignored, so this call behaves like animateY(int). MPAndroidChart
        // applies the easing to the Y animation.
        animateY(durationMillis);
    }

    public int getAnimationMillis() {
        return animationMillis;
    }

    /** Marks the given values (null or empty clears the marks). */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        highlightedEntry = null;
        if (highlighted != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlighted[0].getDataSetIndex());
            if (set != null) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e.getX() == highlighted[0].getX() && e.getY() == highlighted[0].getY()) highlightedEntry = e;
                }
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The entry drawn under the point, as {dataSetIndex, entryIndex}, or null. */
    protected abstract int[] entryAt(float x, float y);

    /** Where the entry is drawn, for the marker. */
    protected abstract float[] pixelOf(int dataSetIndex, Entry e);

    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewPortHandler.setContent(getPaddingLeft() + dp(extraLeft) + dp(8), getPaddingTop() + dp(extraTop) + dp(8),
                getWidth() - getPaddingRight() - dp(extraRight) - dp(8),
                getHeight() - getPaddingBottom() - dp(extraBottom) - dp(8) - (legend.isEnabled() ? dp(16) : 0));
        // Data with no entries also shows the no-data text here. MPAndroidChart shows that text
        // only when the data is null.
        if (isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4), paint);
        }
        // Only the first highlight gets a marker here. MPAndroidChart draws one marker for each
        // highlighted value.
        if (marker != null && drawMarkers && highlightedEntry != null && highlighted != null) {
            float[] px = pixelOf(highlighted[0].getDataSetIndex(), highlightedEntry);
            marker.refreshContent(highlightedEntry, highlighted[0]);
            marker.draw(canvas, px[0], px[1]);
        }
    }

    /** Legend labels: the set labels (or, for one set with several colours, the entry labels). */
    protected String legendLabel(IDataSet<? extends Entry> set, int entryIndex) {
        return set.getLabel();
    }

    protected void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        float x = getPaddingLeft() + dp(8);
        float y = getHeight() - getPaddingBottom() - dp(6);
        float form = dp(legend.getFormSize());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            int n = set.getColors().size() > 1 ? Math.min(set.getColors().size(), set.getEntryCount()) : 1;
            for (int i = 0; i < n; i++) {
                String label = legendLabel(set, i);
                if (label == null || label.isEmpty()) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - form, x + form, y, paint);
                x += form + dp(3);
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        // Only a finished tap (ACTION_UP) is handled, with no drag, zoom or fling. Tapping the
        // highlighted entry again keeps it selected, whereas MPAndroidChart's touch listener
        // clears the highlight on a repeated tap.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap) {
            int[] hit = entryAt(event.getX(), event.getY());
            if (hit == null) {
                highlighted = null;
                highlightedEntry = null;
                if (selectionListener != null) selectionListener.onNothingSelected();
            } else {
                Entry e = mData.getDataSetByIndex(hit[0]).getEntryForIndex(hit[1]);
                highlighted = new Highlight[]{new Highlight(e.getX(), e.getY(), hit[0])};
                highlightedEntry = e;
                if (selectionListener != null) selectionListener.onValueSelected(e, highlighted[0]);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

/**
 * Charts with an x axis and two y axes: bars for bar sets, lines for line sets, grid lines, axis
 * labels from the axis formatters and value texts from the set formatters.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements LineDataProvider {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean pinchZoom;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean doubleTapToZoom = true;
    protected boolean drawGridBackground;
    protected int maxVisibleValueCount = 100;
    protected boolean drawBarShadow;
    protected boolean drawValueAboveBar = true;
    protected boolean highlightFullBar;
    protected boolean fitBars;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    @Override
    public LineData getLineData() {
        return mData instanceof LineData ? (LineData) mData : null;
    }

    protected float barWidth() {
        return mData instanceof BarData ? ((BarData) mData).getBarWidth() : 0.85f;
    }

    private boolean hasBars() {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) if (set instanceof IBarDataSet) return true;
        return false;
    }

    private void computeRanges() {
        xMin = mData.getXMin();
        xMax = mData.getXMax();
        // In this stub, bar data always widens the x range by half a bar width on each side,
        // whatever fitBars holds. MPAndroidChart's bar chart adds that padding only after
        // setFitBars(true).
        if (hasBars()) {
            xMin -= barWidth() / 2f;
            xMax += barWidth() / 2f;
        }
        if (xAxis.getFixedMinimum() != null) xMin = xAxis.getFixedMinimum();
        if (xAxis.getFixedMaximum() != null) xMax = xAxis.getFixedMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        if (hasBars()) {
            // In this stub, bar data always pulls zero into the y range. MPAndroidChart takes the
            // range from the entry values alone, so a chart of only positive bars does not start
            // at zero unless an axis minimum is set.
            dataMin = Math.min(0f, dataMin);
            dataMax = Math.max(0f, dataMax);
        }
        float range = Math.max(Math.abs(dataMax - dataMin), 1e-6f);
        // In this stub both y axes share this one range, built from every data set and from the
        // left axis's fixed limits and top space only, and space below is added only when the data
        // go below zero. MPAndroidChart gives each y axis its own range from the sets bound to it,
        // and pads every free minimum by that axis's bottom space.
        yMin = axisLeft.getFixedMinimum() != null ? axisLeft.getFixedMinimum() : dataMin - range * 0.1f * (dataMin < 0 ? 1 : 0);
        yMax = axisLeft.getFixedMaximum() != null ? axisLeft.getFixedMaximum() : dataMax + range * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    protected float px(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    protected float py(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    @Override
    protected float[] pixelOf(int dataSetIndex, Entry e) {
        return new float[]{px(e.getX()), py(e.getY())};
    }

    @Override
    protected int[] entryAt(float x, float y) {
        int[] best = null;
        float bestDistance = dp(24);
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (set instanceof LineDataSet && !((LineDataSet) set).isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = set instanceof IBarDataSet ? Math.abs(px(e.getX()) - x)
                        : (float) Math.hypot(px(e.getX()) - x, py(e.getY()) - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new int[]{s, i};
                }
            }
        }
        return best;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        RectF c = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        drawYAxis(canvas, axisLeft, c.left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, c.right, Paint.Align.LEFT);
        drawXAxis(canvas);
        boolean drawValues = mData.getEntryCount() < maxVisibleValueCount;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (set instanceof IBarDataSet) drawBars(canvas, set, s, drawValues);
            else if (set instanceof ILineDataSet) drawLine(canvas, (ILineDataSet) set, s, drawValues);
        }
    }

    private List<Float> steps(float min, float max, AxisBase axis) {
        List<Float> values = new ArrayList<>();
        float step = axis.isGranularityEnabled() ? axis.getGranularity() : 0f;
        float range = max - min;
        if (step <= 0f || range / step > 12f) {
            double raw = range / 6.0;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double[] nice = {1, 2, 2.5, 5, 10};
            double chosen = nice[nice.length - 1] * magnitude;
            for (double n : nice) {
                if (n * magnitude >= raw) {
                    chosen = n * magnitude;
                    break;
                }
            }
            step = (float) Math.max(chosen, step);
        }
        float first = (float) (Math.ceil(min / step) * step);
        for (float v = first; v <= max + step * 1e-3f && values.size() < 50; v += step) values.add(v);
        return values;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        RectF c = viewPortHandler.getContentRect();
        paint.setStrokeWidth(1f);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (float v : steps(yMin, yMax, axis)) {
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis),
                    align == Paint.Align.RIGHT ? x - dp(2) : x + dp(2), y + dp(3), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, c.top, x, c.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        RectF c = viewPortHandler.getContentRect();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = top ? c.top : c.bottom;
        paint.setStrokeWidth(1f);
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        // In this stub, centred labels shift by half the granularity even when steps has chosen a
        // larger step. MPAndroidChart shifts them by half of the interval it actually uses for the
        // labels.
        float half = xAxis.isCenterAxisLabelsEnabled() ? xAxis.getGranularity() / 2f : 0f;
        for (float v : steps(xMin, xMax, xAxis)) {
            float x = px(v + half);
            if (x < c.left - 1 || x > c.right + 1) continue;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px(v), c.top, px(v), c.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
            canvas.save();
            float ly = top ? lineY - dp(3) : lineY + dp(xAxis.getTextSize()) + dp(2);
            canvas.rotate(xAxis.getLabelRotationAngle(), x, ly);
            canvas.drawText(label == null ? "" : label, x, ly, paint);
            canvas.restore();
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(c.left, lineY, c.right, lineY, paint);
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, int setIndex, Entry e, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        String text = set.getValueFormatter().getFormattedValue(e.getY(), e, setIndex, viewPortHandler);
        canvas.drawText(text == null ? "" : text, x, y, paint);
    }

    private void drawBars(Canvas canvas, IDataSet<? extends Entry> set, int setIndex, boolean drawValues) {
        RectF c = viewPortHandler.getContentRect();
        List<Fill> fills = set instanceof BarDataSet ? ((BarDataSet) set).getFills() : null;
        float half = barWidth() / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float left = px(e.getX() - half);
            float right = px(e.getX() + half);
            float top = py(Math.max(e.getY(), 0f));
            float bottom = py(Math.min(e.getY(), 0f));
            paint.setStyle(Paint.Style.FILL);
            if (drawBarShadow) {
                paint.setColor(0xFFD7D7D7);
                canvas.drawRect(left, c.top, right, c.bottom, paint);
            }
            if (fills != null && !fills.isEmpty()) {
                Fill fill = fills.get(i % fills.size());
                paint.setShader(new LinearGradient(left, top, left, bottom, fill.getStartColor(), fill.getEndColor(), Shader.TileMode.CLAMP));
            } else {
                paint.setColor(set.getColor(i));
            }
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setShader(null);
            if (drawValues && set.isDrawValuesEnabled()) {
                // In this stub the value is placed against the bar's upper edge even for a
                // negative bar, whose upper edge is the zero line. MPAndroidChart places a
                // negative bar's value at the bar's lower end.
                float y = drawValueAboveBar ? top - dp(3) : top + dp(set.getValueTextSize()) + dp(2);
                drawValue(canvas, set, setIndex, e, (left + right) / 2f, y);
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, int setIndex, boolean drawValues) {
        if (set.getEntryCount() == 0) return;
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // In this stub the path always joins entries with straight segments. MPAndroidChart
            // draws stepped or cubic lines when a set's mode asks for them.
            if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
        }
        if (line != null && line.isDrawFilledEnabled()) {
            float fillY = line.getFillFormatter() != null ? line.getFillFormatter().getFillLinePosition(set, this) : yMin;
            Path area = new Path(path);
            area.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), py(fillY));
            area.lineTo(px(set.getEntryForIndex(0).getX()), py(fillY));
            area.close();
            Drawable drawable = line.getFillDrawable();
            if (drawable != null) {
                RectF bounds = new RectF();
                area.computeBounds(bounds, true);
                canvas.save();
                canvas.clipPath(area);
                drawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(area, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
        if (line != null && line.getDash() != null && line.getDash()[0] > 0f) {
            paint.setPathEffect(new DashPathEffect(new float[]{dp(line.getDash()[0]), dp(line.getDash()[1])}, line.getDash()[2]));
        }
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1f);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (line != null && line.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getCircleColor(i));
                canvas.drawCircle(x, y, dp(line.getCircleRadius()), paint);
            }
            if (drawValues && set.isDrawValuesEnabled()) drawValue(canvas, set, setIndex, e, x, y - dp(5));
        }
    }
}

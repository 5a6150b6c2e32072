/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** Slices in the set's colours, with a hole, centre text, value texts and entry labels. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private boolean drawEntryLabels = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawRoundedSlices;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationAngle(float angle) {
        // The angle is kept exactly as given, and getRotationAngle returns it unchanged.
        // MPAndroidChart normalises the rotation angle into 0 to 360 degrees.
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        // This value is only stored, and touches here never rotate the pie. MPAndroidChart turns
        // the pie on drag when rotation is enabled.
        rotationEnabled = enabled;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        // This value is only stored: slices are always drawn as plain arcs here, with no rounded
        // ends.
        drawRoundedSlices = enabled;
    }

    @Override
    protected String legendLabel(IDataSet<? extends Entry> set, int entryIndex) {
        if (entryIndex < set.getEntryCount()) return ((PieEntry) set.getEntryForIndex(entryIndex)).getLabel();
        return set.getLabel();
    }

    private float sweep(IPieDataSet set, int index, float sum) {
        return sum <= 0f ? 0f : Math.abs(set.getEntryForIndex(index).getY()) / sum * 360f;
    }

    @Override
    protected int[] entryAt(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return null;
        float r = circle.width() / 2f;
        double dx = x - circle.centerX();
        double dy = y - circle.centerY();
        double distance = Math.hypot(dx, dy);
        if (distance > r || (drawHole && distance < r * holeRadiusPercent / 100f)) return null;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720.0) % 360.0;
        float sum = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float s = sweep(set, i, sum);
            if (angle >= start && angle < start + s) return new int[]{0, i};
            start += s;
        }
        return null;
    }

    @Override
    protected float[] pixelOf(int dataSetIndex, Entry e) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float start = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float s = sweep(set, i, sum);
            if (set.getEntryForIndex(i) == e) {
                double mid = Math.toRadians(start + s / 2f);
                float r = circle.width() / 2f * 0.75f;
                return new float[]{(float) (circle.centerX() + r * Math.cos(mid)), (float) (circle.centerY() + r * Math.sin(mid))};
            }
            start += s;
        }
        return new float[]{circle.centerX(), circle.centerY()};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = viewPortHandler.getContentRect();
        float r = Math.min(c.width(), c.height()) / 2f;
        circle.set(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        float sum = mData.getYValueSum();
        float start = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float s = sweep(set, i, sum);
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, start, s, true, paint);
            start += s;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circle.centerX(), circle.centerY(), r * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), r * holeRadiusPercent / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        start = rotationAngle;
        float labelRadius = drawHole ? r * (1f + holeRadiusPercent / 100f) / 2f : r * 0.65f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float s = sweep(set, i, sum);
            PieEntry e = (PieEntry) set.getEntryForIndex(i);
            double mid = Math.toRadians(start + s / 2f);
            float x = (float) (circle.centerX() + labelRadius * Math.cos(mid));
            float y = (float) (circle.centerY() + labelRadius * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && sum > 0f ? Math.abs(e.getY()) / sum * 100f : e.getY();
                String text = set.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(text == null ? "" : text, x, y, paint);
                y += dp(set.getValueTextSize()) + dp(2);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(10));
                canvas.drawText(e.getLabel(), x, y, paint);
            }
            start += s;
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            // toString() drops any spans of a styled CharSequence, and lines break only at newline
            // characters. MPAndroidChart lays out the centre text with a StaticLayout inside the
            // hole, which keeps spans and wraps long lines.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = dp(centerTextSize) * 1.2f;
            float y = circle.centerY() - (lines.length - 1) * lineHeight / 2f + dp(centerTextSize) / 3f;
            for (String line : lines) {
                canvas.drawText(line, circle.centerX(), y, paint);
                y += lineHeight;
            }
        }
    }
}

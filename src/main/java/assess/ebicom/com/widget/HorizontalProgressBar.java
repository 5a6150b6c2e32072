/*
 * Indeterminate loading bar. Each draw paints a rounded track, then a bar one third as wide,
 * placed from the time elapsed since the first draw. While the view is visible, each draw also
 * schedules the next frame.
 */
package assess.ebicom.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的横向进度条：显示时一段色块在轨道上来回移动。
 */
public class HorizontalProgressBar extends View {
    /**
     * Milliseconds for one pass across the track; the trip there and back takes twice this.
     */
    private static final long PERIOD = 1200;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long startTime = -1;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        barPaint.setColor(Color.parseColor("#009BFF"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 4 dp; an exact size from the parent overrides it, and a smaller
        // upper limit caps it.
        int defHeight = (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        long now = getDrawingTime();
        if (startTime < 0) {
            startTime = now;
        }
        // 0→1→0 往返
        float phase = ((now - startTime) % (PERIOD * 2)) / (float) PERIOD;
        if (phase > 1) {
            phase = 2 - phase;
        }
        float barWidth = w / 3f;
        float left = phase * (w - barWidth);
        rect.set(left, 0, left + barWidth, h);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        // The frame loop stops as soon as a draw finds the view not visible.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}

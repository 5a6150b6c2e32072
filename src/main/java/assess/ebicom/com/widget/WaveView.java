/*
 * Draws two filled sine waves around the middle of the view, with the back wave a quarter width
 * ahead of the front one. Each draw advances the shared offset and, while the view is visible,
 * asks for the next frame.
 */
package assess.ebicom.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 料塔里的料面：两层错开的波浪在视图下半部流动。
 */
public class WaveView extends View {
    private static final float LEVEL = 0.5f;
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float offset = 0;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frontPaint.setColor(Color.parseColor("#B3009BFF"));
        backPaint.setColor(Color.parseColor("#66009BFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float amplitude = h * 0.04f;
        // For example, a view 200 px high gets a base line at 100 and an amplitude of 8, so the
        // crests lie between 92 and 108.
        float baseY = h * (1 - LEVEL);
        drawWave(canvas, w, h, baseY, amplitude, offset + w / 4f, backPaint);
        drawWave(canvas, w, h, baseY, amplitude, offset, frontPaint);
        // Moving 1/120 of the width per frame shifts one full wavelength in 120 frames; the modulo
        // keeps the offset below the width.
        offset = (offset + w / 120f) % w;
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    private void drawWave(Canvas canvas, int w, int h, float baseY, float amplitude, float shift, Paint paint) {
        path.reset();
        path.moveTo(0, h);
        // One wavelength spans the width and is sampled every 4 px. The path starts and ends at
        // the bottom corners, so the area under the curve is filled.
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * (x + shift) / w;
            path.lineTo(x, (float) (baseY + amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}

/*
 * Radar animation. onDraw always paints three rings, and while scanning it also paints a sweep
 * gradient rotated by the current angle. A runnable that reposts itself advances the angle each
 * frame until stop() or detachment clears the flag and removes it.
 */
package assess.ebicom.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描动画：start() 开始旋转扫描，stop() 停止。
 */
public class RadarScanningView extends View {
    /**
     * At 3 degrees a frame, one full turn takes 120 frames.
     */
    private static final float DEGREES_PER_FRAME = 3f;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degrees = 0;
    private boolean scanning = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A frame that was already queued when stop() ran exits here without rescheduling.
            if (!scanning) {
                return;
            }
            degrees = (degrees + DEGREES_PER_FRAME) % 360;
            invalidate();
            postOnAnimation(this);
        }
    };

    public RadarScanningView(Context context) {
        this(context, null);
    }

    public RadarScanningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#4D009BFF"));
        circlePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void start() {
        if (scanning) {
            // Prevents posting a second runnable, which would double the rotation speed.
            return;
        }
        scanning = true;
        postOnAnimation(tick);
    }

    public void stop() {
        scanning = false;
        removeCallbacks(tick);
        invalidate();
    }

    public boolean isScanning() {
        return scanning;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the runnable does not keep reposting after the view leaves its window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centered on the view, so it is rebuilt whenever the size changes. Over
        // one full turn it runs from transparent to the sweep color.
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.TRANSPARENT, Color.parseColor("#80009BFF")}, new float[]{0f, 1f}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, circlePaint);
        }
        if (scanning) {
            canvas.save();
            // Rotating the canvas about the center turns the fixed gradient to the current angle.
            canvas.rotate(degrees, cx, cy);
            canvas.drawCircle(cx, cy, radius, sweepPaint);
            canvas.restore();
        }
    }
}

/*
 * Draws a track, the filled part up to the thumb, a round thumb and a rounded sign above the thumb
 * showing the integer value. Progress is a float kept between MIN and MAX. Touch maps x to
 * progress between trackLeft and trackRight. Those bounds are inset by the larger of the thumb
 * radius and half the sign width, so both stay inside the view at either end. All geometry is
 * recomputed from density and text metrics on every measure, draw and touch.
 */
package assess.ebicom.com.widget.sb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 带数值标牌的滑动条（0-100）：拇指上方的标牌显示当前值。拖动时回调监听，
 * setProgress 只改显示、不回调。
 */
public class SignSeekBar extends View {
    private static final float MIN = 0;
    private static final float MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    /**
     * Stored as a float; getProgress rounds it, so 42.5 shows as 43.
     */
    private float progress = MIN;
    private OnProgressChangedListener onProgressChangedListener;

    public interface OnProgressChangedListener {

        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#009BFF"));
        signPaint.setColor(Color.parseColor("#009BFF"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public void setProgress(float progress) {
        // Clamping: -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(MIN, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float signHeight() {
        // One text line's spacing plus 6dp of vertical room.
        return textPaint.getFontSpacing() + 6 * density;
    }

    private float trackLeft() {
        // Example at density 2 where "100" measures 40px: half the sign is 20 + 8 = 28px, which
        // beats the 16px thumb radius, so the track starts 28px past the left padding.
        return getPaddingLeft() + Math.max(thumbRadius(), textPaint.measureText("100") / 2 + 4 * density);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - Math.max(thumbRadius(), textPaint.measureText("100") / 2 + 4 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height stacks padding, sign, a 4dp gap, the thumb diameter and padding.
        // resolveSize lets an exact or smaller parent limit override it.
        int defHeight = (int) (getPaddingTop() + signHeight() + 4 * density + thumbRadius() * 2 + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        // The thumb's center sits one radius above the bottom padding, leaving the sign above it.
        float cy = getHeight() - getPaddingBottom() - thumbRadius();
        float trackHalf = 2 * density;
        // Linear map: progress 25 on a track from 28 to 428 gives x = 28 + 400 * 0.25 = 128.
        float x = left + (right - left) * (progress - MIN) / (MAX - MIN);
        rect.set(left, cy - trackHalf, right, cy + trackHalf);
        canvas.drawRoundRect(rect, trackHalf, trackHalf, trackPaint);
        rect.set(left, cy - trackHalf, x, cy + trackHalf);
        // When disabled, the filled part and the thumb use the track color.
        canvas.drawRoundRect(rect, trackHalf, trackHalf, isEnabled() ? progressPaint : trackPaint);
        canvas.drawCircle(x, cy, thumbRadius(), isEnabled() ? progressPaint : trackPaint);
        // 标牌
        String text = String.valueOf(getProgress());
        // The sign is sized for "100" whatever value it shows, so its width does not jump while
        // dragging.
        float halfWidth = textPaint.measureText("100") / 2 + 4 * density;
        float bottom = cy - thumbRadius() - 4 * density;
        rect.set(x - halfWidth, bottom - signHeight(), x + halfWidth, bottom);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, signPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent from the center puts the text's visual middle on
        // the sign's center.
        canvas.drawText(text, x, rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private void updateFromTouch(float touchX) {
        float left = trackLeft();
        float right = trackRight();
        // Before layout, or when the view is too narrow, the track has no length. Skipping avoids
        // dividing by zero or by a negative length.
        if (right <= left) {
            return;
        }
        // The ratio may fall outside 0..1 when the finger is past either end; setProgress clamps
        // it.
        float ratio = (touchX - left) / (right - left);
        setProgress(MIN + ratio * (MAX - MIN));
        if (onProgressChangedListener != null) {
            // Fires on every touch update, even when the rounded value did not change.
            onProgressChangedListener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                updateFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // ACTION_CANCEL keeps the last value instead of using the cancel event's x.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    updateFromTouch(event.getX());
                }
                if (onProgressChangedListener != null) {
                    // Both final callbacks fire on UP and on CANCEL, in this order, with the same
                    // value.
                    onProgressChangedListener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                    onProgressChangedListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

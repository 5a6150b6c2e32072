/*
 * Draws a percentage as a rounded line along the bottom of the view, with the value text floating
 * over the line's end. setCurrentNum clamps and stores the value and triggers a redraw. onDraw
 * derives every coordinate from the view size, the padding and the width of the text.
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
 * 带文字的线形进度：按百分比（0-100）画出进度，并在进度末端显示“n%”。
 */
public class LineTextProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int currentNum = 0;

    public LineTextProgressView(Context context) {
        this(context, null);
    }

    public LineTextProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#009BFF"));
        textPaint.setColor(Color.parseColor("#009BFF"));
        textPaint.setTextSize(12 * density);
    }

    public void setCurrentNum(int currentNum) {
        // Input outside the range is clamped; for example, 120 becomes 100 and -5 becomes 0.
        this.currentNum = Math.max(0, Math.min(100, currentNum));
        invalidate();
    }

    public int getCurrentNum() {
        return currentNum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for one line of text plus 8 dp for the line and the gap, unless the parent
        // fixes the height.
        int defHeight = (int) (textPaint.getFontSpacing() + 8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = currentNum + "%";
        float textWidth = textPaint.measureText(text);
        float lineHeight = 4 * getResources().getDisplayMetrics().density;
        // The text width is kept free on the right so that "100%" still fits after a full line.
        // For example, 300 px wide with no padding and 30 px of text leaves 270 px of line, and
        // 50% ends at 135.
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float top = getHeight() - getPaddingBottom() - lineHeight;
        float left = getPaddingLeft();
        float end = left + usable * currentNum / 100f;
        rect.set(left, top, left + usable, top + lineHeight);
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, trackPaint);
        rect.set(left, top, end, top + lineHeight);
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, progressPaint);
        // The text's left edge sits at the end of the progress, and its baseline sits one line
        // height above the line.
        canvas.drawText(text, end, top - lineHeight, textPaint);
    }
}

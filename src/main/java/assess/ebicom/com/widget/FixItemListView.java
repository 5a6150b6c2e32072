/*
 * setFixItemCount stores the row limit and a row height in pixels, then requests a new layout.
 * onMeasure then chooses either an exact height for that many rows or the measure-all-rows height
 * that CustomListView uses.
 */
package assess.ebicom.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 列表最多显示固定条数：条数超过 setFixItemCount 给定的数量时高度固定为该数量的行高，
 * 其余部分在列表内滚动；条数不足时按内容高度显示。
 */
public class FixItemListView extends ListView {
    /**
     * Zero means no limit, so the list always takes its full content height.
     */
    private int fixItemCount = 0;
    private int itemHeight = 0;

    public FixItemListView(Context context) {
        super(context);
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param count        最多显示的条数
     * @param itemHeightDp 每条的高度（dp）
     */
    public void setFixItemCount(int count, int itemHeightDp) {
        this.fixItemCount = count;
        // Converts dp to px, rounded to the nearest pixel; for example, 45 dp at density 2.0 gives
        // 90 px.
        this.itemHeight = (int) (itemHeightDp * getResources().getDisplayMetrics().density + 0.5f);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        if (fixItemCount > 0 && adapter != null && adapter.getCount() > fixItemCount) {
            // For example, 3 rows of 90 px with 1 px dividers give 3 * 90 + 2 * 1 = 272 px plus
            // the list padding. The rows are counted at itemHeight, not at their measured height.
            int height = fixItemCount * itemHeight + (fixItemCount - 1) * getDividerHeight()
                    + getListPaddingTop() + getListPaddingBottom();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }
}

/*
 * Turns a drag that starts on a long-pressed item of a RecyclerView into range notifications.
 * startDragSelection arms the listener and fixes the anchor. While it is armed,
 * onInterceptTouchEvent claims the gesture, so onTouchEvent receives the moves. onTouchEvent maps
 * the finger to an adapter position, and updateRange reports only the positions that entered or
 * left the anchor-to-finger range. Lifting, cancelling, a pointer going up, or the ACTION_DOWN of
 * a new gesture calls reset, which reports the last end to an advanced listener and disarms.
 */
package assess.ebicom.com.widget.drag;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的拖动多选：长按某项时调用 startDragSelection，手指不抬起继续拖动，
 * 从起点到手指所在项之间的项都交给监听处理选中或取消。
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    private OnDragSelectListener mSelectListener;
    private boolean mIsActive;
    /**
     * mStart is the anchor and stays fixed for the whole drag; mEnd is the last position reported.
     * Both are NO_POSITION while idle.
     */
    private int mStart = RecyclerView.NO_POSITION;
    private int mEnd = RecyclerView.NO_POSITION;

    public interface OnDragSelectListener {
        /**
         * @param start      范围起点（含）
         * @param end        范围终点（含）
         * @param isSelected true 为进入拖动范围，false 为离开拖动范围
         */
        void onSelectChange(int start, int end, boolean isSelected);
    }

    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);
    }

    public DragSelectTouchListener withSelectListener(OnDragSelectListener selectListener) {
        mSelectListener = selectListener;
        return this;
    }

    public void startDragSelection(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        mIsActive = true;
        mStart = position;
        mEnd = position;
        // An advanced listener gets onSelectionStarted instead of onSelectChange for the anchor.
        // The anchor is then never reported through onSelectChange, so that listener must handle
        // the first item itself.
        if (mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionStarted(position);
        } else if (mSelectListener != null) {
            mSelectListener.onSelectChange(position, position, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning false leaves scrolling and clicks untouched when no drag is armed or the
        // adapter has no items.
        if (!mIsActive || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 新的一次触摸，上次拖动已结束
            reset();
            return false;
        }
        // Claiming every other event while armed sends the rest of the gesture to onTouchEvent, so
        // the list does not scroll during the drag.
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!mIsActive) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // findChildViewUnder returns null over gaps or outside all children. Such moves
                // are ignored and the last range is kept.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    int position = rv.getChildAdapterPosition(child);
                    // Skipping moves that stay on the mEnd item avoids repeated callbacks for the
                    // same range.
                    if (position != RecyclerView.NO_POSITION && position != mEnd) {
                        updateRange(position);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * 终点从 mEnd 移到 newEnd：新进入范围的项通知选中，离开范围的项通知取消。
     */
    private void updateRange(int newEnd) {
        // Example: anchor 5 and old end 8 give range 5..8; a new end of 3 gives range 3..5. Since
        // 3 < 5, items 3..4 are reported as selected; since 5 < 8, items 6..8 are reported as
        // deselected. The anchor stays inside every range and is never reported here.
        int oldMin = Math.min(mStart, mEnd);
        int oldMax = Math.max(mStart, mEnd);
        int newMin = Math.min(mStart, newEnd);
        int newMax = Math.max(mStart, newEnd);
        // mEnd moves even with no listener, so tracking stays consistent if a listener is set
        // later.
        mEnd = newEnd;
        if (mSelectListener == null) {
            return;
        }
        if (newMin < oldMin) {
            mSelectListener.onSelectChange(newMin, oldMin - 1, true);
        } else if (newMin > oldMin) {
            mSelectListener.onSelectChange(oldMin, newMin - 1, false);
        }
        if (newMax > oldMax) {
            mSelectListener.onSelectChange(oldMax + 1, newMax, true);
        } else if (newMax < oldMax) {
            mSelectListener.onSelectChange(newMax + 1, oldMax, false);
        }
    }

    private void reset() {
        // Without the mIsActive check, a reset while idle would send onSelectionFinished with
        // NO_POSITION.
        if (mIsActive && mSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) mSelectListener).onSelectionFinished(mEnd);
        }
        mIsActive = false;
        mStart = RecyclerView.NO_POSITION;
        mEnd = RecyclerView.NO_POSITION;
    }
}

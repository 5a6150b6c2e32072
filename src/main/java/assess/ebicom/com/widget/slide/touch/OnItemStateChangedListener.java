package assess.ebicom.com.widget.slide.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener extends com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener {

    /**
     * These match ItemTouchHelper's ACTION_STATE_IDLE, SWIPE and DRAG values (0, 1, 2).
     */
    int ACTION_STATE_IDLE  = 0;
    int ACTION_STATE_SWIPE = 1;
    int ACTION_STATE_DRAG  = 2;

    /**
     * The status of the item change notice.
     *
     * @param viewHolder ViewHolder.
     * @param actionState currently the state of the ViewHolder.
     */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

}

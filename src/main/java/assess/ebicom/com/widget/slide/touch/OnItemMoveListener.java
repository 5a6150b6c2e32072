package assess.ebicom.com.widget.slide.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives drag moves between two items and swipe dismissals of one item.
 */
public interface OnItemMoveListener extends com.yanzhenjie.recyclerview.touch.OnItemMoveListener {

    /**
     * When the two items move.
     *
     * @param srcHolder The initiator move item ViewHolder.
     * @param targetHolder The target move ViewHolder.
     */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * The item was swiped.
     *
     * @param srcHolder item ViewHolder.
     */
    void onItemDismiss(RecyclerView.ViewHolder srcHolder);

}

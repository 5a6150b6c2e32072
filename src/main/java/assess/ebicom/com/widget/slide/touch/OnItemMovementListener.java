package assess.ebicom.com.widget.slide.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the drag and swipe directions allowed for each item, as bitmasks.
 */
public interface OnItemMovementListener extends com.yanzhenjie.recyclerview.touch.OnItemMovementListener {

    /**
     * These are single-bit direction flags; OR them to allow several directions, e.g. UP|DOWN = 3.
     * INVALID (0) allows none.
     */
    int INVALID = 0;
    int UP      = 1;
    int DOWN    = 1 << 1;
    int LEFT    = 1 << 2;
    int RIGHT   = 1 << 3;

    /**
     * Get to drag the direction.
     *
     * @param recyclerView RecyclerView.
     * @param current The dragged ViewHolder.
     *
     * @return In the ItemTouchHelper#UP, ItemTouchHelper#DOWN, ItemTouchHelper#LEFT, ItemTouchHelper#RIGHT.
     */
    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder current);

    /**
     * Get to swipe the direction.
     *
     * @param recyclerView RecyclerView.
     * @param current The swiped ViewHolder.
     *
     * @return In the ItemTouchHelper#UP, ItemTouchHelper#DOWN, ItemTouchHelper#LEFT, ItemTouchHelper#RIGHT.
     */
    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder current);

}

package assess.ebicom.com.widget.slide.listener;

import android.view.View;

/**
 * Receives long presses on a list item along with its adapter position.
 */
public interface OnItemLongClickListener extends com.yanzhenjie.recyclerview.OnItemLongClickListener {

    /**
     * Item was long pressed.
     *
     * @param itemView Item.
     * @param position Position of the item in the adapter.
     */
    void onItemLongClick(View itemView, int position);
}

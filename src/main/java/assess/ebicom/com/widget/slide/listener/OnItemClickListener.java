package assess.ebicom.com.widget.slide.listener;

import android.view.View;

/**
 * Receives taps on a list item along with its adapter position.
 */
public interface OnItemClickListener extends com.yanzhenjie.recyclerview.OnItemClickListener {

    /**
     * Item was clicked.
     *
     * @param itemView Item.
     * @param position Position of the item in the adapter.
     */
    void onItemClick(View itemView, int position);
}

package assess.ebicom.com.widget.slide.listener;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * Receives clicks on swipe menu entries; position is the menu's position, per the doc below.
 */
public interface OnItemMenuClickListener extends com.yanzhenjie.recyclerview.OnItemMenuClickListener {

    /**
     * Item (menu) was clicked.
     *
     * @param menuBridge Menu bridge.
     * @param position   Menu position.
     */
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}

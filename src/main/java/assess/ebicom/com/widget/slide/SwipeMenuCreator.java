package assess.ebicom.com.widget.slide;

import com.yanzhenjie.recyclerview.SwipeMenu;

/**
 * Called for each adapter position to fill both the left and right swipe menus.
 */
public interface SwipeMenuCreator extends com.yanzhenjie.recyclerview.SwipeMenuCreator {

    /**
     * create menu.
     *
     * @param leftMenu  left menu.
     * @param rightMenu right menu.
     * @param position  Position of the item in the adapter.
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}

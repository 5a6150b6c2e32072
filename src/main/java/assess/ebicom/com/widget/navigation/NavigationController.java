/*
 * Keeps one tab checked and reports changes. Each item's click calls setSelect with that item's
 * index. setSelect checks only that item, unchecks the rest and notifies listeners with the new
 * and the old index. The constructor selects index 0 before any listener can be added, so that
 * first selection is never reported.
 */
package assess.ebicom.com.widget.navigation;

import assess.ebicom.com.widget.navigation.item.BaseTabItem;
import assess.ebicom.com.widget.navigation.listener.SimpleTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航栏的控制器：点击按钮切换选中项并通知监听；再次点击已选中的按钮不通知。
 * 建好后第一个按钮为选中状态。
 */
public class NavigationController {
    private final List<BaseTabItem> mItems;
    private final List<SimpleTabItemSelectedListener> mSimpleListeners = new ArrayList<>();
    /**
     * -1 means nothing is selected. It stays -1 only if the list was empty, since setSelect(0) is
     * then rejected.
     */
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        // Copying the list means later changes to the caller's list do not affect the controller.
        mItems = new ArrayList<>(items);
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            // The per-iteration final copy gives each click listener its own index.
            mItems.get(i).setOnClickListener(v -> setSelect(index));
        }
        setSelect(0);
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mSimpleListeners.add(listener);
    }

    public void setSelect(int index) {
        // Out-of-range indexes and re-selecting the current tab return without any listener call.
        if (index < 0 || index >= mItems.size() || index == mSelected) {
            return;
        }
        int old = mSelected;
        mSelected = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setChecked(i == index);
        }
        for (SimpleTabItemSelectedListener listener : mSimpleListeners) {
            // Listeners added after construction always receive an old index of 0 or more, because
            // only the constructor's call starts from -1.
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return mSelected;
    }
}

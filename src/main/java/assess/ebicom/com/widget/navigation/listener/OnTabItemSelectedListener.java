package assess.ebicom.com.widget.navigation.listener;

/**
 * Tab selection callbacks; reselecting the current tab goes to onRepeat, not onSelected.
 */
public interface OnTabItemSelectedListener {

    /**
     * call when tab selected
     *
     * @param index the tabItem index(start from 0)
     * @param old   the previously selected tabItem index(start from 0)
     */
    void onSelected(int index, int old);

    /**
     * call when tab is repeat select
     *
     * @param index the tabItem index(start from 0)
     */
    void onRepeat(int index);

}

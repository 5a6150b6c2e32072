package assess.ebicom.com.widget.navigation.listener;

/**
 * Like OnTabItemSelectedListener, but with no callback for a repeated selection.
 */
public interface SimpleTabItemSelectedListener {

    /**
     * call when tab selected
     *
     * @param index the tabItem index(start from 0)
     * @param old   the previously selected tabItem index(start from 0)
     */
    void onSelected(int index, int old);

}

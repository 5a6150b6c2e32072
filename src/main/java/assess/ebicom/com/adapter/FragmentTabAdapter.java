/*
 * Switches which fragment is shown in one container for a bottom tab bar. The constructor first
 * hides any fragments already in that container that are not in the given list, then shows the
 * first tab. onCheckedChanged hides the current fragment and shows the chosen one, adding it to
 * the container the first time it is chosen. currentTab holds the index now shown.
 */
package assess.ebicom.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 底部导航切换 Fragment：选中的显示，其余隐藏；第一次选中时才添加；重建时隐藏容器里旧的页面
 */
public class FragmentTabAdapter {

    private final List<Fragment> fragments;
    private final FragmentActivity fragmentActivity;
    private final int fragmentContentId;
    /**
     * -1 means no tab is shown yet, so the first switch has nothing to hide.
     */
    private int currentTab = -1;

    /**
     * 创建时显示第一个 Fragment
     */
    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int fragmentContentId) {
        this.fragments = fragments;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        // A new adapter for the same container hides the pages of the one before it, also those
        // whose add is still pending (two rebuilds in one pass of the main thread).
        fragmentActivity.getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        for (Fragment old : fragmentActivity.getSupportFragmentManager().getFragments()) {
            if (old.getId() == fragmentContentId && !fragments.contains(old)) {
                ft.hide(old);
            }
        }
        ft.commitAllowingStateLoss();
        if (!fragments.isEmpty()) {
            onCheckedChanged(0);
        }
    }

    public void onCheckedChanged(int index) {
        // Out-of-range indexes and a repeat of the current tab do nothing; for example, with three
        // fragments, index 3 or a second tap on tab 0 returns here.
        if (index < 0 || index >= fragments.size() || index == currentTab) {
            return;
        }
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            ft.hide(fragments.get(currentTab));
        }
        Fragment fragment = fragments.get(index);
        // A fragment that was added before is only shown again, so its views and state are kept
        // instead of being added a second time.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(fragmentContentId, fragment);
        }
        ft.commitAllowingStateLoss();
        // Set after the commit so that the next switch hides this fragment.
        currentTab = index;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}

/*
 * Serves a caller-supplied list of fragments as ViewPager pages: the page count is the list size
 * and page i is list element i, so the list order sets the page order.
 */
package assess.ebicom.com.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import assess.ebicom.com.base.BaseFragment;

import java.util.List;

/**
 * <p>
 * 类简介：viewpager 的适配器
 */

public class BaseViewPagerAdapter<fragment extends BaseFragment> extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, and must be non-null before the pager asks for its count.
     */
    private List<fragment> fragmentList;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, List<fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<fragment> fragmentList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return fragmentList.get(i);
    }
}

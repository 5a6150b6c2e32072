/*
 * FragmentPagerAdapter over a list of fragments. getItem returns the list's instance at a
 * position, and getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every
 * page. FragmentPagerAdapter reuses any fragment already in the FragmentManager under its position
 * tag, so clear removes those tagged fragments before a new page list is shown. Subclasses can
 * override getItemPosition to keep pages instead.
 */
package com.aldato.spf.base.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * ViewPager加载fragment的适配器，页面列表重建时刷新
 */
public class ViewPagerRefreshAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    private Activity activity;
    /**
     * Kept as given, so the page count follows the list's current size.
     */
    private List<? extends Fragment> fragmentList;

    public ViewPagerRefreshAdapter(@NonNull FragmentManager fm, Activity activity, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fm = fm;
        this.activity = activity;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * Every page is built again on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Removes the pages an earlier adapter of this pager left in the FragmentManager (FragmentPagerAdapter
     * tags them "android:switcher:" + pager id + ":" + position), so the pager shows the new list.
     */
    public void clear(ViewPager viewPager) {
        // A destroyed manager cannot begin a transaction, so nothing is removed.
        if (fm.isDestroyed()) return;
        // For a pager with id 100 the prefix is "android:switcher:100:", which matches the pages
        // at positions 0, 1 and so on.
        String prefix = "android:switcher:" + viewPager.getId() + ":";
        FragmentTransaction transaction = fm.beginTransaction();
        boolean found = false;
        for (Fragment fragment : fm.getFragments()) {
            // Fragments without a tag are skipped.
            if (fragment.getTag() != null && fragment.getTag().startsWith(prefix)) {
                transaction.remove(fragment);
                found = true;
            }
        }
        // Commits only if something matched. commitNow runs at once, so the next page the pager
        // builds no longer finds the old fragment. Allowing state loss lets this run after the
        // state is saved.
        if (found) transaction.commitNowAllowingStateLoss();
    }
}

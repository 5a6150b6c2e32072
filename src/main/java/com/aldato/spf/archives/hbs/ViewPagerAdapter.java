/*
 * Feeds a ViewPager from a fixed list of fragments: the page count is the list size and each page
 * is the fragment at that index.
 */
package com.aldato.spf.archives.hbs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldato.spf.base.ui.BaseVBFragment;

import java.util.List;

/**
 * ViewPager加载fragment的适配器
 */

public class ViewPagerAdapter<T extends BaseVBFragment> extends FragmentPagerAdapter {

    private List<T> fragmentList;

    /**
     * Without a behavior argument, FragmentPagerAdapter uses BEHAVIOR_SET_USER_VISIBLE_HINT.
     */
    public ViewPagerAdapter(@NonNull FragmentManager fm, List<T> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    /**
     * @param behavior <code>{@link #BEHAVIOR_SET_USER_VISIBLE_HINT} </code> or <code>{@link #BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT}</code>
     */
    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<T> fragmentList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager holds no fragment yet for this position; position
        // runs from 0 to getCount() - 1.
        return fragmentList.get(position);
    }

}

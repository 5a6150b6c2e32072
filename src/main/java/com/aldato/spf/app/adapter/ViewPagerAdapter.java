/*
 * Pager adapter over a list of BaseVBFragment pages. Unlike ViewPagerRefreshAdapter, it reports
 * every page as unchanged, so notifyDataSetChanged keeps the pages already built.
 */
package com.aldato.spf.app.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBFragment;

import java.util.List;

/**
 * ViewPager加载BaseVBFragment的适配器，页面不随notifyDataSetChanged重建
 */
public class ViewPagerAdapter extends ViewPagerRefreshAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fm, Activity activity, List<BaseVBFragment> fragmentList) {
        super(fm, activity, fragmentList);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }
}

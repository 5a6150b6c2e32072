/*
 * Same pager adapter as ViewPagerAdapter but for BaseFragment pages. Reporting POSITION_UNCHANGED
 * keeps pages that are already built when notifyDataSetChanged runs.
 */
package com.aldato.spf.app.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;

import java.util.List;

import assess.ebicom.com.base.BaseFragment;

/**
 * ViewPager加载fragment的适配器，页面不随notifyDataSetChanged重建
 */
public class ViewPagerAdapterNormal extends ViewPagerRefreshAdapter {

    public ViewPagerAdapterNormal(@NonNull FragmentManager fm, Activity activity, List<BaseFragment> fragmentList) {
        super(fm, activity, fragmentList);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }
}

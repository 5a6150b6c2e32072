/*
 * Supplies HomeNotice items to a RecyclerView through BaseRecyclerAdapter, inflating
 * item_home_notice for each row. Because convert binds nothing, every row shows only what that
 * layout defines.
 */
package com.aldato.spf.start.fragment.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.R;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.start.fragment.bean.HomeNotice;

import java.util.List;

public class HomeNoticeAdapter extends BaseRecyclerAdapter<HomeNotice> {
    public HomeNoticeAdapter(FragmentActivity activity, @Nullable List<HomeNotice> data) {
        super(activity, R.layout.item_home_notice, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, HomeNotice data) {


    }
}

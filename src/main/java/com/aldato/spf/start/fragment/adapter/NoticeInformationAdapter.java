/*
 * Binds NoticeInformationBean items for a BaseQuickAdapter list, writing each item's title and
 * time into two text views. The row layout passed to the constructor must contain views with the
 * ids tv_title and tv_time.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.fragment.bean.NoticeInformationBean;

import java.util.List;

public class NoticeInformationAdapter extends BaseQuickAdapter<NoticeInformationBean, BaseViewHolder> {
    private Context context;
    private List<NoticeInformationBean> list;

    public NoticeInformationAdapter(Context context, int layoutResId, List<NoticeInformationBean> list) {
        super(layoutResId, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeInformationBean item) {
        AppCompatTextView tv_title = helper.getView(R.id.tv_title);
        AppCompatTextView tv_time = helper.getView(R.id.tv_time);
        tv_title.setText(item.getTitle());
        // The time is shown exactly as the bean returns it; no formatting happens here.
        tv_time.setText(item.getTime());
    }
}

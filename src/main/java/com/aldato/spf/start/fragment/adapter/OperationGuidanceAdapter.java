/*
 * Feeds OperationGuidance items to a BaseQuickAdapter list that uses the row layout given to the
 * constructor. convert looks up the row's image view but sets nothing on it, so each row shows the
 * layout's own content.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.fragment.bean.OperationGuidance;

import java.util.List;

public class OperationGuidanceAdapter extends BaseQuickAdapter<OperationGuidance, BaseViewHolder>  {
    private Context context;
    private List<OperationGuidance> list;

    public OperationGuidanceAdapter(Context context, int layoutResId,  List<OperationGuidance> data) {
        super(layoutResId,data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, OperationGuidance item) {
        AppCompatImageView view = helper.getView(R.id.iv);
    }
}

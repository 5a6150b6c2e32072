/*
 * Binds each ScheduledTaskBean to a numbered row that shows its time text. convert labels rows by
 * their position rather than by any field of the item, and it hides the divider on the last row.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.tower.ScheduledTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

public class ScheduledTaskAdapter extends BaseQuickAdapter<ScheduledTaskBean, BaseViewHolder> {

    private Context context;
    private List<ScheduledTaskBean> list;

    public ScheduledTaskAdapter(Context context, int layoutResId, List<ScheduledTaskBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ScheduledTaskBean item) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_time = helper.getView(R.id.tv_time);
        View view_line = helper.getView(R.id.view_line);

        // The divider is hidden only at position list.size() - 1, which is the last item of the
        // list given to the constructor.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // The label counts from one, so position 2 shows "时间点3：".
        tv_name.setText(String.format("时间点%s：",helper.getLayoutPosition() + 1));
        tv_time.setText(item.getTime());
    }
}

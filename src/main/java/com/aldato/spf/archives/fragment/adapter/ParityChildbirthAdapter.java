/*
 * Renders farrowing rows inside a multi-type quick adapter. The host adapter sends items whose
 * view type equals CLICK_ITEM_CHILDBIRTH to this provider, which inflates item_parity_childbirth
 * and copies the type date plus seven piglet count strings into text views. The divider under a
 * row is hidden when the row is the last entry of the list given to the constructor.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ChildbirthDetail;

import java.util.List;

public class ParityChildbirthAdapter extends BaseItemProvider<ChildbirthDetail> {
    private Context context;
    private List<ChildbirthDetail> list;

    public ParityChildbirthAdapter(Context context,List<ChildbirthDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        // Items whose reported type matches this value are bound by this provider.
        return ChildbirthDetail.CLICK_ITEM_CHILDBIRTH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_childbirth;
    }

    @Override
    public void convert(BaseViewHolder helper, ChildbirthDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_one = helper.getView(R.id.tv_one);
        TextView tv_two = helper.getView(R.id.tv_two);
        TextView tv_three = helper.getView(R.id.tv_three);
        TextView tv_four = helper.getView(R.id.tv_four);
        TextView tv_five = helper.getView(R.id.tv_five);
        TextView tv_six = helper.getView(R.id.tv_six);
        TextView tv_seven = helper.getView(R.id.tv_seven);
        AppCompatTextView view_line = helper.getView(R.id.view_line);
        // getBindingAdapterPosition is the row's index in the host adapter, so this check finds
        // the last row only when list is the list that adapter shows. With 4 items, only index 3
        // hides the divider.
        if (helper.getBindingAdapterPosition() == list.size()-1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_time.setText(item.getTypeDate());
        tv_one.setText(item.getQualified());
        tv_two.setText(item.getWeakZz());
        tv_three.setText(item.getDeformity());
        tv_four.setText(item.getMummy());
        tv_five.setText(item.getWeakDie());
        tv_six.setText(item.getLiveZz());
        tv_seven.setText(item.getSumZz());
    }
}

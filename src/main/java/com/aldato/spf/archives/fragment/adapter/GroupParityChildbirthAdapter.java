/*
 * Binds farrowing-type SowFilesDetail rows for GroupParityAdapter: the birth date and seven counts
 * go into tv_one through tv_seven, and the divider is hidden on the list's last row. The list
 * given to it is the full adapter list shared with the other providers.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.SowFilesDetail;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class GroupParityChildbirthAdapter extends BaseItemProvider<SowFilesDetail> {

    private Context context;

    /**
     * The whole adapter list, used only for the last-row check; it is not filtered to farrowing
     * items.
     */
    private List<SowFilesDetail> list;

    public GroupParityChildbirthAdapter(Context context, List<SowFilesDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        return SowFilesDetail.CLICK_ITEM_CHILDBIRTH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_childbirth;
    }

    @Override
    public void convert(BaseViewHolder helper, SowFilesDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_one = helper.getView(R.id.tv_one);
        TextView tv_two = helper.getView(R.id.tv_two);
        TextView tv_three = helper.getView(R.id.tv_three);
        TextView tv_four = helper.getView(R.id.tv_four);
        TextView tv_five = helper.getView(R.id.tv_five);
        TextView tv_six = helper.getView(R.id.tv_six);
        TextView tv_seven = helper.getView(R.id.tv_seven);
        AppCompatTextView view_line = helper.getView(R.id.view_line);

        // Compares against the size of the whole list, so with 6 items only position 5 drops its
        // divider, whatever that row's type.
        if (helper.getBindingAdapterPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_time.setText(item.getZ_birth_date());
        // The column order (qualified, weak, deformity, mummy, weak died, live, total by getter)
        // must match the headers in item_parity_childbirth.
        tv_one.setText(item.getZ_qualified());
        tv_two.setText(item.getZ_weak_zz());
        tv_three.setText(item.getZ_deformity());
        tv_four.setText(item.getZ_mummy());
        tv_five.setText(item.getZ_weak_die());
        tv_six.setText(item.getZ_live_zz());
        tv_seven.setText(item.getZ_sum_zz());
    }
}

/*
 * Binds breeding-type SowFilesDetail rows for GroupParityAdapter. It fills the breeding date,
 * status, boar, score, expected date and estrous interval, and hides the divider on the list's
 * last row. The list it holds is the whole adapter list, not only the breeding rows.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.DBLog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.SowFilesDetail;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class GroupParityBreedAdapter extends BaseItemProvider<SowFilesDetail> {

    private int count = 1;

    private Context context;

    /**
     * The full adapter list, shared with the other three providers; used only to find the last
     * position.
     */
    private List<SowFilesDetail> list;

    public GroupParityBreedAdapter(Context context, List<SowFilesDetail> breedList) {
        this.context = context;
        this.list = breedList;
    }

    @Override
    public int getItemViewType() {
        return SowFilesDetail.CLICK_ITEM_BREEDING;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_breed_item;
    }

    @Override
    public void convert(BaseViewHolder helper, SowFilesDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_pig_b = helper.getView(R.id.tv_pig_b);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_estrous_interval = helper.getView(R.id.tv_estrous_interval);
        AppCompatTextView view_line = helper.getView(R.id.view_line);

        // Debug logging of the list size and this row's position on every bind.
        DBLog.e("ParityBreedAdapter", "breedList == " + list.size());
        DBLog.e("ParityBreedAdapter", "getBindingAdapterPosition == " + helper.getBindingAdapterPosition());
        // The divider hides only when this row is last in the whole list: with 5 items, only
        // position 4 loses it, so a breeding row followed by rows of other types keeps its
        // divider.
        if (helper.getBindingAdapterPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_time.setText(item.getZ_breed_date());
        tv_status.setText(item.getZ_breed_rem_nm());
        tv_pig_b.setText(item.getZ_breed_gz_nm());

        String score = item.getZ_grade();

        // A null or empty grade shows the text_not_data placeholder instead of a blank cell.
        if (TextUtils.isEmpty(score)) {
            tv_score.setText(context.getString(R.string.text_not_data));

        } else {
            tv_score.setText(item.getZ_grade());

        }
        tv_date.setText(item.getZ_yc_date());

        tv_estrous_interval.setText(item.getZ_estrous());
    }
}

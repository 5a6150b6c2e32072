/*
 * Binds breeding-type ChildbirthDetail rows for ParityAdapter, filling the breeding date, boar,
 * score, expected date and estrous interval. It hides the divider when the row is last in the
 * shared list. Unlike GroupParityBreedAdapter, it has no status field and shows the score as-is,
 * with no placeholder.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.DBLog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ChildbirthDetail;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class ParityBreedAdapter extends BaseItemProvider<ChildbirthDetail> {

    private int count = 1;

    private Context context;

    /**
     * Holds the full adapter list handed over by ParityAdapter; it is used only to find the last
     * position.
     */
    private List<ChildbirthDetail> list;

    public ParityBreedAdapter(Context context, List<ChildbirthDetail> breedList) {
        this.context = context;
        this.list = breedList;
    }

    @Override
    public int getItemViewType() {
        return ChildbirthDetail.CLICK_ITEM_BREEDING;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_breed_item;
    }

    @Override
    public void convert(BaseViewHolder helper, ChildbirthDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_pig_b = helper.getView(R.id.tv_pig_b);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_estrous_interval = helper.getView(R.id.tv_estrous_interval);
        AppCompatTextView view_line = helper.getView(R.id.view_line);

        // Debug logging of the list size and the bound position.
        DBLog.e("ParityBreedAdapter", "breedList == " + list.size());
        DBLog.e("ParityBreedAdapter", "getBindingAdapterPosition == " + helper.getBindingAdapterPosition());
        // The divider hides only on the final position of the whole list, e.g. position 3 of 4
        // items.
        if (helper.getBindingAdapterPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_time.setText(item.getTypeDate());
        tv_pig_b.setText(item.getBoarPig());
        tv_score.setText(item.getScore());
        tv_date.setText(item.getExpectedDate());

        // As in ChildbirthDetailAdapter, this local named score holds the estrous interval, not
        // the score.
        String score = item.getEstrousInterval();

        tv_estrous_interval.setText(score);
    }
}

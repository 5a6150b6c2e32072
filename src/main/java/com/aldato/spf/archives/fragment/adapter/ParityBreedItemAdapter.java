/*
 * Binds one breeding record per row of a quick-adapter list, copying the type date, boar, score,
 * expected date and estrous interval strings straight into five text views. The divider under a
 * row is hidden when the row's layout position is the last index of the separate breedList, not of
 * the list the adapter displays.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.DBLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ChildbirthDetail;

import java.util.List;

public class ParityBreedItemAdapter extends BaseQuickAdapter<ChildbirthDetail, BaseViewHolder> {
    private Context context;
    private List<ChildbirthDetail> list;
    private List<ChildbirthDetail> breedList;
    /**
     * The adapter displays list, while breedList is kept only to find which row is the last one
     * for the divider.
     */
    public ParityBreedItemAdapter(Context context,int layoutResId, List<ChildbirthDetail> list,List<ChildbirthDetail> breedList) {
        super(layoutResId, list);
        this.context = context;
        this.list = list;
        this.breedList = breedList;
    }
    @Override
    public void convert(BaseViewHolder helper, ChildbirthDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_pig_b = helper.getView(R.id.tv_pig_b);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_estrous_interval = helper.getView(R.id.tv_estrous_interval);
        AppCompatTextView view_line = helper.getView(R.id.view_line);
        DBLog.e("ParityBreedAdapter","breedList == " + breedList.size());
        // With a breedList of size 3, only the row at layout position 2 hides its divider. An
        // empty breedList gives -1, which no position matches, so every row keeps its divider.
        if (helper.getLayoutPosition() == breedList.size()-1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_time.setText(item.getTypeDate());
        tv_pig_b.setText(item.getBoarPig());
        tv_score.setText(item.getScore());
        tv_date.setText(item.getExpectedDate());
        String estrousInterval = item.getEstrousInterval();
        tv_estrous_interval.setText(estrousInterval);
    }

}

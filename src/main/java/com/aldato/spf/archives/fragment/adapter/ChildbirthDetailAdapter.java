/*
 * Each ChildbirthDetail is bound to one row of item_archives_g_pz through the shared
 * BaseRecyclerAdapter, which calls convert for each item it shows. GenerativeGAdapter creates it
 * with the breeding-type records of a single parity.
 */
package com.aldato.spf.archives.fragment.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ChildbirthDetail;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;

import java.util.List;

public class ChildbirthDetailAdapter extends BaseRecyclerAdapter<ChildbirthDetail> {
    /**
     * 适配器
     * 分娩
     *
     * @param context 上下文
     * @param data    数据
     */
    public ChildbirthDetailAdapter(FragmentActivity context, @Nullable List<ChildbirthDetail> data) {
        super(context, R.layout.item_archives_g_pz, data);


    }

    @Override
    public void convert(BaseRecyclerHolder holder, ChildbirthDetail data) {
        // Despite its name, this local holds the estrous interval and goes to tv_estrous_interval;
        // the score column gets getScore.
        String score = data.getEstrousInterval();

        holder.setText(R.id.tv_time, data.getTypeDate())
                .setText(R.id.tv_pig_b, data.getBoarPig())
                .setText(R.id.tv_score, data.getScore())
                .setText(R.id.tv_date, data.getExpectedDate())
                .setText(R.id.tv_estrous_interval, score);

    }
}

/*
 * Binds PiCi records into list rows for a BaseQuickAdapter with load-more paging, filling id,
 * dorm, getZ_qm_zz and strain columns; the type passed at construction decides which field
 * supplies the id column.
 */
package com.aldato.spf.common.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.common.bean.PiCi;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class PiCiAdapter extends BaseQuickAdapter<PiCi, BaseViewHolder> implements LoadMoreModule {

    private List<PiCi> list;
    private Context activity;
    /**
     * Defaults to 1, but the constructor always overwrites it with the given type.
     */
    private int flag = 1;

    public PiCiAdapter(Context activity, int layoutResId, List<PiCi> data, int type) {
        super(layoutResId, data);
        this.activity = activity;
        this.flag = type;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, PiCi data) {
        AppCompatTextView tv_id = holder.getView(R.id.tv_id);
        AppCompatTextView tv_house = holder.getView(R.id.tv_house);
        AppCompatTextView tv_num = holder.getView(R.id.tv_num);
        AppCompatTextView tv_strain = holder.getView(R.id.tv_strain);

        // Type 1 shows getZ_pc_no and type 2 shows getZ_batch_nm; any other type leaves tv_id with
        // the text it already had.
        switch (flag) {
            case 1:
                tv_id.setText(data.getZ_pc_no());
                break;
            case 2:
                tv_id.setText(data.getZ_batch_nm());
                break;
            default:
                break;
        }
        tv_house.setText(data.getZ_dorm_nm());

        tv_num.setText(data.getZ_qm_zz());

        tv_strain.setText(data.getZ_strain_nm_z());

    }
}

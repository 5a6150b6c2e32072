/*
 * Binds each BatchItemBean of a paged batch list to four text views: an identifier, the dorm name,
 * a count and the strain. The adapter implements LoadMoreModule so the list can load more pages.
 */
package com.aldato.spf.death.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.batch.BatchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class BatchAdapter extends BaseQuickAdapter<BatchItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private int[] colors = new int[]{0x30ff0000, 0x300000ff};

    public BatchAdapter(Context context, int layoutResId, List<BatchItemBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder helper, BatchItemBean item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        AppCompatTextView tv_id = helper.getView(R.id.tv_id);
        AppCompatTextView tv_house = helper.getView(R.id.tv_house);
        AppCompatTextView tv_num = helper.getView(R.id.tv_num);
        AppCompatTextView tv_strain = helper.getView(R.id.tv_strain);
        String z_pc_no = item.getZ_pc_no();
        String z_batch_nm = item.getZ_batch_nm();
        // Falls back to the batch name when the pc number is null or empty. For example, a z_pc_no
        // of "" with a z_batch_nm of "B1" shows "B1".
        tv_id.setText(TextUtils.isEmpty(z_pc_no) ? z_batch_nm : z_pc_no);
        tv_house.setText(item.getZ_dorm_nm());
        // The count is taken as-is from z_qm_zz and passed straight to setText.
        tv_num.setText(item.getZ_qm_zz());
        tv_strain.setText(item.getZ_strain_nm_z());

    }
}

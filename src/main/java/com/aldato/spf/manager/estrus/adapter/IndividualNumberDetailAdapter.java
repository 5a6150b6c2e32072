/*
 * Binds a list of IndividualNumberBean rows, each showing its individual code and letting the user
 * type a weight and pick a backfat value. Both values are written straight back into the bean.
 * Weight edits go through a TextWatcher kept in the EditText's tag, so a recycled view drops the
 * watcher of the bean it showed before. The backfat value comes from a SelectBackFatDialog opened
 * by tapping its row.
 */
package com.aldato.spf.manager.estrus.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.AntiShakeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.manager.transfer.zz.bean.IndividualNumberBean;

import assess.ebicom.com.util.StringUtil;

import java.util.List;

public class IndividualNumberDetailAdapter extends BaseQuickAdapter<IndividualNumberBean, BaseViewHolder> {

    private Context context;
    private List<IndividualNumberBean> list;

    public IndividualNumberDetailAdapter(Context context, int layoutResId, List<IndividualNumberBean> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, IndividualNumberBean item) {
        AppCompatTextView tv_individual_number = holder.getView(R.id.tv_individual_number);
        AppCompatEditText et_weight = holder.getView(R.id.et_weight);
        LinearLayout ll_bf = holder.getView(R.id.ll_bf);
        AppCompatTextView tv_bf = holder.getView(R.id.tv_bf);

        tv_individual_number.setText(item.getZ_one_no());
        // The text is set before this bind's watcher is added, so the bind itself does not write
        // back to item. The watcher from an earlier bind of this view is removed first.
        Object oldWeightWatcher = et_weight.getTag(R.id.et_weight);
        if (oldWeightWatcher instanceof TextWatcher) {
            et_weight.removeTextChangedListener((TextWatcher) oldWeightWatcher);
        }
        et_weight.setText(item.getZ_weight());
        tv_bf.setText(item.getZ_backfat());

        TextWatcher weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or cleared field stores an empty string rather than null.
                if (StringUtil.isNotEmpty(s)) {
                    item.setZ_weight(s.toString());
                } else {
                    item.setZ_weight("");
                }
            }
        };
        et_weight.addTextChangedListener(weightWatcher);
        // Stored under the R.id.et_weight key so that the next bind of this view can find and
        // remove it.
        et_weight.setTag(R.id.et_weight, weightWatcher);

        ll_bf.setOnClickListener(view -> {
            // Taps that the anti-shake helper rejects open no dialog.
            if (AntiShakeUtils.isInvalidClick(ll_bf)) return;
            SelectBackFatDialog selectBackFatDialog = new SelectBackFatDialog(context);
            // The callback updates both the visible text and item, since no watcher ties tv_bf to
            // the bean.
            selectBackFatDialog.setDialogCallback(select -> {
                tv_bf.setText(select);
                item.setZ_backfat(select);
            });
            selectBackFatDialog.show();
        });
    }
}

/*
 * Binds feeding-record detail rows (pig type, batch, house, head count, feed amount) and writes
 * head-count edits back into each row's bean. Selection is shown through the selected state of the
 * row container and check icon, taken from isClicked and isSelect; clicks on those two views go to
 * whatever child click listener is set on the adapter. edit() only sets a flag that is read during
 * binding, so rows already on screen change only after the list is refreshed. Each bind takes the
 * watcher stored on the EditText's tag off the view before changing its text, then attaches a new
 * one, so a recycled view does not write into the bean of a row it showed earlier.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.event.MessageSender;
import assess.ebicom.com.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.FeedingRecordsDetailsBean;

import java.util.List;

/**
 * @Description : 饲喂对象适配器
 */
public class FeedObjectAdapter extends BaseQuickAdapter<FeedingRecordsDetailsBean, BaseViewHolder> {

    /**
     * Only used to find the last position, where the divider is hidden.
     */
    private List<FeedingRecordsDetailsBean> list;
    private Context context;
    /**
     * When false, binding disables the head-count field, gives it a white background and forces
     * the unchecked icon.
     */
    private boolean isOpr = true;

    public FeedObjectAdapter(Context context, int layoutResId, @Nullable List<FeedingRecordsDetailsBean> lists) {
        super(layoutResId, lists);
        this.context = context;
        this.list = lists;
        // Clicks on the check icon and the row container reach the adapter's child click listener,
        // which resolves the row by position.
        addChildClickViewIds(R.id.iv_check,R.id.ll);
    }

    /**
     * Affects only rows bound after the call, so callers must refresh the list for visible rows to
     * switch mode.
     */
    public void edit(boolean isOpr) {
        this.isOpr = isOpr;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FeedingRecordsDetailsBean detailsBean) {
        LinearLayout ll = holder.getView(R.id.ll);
        AppCompatImageView iv_check = holder.getView(R.id.iv_check);
        AppCompatTextView tv_pig_type = holder.getView(R.id.tv_pig_type);
        AppCompatTextView tv_batch_id = holder.getView(R.id.tv_batch_id);
        AppCompatTextView tv_house_name = holder.getView(R.id.tv_house_name);
        AppCompatEditText et_number = holder.getView(R.id.et_number);
        AppCompatTextView tv_feeding_amount = holder.getView(R.id.tv_feeding_amount);
        View view_line = holder.getView(R.id.view_line);
        // With 3 items, position 2 hides the divider and positions 0 and 1 show it.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        ll.setSelected(detailsBean.isClicked());
        iv_check.setSelected(detailsBean.isSelect());
        if (detailsBean.isClicked()){ }
        if (detailsBean.isSelect()) {
            iv_check.setImageResource(R.mipmap.ic_feed_checked);
        } else {
            iv_check.setImageResource(R.mipmap.ic_feed_check);
        }
        tv_pig_type.setText(detailsBean.getZ_pig_type_nm());
        tv_batch_id.setText(detailsBean.getZ_batch_no());
        tv_house_name.setText(detailsBean.getZ_dorm_nm());
        // Holds the watcher saved under this key on the previous bind of this view.
        Object oldWatcher = et_number.getTag(R.id.et_number);
        if (oldWatcher instanceof TextWatcher) {
            // drop the watcher left from an earlier bind of this recycled view
            et_number.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Runs while no watcher is attached, so filling the field neither changes the bean nor
        // posts a head-count event.
        et_number.setText(String.valueOf(detailsBean.getZ_forage_ts()));
        if (StringUtil.isNotEmpty(detailsBean.getZ_forage_number())) {
            // stripTrailingZeros then toPlainString turns 12.500 into "12.5" and 100.00 into
            // "100", never "1E+2".
            tv_feeding_amount.setText(detailsBean.getZ_forage_number().stripTrailingZeros().toPlainString());
        } else {
            tv_feeding_amount.setText("");
        }
        if (isOpr) {
            et_number.setEnabled(true);
            et_number.setBackgroundResource(R.drawable.shape_input_4);
        } else {
            et_number.setEnabled(false);
            et_number.setBackgroundResource(R.drawable.shape_input_white);
            // Overrides the image chosen above, although iv_check's selected state still follows
            // isSelect.
            iv_check.setImageResource(R.mipmap.ic_feed_check);
        }
        // Captures this bind's bean, so edits go only to the row currently shown in this view.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores 0; any other text goes through Integer.parseInt, which throws
                // if it is not a valid int.
                if (StringUtil.isNotEmpty(s)) {
                    detailsBean.setZ_forage_ts(Integer.parseInt(s.toString()));
                } else {
                    detailsBean.setZ_forage_ts(0);
                }
                // Posted after every edit, including clearing the field, once the bean already
                // holds the new count.
                MessageSender.postFeedHeadCountChanged();
            }
        };
        et_number.addTextChangedListener(watcher);
        // Stored so the next bind of this recycled view can find and remove it.
        et_number.setTag(R.id.et_number, watcher);
    }

}

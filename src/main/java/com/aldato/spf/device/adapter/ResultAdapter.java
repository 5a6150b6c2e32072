/*
 * Lists SpfFeeder results as rows showing the feeder code, an optional date and an optional status
 * text. The view-code column is hidden on every bind. Label colors are reset to their defaults
 * before the status switch, so a recycled row does not keep the colors of its previous item. The
 * status text then picks the status color from color_FABC14, color_009BFF or color_s_w, or greys
 * out code, date and status together with text_color_8A8A8A. Empty info hides the status label and
 * leaves the default colors in place.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.common.bean.SpfFeeder;

import assess.ebicom.com.util.StringUtil;

import java.util.List;

public class ResultAdapter extends BaseQuickAdapter<SpfFeeder, BaseViewHolder> {

    private Context context;
    private List<SpfFeeder> list;

    public ResultAdapter(Context context, int layoutRelationId, List<SpfFeeder> data) {
        super(layoutRelationId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, SpfFeeder item) {
        View view_line = helper.getView(R.id.view_line);
        AppCompatTextView tv_view_code = helper.getView(R.id.tv_view_code);
        AppCompatTextView tv_client_id = helper.getView(R.id.tv_client_id);
        AppCompatTextView tv_status = helper.getView(R.id.tv_status);
        AppCompatTextView tv_date = helper.getView(R.id.tv_date);

        // This adapter never fills the view code, so the view stays hidden for every row.
        tv_view_code.setVisibility(View.GONE);

        // The divider is hidden only under the last row of the constructor's list.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // The client-id label shows getCode, not a client id field.
        tv_client_id.setText(item.getCode());

        // The date is shown only when it is non-empty; hiding it otherwise stops a recycled row
        // from showing an old date.
        if (StringUtil.isNotEmpty(item.getDate())) {
            tv_date.setText(item.getDate());
            tv_date.setVisibility(View.VISIBLE);
        } else {
            tv_date.setVisibility(View.GONE);
        }

        // These defaults are applied before the switch, so every row starts from the same colors
        // whatever the previous item's status was.
        tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        tv_date.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        tv_status.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        // Only non-empty info is shown and colored; null or empty info hides the label in the else
        // branch.
        if (StringUtil.isNotEmpty(item.getInfo())) {
            tv_status.setText(item.getInfo());
            // Colours are chosen by exact status text. Any other non-empty info keeps the default
            // colours set above.
            switch (item.getInfo()) {
                case "正在进料":
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_date.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                    tv_status.setTextColor(ContextCompat.getColor(context, R.color.color_FABC14));
                    break;
                // These two status values fall through to the same branch and share color_009BFF.
                case "进料完成":
                case "空闲":
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_date.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                    tv_status.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
                    break;
                case "饲喂器未反馈":
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_date.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                    tv_status.setTextColor(ContextCompat.getColor(context, R.color.color_s_w));
                    break;
                // This case changes every label to text_color_8A8A8A, including code and date,
                // while the other cases change only the status color.
                case "停用":
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
                    tv_client_id.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
                    tv_date.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
                    tv_status.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
                    break;
            }

            // Made visible after the switch, so a row that was hidden for empty info reappears
            // once its recycled view gets non-empty info.
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }


    }
}

/*
 * Renders SlaveStatus records as rows showing position, feeder in parentheses, date and status
 * text. Each of these views is hidden when its source string is empty. The status text also picks
 * the color scheme for the whole row. Default colors are applied before the status is checked, so
 * a recycled row never keeps colors from a row it showed earlier.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.SlaveStatus;

import assess.ebicom.com.util.StringUtil;

import java.util.List;

public class SlaveStatusAdapter extends BaseQuickAdapter<SlaveStatus, BaseViewHolder> {
    private Context context;
    private List<SlaveStatus> list;
    private String clientId;
    /**
     * The list kept here is the same one passed to the base adapter. convert depends on this to
     * find the last row by comparing against its size.
     */
    public SlaveStatusAdapter(Context context, int layoutId, List<SlaveStatus> data,String clientId) {
        super(layoutId, data);
        this.context = context;
        this.clientId=clientId;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, SlaveStatus item) {
        AppCompatTextView tv_view_code = helper.getView(R.id.tv_view_code);
        AppCompatTextView tv_client_id =helper.getView(R.id.tv_client_id);
        AppCompatTextView tv_status = helper.getView(R.id.tv_status);
        AppCompatTextView tv_date = helper.getView(R.id.tv_date);
        View view_line = helper.getView(R.id.view_line);

        // Same last-row rule as the other adapters: with 5 items, only layout position 4 hides
        // view_line.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing position hides the code
        // view.
        if(TextUtils.isEmpty(item.getPosition()))
            tv_view_code.setVisibility(View.GONE);
        else{
            tv_view_code.setText(item.getPosition());
            tv_view_code.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(item.getFeeder()))
            tv_client_id.setVisibility(View.GONE);
        else{
            // The feeder is shown in parentheses, so feeder "F3" displays as "(F3)".
            tv_client_id.setText(String.format("(%s)",item.getFeeder()));
            tv_client_id.setVisibility(View.VISIBLE);
        }
        // The date uses the same show-or-hide rule, but the check goes through StringUtil instead
        // of TextUtils.
        if(StringUtil.isNotEmpty(item.getDate())){
            tv_date.setText(item.getDate());
            tv_date.setVisibility(View.VISIBLE);
        }else {
            tv_date.setVisibility(View.GONE);
        }
        // Defaults come first: color_333333 for code, feeder and status, and text_color_ACACAC for
        // date. These colors stay in place for any status text the switch below does not list.
        tv_view_code.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        tv_client_id.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        tv_date.setTextColor(ContextCompat.getColor(context,R.color.text_color_ACACAC));
        tv_status.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        if(StringUtil.isNotEmpty(item.getInfo())){
            tv_status.setText(item.getInfo());
            // The match is an exact string comparison on the status label. "停用" (disabled) greys
            // all four views with text_color_8A8A8A. "正在进料" (feeding) colors the status
            // color_FABC14. "未收到进料信息" (no feeding info received) uses color_s_w. "空闲" (idle) and
            // "进料完成" (feeding complete) share color_009BFF. Each of these except disabled sets the
            // other views back to the defaults.
            switch (item.getInfo()){
                case "停用":
                    tv_view_code.setTextColor(ContextCompat.getColor(context,R.color.text_color_8A8A8A));
                    tv_client_id.setTextColor(ContextCompat.getColor(context,R.color.text_color_8A8A8A));
                    tv_date.setTextColor(ContextCompat.getColor(context,R.color.text_color_8A8A8A));
                    tv_status.setTextColor(ContextCompat.getColor(context,R.color.text_color_8A8A8A));
                    break;
                case "正在进料":
                    tv_view_code.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_client_id.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_date.setTextColor(ContextCompat.getColor(context,R.color.text_color_ACACAC));
                    tv_status.setTextColor(ContextCompat.getColor(context,R.color.color_FABC14));
                    break;
                case "未收到进料信息":
                    tv_view_code.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_client_id.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_date.setTextColor(ContextCompat.getColor(context,R.color.text_color_ACACAC));
                    tv_status.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
                    break;
                case "空闲":
                case "进料完成":
                    tv_view_code.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_client_id.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_date.setTextColor(ContextCompat.getColor(context,R.color.text_color_ACACAC));
                    tv_status.setTextColor(ContextCompat.getColor(context,R.color.color_009BFF));
                    break;
            }
            tv_status.setVisibility(View.VISIBLE);
        }else {
            // With no status text the view is hidden, and the other views keep the default colors
            // set above.
            tv_status.setVisibility(View.GONE);
        }
    }
}

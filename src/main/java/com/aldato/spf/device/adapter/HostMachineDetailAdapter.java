/*
 * Renders each gateway of a material line as a card with its client id, feeder count, and enabled
 * and not-enabled counts, styled by online status. A status equal to the text_status_online string
 * gives a white card, the online icon and dark name text. Any other status, including an empty
 * one, gives the color_D6D6D6_50 card, the offline icon, grey name text and the offline time when
 * one is present. Tapping a card opens the slave status screen for that client id, and repeated
 * taps are filtered by AntiShakeUtils.
 */
package com.aldato.spf.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.device.FeederNewBean;
import assess.ebicom.com.util.AntiShakeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.helper.IntentActivity;

import assess.ebicom.com.util.StringUtil;

import java.util.List;

public class HostMachineDetailAdapter extends BaseQuickAdapter<FeederNewBean.FeederDetail, BaseViewHolder> {

    private Context context;
    private List<FeederNewBean.FeederDetail> list;

    public HostMachineDetailAdapter(Context context, int layoutRelationId, List<FeederNewBean.FeederDetail> data) {
        super(layoutRelationId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FeederNewBean.FeederDetail item) {

        LinearLayout ll_host = helper.getView(R.id.ll_host);
        AppCompatImageView iv_image = helper.getView(R.id.iv_image);
        AppCompatTextView tv_feeder_name = helper.getView(R.id.tv_feeder_name);
        AppCompatTextView tv_offline_time = helper.getView(R.id.tv_offline_time);
        AppCompatTextView tv_feeder_number = helper.getView(R.id.tv_feeder_number);
        AppCompatTextView tv_start_number = helper.getView(R.id.tv_start_number);
        AppCompatTextView tv_stop_number = helper.getView(R.id.tv_stop_number);
        View view_line = helper.getView(R.id.view_line);

        // The separator is hidden only under the last card of this gateway list.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }


        // The status counts as online only when it equals the localized string resource exactly,
        // so the comparison depends on the active locale's text.
        if (StringUtil.isNotEmpty(item.getStatus()) && item.getStatus().equals(context.getString(R.string.text_status_online))) {
            tv_offline_time.setVisibility(View.GONE);
            ll_host.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            iv_image.setImageResource(R.mipmap.ic_host_online);
            tv_feeder_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            // The offline time is shown only when it is non-empty; otherwise the label is hidden,
            // so a recycled view does not keep a previous card's time.
            if (StringUtil.isNotEmpty(item.getOfflineTime())) {
                tv_offline_time.setText(String.format("离线时间：%s", item.getOfflineTime()));
                tv_offline_time.setVisibility(View.VISIBLE);
            } else {
                tv_offline_time.setVisibility(View.GONE);
            }
            ll_host.setBackgroundColor(ContextCompat.getColor(context, R.color.color_D6D6D6_50));
            iv_image.setImageResource(R.mipmap.ic_host_offline);
            tv_feeder_name.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
        }
        tv_feeder_name.setText(item.getClientId());
        tv_feeder_number.setText(String.format("饲喂器个数：%s", item.getFeederNum()));
        tv_start_number.setText(String.format("启用：%s", item.getEnable()));
        tv_stop_number.setText(String.format("未启用：%s", item.getNotEnable()));

        // A new listener is set on every bind and replaces the previous one, so the captured item
        // and client id match the current card.
        ll_host.setOnClickListener(v -> {
            // Drops taps that arrive too soon after the previous one on this view, which avoids
            // opening the screen twice.
            if (AntiShakeUtils.isInvalidClick(ll_host)) {
                return;
            }
            // 跳转
            IntentActivity.toSlaveStatusActivity((Activity) context, item.getClientId());
        });


    }

}

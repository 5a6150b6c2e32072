/*
 * Binds a feed-tower row: the name, an online or offline badge taken from the network string, the
 * remaining weight in tonnes, and a fill image plus a percentage picked in 10-point steps. A tower
 * with no device number gets the empty-tower layout instead, with the 0 image and blank percentage
 * and status text. Each branch sets visibility on the views it touches, so a recycled row does not
 * keep the state of the tower shown before.
 */
package com.aldato.spf.v2.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.tower.FeedTowerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import assess.ebicom.com.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * desc  : 料塔列表适配器
 */
public class TowerAdapter extends BaseQuickAdapter<FeedTowerBean, BaseViewHolder> {

    private Context context;
    private List<FeedTowerBean> list;

    /**
     * The context is kept so that convert can resolve strings and colors.
     */
    public TowerAdapter(Context context, int layoutEmptyId, List<FeedTowerBean> data) {
        super(layoutEmptyId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FeedTowerBean item) {

        AppCompatTextView tvName = helper.getView(R.id.tv_name);

        View viewTowerStatus = helper.getView(R.id.view_tower_status);
        AppCompatTextView tvTowerStatus = helper.getView(R.id.tv_tower_status);

        AppCompatTextView tvPercentage = helper.getView(R.id.tv_percentage);

        AppCompatImageView ivProgress = helper.getView(R.id.iv_progress);
        AppCompatTextView tvDataStatus = helper.getView(R.id.tv_data_status);

        LinearLayout ll = helper.getView(R.id.ll);

        AppCompatTextView tvSurplusMaterial = helper.getView(R.id.tv_surplus_material);

        AppCompatTextView tvEmptyTower = helper.getView(R.id.tv_empty_tower);

        LinearLayout llOnOrOff = helper.getView(R.id.ll_on_or_off);

        tvName.setText(item.getName());

        // The network value is compared with the localized offline string: any other non-empty
        // value counts as online, and an empty value counts as offline.
        if (StringUtil.isNotEmpty(item.getNetwork())) {
            onlineOrOffline(viewTowerStatus, tvTowerStatus, !item.getNetwork().equals(context.getString(R.string.text_status_offline)));
        } else {
            onlineOrOffline(viewTowerStatus, tvTowerStatus, false);
        }

        BigDecimal residualWeight = item.getResidualWeight();
        // stripTrailingZeros followed by toPlainString gives "12.5T" for 12.500, and "100T" rather
        // than exponent form for 100.
        tvSurplusMaterial.setText(String.format("%sT", residualWeight.stripTrailingZeros().toPlainString()));

        Integer residualPercentage = item.getResidualPercentage();

        // With no device number, only the empty-tower text is shown; the detail layout and the
        // on/off section are hidden and the percentage and status text are blanked.
        if (StringUtil.isEmpty(item.getDeviceNo())) {
            ll.setVisibility(View.GONE);
            tvEmptyTower.setVisibility(View.VISIBLE);

            tvPercentage.setText("");
            tvDataStatus.setText("");

            ivProgress.setImageResource(R.mipmap.ic_v2_tower_0);

            llOnOrOff.setVisibility(View.GONE);
        } else {
            llOnOrOff.setVisibility(View.VISIBLE);

            ll.setVisibility(View.VISIBLE);
            tvEmptyTower.setVisibility(View.GONE);

            // The string concatenation already builds the text (45 gives "45%"), so the format
            // call adds nothing to it.
            tvPercentage.setText(String.format("%s", residualPercentage + "%"));

            // Each band rounds down to a multiple of 10, so 95 shows the 90 image and 45 shows the
            // 40 image. Values of 100 and above share the 100 image, 1–9 also use the 10 image,
            // and only 0 or below reach the final branch.
            if (residualPercentage >= 100) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_100);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 100 && residualPercentage >= 90) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_90);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 90 && residualPercentage >= 80) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_80);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 80 && residualPercentage >= 70) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_70);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 70 && residualPercentage >= 60) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_60);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 60 && residualPercentage >= 50) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_50);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 50 && residualPercentage >= 40) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_40);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 40 && residualPercentage >= 30) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_30);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 30 && residualPercentage >= 20) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_20);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 20 && residualPercentage >= 10) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_10);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else if (residualPercentage < 10 && residualPercentage > 0) {
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_10);
                setNoMaterialVisibility(tvDataStatus, tvPercentage, true);
            } else {
                // At 0 or below, the empty image is shown and the status text is set to the
                // tower-empty string and made visible.
                ivProgress.setImageResource(R.mipmap.ic_v2_tower_0);
                tvDataStatus.setText(context.getString(R.string.text_tower_empty));
                setNoMaterialVisibility(tvDataStatus, tvPercentage, false);
            }
        }
    }

    /**
     * Dot background, label and text color are set together in each branch, so switching a
     * recycled row between online and offline updates all three.
     */
    private void onlineOrOffline(View view, AppCompatTextView appCompatTextView, boolean on) {
        if (on) {
            view.setBackgroundResource(R.drawable.device_solid_circle_3_bg);
            appCompatTextView.setText(context.getString(R.string.text_status_online));
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.color_20CBAC));
        } else {
            view.setBackgroundResource(R.drawable.device_solid_circle_6_bg);
            appCompatTextView.setText(context.getString(R.string.text_status_offline));
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.color_F95757));
        }
    }

    /**
     * hidden=true hides the status text. That text shows only in the empty-tower branch, which
     * passes false.
     */
    private void setNoMaterialVisibility(AppCompatTextView appCompatTextView, AppCompatTextView tvPercentage, boolean hidden) {
        if (hidden) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds each FeedTowerBean to a feed tower card showing its name, network state, total capacity,
 * remaining weight and volume, a fill percentage and a level image. convert first splits on
 * whether the tower has a name, and unnamed rows get placeholder hints and hidden values. For
 * named rows, remaining weight comes from volume × density when the item is marked as changed, and
 * from the item's stored weight otherwise. That weight drives both the percentage and the warning
 * color. getCalculation rounds the percentage to a 10% step, and setPercentageVisible switches
 * between the percentage and no-material labels.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.tower.FeedTowerBean;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import assess.ebicom.com.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class FeedTowerListAdapter extends BaseQuickAdapter<FeedTowerBean, BaseViewHolder> {

    private Context context;
    private List<FeedTowerBean> list;

    public FeedTowerListAdapter(Context context, int layoutResId, List<FeedTowerBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FeedTowerBean item) {

        View view_bottom = helper.getView(R.id.view_bottom);
        AppCompatImageView iv_progress = helper.getView(R.id.iv_progress);
        AppCompatTextView tv_offline = helper.getView(R.id.tv_offline);
        LinearLayout ll_all = helper.getView(R.id.ll_all);

        AppCompatTextView tv_percentage = helper.getView(R.id.tv_percentage);
        AppCompatTextView tv_no_material = helper.getView(R.id.tv_no_material);

        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_status = helper.getView(R.id.tv_status);
        RelativeLayout rl_value = helper.getView(R.id.rl_value);

        AppCompatTextView tv_capacity_unit = helper.getView(R.id.tv_capacity_unit);
        AppCompatTextView tv_capacity = helper.getView(R.id.tv_capacity);
        AppCompatTextView tv_surplus_material = helper.getView(R.id.tv_surplus_material);
        AppCompatTextView tv_volume = helper.getView(R.id.tv_volume);
        AppCompatTextView tv_surplus_material_unit = helper.getView(R.id.tv_surplus_material_unit);

        // The bottom divider is hidden for the row at position list.size() - 1, which is the last
        // item of the list passed to the constructor.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_bottom.setVisibility(View.GONE);
        } else {
            view_bottom.setVisibility(View.VISIBLE);
        }

        String name = item.getName();
        // An empty or missing name selects the placeholder branch at the end, whatever the other
        // fields hold.
        if (StringUtil.isNotEmpty(name)) {
            // The network badge is shown only when the network value is non-empty. It reads
            // offline only on an exact match with the localized offline text, and online
            // otherwise.
            if (StringUtil.isNotEmpty(item.getNetwork())) {
                tv_status.setVisibility(View.VISIBLE);
                if (item.getNetwork().equals(context.getString(R.string.text_status_offline))) {
                    tv_status.setText(context.getString(R.string.text_status_offline));
                    tv_status.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
                    tv_status.setBackgroundResource(R.drawable.shape_btn_2_r_bg);
                } else {
                    tv_status.setText(context.getString(R.string.text_status_online));
                    tv_status.setTextColor(ContextCompat.getColor(context,R.color.color_009BFF));
                    tv_status.setBackgroundResource(R.drawable.shape_btn_2_bg);
                }
            }else {
                tv_status.setVisibility(View.GONE);
            }

            // Rows are recycled, so the unit labels hidden by the unnamed branch must be made
            // visible again here.
            tv_capacity_unit.setVisibility(View.VISIBLE);
            tv_surplus_material_unit.setVisibility(View.VISIBLE);

            tv_name.setText(item.getName());
            BigDecimal capacity = item.getCapacity();
            // A missing capacity is shown as 0T and is treated as zero in every later comparison.
            if (StringUtil.isEmpty(capacity)) {
                capacity = new BigDecimal(0);
            }
            // %s uses BigDecimal.toString, so the scale is kept: a capacity of 12.50 shows as
            // "12.50T".
            tv_capacity.setText(String.format("%sT",capacity));

            BigDecimal residualVolume = item.getResidualVolume();
            BigDecimal density = item.getDensity();
            BigDecimal residualWeight;

            // residual weight in T = volume * density / 1000
            if (item.isChange()) {
                // A missing residual volume or density is treated as zero here. Example: 2.5 m³ ×
                // 600 / 1000 = 1.500 T, truncated to 3 decimals.
                if (StringUtil.isEmpty(residualVolume)) residualVolume = new BigDecimal(0);
                if (StringUtil.isEmpty(density)) density = new BigDecimal(0);
                residualWeight = residualVolume.multiply(density).divide(new BigDecimal(1000), 3, RoundingMode.DOWN);
            } else {
                // When the item is not marked as changed, the stored weight is used, and volume
                // and density stay as received until they are defaulted further down.
                residualWeight = item.getResidualWeight();
            }
            if (StringUtil.isEmpty(residualWeight)) {
                residualWeight = new BigDecimal(0);
            }

            if (StringUtil.isNotEmpty(residualWeight)) {
                // With zero capacity the capacity and remaining-weight texts are both shown as
                // "0T".
                if (capacity.compareTo(BigDecimal.ZERO) == 0) {
                    tv_capacity.setText(String.format("%sT",0));
                    tv_surplus_material.setText(String.format("%sT",0));
                } else {
                    // Only a weight below capacity is shown, truncated to 3 decimals with trailing
                    // zeros dropped, so 1.500 becomes "1.5T". A weight equal to or above capacity
                    // shows 0T and raises a toast each time the row is bound.
                    if (residualWeight.compareTo(capacity) < 0) {
                        tv_surplus_material.setText(String.format("%sT",residualWeight.setScale(3, RoundingMode.DOWN).stripTrailingZeros().toPlainString()));
                    } else {
                        tv_surplus_material.setText(String.format("%sT",0));
                        FixedToastUtils.show(context, "余料量不能超过总容量");
                    }
                }
            } else {
                tv_surplus_material.setText(String.format("%sT",0));
            }

            // These defaults matter for the unchanged path, where volume and density were not yet
            // replaced with zero.
            if (StringUtil.isEmpty(residualVolume)){
                residualVolume = new BigDecimal(0);
            }
            if (StringUtil.isEmpty(density)) {
                density = new BigDecimal(0);
            }

            // A zero volume shows the no-data text. Otherwise the volume is rounded half up to 2
            // decimals, so 2.345 becomes "（2.35m³）".
            if (residualVolume.compareTo(BigDecimal.ZERO) == 0) {
                tv_volume.setText(String.format("（%s）",context.getString(R.string.have_not_data)));
            } else {
                tv_volume.setText(String.format("（%sm³）",residualVolume.setScale(2,BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()));
            }

            // percentage stays 0 when the changed path finds the weight at or above capacity,
            // which sends the level image to the empty branch.
            int percentage = 0;
            if (item.isChange()) {
                // Gives the same value as the weight computed above, because it uses the same
                // volume and density.
                residualWeight = residualVolume.multiply(density).divide(new BigDecimal(1000), 3, RoundingMode.DOWN);
                if (residualWeight.compareTo(capacity) < 0) {
                    // Example: a weight of 1.5 T over a capacity of 5 T gives 0.30, and times 100
                    // that is 30. The text keeps the exact value, while the value passed on is
                    // rounded to its step, so 37 prints "37%" but selects the 30 image.
                    percentage = residualWeight.divide(capacity, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
                    tv_percentage.setText(String.format("%s",percentage + "%"));
                    percentage = getCalculation(percentage);

                } else {
                    FixedToastUtils.show(context, "余料量不能超过总容量");
                }
            } else {
                // The stored percentage is shown and used for the image without being rounded to a
                // step, and the image chain below groups it into steps anyway.
                percentage = item.getResidualPercentage();
                tv_percentage.setText(String.format("%s",percentage + "%"));
            }

            BigDecimal big = new BigDecimal(100);
            // Capacity is read again from the item and defaulted to zero, which gives the same
            // value used above.
            capacity = item.getCapacity();
            if (StringUtil.isEmpty(capacity)){
                capacity = new BigDecimal(0);
            }


            BigDecimal warning = item.getWarning();
            if (StringUtil.isEmpty(warning)) {
                warning = new BigDecimal(0);
            }

            // warning is a percentage of the capacity
            BigDecimal multiply = capacity.multiply(warning);
            // Example: a capacity of 20 T with a warning of 15 gives 300 / 100 = 3.00 T as the
            // threshold.
            BigDecimal war = multiply.divide(big, 2, BigDecimal.ROUND_HALF_UP);

            DBLog.w("war", "" + war);

            // With zero capacity, both texts take color_s_w whatever the warning is.
            if (capacity.compareTo(BigDecimal.ZERO) == 0) {
                tv_surplus_material.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
                tv_volume.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
            } else {
                // intValue drops the fraction, so a warning below 1, such as 0.5, counts as no
                // warning and gives the neutral color.
                if (warning.intValue() != 0) {
                    // compareTo > -1 means the weight is at or above the threshold, which gets
                    // color_z_c, while a weight below it gets color_s_w. In the changed path this
                    // is the recomputed weight; otherwise it is the item's stored weight,
                    // defaulted to zero.
                    if (residualWeight.compareTo(war) > -1) {
                        tv_surplus_material.setTextColor(ContextCompat.getColor(context,R.color.color_z_c));
                        tv_volume.setTextColor(ContextCompat.getColor(context,R.color.color_z_c));
                    } else {
                        tv_surplus_material.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
                        tv_volume.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
                    }
                } else {
                    tv_surplus_material.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                    tv_volume.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                }
            }
            // The image steps by 10. Values from 1 to 9 share the 10 image, and anything above 100
            // the 100 image. Exactly 0 and negatives fall to the last branch.
            if (percentage >= 100) {
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_100);
                setPercentageVisible(tv_no_material, tv_percentage, true);
            } else if (percentage < 100 && percentage >= 90) {
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_90);
                setPercentageVisible(tv_no_material, tv_percentage, true);
            } else if (percentage < 90 && percentage >= 80) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_80);
            } else if (percentage < 80 && percentage >= 70) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_70);
            } else if (percentage < 70 && percentage >= 60) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_60);
            } else if (percentage < 60 && percentage >= 50) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_50);
            } else if (percentage < 50 && percentage >= 40) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_40);
            } else if (percentage < 40 && percentage >= 30) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_30);
            } else if (percentage < 30 && percentage >= 20) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_20);
            } else if (percentage < 20 && percentage >= 10) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_10);
            } else if (percentage < 10 && percentage > 0) {
                setPercentageVisible(tv_no_material, tv_percentage, true);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_10);
            }else {
                // A zero or negative percentage hides the percentage label and shows the
                // no-material label with the no-data text instead.
                setPercentageVisible(tv_no_material, tv_percentage, false);
                iv_progress.setImageResource(R.mipmap.ic_feeder_tower_0);
                tv_no_material.setText(context.getString(R.string.text_no_data));
            }
        }else {
            // For unnamed rows, each value is cleared and replaced by a hint, and the units, the
            // badge and both labels are hidden, so values from a recycled named row are not shown.
            iv_progress.setImageResource(R.mipmap.ic_feeder_tower_0);
            tv_percentage.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            tv_no_material.setVisibility(View.GONE);

            tv_name.setText("");
            tv_name.setHint(context.getString(R.string.text_unnamed));
            tv_name.setHintTextColor(ContextCompat.getColor(context,R.color.color_8A8A8A));

            tv_capacity_unit.setVisibility(View.GONE);
            tv_capacity.setText("");
            tv_capacity.setHint(context.getString(R.string.have_not_data));
            tv_capacity.setHintTextColor(ContextCompat.getColor(context,R.color.color_BCBCBC));

            tv_surplus_material_unit.setVisibility(View.GONE);
            tv_surplus_material.setText("");
            tv_surplus_material.setHint(context.getString(R.string.have_not_data));
            tv_surplus_material.setHintTextColor(ContextCompat.getColor(context,R.color.color_BCBCBC));

            tv_volume.setText("");
        }
    }

    /**
     * Shows exactly one of the two labels: the percentage when isVisible is true, and the
     * no-material label otherwise.
     */
    private void setPercentageVisible(AppCompatTextView tv_no_material, AppCompatTextView tv_percentage, boolean isVisible) {

        if (isVisible){
            tv_no_material.setVisibility(View.GONE);
            tv_percentage.setVisibility(View.VISIBLE);
        }else {
            tv_no_material.setVisibility(View.VISIBLE);
            tv_percentage.setVisibility(View.GONE);
        }
    }

    // Rounds the percentage down to its 10% step; any value between 0 and 10 counts as 10
    private int getCalculation(int percentage) {
        // Negative values, and any value of 100 or more, fall to the final branch and return 100.
        int temp;

        if (percentage == 0) {
            temp = 0;
        } else if (percentage > 0 && percentage < 10) {
            temp = 10;
        } else if (percentage < 20 && percentage >= 10) {
            temp = 10;
        } else if (percentage < 30 && percentage >= 20) {
            temp = 20;
        } else if (percentage < 40 && percentage >= 30) {
            temp = 30;
        } else if (percentage < 50 && percentage >= 40) {
            temp = 40;
        } else if (percentage < 60 && percentage >= 50) {
            temp = 50;
        } else if (percentage < 70 && percentage >= 60) {
            temp = 60;
        } else if (percentage < 80 && percentage >= 70) {
            temp = 70;
        } else if (percentage < 90 && percentage >= 80) {
            temp = 80;
        } else if (percentage < 100 && percentage >= 90) {
            temp = 90;
        } else {
            temp = 100;
        }
        return temp;
    }
}

/*
 * Shows a fattening-pig inventory (肥猪存栏) screen with a back button and a bar chart. setEvent
 * colours both system bars white with dark status icons, sets the title and wires the back button.
 * getData calls setChart, which sets only the chart's axes, animation and legend.
 */
package com.aldato.spf.report.analyze;

import assess.ebicom.com.util.AntiShakeUtils;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFatPigInventoryReportBinding;

import com.gyf.immersionbar.ImmersionBar;

public class FatPigInventoryReportActivity extends BaseVBActivity<ActivityFatPigInventoryReportBinding> {

    @Override
    public ActivityFatPigInventoryReportBinding getVB() {
        return ActivityFatPigInventoryReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();
        binding.tvTitle.setText("肥猪存栏");
        initListener();
    }

    @Override
    public void getData() {
        setChart();
    }

    private void initListener(){
        // A click first passes through AntiShakeUtils.isInvalidClick on the same view and is
        // dropped when it returns true; otherwise the screen closes.
        binding.ivBack.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)){
                return;
            }
            finish();

        });
    }

    private void setChart(){
        // 设置图表属性
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawValueAboveBar(true);
        binding.chart.getDescription().setEnabled(false);
        // In MPAndroidChart, value labels are drawn only while fewer than 60 entries are visible;
        // beyond that the bars show without numbers.
        binding.chart.setMaxVisibleValueCount(60);
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawGridBackground(false);
        // 对图标横坐标x轴的设置
        XAxis xl = binding.chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(true);
        xl.setDrawAxisLine(false);
        // Granularity 10 keeps x-axis labels at least 10 x-units apart, even when zoomed in.
        xl.setGranularity(10.0F);

        // Y轴样式
        YAxis yl = binding.chart.getAxisLeft();
        yl.setDrawGridLines(true);
        yl.setDrawAxisLine(true);
        // Both y axes start at 0, so each bar's height is measured from zero rather than from the
        // smallest value.
        yl.setAxisMinimum(0.0F);
        yl.setEnabled(true);

        YAxis yr = binding.chart.getAxisRight();
        yr.setDrawGridLines(true);
        yr.setDrawAxisLine(true);
        yr.setAxisMinimum(0.0F);

        // Fitting the bars pads the x range by half a bar width so the first and last bars are not
        // clipped at the chart edges.
        binding.chart.setFitBars(true);
        //动画效果
        binding.chart.animateY(1400);

        //图例
        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend sits below the chart area, left-aligned in one row, with 8 dp colour forms
        // spaced 4 dp apart.
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);

    }
}

/*
 * Loads two feeding-amount reports for one house, type and timestamp and draws them, the daily one
 * as a bar chart and the monthly one as a filled line chart. getData takes the query values from
 * the fragment arguments, while switchRefresh takes them from the caller. Both paths hide the card
 * view and then fire the daily and monthly requests. Each success handler converts the returned
 * amounts into chart entries, keeps the report in a field and rebuilds its chart. onDestroy nulls
 * the entry lists so that responses arriving afterwards stop before touching them.
 */
package com.aldato.spf.charts.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.callback2.BaseSubscriber;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.ChartMarkerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Utils;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.bean.Everyday;
import com.aldato.spf.charts.bean.EverydayAmount;
import com.aldato.spf.databinding.FragmentPhsReportBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * View-binding fragment whose layout supplies the daily title text, the bar chart, the line chart
 * and the card view used below.
 */
public class BYSFragment extends BaseVBFragment<FragmentPhsReportBinding> {
    /**
     * Query parameters shared by both requests; they are overwritten by either getData or
     * switchRefresh before each pair of calls.
     */
    private String houseId;
    private Integer houseType;
    private long dateTime;
    private int position;

    /**
     * Last accepted daily report; the bar chart title and the x-axis label lookup both read it at
     * draw time.
     */
    private Everyday everyday;
    /**
     * Last monthly report, kept only for building entryList.
     */
    private Everyday everyMonth;
    /**
     * Incremented on every daily request so a callback can tell whether a newer request has
     * started since it was sent.
     */
    private int dailyRequestSeq;
    /**
     * Refilled in place by each daily response and handed to the BarDataSet; nulled in onDestroy,
     * which the success handlers use as a destroyed check.
     */
    private List<BarEntry> entries = new ArrayList<>();
    private List<Entry> entryList = new ArrayList<>();

    @Override
    public FragmentPhsReportBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhsReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

    }

    /**
     * The isAdded guard keeps getData from running while detached, because it needs the binding
     * and requireActivity, and requireActivity throws IllegalStateException when there is no
     * activity.
     */
    public void refresh() {
        if (isAdded()){
            getData();
        }
    }

    /**
     * Stores the new query values without touching the arguments bundle, so a later refresh, which
     * goes through getData, replaces them again with whatever the arguments hold.
     */
    public void switchRefresh(Integer houseType, String id, long time){
        if (isAdded()) {
            this.houseType = houseType;
            houseId = id;
            dateTime = time;
            binding.cardView.setVisibility(View.GONE);
            getEveryday();
            getEveryMonth();
        }
    }

    @Override
    public void getData() {
        Bundle arg = getArguments();
        if (arg != null) {

            // Missing keys fall back to Bundle defaults: 0 for position, dateTime and houseType,
            // null for houseId.
            position = arg.getInt("position");
            dateTime = arg.getLong("timeToStamp");
            houseType = arg.getInt("houseTypeNo");
            houseId = arg.getString("houseId");
        }
        DBLog.w("position", "第" + position + "个");
        // The card is hidden on every reload before the two requests go out.
        binding.cardView.setVisibility(View.GONE);
        getEveryday();
        getEveryMonth();
    }

    private void getEveryday() {
        // Example: a first call takes seq 1 and a second call takes seq 2; if the first response
        // arrives after the second call, 1 != 2 and it is dropped.
        final int seq = ++dailyRequestSeq;
        requestInterface.mdFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(requireActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                // The check runs before everyday is assigned, so a stale response can't swap the
                // report under the x-axis formatter while entries hold newer data.
                if (seq != dailyRequestSeq) return;
                everyday = response.getData();
                // entries is null only after onDestroy, so a response that arrives after
                // destruction ends here.
                if (entries == null) return;
                entries.clear();
                for (int i = 0; i < everyday.getList().size(); i++) {
                    EverydayAmount everydayAmount = everyday.getList().get(i);
                    BigDecimal amounts = everydayAmount.getAmounts();
                    // Converts the amount to thousands, keeping three decimals and truncating; for
                    // example, 12345.9 becomes 12.345.
                    amounts = amounts.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    // The x position comes from the spot string, which the x-axis formatter later
                    // parses as an int to find the matching day label.
                    BarEntry entry = new BarEntry(Float.parseFloat(everydayAmount.getSpot()), amounts.floatValue());
                    entries.add(entry);
                }
                initDailyChart();
            }

            @Override
            public void onFailure(BaseResponse<Everyday> response) {
                FixedToastUtils.show(BYSFragment.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BYSFragment.this.context, e);
            }
        });
    }

    /**
     * Reconfigures the shared bar chart on each accepted daily response and replaces its data with
     * a new BarDataSet built over entries.
     */
    private void initDailyChart() {
        binding.tvDailyTitle.setText(String.format("每日报表（T）（%s）", everyday.getTitle()));
        BarChart barChart = binding.chartDaily;
        //隐藏图表说明
        barChart.getLegend().setEnabled(false);
        //设置描述
        barChart.getDescription().setEnabled(false);
        //缩放是否可以沿着某一个轴进行
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        //数字是否显示在bar上面
        barChart.setDrawValueAboveBar(true);
        barChart.setDrawGridBackground(false);
        //禁止双指缩放
        barChart.setScaleEnabled(false);
        //控制是否可以触摸操作
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);

        //双击缩放
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightFullBarEnabled(false);
        //---设置x轴----
        XAxis xAxis = barChart.getXAxis();
        //设置标签位置，XAxisPosition.BOTTOM位于下方,BOTTOM_INSIDE在下方显示内容，TOP顶部，TOP_INSIDE顶部显示内容，BOTH_SIDED两边都显示,默认在顶部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //间隔大小
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        //坐标值显示颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        //设置数据格式
        xAxis.setValueFormatter((value, axis) -> {
            String val = "";
            for (int i = 0; i < everyday.getList().size(); i++) {
                EverydayAmount everydayAmount = everyday.getList().get(i);
                if ((int) value == Integer.parseInt(everydayAmount.getSpot())) {
                    val = everydayAmount.getDay();
                }
            }
            return val + "号";
        });
        //---设置y轴---
        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0.001f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));

        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(8f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.white));
        int startColor = ContextCompat.getColor(context, R.color.color_4CB4FA);
        int endColor = ContextCompat.getColor(context, R.color.color_end_color);
        List<Fill> gradientFills = new ArrayList<>();
        gradientFills.add(new Fill(startColor, endColor));
        barDataSet.setFills(gradientFills);
        // Example: 10f gives a BigDecimal of 10, setScale gives 10.000, and stripTrailingZeros
        // gives 1E+1. toPlainString turns that back into "10". The rounding to three places also
        // removes the binary noise of the float, so 12.345f prints as "12.345".
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        });
        BarData barData = new BarData(barDataSet);
        //渲染数据到图表中
        barChart.setData(barData);
        // Value labels are switched off for the bars, so the formatter above does not show; the
        // month chart turns its labels on instead.
        barData.setDrawValues(false);
        //设置bar宽度
        barData.setBarWidth(0.5f);
        //设置动画
        barChart.animateY(1400);
        barChart.invalidate();
    }

    private void getEveryMonth() {
        requestInterface.monthFeedingAmountReport(activity, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                everyMonth = response.getData();
                // entryList is nulled in onDestroy together with entries, so checking entries
                // still catches a response that arrives after destruction.
                if (entries == null) return;
                entryList.clear();
                for (int i = 0; i < everyMonth.getList().size(); i++) {
                    EverydayAmount everydayAmount = everyMonth.getList().get(i);
                    BigDecimal amounts = everydayAmount.getAmounts();
                    // Same thousands conversion as the daily data, truncated to three decimals.
                    amounts = amounts.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    // The month string becomes the x value, and the x-axis formatter prints it
                    // back as an integer followed by 月; for example, 3f prints as 3月.
                    BarEntry entry = new BarEntry(Float.parseFloat(everydayAmount.getMonth()), amounts.floatValue());
                    entryList.add(entry);
                }
                initMonthChart();
            }

            @Override
            public void onFailure(BaseResponse<Everyday> response) {
                FixedToastUtils.show(BYSFragment.this.activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BYSFragment.this.activity, e);
            }
        });
    }

    private void initMonthChart() {
        LineChart lineChart = binding.chartMonth;
        //隐藏图表说明
        lineChart.getLegend().setEnabled(false);
        //设置描述
        lineChart.getDescription().setEnabled(false);
        //缩放是否可以沿着某一个轴进行
        lineChart.setPinchZoom(false);
        //控制是否可以拖动
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        //---设置x轴----
        XAxis xAxis = lineChart.getXAxis();
        //设置标签位置，XAxisPosition.BOTTOM位于下方,BOTTOM_INSIDE在下方显示内容，TOP顶部，TOP_INSIDE顶部显示内容，BOTH_SIDED两边都显示,默认在顶部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴的最小值
        xAxis.setAxisMinimum(1f);
        //间隔大小
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        //坐标值显示颜色
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC_50));
        //设置数据格式
        xAxis.setValueFormatter((value, axis) -> {
            return (int) value + "月";
        });
        //---设置y轴---
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0.001f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(activity, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC_50));
        yAxisLeft.setGridColor(ContextCompat.getColor(activity, R.color.transparent));

        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        LineDataSet lineDataSet = new LineDataSet(entryList, "");
        lineDataSet.setColor(ContextCompat.getColor(activity, R.color.color_4CB4FA));
        lineDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.color_4CB4FA));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(8f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setValueTextColor(ContextCompat.getColor(activity, R.color.text_color_8A8A8A));
        lineDataSet.enableDashedLine(0f, 0f, 0f);
        // 设置线性曲线是否被填充
        lineDataSet.setDrawFilled(true);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.fade_bg);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(Color.BLACK);
        }
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The marker view is bound to this chart, so a highlighted point shows the custom marker
        // layout.
        ChartMarkerView mv = new ChartMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // Uses the same three-decimal, trailing-zero-free formatting as the bar labels.
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());

        // Returning 0 makes the filled area reach down to y = 0 rather than to the chart bottom.
        lineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return 0;
            }
        });
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);
        // Enables value labels on every set now held by the chart, which here is just the one
        // built above, so each point shows its formatted amount.
        List<ILineDataSet> sets = lineChart.getData().getDataSets();
        for (ILineDataSet iSet : sets) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(true);
        }
        //设置动画
        lineChart.animateY(1400);
        lineChart.invalidate();
    }

    /**
     * Appends twelve fixed points with x values 1 to 12 to entries, without clearing it first, and
     * returns that same list.
     */
    private List<BarEntry> getTempData() {
        BarEntry e01 = new BarEntry(1f, 35.8f);
        entries.add(e01);
        BarEntry e02 = new BarEntry(2f, 38.6f);
        entries.add(e02);
        BarEntry e03 = new BarEntry(3f, 55.2f);
        entries.add(e03);
        BarEntry e04 = new BarEntry(4f, 15.5f);
        entries.add(e04);
        BarEntry e05 = new BarEntry(5f, 85.1f);
        entries.add(e05);
        BarEntry e06 = new BarEntry(6f, 12.2f);
        entries.add(e06);
        BarEntry e07 = new BarEntry(7f, 71.3f);
        entries.add(e07);
        BarEntry e08 = new BarEntry(8f, 60.7f);
        entries.add(e08);
        BarEntry e09 = new BarEntry(9f, 33.3f);
        entries.add(e09);
        BarEntry e10 = new BarEntry(10f, 42.9f);
        entries.add(e10);
        BarEntry e11 = new BarEntry(11f, 70.5f);
        entries.add(e11);
        BarEntry e12 = new BarEntry(12f, 28.4f);
        entries.add(e12);
        return entries;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references makes any callback that completes later return at its entries
        // null check instead of rebuilding a chart.
        if (requestInterface != null) requestInterface = null;
        if (entries != null) entries = null;
        if (entryList != null) entryList = null;
        if (everyday != null) everyday = null;
        if (everyMonth != null) everyMonth = null;
    }
}

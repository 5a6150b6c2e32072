/*
 * Loads and draws two feeding-amount charts for one house: a bar chart of daily amounts and a line
 * chart of monthly amounts. getData reads the date, house type and house id from the fragment
 * arguments, while switchRefresh takes them as parameters. Both hide the card view and start the
 * daily and monthly requests together. Each successful response is turned into chart entries held
 * in a field, and the matching init method then configures its chart and binds those entries. Only
 * the newest daily request is drawn, checked by a sequence counter; onDestroy nulls the shared
 * fields so later callbacks stop early.
 */
package com.aldato.spf.charts.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.ChartMarkerView;

import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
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

public class HBSFragment extends BaseVBFragment<FragmentPhsReportBinding> {
    /**
     * Read from the arguments in getData and used only in the log line.
     */
    private int position;
    /**
     * Request parameters shared by both requests; they must be set by getData or switchRefresh
     * before getEveryday and getEveryMonth run.
     */
    private long dateTime;
    private Integer houseType;
    private String houseId;
    /**
     * Daily bar entries, cleared and rebuilt on each accepted daily response; this same list
     * instance is handed to every new BarDataSet.
     */
    private List<BarEntry> entries = new ArrayList<>();
    /**
     * Monthly entries for the line chart; the loop fills it with BarEntry objects, which the
     * LineDataSet accepts because BarEntry extends Entry.
     */
    private List<Entry> entryList = new ArrayList<>();
    /**
     * Latest daily response, read again by the x-axis formatter each time labels are drawn, not
     * only when the chart is built.
     */
    private Everyday everyday;
    private Everyday everyMonth;
    /**
     * Incremented on every daily request so that a response can tell whether a newer daily request
     * has been sent since.
     */
    private int dailyRequestSeq;

    public HBSFragment() {
    }

    @Override
    public FragmentPhsReportBinding getVB(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentPhsReportBinding.inflate(layoutInflater, container, false);
    }


    @Override
    public void setEvent() {
        super.setEvent();
    }

    /**
     * Goes through getData, so when arguments exist they overwrite any values set earlier by
     * switchRefresh.
     */
    public void refresh() {
        if (isAdded()) {
            getData();
        }
    }

    /**
     * When the fragment is not added, the call is ignored entirely and the stored parameters stay
     * unchanged.
     */
    public void switchRefresh(Integer houseType, String houseId, long dateTime) {
        if (isAdded()) {
            this.houseType = houseType;
            this.houseId = houseId;
            this.dateTime = dateTime;
            binding.cardView.setVisibility(View.GONE);
            getEveryday();
            getEveryMonth();
        }
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            dateTime = bundle.getLong("timeToStamp");
            // getInt returns 0 when the key is absent, and that 0 is autoboxed into houseType.
            houseType = bundle.getInt("houseTypeNo");
            houseId = bundle.getString("houseId");
        }
        DBLog.w("position", "第" + position + "个");
        binding.cardView.setVisibility(View.GONE);
        getEveryday();
        getEveryMonth();
    }

    private void getEveryday() {
        // Example: two quick calls take seq 1 and 2; if response 1 arrives after response 2, it
        // fails the check below and is dropped.
        final int seq = ++dailyRequestSeq;
        requestInterface.mdFeedingAmountReport(context,
                dateTime,
                houseId,
                houseType, new BaseSubscriber<Everyday>(context) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Everyday> response) {
                        if (seq != dailyRequestSeq) {
                            return;
                        }
                        everyday = response.getData();
                        // The list is null only after onDestroy, so a response arriving after
                        // destruction stops here.
                        if (entries == null) {
                            return;
                        }
                        entries.clear();
                        for (int i = 0; i < everyday.getList().size(); i++) {
                            EverydayAmount everydayAmount = everyday.getList().get(i);
                            BigDecimal val = everydayAmount.getAmounts();
                            // Divides by 1000 and truncates to three decimals: 1234 becomes 1.234,
                            // and 1234.9 also becomes 1.234 because ROUND_DOWN drops the rest.
                            val = val.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                            // The spot text becomes the bar's x value; the axis formatter parses
                            // it back with Integer.parseInt, so it must be integer text.
                            BarEntry barEntry = new BarEntry(Float.parseFloat(everydayAmount.getSpot()),
                                    val.floatValue());
                            entries.add(barEntry);
                        }
                        initDailyChart();
                    }

                    @Override
                    public void onFailure(BaseResponse<Everyday> response) {
                        FixedToastUtils.show(context, response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(context, e);
                    }
                });
    }

    /**
     * Rebuilds the whole chart setup and a new data set on every call, so each accepted response
     * replaces what was drawn before.
     */
    private void initDailyChart() {
        binding.tvDailyTitle.setText(String.format("每日报表（T）（%s）", everyday.getTitle()));
        BarChart barChart = binding.chartDaily;
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightFullBarEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);//设置最小轴间值，消除重叠标签的发生
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Maps an x value back to the day of the entry with the same spot; if several match, the
        // last one wins, and with no match the label is just the suffix.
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

        YAxis yAxisLeft = barChart.getAxisLeft();
        // Amounts below 0.001, including zero, fall under this axis floor.
        yAxisLeft.setAxisMinimum(0.0010f);//最小值设置为0.001
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);

        BarData barData;
        //一个数据集，就是一个 BarDataSet 类的对象。包含着多个条目，例如带颜色的示例图例等等
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(8f);
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        int start_color1 = ContextCompat.getColor(context, R.color.color_4CB4FA);
        int end_color1 = ContextCompat.getColor(context, R.color.color_end_color);
        List<Fill> gradientFills = new ArrayList<>();
        gradientFills.add(new Fill(start_color1, end_color1));
        barDataSet.setFills(gradientFills);
        // Rounds half-up to three decimals and strips zeros, so 1.2300 shows as "1.23" and 2.000
        // as "2"; labels are switched off below, so this applies only if values are drawn again.
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
        barData = new BarData(barDataSet);
        barChart.setData(barData);
        // Called after setData and applies to every data set in barData, turning off the per-bar
        // value labels.
        barData.setDrawValues(false);
        // With x granularity 1, each bar takes half a unit, which leaves a gap between
        // neighbouring days.
        barData.setBarWidth(0.5f);  // x轴每个柱子所占的比例
        barChart.animateY(1400);
        barChart.invalidate();
    }

    /**
     * Unlike the daily request, this has no sequence check, so whichever monthly response arrives
     * last is drawn.
     */
    private void getEveryMonth() {
        requestInterface.monthFeedingAmountReport(context,
                dateTime,
                houseId,
                houseType, new BaseSubscriber<Everyday>(context) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Everyday> response) {
                        everyMonth = response.getData();
                        // onDestroy nulls both entries and entryList together, so this check also
                        // stops monthly processing after destruction.
                        if (entries == null) {
                            return;
                        }
                        entryList.clear();
                        for (int i = 0; i < everyMonth.getList().size(); i++) {
                            EverydayAmount everydayAmount = everyMonth.getList().get(i);
                            BigDecimal val = everydayAmount.getAmounts();
                            val = val.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                            // The month number becomes the x value, and initMonthChart labels it
                            // as an integer followed by the month suffix.
                            BarEntry barEntry = new BarEntry(Float.parseFloat(everydayAmount.getMonth()),
                                    val.floatValue());
                            entryList.add(barEntry);
                        }
                        initMonthChart();
                    }

                    @Override
                    public void onFailure(BaseResponse<Everyday> response) {
                        FixedToastUtils.show(context, response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(context, e);
                    }
                });
    }


    /**
     * Builds a new LineDataSet over entryList on every call, so each monthly response replaces the
     * drawn line.
     */
    private void initMonthChart() {
        LineChart lineChart = binding.chartMonth;
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starts the axis at 1 to match month numbers used as x values.
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);//设置最小轴间值，消除重叠标签的发生
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        xAxis.setValueFormatter((value, axis) -> (int) value + "月");

        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0.0010f);//最小值设置为0.001
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        //一个数据集，就是一个 LineDataSet 类的对象。包含着多个条目，例如带颜色的示例图例等等
        LineDataSet lineDataSet;
        //一个折线类
        LineData lineData;
        lineDataSet = new LineDataSet(entryList, "");
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        lineDataSet.setLineWidth(2f);//设置线宽
        lineDataSet.setCircleRadius(3f);//设置焦点圆心的大小
        lineDataSet.setValueTextSize(8f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        lineDataSet.enableDashedLine(0.00f, 0.0f, 0f);//设置虚线样式。线条长度，间隔长度，起始点位置
        lineDataSet.setDrawFilled(true);
        // On API 18 and above the area under the line is filled with the fade drawable; below
        // that, a plain black fill is used.
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_bg);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(Color.BLACK);
        }

        //设置点击监听
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        //设置点击数据属性
        ChartMarkerView mv = new ChartMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
        // Fills down to y = 0, which lies below the 0.001 axis minimum, so the fill reaches the
        // bottom edge.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> 0f);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        lineData = new LineData(dataSets);
        lineChart.setData(lineData);
        // Runs after setData so it acts on the data sets attached to the chart, turning value
        // labels on.
        for (ILineDataSet iSet : lineChart.getData().getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(true);
        }
        lineChart.animateY(1400);
        lineChart.invalidate();
    }


    /**
     * Appends twelve fixed entries at x 1 to 12 to the shared entries list without clearing it
     * first, and returns that same list.
     */
    private List<BarEntry> getTempData() {
        BarEntry barEntry = new BarEntry(1f, 28.4f);
        entries.add(barEntry);

        barEntry = new BarEntry(2f, 38.6f);
        entries.add(barEntry);

        barEntry = new BarEntry(3f, 35.8f);
        entries.add(barEntry);

        barEntry = new BarEntry(4f, 15.5f);
        entries.add(barEntry);

        barEntry = new BarEntry(5f, 85.1f);
        entries.add(barEntry);

        barEntry = new BarEntry(6f, 12.2f);
        entries.add(barEntry);

        barEntry = new BarEntry(7f, 71.3f);
        entries.add(barEntry);

        barEntry = new BarEntry(8f, 60.7f);
        entries.add(barEntry);

        barEntry = new BarEntry(9f, 33.3f);
        entries.add(barEntry);

        barEntry = new BarEntry(10f, 42.9f);
        entries.add(barEntry);

        barEntry = new BarEntry(11f, 70.5f);
        entries.add(barEntry);

        barEntry = new BarEntry(12f, 55.2f);
        entries.add(barEntry);
        return entries;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestInterface != null) {
            requestInterface = null;
        }
        if (entries != null) {
            entries = null;
        }
        if (entryList != null) {
            entryList = null;
        }

        if (everyday != null) {
            everyday = null;
        }

        if (everyMonth != null) {
            everyMonth = null;
        }
    }

}

/*
 * Loads two feeding-amount reports, one daily and one monthly, and draws them as a bar chart and a
 * filled line chart. Both getData, which reads the fragment arguments, and switchRefresh, which
 * takes new values from the caller, set the date, house id and house type and then start both
 * requests. Each successful response replaces the matching shared entry list, scales every amount
 * down by 1000 to three decimals and rebuilds its chart. Only the daily request carries a sequence
 * number, so only a late daily reply can be dropped as stale. onDestroy nulls the lists, and the
 * callbacks check for that before using them.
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

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FMSFragment extends BaseVBFragment<FragmentPhsReportBinding> {

    private long dateTime;
    private String houseId;
    private Integer houseType;
    private int position;
    /**
     * Last daily and monthly responses; the daily one is read again by the bar chart's x-axis
     * label formatter each time labels are drawn, not only when the response arrives.
     */
    private Everyday everyday, everyMonth;
    /**
     * Incremented once per daily request so a callback can tell whether it belongs to the newest
     * request.
     */
    private int dailyRequestSeq;
    /**
     * Reused chart input lists: entries feeds the bar chart, entryList the line chart; both are
     * cleared and refilled on each response and set to null in onDestroy.
     */
    private List<BarEntry> entries = new ArrayList<>();
    private List<Entry> entryList = new ArrayList<>();


    @Override
    public FragmentPhsReportBinding getVB(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false; the base fragment returns the root view itself, so container
        // only supplies layout parameters.
        return FragmentPhsReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    public void refresh() {
        // Skipped while the fragment is not attached, since the requests and charts need its
        // context and binding.
        if (isAdded()) {
            getData();
        }
    }

    /**
     * 更新舍类型、舍ID和时间后重新加载报表
     */
    public void switchRefresh(Integer houseType, String houseId, long timeToStamp) {
        if (isAdded()) {
            // The new values are stored in the fields before the requests start because
            // getEveryday and getEveryMonth read these fields.
            this.houseType = houseType;
            this.houseId = houseId;
            this.dateTime = timeToStamp;
            // The card view is hidden before the reports reload, as getData also does.
            binding.cardView.setVisibility(View.GONE);
            getEveryday();
            getEveryMonth();
        }
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Argument keys must match the ones used when the fragment was created; a missing key
            // gives 0 or null.
            position = bundle.getInt("position");
            dateTime = bundle.getLong("timeToStamp");
            houseType = bundle.getInt("houseTypeNo");
            houseId = bundle.getString("houseId");
        }
        DBLog.w("position", "第" + position + "个");
        binding.cardView.setVisibility(View.GONE);
        getEveryday();//每日报表
        getEveryMonth();//月报表
    }

    /**
     * 每日报表（T）
     */
    private void getEveryday() {
        // Captured per call: if switchRefresh fires twice, the first reply sees seq 1 against
        // dailyRequestSeq 2 and is ignored.
        final int seq = ++dailyRequestSeq;
        requestInterface.mdFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                // Stale reply: a newer daily request has started since this one, so its data must
                // not overwrite the chart.
                if (seq != dailyRequestSeq) return;
                everyday = response.getData();
                // entries is null once onDestroy has run, so a reply that arrives after
                // destruction is dropped here.
                if (entries == null) return;
                entries.clear();
                for (int i = 0; i < everyday.getList().size(); i++) {
                    EverydayAmount date = everyday.getList().get(i);
                    BigDecimal bigDecimal = date.getAmounts();
                    // Divides by 1000 and truncates to three places: 12345.9 becomes 12.3459, then
                    // 12.345; negative values also move toward zero.
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    // The spot string becomes the bar's x value and must be numeric, or parseFloat
                    // throws inside the callback.
                    BarEntry barEntry = new BarEntry(Float.parseFloat(date.getSpot()),
                            bigDecimal.floatValue());
                    entries.add(barEntry);
                }
                initDailyChart();
            }

            @Override
            public void onFailure(BaseResponse<Everyday> response) {
                FixedToastUtils.show(FMSFragment.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FMSFragment.this.context, e);
            }
        });
    }

    private void initDailyChart() {
        // The title shows the response title inside the fixed label text.
        binding.tvDailyTitle.setText(String.format("每日报表（T）（%s）", everyday.getTitle()));
        BarChart barChart = binding.chartDaily;
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        // Zoom is off (pinch, scale and double tap) while drag and touch stay on, so highlighting
        // still works.
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDrawGridBackground(false);
        //缩放禁止
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightFullBarEnabled(false);

        //设置x轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置标签位置
        xAxis.setGranularity(1f);//设置坐标轴之间的最小值间隔
        xAxis.setDrawGridLines(true);//标签间隔取余数,true为取决于最小值间隔
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Maps an x value back to its day by finding the item whose spot equals the truncated
        // value; if several match, the last wins, and if none match the label is just the suffix
        // with an empty day.
        xAxis.setValueFormatter((value, axis) -> {
            String day = "";
            for (int i = 0; i < everyday.getList().size(); i++) {
                EverydayAmount amount = everyday.getList().get(i);
                if ((int) value == (Integer.parseInt(amount.getSpot()))) {
                    day = amount.getDay();
                }
            }
            return day + "号";
        });

        //设置Y轴
        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0.0011f);//最小单位
        yAxisLeft.setDrawGridLines(true);//标签间隔取余数,true为取决于最小值间隔
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));

        //Y轴右
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // The data set wraps the shared entries list, so the bar chart reads the list that the
        // callback has just filled.
        BarDataSet set = new BarDataSet(entries, "");
        set.setValueTextSize(8f);
        set.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        int startColor = ContextCompat.getColor(context, R.color.color_4CB4FA);
        int endColor = ContextCompat.getColor(context, R.color.color_end_color);
        List<Fill> gradientFills = new ArrayList<>();
        // A single gradient fill from the start to the end colour is used for every bar.
        gradientFills.add(new Fill(startColor, endColor));
        set.setFills(gradientFills);
        // Formats bar values to at most three decimals, rounding half up and dropping trailing
        // zeros: 12.5f gives "12.5" and 3.0f gives "3".
        set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value)
                .setScale(3, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .toPlainString());

        BarData barChartData = new BarData(set);
        barChart.setData(barChartData);
        // Value labels are switched off for the bars, so the formatter above has no visible effect
        // until they are enabled again.
        barChartData.setDrawValues(false);
        // With x granularity of 1, a width of 0.5 fills half of each day's slot.
        barChartData.setBarWidth(0.5f);
        barChart.animateY(1400);
        barChart.invalidate();
    }

    /**
     * 月报表
     */
    private void getEveryMonth() {
        // Unlike the daily request, this one uses the activity as context and has no sequence
        // check, so replies are applied in the order they arrive.
        requestInterface.monthFeedingAmountReport(activity, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(activity) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                everyMonth = response.getData();
                if (entries == null) return;
                // Only the monthly list is cleared; the daily entries stay as they were.
                entryList.clear();
                for (int i = 0; i < everyMonth.getList().size(); i++) {
                    EverydayAmount month = everyMonth.getList().get(i);
                    BigDecimal bigDecimal = month.getAmounts();
                    // Same three-decimal truncation as the daily report, so both charts share a
                    // unit.
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    String monthStr = month.getMonth();
                    // Items with an empty month string are skipped and get no point; a non-empty
                    // month must parse as a number, which becomes the point's x value.
                    if (StringUtil.isNotEmpty(monthStr)) {
                        BarEntry barEntry = new BarEntry(Float.parseFloat(month.getMonth()),
                                bigDecimal.floatValue());
                        entryList.add(barEntry);
                    }
                }
                initMonthChart();
            }

            @Override
            public void onFailure(BaseResponse<Everyday> response) {
                FixedToastUtils.show(FMSFragment.this.activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FMSFragment.this.activity, e);
            }
        });
    }

    private void initMonthChart() {
        LineChart lineChart = binding.chartMonth;
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setPinchZoom(false);
        //允许拖动图表
        lineChart.setDragEnabled(true);

        //缩放禁止
        lineChart.setScaleEnabled(false);


        //设置x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置标签位置
        // The axis starts at 1, matching month numbers 1 to 12.
        xAxis.setAxisMinimum(1f);//最小间隔
        xAxis.setGranularity(1f);//设置坐标轴之间的最小值间隔
        xAxis.setDrawGridLines(true);//标签间隔取余数,true为取决于最小值间隔
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Labels are the truncated month number plus the month suffix, for example 3.0 gives "3月".
        xAxis.setValueFormatter((value, axis) -> ((int) value) + "月");

        //设置Y轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0.001f);//最小单位
        yAxisLeft.setDrawGridLines(true);//标签间隔取余数,true为取决于最小值间隔
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));

        //Y轴右
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);


        LineDataSet set = new LineDataSet(entryList, "");
        set.setColor(ContextCompat.getColor(context, R.color.color_4CB4FA)); //线的颜色
        set.setCircleColor(ContextCompat.getColor(context, R.color.color_4CB4FA)); //小点颜色
        set.setLineWidth(2);//线宽
        set.setCircleRadius(3f);//折点大小
        set.setValueTextSize(8f);
        set.setDrawCircles(false);
        set.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set.enableDashedLine(0f, 0f, 0f);  //虚线偏移
        set.setDrawFilled(true); //设置填充颜色
        //填充的样式
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_bg);
            set.setFillDrawable(drawable);
        } else {
            set.setFillColor(Color.BLACK);
        }
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // The marker view draws its layout at the selected point when the user touches the line.
        ChartMarkerView chartMarkerView = new ChartMarkerView(context, R.layout.custom_marker_view);
        chartMarkerView.setChartView(lineChart);
        lineChart.setMarker(chartMarkerView);
        // Same three-decimal formatting as the bar values; here the labels are drawn because
        // values are enabled below.
        set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value)
                .setScale(3, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .toPlainString());
        // Returning 0 makes the filled area reach down to y = 0 instead of a position the chart
        // works out.
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
                return 0;
            }
        });
        ArrayList<ILineDataSet> data = new ArrayList<>();
        data.add(set);
        LineData lineData = new LineData(data);
        lineChart.setData(lineData);
        // Turns on value labels for every data set in the line data; only the one built above is
        // present.
        List<ILineDataSet> sets = lineChart.getData().getDataSets();
        for (ILineDataSet iSet : sets) {
            LineDataSet linSet = (LineDataSet) iSet;
            linSet.setDrawValues(true);
        }
        // Both charts animate their y values over 1400 ms and then redraw.
        lineChart.animateY(1400);
        lineChart.invalidate();
    }

    @Override
    public void onDestroy() {
        // Nulling these fields makes any request callback that is still pending return early on
        // its null checks.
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

    //模拟数据
    private List<BarEntry> getTempData() {

        // Appends twelve fixed bars, x 1 to 12, to the shared entries list without clearing it
        // first, and returns that same list object.
        BarEntry barEntry = new BarEntry(1, 38.4f);
        entries.add(barEntry);
        BarEntry barEntry2 = new BarEntry(2, 18.6f);
        entries.add(barEntry2);
        BarEntry barEntry3 = new BarEntry(3, 75.2f);
        entries.add(barEntry3);
        BarEntry barEntry4 = new BarEntry(4, 65.5f);
        entries.add(barEntry4);
        BarEntry barEntry5 = new BarEntry(5, 45.1f);
        entries.add(barEntry5);
        BarEntry barEntry6 = new BarEntry(6, 32.2f);
        entries.add(barEntry6);
        BarEntry barEntry7 = new BarEntry(7, 91.3f);
        entries.add(barEntry7);
        BarEntry barEntry8 = new BarEntry(8, 50.7f);
        entries.add(barEntry8);
        BarEntry barEntry9 = new BarEntry(9, 43.3f);
        entries.add(barEntry9);
        BarEntry barEntry10 = new BarEntry(10, 62.9f);
        entries.add(barEntry10);
        BarEntry barEntry11 = new BarEntry(11, 40.5f);
        entries.add(barEntry11);
        BarEntry barEntry12 = new BarEntry(12, 88.8f);
        entries.add(barEntry12);

        return entries;
    }

}

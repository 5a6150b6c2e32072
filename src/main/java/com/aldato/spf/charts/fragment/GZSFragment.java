/*
 * Shows feeding-amount statistics for one house as a daily bar chart and a monthly line chart,
 * both bound to the fragment's view binding. getData (reading fragment arguments) and
 * switchRefresh (taking values from the caller) set houseType, houseId and dateTime, hide the card
 * view and fire the daily and monthly requests, which run independently. Each success callback
 * converts the response amounts into chart entries in a fragment-held list and then builds its
 * chart from that list. Daily responses are checked against a sequence number so only the newest
 * is drawn, and onDestroy nulls the entry lists that the callbacks test before drawing.
 */
package com.aldato.spf.charts.fragment;

import android.content.Context;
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

/**
 * <p>描述：耗料统计</p>
 */
public class GZSFragment extends BaseVBFragment<FragmentPhsReportBinding> {

    /**
     * Read from the "position" argument; in this class it is used only in the log line of getData.
     */
    private int position;
    /**
     * Sent as-is with houseId and dateTime on both requests; getData fills it with Bundle.getInt,
     * so a missing "houseTypeNo" argument becomes 0.
     */
    private Integer houseType;
    private String houseId;
    private long dateTime;
    /**
     * Daily bar entries, cleared and refilled on each accepted daily response and passed straight
     * to the BarDataSet; set to null in onDestroy, which the callbacks treat as a signal to stop.
     */
    private List<BarEntry> entries = new ArrayList<>();
    /**
     * Monthly entries, refilled on each monthly response and handed to the LineDataSet; it holds
     * BarEntry objects, which are Entry subclasses.
     */
    private List<Entry> entryList = new ArrayList<>();

    private Everyday everyday;
    private Everyday everyMonth;
    /**
     * Incremented for every daily request; a response whose captured number no longer matches is
     * discarded, so with two quick switches only the second request's data is drawn.
     */
    private int dailyRequestSeq;

    @Override
    public FragmentPhsReportBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhsReportBinding.inflate(inflater,container,false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

    }

    /**
     * Reloads only while the fragment is added to its activity; because getData rereads the
     * arguments, values set by switchRefresh are replaced by the argument values whenever
     * arguments exist.
     */
    public void refresh() {
        if (isAdded()){
            getData();
        }
    }

    /***
     * 切换养猪场重新加载数据
     * @param houseType
     * @param id
     * @param timeStamp
     */
    public void switchRefresh(Integer houseType, String id,
                              long timeStamp) {
        // Unlike getData, this keeps the caller's house and timestamp, and does nothing at all if
        // the fragment is not added.
        if (isAdded()){
            this.houseType = houseType;
            this.houseId = id;
            this.dateTime = timeStamp;
            binding.cardView.setVisibility(View.GONE);
            getEveryday();
            getEveryMonth();
        }
    }

    @Override
    public void getData() {
        // Arguments override any current values each call; if there are none, the fields keep
        // whatever switchRefresh or an earlier call stored.
        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt("position");
            dateTime = arguments.getLong("timeToStamp");
            houseType = arguments.getInt("houseTypeNo");
            houseId = arguments.getString("houseId");
        }
        DBLog.w("position", "第" + position + "个");
        binding.cardView.setVisibility(View.GONE);
        getEveryday();
        getEveryMonth();
    }

    /**
     * 获取每日喂养料量统计
     */
    private void getEveryday() {
        // Captured before the call so the callback can compare it with the counter at response
        // time.
        final int seq = ++dailyRequestSeq;
        requestInterface.mdFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(context) {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                // A newer daily request has been issued since this one, so this stale data must
                // not overwrite the chart.
                if (seq != dailyRequestSeq) return;
                everyday = response.getData();
                // entries is nulled in onDestroy, so a response arriving after destruction stops
                // here before touching the binding.
                if (entries == null) {
                    return;
                }
                entries.clear();
                // Each item's spot must parse as a number; it becomes the bar's x position and
                // later the key the axis formatter looks up.
                for (int i = 0; i < everyday.getList().size(); i++) {
                    EverydayAmount amount = everyday.getList().get(i);
                    BigDecimal amounts = amount.getAmounts();
                    // Divides by 1000 keeping three decimals and truncating, e.g. 12345.9 becomes
                    // 12.345 rather than 12.346.
                    amounts = amounts.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    BarEntry entry = new BarEntry(Float.parseFloat(amount.getSpot()), amounts.floatValue());
                    entries.add(entry);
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
     * Builds the bar chart from the already-filled entries and the stored everyday response, so it
     * must run after both are set in onSuccess.
     */
    private void initDailyChart() {
        binding.tvDailyTitle.setText(String.format("每日报表（T）（%s）", everyday.getTitle()));
        BarChart barChart=binding.chartDaily;

        barChart.getLegend().setEnabled(false);//隐藏底部标识
        barChart.getDescription().setEnabled(false);//隐藏图表描述
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);//背景阴影
        barChart.setDrawValueAboveBar(true);//柱状体上面有对应的值
        barChart.setDrawGridBackground(false);//背景颜色
        barChart.setScaleEnabled(false);//禁止缩放
        barChart.setTouchEnabled(true);//是否可以触摸
        barChart.setDragEnabled(true);//是否可以拖拽
        barChart.setDoubleTapToZoomEnabled(false);//设置点两次后，放大到最大倍数，false则不是
        barChart.setHighlightFullBarEnabled(false);//选中bar高亮

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);//是否可以绘制轴线
        xAxis.setDrawAxisLine(false);//是否可以绘制X轴上的网络线（标尺线）
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Maps an x value back to a label by matching its integer part against each item's spot;
        // e.g. v 3.0 with spot "3" and day "15" gives "15号", the last matching item wins, and no
        // match yields just "号".
        xAxis.setValueFormatter((v, axisBase) -> {
            String date="";
            for (int i = 0; i < everyday.getList().size(); i++) {
                EverydayAmount everydayAmount = everyday.getList().get(i);
                if ((int)v==Integer.parseInt(everydayAmount.getSpot())){
                    date=everydayAmount.getDay();
                }
            }
            return date+"号";
        });

        YAxis yAxisLeft = barChart.getAxisLeft();
        // The left axis starts at 0.001, not 0.
        yAxisLeft.setAxisMinimum(0.001f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));

        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));//网格颜色
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));//背景色
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);


        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(8f);//数值字体大小
        barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        int startColor = ContextCompat.getColor(context, R.color.color_4CB4FA);
        int endColor = ContextCompat.getColor(context, R.color.color_end_color);
        List<Fill> gradientColors = new ArrayList<>();
        gradientColors.add(new Fill(startColor, endColor));
        barDataSet.setFills(gradientColors);
        // Rounds half-up to three places and drops trailing zeros: 12.345f (stored as 12.3450002…)
        // prints "12.345", 2.5f prints "2.5" and 12f prints "12".
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value).setScale(
                3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());//柱状图数值转换

        BarData barChartData = new BarData(barDataSet);
        barChart.setData(barChartData);
        // Value labels are switched off after the data is attached, so the formatter above and
        // setDrawValueAboveBar have no visible effect while this stays false.
        barChartData.setDrawValues(false);
        barChartData.setBarWidth(0.5f);
        barChart.animateY(1400);
        barChart.invalidate();

    }


    /**
     * 获取每月喂养料量统计
     */
    private void getEveryMonth() {

        // Unlike the daily request, this one carries no sequence check, so responses are applied
        // in whatever order they arrive.
        requestInterface.monthFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(context) {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                everyMonth = response.getData();
                // Tests entries, which onDestroy nulls together with entryList, so this also stops
                // a post-destroy response before entryList is used.
                if (entries == null) {
                    return;
                }
                entryList.clear();
                for (int i = 0; i < everyMonth.getList().size(); i++) {
                    EverydayAmount amount = everyMonth.getList().get(i);
                    BigDecimal amounts = amount.getAmounts();
                    amounts = amounts.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    // The month field must be numeric; e.g. "3" becomes x = 3, which the month
                    // axis labels "3月".
                    BarEntry entry = new BarEntry(Float.parseFloat(amount.getMonth()), amounts.floatValue());
                    entryList.add(entry);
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
     * Builds the line chart from entryList; like the daily chart it is rebuilt from scratch on
     * every response.
     */
    private void initMonthChart() {
        LineChart lineChart = binding.chartMonth;
        lineChart.getLegend().setEnabled(false);//隐藏底部标识
        lineChart.getDescription().setEnabled(false);//隐藏图表描述
        lineChart.setPinchZoom(false);
        lineChart.setDragEnabled(true);//拖动
        lineChart.setScaleEnabled(false);//禁止缩放
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//放在底部
        // The x axis begins at 1, so month numbers start at the left edge.
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));//网格颜色

        xAxis.setEnabled(true);
        // Truncates the axis value and appends 月, e.g. 11.0 becomes "11月".
        xAxis.setValueFormatter((v, axisBase) -> ((int)v + "") + "月");

        YAxis yAxisLeft = lineChart.getAxisLeft();

        yAxisLeft.setAxisMinimum(0.001f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);//显示网格线
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));//网格颜色
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));

        YAxis yAxisRight = lineChart.getAxisRight();//右侧Y轴
        yAxisRight.setEnabled(false); //隐藏
        //折线图例 标签 设置
        LineDataSet lineDataSet = new LineDataSet(entryList, "");

        lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_4CB4FA));//折线颜色
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.color_4CB4FA));//点的颜色
        lineDataSet.setLineWidth(2f);//线宽
        lineDataSet.setCircleRadius(3f);//点的大小
        lineDataSet.setValueTextSize(8f);//数值字体大小
        lineDataSet.setDrawCircles(false);//是否实心
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));//标签颜色
        lineDataSet.enableDashedLine(0f, 0f, 0f);
        lineDataSet.setDrawFilled(true);//显示填充
        // Below API 18 a drawable fill is not available, so a plain black fill colour is used
        // instead.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_bg);
            lineDataSet.setFillDrawable(drawable);//覆盖颜色
        } else {
            lineDataSet.setFillColor(Color.BLACK);//填充颜色
        }

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Attaching the marker to the chart lets a tapped point show the custom_marker_view
        // layout.
        ChartMarkerView mv = new ChartMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);//设置点击显示层

        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value).setScale(
                3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());//折线图数字转换
        // The filled area is always drawn down to y = 0, whatever the axis minimum.
        lineDataSet.setFillFormatter((lineDataSets, dataProvider) -> 0);

        //添加集合
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);

        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);

        // Value labels are enabled on every data set after setData; the loop casts each one to
        // LineDataSet, which holds for the single set added above.
        List<ILineDataSet> sets = lineChart.getData().getDataSets();
        for (ILineDataSet iSet: sets) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(true);
        }
        lineChart.animateY(1400);
        lineChart.invalidate();
    }

    /**
     * Appends twelve fixed bars at x = 1 to 12 onto entries without clearing it first and returns
     * that same list.
     */
    private List<BarEntry> getTempData() {
        BarEntry entry = new BarEntry(1, 35.8f);
        entries.add(entry);
        entry = new BarEntry(2, 38.6f);
        entries.add(entry);
        entry = new BarEntry(3, 55.2f);
        entries.add(entry);
        entry = new BarEntry(4, 15.5f);
        entries.add(entry);
        entry = new BarEntry(5, 85.1f);
        entries.add(entry);
        entry = new BarEntry(6, 12.2f);
        entries.add(entry);
        entry = new BarEntry(7, 71.3f);
        entries.add(entry);
        entry = new BarEntry(8, 60.7f);
        entries.add(entry);
        entry = new BarEntry(9, 33.3f);
        entries.add(entry);
        entry = new BarEntry(10, 42.9f);
        entries.add(entry);
        entry = new BarEntry(11, 70.5f);
        entries.add(entry);
        entry = new BarEntry(12, 28.4f);
        entries.add(entry);

        return entries;
    }


    /**
     * Drops references to the request interface, entry lists and responses; any request still in
     * flight later reaches a callback, finds entries null and returns without drawing.
     */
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

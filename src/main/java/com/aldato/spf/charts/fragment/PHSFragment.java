/*
 * Loads three feeding reports for one house and timestamp and draws them: a bar chart of daily
 * amounts, a line chart of monthly amounts, and a five-line back-fat trend chart with a
 * five-column grid list under it. getData (arguments) and switchRefresh (caller values) both store
 * the query fields and then start the three requests, which run independently and finish in any
 * order. Each success callback stores the response, divides each amount by 1000 to three decimals
 * into a shared field list, and then builds its own chart from that list. Only the daily request
 * carries a sequence number that drops stale responses. onDestroy nulls the shared lists, and the
 * callbacks check for null before writing.
 */
package com.aldato.spf.charts.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Utils;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.adapter.BFTrendAdapter;
import com.aldato.spf.charts.bean.Everyday;
import com.aldato.spf.charts.bean.EverydayAmount;
import com.aldato.spf.databinding.FragmentPhsReportBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * binding, context and requestInterface are not declared here, so they are inherited through
 * BaseVBFragment; getVB supplies the binding type.
 */
public class PHSFragment extends BaseVBFragment<FragmentPhsReportBinding> {

    /**
     * Read from the "position" argument and used only in the log line in getData.
     */
    private int position;
    /**
     * Timestamp sent with all three requests; set from the "timeToStamp" argument or by
     * switchRefresh.
     */
    private long dateTime;
    private String houseId;
    /**
     * Boxed because switchRefresh may pass null; values read from arguments via getInt are never
     * null and become 0 when the key is missing.
     */
    private Integer houseType;

    /**
     * Daily bar entries, cleared and refilled in place by getEveryday and read by initDailyChart;
     * onDestroy sets it to null, which the daily callback checks.
     */
    private List<BarEntry> entries = new ArrayList<>();
    /**
     * Monthly line entries; getEveryMonth fills it with BarEntry objects, which work here because
     * BarEntry extends Entry.
     */
    private List<Entry> entryList = new ArrayList<>();
    /**
     * Responses are kept in fields because the daily x-axis formatter reads everyday's list each
     * time it draws a label, after the callback has returned.
     */
    private Everyday everyday, everyMonth, everyBF;
    /**
     * Raised by each getEveryday call; a callback only applies its result if its captured number
     * is still current. Example: requests 1 and 2 are started, response 1 arrives last, 1 != 2, so
     * it is ignored.
     */
    private int dailyRequestSeq;

    /**
     * Rows of the back-fat response, shared by the trend chart, its x-axis label formatter and
     * delRepeat for the grid adapter.
     */
    private List<EverydayAmount> backFatList = new ArrayList<>();
    /**
     * Null until the first back-fat response; setAdapter replaces it on each later response.
     */
    private BFTrendAdapter adapter;

    /**
     * attachToRoot is false, so the container only supplies layout params and the view is returned
     * unattached.
     */
    @Override
    public FragmentPhsReportBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhsReportBinding.inflate(inflater, container, false);
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    public void setEvent() {
        super.setEvent();
    }

    /**
     * The isAdded guard stops getData from touching binding and arguments while the fragment is
     * detached.
     */
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        // getData reads the arguments again, so any values that switchRefresh stored are
        // overwritten whenever the arguments bundle exists.
        getData();
    }

    /**
     * Stores the caller's query values without reading the arguments and leaves position
     * unchanged, then starts the same three requests as getData.
     */
    public void switchRefresh(Integer houseTypeNo, String houseId, long timeStamp) {
        if (!isAdded()) {
            return;
        }
        houseType = houseTypeNo;
        this.houseId = houseId;
        dateTime = timeStamp;
        // The card is made visible before any data arrives, so charts may show empty until their
        // callbacks run.
        binding.cardView.setVisibility(View.VISIBLE);
        // The three calls do not wait on each other, and each callback redraws only its own chart.
        getEveryday();
        getEveryMonth();
        getBackFat();
    }

    @Override
    public void getData() {
        // With no arguments the fields keep their previous values; missing int keys read as 0 and
        // a missing houseId as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            dateTime = bundle.getLong("timeToStamp");
            houseType = bundle.getInt("houseTypeNo");
            houseId = bundle.getString("houseId");
        }
        // Logs the fragment's position from the arguments on each load.
        DBLog.w("position", "第" + position + "个");
        binding.cardView.setVisibility(View.VISIBLE);
        getEveryday();
        getEveryMonth();
        getBackFat();
    }

    /**
     * 每日示例数据
     */
    private List<BarEntry> getDailyTempData() {
        // Replaces the shared daily entries with six fixed bars at x 4 through 9, discarding any
        // loaded data in the list.
        entries.clear();
        BarEntry entry4 = new BarEntry(4, 15.5f);
        entries.add(entry4);
        BarEntry entry5 = new BarEntry(5, 85.10f);
        entries.add(entry5);
        BarEntry entry6 = new BarEntry(6, 12.20f);
        entries.add(entry6);
        BarEntry entry7 = new BarEntry(7, 71.30f);
        entries.add(entry7);
        BarEntry entry8 = new BarEntry(8, 60.70f);
        entries.add(entry8);
        BarEntry entry9 = new BarEntry(9, 33.30f);
        entries.add(entry9);
        return entries;
    }

    /**
     * 每日采食量
     */
    private void getEveryday() {
        // The number is captured before the request so the callback can compare it with the latest
        // value of dailyRequestSeq.
        final int seq = ++dailyRequestSeq;
        requestInterface.mdFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                // Stale response: a newer getEveryday call has started since this one.
                if (seq != dailyRequestSeq) return;
                everyday = response.getData();
                // entries is null only after onDestroy; everyday has already been assigned by this
                // point.
                if (entries == null) return;
                entries.clear();
                // Rebuilds the bars from scratch, so bars from a previous response or house never
                // remain.
                for (int i = 0; i < everyday.getList().size(); i++) {
                    EverydayAmount everydayAmount = everyday.getList().get(i);
                    BigDecimal bigDecimal = everydayAmount.getAmounts();
                    // Scales to three decimals with half-up rounding; e.g. 12345 becomes 12.345, 5
                    // becomes 0.005, and 12345.6 becomes 12.346.
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
                    // The x position is the numeric spot string; a non-numeric spot throws
                    // NumberFormatException, and the axis formatter also needs it to be integer
                    // text.
                    BarEntry entry = new BarEntry(Float.parseFloat(everydayAmount.getSpot()), bigDecimal.floatValue());
                    entries.add(entry);
                }
                // Called only after entries is complete, because the chart reads the list and
                // everyday's title and list.
                initDailyChart();
            }

            @Override
            public void onFailure(BaseResponse<Everyday> response) {
                // Server-side failure: shows the response message as a toast and leaves the
                // previous chart in place.
                FixedToastUtils.show(context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Transport or parse error: shows the error detail and leaves the chart unchanged.
                StringUtil.showErrorCodeDetail(context, e);
            }
        });
    }

    private void initDailyChart() {
        // The title embeds the response title into the fixed format string.
        binding.tvDailyTitle.setText(String.format("每日报表（T）（%s）", everyday.getTitle()));
        BarChart chart = binding.chartDaily;
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);//直接在矩形上绘制数值
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        // Scaling is off, but dragging and touch stay on, so the user can pan and not zoom.
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightFullBarEnabled(false);

        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);//xAxis间距
        xAxis.setDrawGridLines(true);//是否绘制网格线
        xAxis.setDrawAxisLine(false);//是否绘制坐标轴
        xAxis.setEnabled(true);//是否显示
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Finds each row whose integer spot equals the truncated axis value and takes its day; the
        // last match wins and no match gives just "号". Example: value 5.0 with row spot "5", day
        // "12" gives "12号".
        xAxis.setValueFormatter((value, axis) -> {
            String str = "";
            for (int i = 0; i < everyday.getList().size(); i++) {
                EverydayAmount everydayAmount = everyday.getList().get(i);
                if ((int)value == Integer.parseInt(everydayAmount.getSpot())) {
                    str = everydayAmount.getDay();
                }
            }
            return str + "号";
        });

        // y轴
        YAxis axisLeft = chart.getAxisLeft();
        //最小刻度
        axisLeft.setAxisMinimum(0.001f);
        //绘制Y轴网格线
        axisLeft.setDrawGridLines(true);
        //绘制Y轴坐标轴
        axisLeft.setDrawAxisLine(true);
        //是否显示
        axisLeft.setEnabled(true);
        //Y轴上值的颜色
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        //Y轴网格线颜色
        axisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        //Y轴网格颜色
        axisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        // Only the left axis shows a scale.
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        // Built from the shared entries list, so the chart shows whatever that list holds when the
        // data set is built.
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setValueTextSize(8f);
        //表格内文字的颜色
        set1.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        //渐变柱形图
        int startColor = ContextCompat.getColor(context, R.color.color_4CB4FA);
        int endColor = ContextCompat.getColor(context, R.color.color_end_color);
        List<Fill> gradientFills = new ArrayList<>();
        // A single Fill gives every bar the same gradient from the start colour to the end colour.
        gradientFills.add(new Fill(startColor, endColor));
        set1.setFills(gradientFills);
        //直接修改Y轴的数值，注意必须重新设置setData
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            // The float is widened to double, rounded half-up to three places and stripped of
            // trailing zeros; e.g. 0.1f gives "0.1" and 3.0 gives "3".
            return bigDecimal.toPlainString();
        });

        BarData data = new BarData(set1);
        // The data is set first, and the options below then change the attached BarData object.
        chart.setData(data);
        //值是否显示。
        data.setDrawValues(false);
        // Width is in x-axis units; with spots one apart, each bar fills half its slot.
        data.setBarWidth(0.5f);//设置柱子的宽度
        //动画
        chart.animateY(1400);
        // Requests a redraw with the new data alongside the 1.4 second Y animation.
        chart.invalidate();
    }

    /**
     * 每月采食量示例数据
     */
    private List<Entry> getMonthTempData() {
        entryList.clear();
        Entry entry1 = new Entry(1, 5.4f);
        entryList.add(entry1);
        Entry entry2 = new Entry(2, 14.60f);
        entryList.add(entry2);
        Entry entry3 = new Entry(3, 26.20f);
        entryList.add(entry3);
        Entry entry4 = new Entry(4, 28.50f);
        entryList.add(entry4);
        Entry entry5 = new Entry(5, 35.10f);
        entryList.add(entry5);
        Entry entry6 = new Entry(6, 32.20f);
        entryList.add(entry6);
        Entry entry7 = new Entry(7, 41.30f);
        entryList.add(entry7);
        Entry entry8 = new Entry(8, 44.70f);
        entryList.add(entry8);
        Entry entry9 = new Entry(9, 56.30f);
        entryList.add(entry9);
        Entry entry10 = new Entry(10, 66.90f);
        entryList.add(entry10);
        Entry entry11 = new Entry(11, 70.50f);
        entryList.add(entry11);
        Entry entry12 = new Entry(12, 78.80f);
        entryList.add(entry12);
        return entryList;
    }

    /**
     * 每月采食量
     */
    private void getEveryMonth() {
        // Unlike getEveryday there is no sequence check, so responses are applied in the order
        // they arrive.
        requestInterface.monthFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(context) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                // The response is stored before the null check, so it is kept even after
                // onDestroy.
                everyMonth = response.getData();
                // onDestroy nulls entries and entryList together, so this check also covers
                // entryList.
                if (entries == null) return;
                entryList.clear();
                for (int i = 0; i < everyMonth.getList().size(); i++) {
                    EverydayAmount everydayAmount = everyMonth.getList().get(i);
                    BigDecimal bigDecimal = everydayAmount.getAmounts();
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
                    // The month string becomes the x value and must be numeric, or parseFloat
                    // throws.
                    BarEntry entry = new BarEntry(Float.parseFloat(everydayAmount.getMonth()), bigDecimal.floatValue());
                    entryList.add(entry);
                }
                // Builds the line chart only after entryList holds the whole response.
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
     * 初始化月采食量折线图
     */
    private void initMonthChart() {
        // Rebuilt on every monthly response; the data set below replaces any previous data.
        LineChart chart = binding.chartMonth;
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setPinchZoom(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //最小间隔
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);//xAxis间距
        xAxis.setDrawGridLines(true);//是否绘制网格线
        xAxis.setDrawAxisLine(false);//是否绘制坐标轴
        xAxis.setEnabled(true);//是否显示
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Truncates the axis value and appends the month suffix; e.g. 3.0 gives "3月".
        xAxis.setValueFormatter((value, axis) -> (int)value + "月");

        // y轴
        YAxis axisLeft = chart.getAxisLeft();
        //最小刻度
        axisLeft.setAxisMinimum(0.001f);
        //绘制Y轴网格线
        axisLeft.setDrawGridLines(true);
        //绘制Y轴坐标轴
        axisLeft.setDrawAxisLine(true);
        //是否显示
        axisLeft.setEnabled(true);
        //Y轴上值的颜色
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        //Y轴网格线颜色
        axisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        //Y轴网格颜色
        axisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        YAxis axisRight = chart.getAxisRight();
        // Only the left axis shows a scale.
        axisRight.setEnabled(false);

        LineDataSet set1 = new LineDataSet(entryList, "");
        set1.setColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        set1.setCircleColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        set1.setLineWidth(2f);//设置线宽
        set1.setCircleRadius(3f);//设置点的大小
        set1.setValueTextSize(8f);
        // Circles are off, so the circle colour and radius set above are not drawn.
        set1.setDrawCircles(false);//禁止绘制圆孔
        //表格内文字的颜色
        set1.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set1.enableDashedLine(0f, 0f, 0f);
        // Filling is on; the fill formatter below puts the fill's lower edge at y = 0.
        set1.setDrawFilled(true);
        // A fill drawable is used only from API 18; older versions get a solid black fill.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            //填充背景
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_bg);
            set1.setFillDrawable(drawable);
        } else {
            //填充颜色
            set1.setFillColor(Color.BLACK);
        }
        // Both selection callbacks are empty, so tapping a point has no effect beyond the chart's
        // own highlight.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        //直接修改Y轴的数值，注意必须重新设置setData
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            // Same three-decimal half-up formatting as the daily chart, used for the point labels
            // turned on below.
            return bigDecimal.toPlainString();
        });

        //填充区域以y=0为基线
        set1.setFillFormatter((dataSet, dataProvider) -> {
            return 0f;
        });

        // The single monthly set is wrapped in a list because LineData takes a list of sets here.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chart.setData(data);

        //每个点都添加文本
        List<ILineDataSet> datas = chart.getData().getDataSets();
        // Turns on value labels for every set after setData, so each point shows its formatted
        // amount.
        for (ILineDataSet data1 : datas) {
            LineDataSet lineDataSet = (LineDataSet)data1;
            lineDataSet.setDrawValues(true);
        }
        //动画
        chart.animateY(1400);
        // Redraws with the new data and the 1.4 second Y animation.
        chart.invalidate();
    }

    /**
     * 获取近四周背膘数据
     */
    private void getBackFat() {
        // No sequence check; a late response for an earlier house replaces the current rows.
        requestInterface.latelyFourWeekBackFatFeedingAmountReport(context, dateTime, houseId, houseType, new BaseSubscriber<Everyday>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<Everyday> response) {
                // Stored before the null check, like the other two callbacks.
                everyBF = response.getData();
                // backFatList is null only after onDestroy, so a late response stops here.
                if (backFatList == null) return;
                backFatList.clear();
                // The response list replaces the rows; a null list from the server would make
                // addAll throw.
                backFatList.addAll(everyBF.getList());
                // Unlike the other two callbacks, chart and adapter work runs only while the
                // fragment is attached.
                if (isAdded()) {
                    initBFTrendChart();
                    // The chart is built first; the adapter then gets its own deduplicated copy of
                    // the rows.
                    setAdapter();
                }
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
     * 背膘趋势图
     */
    private void initBFTrendChart() {
        // Rebuilt on each back-fat response from the current backFatList.
        LineChart chart = binding.chartBfTrend;

        // One bucket per back-fat value "1" to "5"; each becomes its own line.
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        List<Entry> entries3 = new ArrayList<>();
        List<Entry> entries4 = new ArrayList<>();
        List<Entry> entries5 = new ArrayList<>();

        // The loop variable shadows the everyday field; it is a row, not the daily response.
        for (EverydayAmount everyday : backFatList) {
            BigDecimal bigDecimal = everyday.getAmounts();
            //转换为千克单位
            bigDecimal = bigDecimal.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
            DBLog.w("Float", "" + bigDecimal.floatValue());
            // The spot string gives the x position shared by all five lines.
            Entry entry = new Entry(Float.parseFloat(everyday.getSpot()), bigDecimal.floatValue());
            // Rows whose value is outside "1" to "5" are dropped; a null value throws a
            // NullPointerException in the string switch.
            switch (everyday.getBackFat()) {
                case "1":
                    entries1.add(entry);
                    break;
                case "2":
                    entries2.add(entry);
                    break;
                case "3":
                    entries3.add(entry);
                    break;
                case "4":
                    entries4.add(entry);
                    break;
                case "5":
                    entries5.add(entry);
                    break;
            }
        }

        // The five sets below differ only in entries, label and colour; all use cubic curves with
        // intensity 0.3 and filled circles.
        LineDataSet set1 = new LineDataSet(entries1, "背膘1");
        set1.setLineWidth(2f);//设置线宽
        set1.setCircleRadius(3f);//设置点的大小
        set1.setCircleHoleRadius(2f);
        set1.setValueTextSize(8f);
        set1.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set1.setColor(ContextCompat.getColor(context, R.color.color_s_w));
        set1.setCircleColor(ContextCompat.getColor(context, R.color.color_s_w));//圆点颜色
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.3f);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.setDrawCircles(true);//设置圆圈是否为空心
        // Turned off here but turned back on for all five sets after setData.
        set1.setDrawValues(false);//在线条上显示具体的文字
        //直接修改Y轴的数值，注意必须重新设置setData
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return bigDecimal.toPlainString();
        });

        // Second line, for rows with back-fat value "2".
        LineDataSet set2 = new LineDataSet(entries2, "背膘2");
        set2.setLineWidth(2f);//设置线宽
        set2.setCircleRadius(3f);//设置点的大小
        set2.setCircleHoleRadius(2f);
        set2.setValueTextSize(8f);
        set2.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set2.setColor(ContextCompat.getColor(context, R.color.color_k_h));
        set2.setCircleColor(ContextCompat.getColor(context, R.color.color_k_h));//圆点颜色
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setCubicIntensity(0.3f);
        set2.enableDashedLine(0f, 0f, 0f);
        set2.setDrawCircles(true);
        set2.setDrawValues(false);
        //直接修改Y轴的数值，注意必须重新设置setData
        set2.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return bigDecimal.toPlainString();
        });

        // Third line, for rows with back-fat value "3".
        LineDataSet set3 = new LineDataSet(entries3, "背膘3");
        set3.setLineWidth(2f);//设置线宽
        set3.setCircleRadius(3f);//设置点的大小
        set3.setCircleHoleRadius(2f);
        set3.setValueTextSize(8f);
        set3.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set3.setColor(ContextCompat.getColor(context, R.color.color_z_c));
        set3.setCircleColor(ContextCompat.getColor(context, R.color.color_z_c));//圆点颜色
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setCubicIntensity(0.3f);
        set3.enableDashedLine(0f, 0f, 0f);
        set3.setDrawCircles(true);
        set3.setDrawValues(false);
        //直接修改Y轴的数值，注意必须重新设置setData
        set3.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return bigDecimal.toPlainString();
        });

        // Fourth line, for rows with back-fat value "4".
        LineDataSet set4 = new LineDataSet(entries4, "背膘4");
        set4.setLineWidth(2f);//设置线宽
        set4.setCircleRadius(3f);//设置点的大小
        set4.setCircleHoleRadius(2f);
        set4.setValueTextSize(8f);
        set4.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set4.setColor(ContextCompat.getColor(context, R.color.color_bar_back_fat_4));
        set4.setCircleColor(ContextCompat.getColor(context, R.color.color_bar_back_fat_4));//圆点颜色
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set4.setCubicIntensity(0.3f);
        set4.enableDashedLine(0f, 0f, 0f);
        set4.setDrawCircles(true);
        set4.setDrawValues(false);
        //直接修改Y轴的数值，注意必须重新设置setData
        set4.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return bigDecimal.toPlainString();
        });

        // Fifth line, for rows with back-fat value "5".
        LineDataSet set5 = new LineDataSet(entries5, "背膘5");
        set5.setLineWidth(2f);//设置线宽
        set5.setCircleRadius(3f);//设置点的大小
        set5.setCircleHoleRadius(2f);
        set5.setValueTextSize(8f);
        set5.setValueTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        set5.setColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        set5.setCircleColor(ContextCompat.getColor(context, R.color.color_4CB4FA));//圆点颜色
        set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set5.setCubicIntensity(0.3f);
        set5.enableDashedLine(0f, 0f, 0f);
        set5.setDrawCircles(true);
        set5.setDrawValues(false);
        //直接修改Y轴的数值，注意必须重新设置setData
        set5.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            //格式化小数位为3位
            BigDecimal bigDecimal = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return bigDecimal.toPlainString();
        });

        // Legend and description are hidden, so the five lines are told apart only by colour.
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleXEnabled(false);
        // Adds 25 units of extra offset on the chart's right side.
        chart.setExtraRightOffset(25f);
        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //最小间隔
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);//xAxis间距
        xAxis.setDrawGridLines(true);//是否绘制网格线
        xAxis.setDrawAxisLine(false);//是否绘制坐标轴
        xAxis.setEnabled(true);//是否显示
        xAxis.setTextSize(8f);//字体大小
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        // Looks up the week label of any row with value "1" to "5" whose integer spot equals the
        // truncated axis value; the last match wins, and other values or no match give an empty
        // label. Example: value 2.0 with row spot "2" returns that row's weekStr.
        xAxis.setValueFormatter((value, axis) -> {
            String str = "";
            for (EverydayAmount everydayAmount : backFatList) {
                switch (everydayAmount.getBackFat()) {
                    case "1":
                        if ((int)value == Integer.parseInt(everydayAmount.getSpot())) {
                            str = everydayAmount.getWeekStr();
                        }
                        break;
                    case "2":
                        if ((int)value == Integer.parseInt(everydayAmount.getSpot())) {
                            str = everydayAmount.getWeekStr();
                        }
                        break;
                    case "3":
                        if ((int)value == Integer.parseInt(everydayAmount.getSpot())) {
                            str = everydayAmount.getWeekStr();
                        }
                        break;
                    case "4":
                        if ((int)value == Integer.parseInt(everydayAmount.getSpot())) {
                            str = everydayAmount.getWeekStr();
                        }
                        break;
                    case "5":
                        if ((int)value == Integer.parseInt(everydayAmount.getSpot())) {
                            str = everydayAmount.getWeekStr();
                        }
                        break;
                }
            }
            return str;
        });

        // y轴
        YAxis axisLeft = chart.getAxisLeft();
        //最小刻度
        axisLeft.setAxisMinimum(0.001f);
        //绘制Y轴网格线
        axisLeft.setDrawGridLines(true);
        //绘制Y轴坐标轴
        axisLeft.setDrawAxisLine(true);
        //是否显示
        axisLeft.setEnabled(true);
        //Y轴上值的颜色
        axisLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
        //Y轴网格线颜色
        axisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.text_color_ACACAC_50));
        //Y轴网格颜色
        axisLeft.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        YAxis axisRight = chart.getAxisRight();
        // Only the left axis shows a scale.
        axisRight.setEnabled(false);

        // Empty listener: selecting a point triggers no action.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // create a data object with the data sets
        LineData data = new LineData(set1, set2, set3, set4, set5);
        // set data
        chart.setData(data);

        //每个点都添加文本
        List<ILineDataSet> datas = chart.getData().getDataSets();
        // Overrides setDrawValues(false) from each set, so every point of all five lines shows its
        // formatted value.
        for (ILineDataSet data1 : datas) {
            LineDataSet lineDataSet = (LineDataSet)data1;
            lineDataSet.setDrawValues(true);
        }
        //动画
        chart.animateY(1400);
        // Redraws with the new data and the 1.4 second Y animation.
        chart.invalidate();
    }

    /**
     * The adapter is built from the list that delRepeat returns. Later calls build a new adapter
     * from the current backFatList and set it on the list. The grid
     * shows five columns.
     */
    private void setAdapter() {
        // The 5-column GridLayoutManager is attached only on the first call; later calls keep it
        // and only swap the adapter.
        if (adapter == null) {
            adapter = new BFTrendAdapter(context, R.layout.item_bft, delRepeat(backFatList));
            binding.rvList.setLayoutManager(new GridLayoutManager(context, 5));
            binding.rvList.setAdapter(adapter);
        } else {
            adapter = new BFTrendAdapter(context, R.layout.item_bft, delRepeat(backFatList));
            binding.rvList.setAdapter(adapter);
        }
    }

    /**
     * 去除重复数据
     */
    public static List<EverydayAmount> delRepeat(List<EverydayAmount> arrList) {
        // The TreeSet compares only getBackFat, so rows with an equal value collapse to the first
        // one seen, and the result is sorted by string order. Example: values "2","1","2","10"
        // give "1","10","2". A null value throws when the comparator compares it.
        return arrList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(

                // 新建一个treeset
                () -> new TreeSet<EverydayAmount>(Comparator.comparing(EverydayAmount::getBackFat))), ArrayList::new));

    }

    /**
     * Runs after super and drops references so callbacks arriving later return at their null
     * checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestInterface != null) {
            // Drops the inherited request interface reference; the request methods read it without
            // a null check.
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
        if (backFatList != null) {
            backFatList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (everyBF != null) {
            everyBF = null;
        }
    }
}

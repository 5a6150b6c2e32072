/*
 * Shows a bar chart of feeding amounts for the current day, fetched from the server for five house
 * types. getData reads the report type from the fragment arguments and calls getDayData. On
 * success, getDayData copies the returned list into feedList, turns each amount into a BarEntry in
 * entries, and calls initFeedingChart to style the axes and bind the data. The chart's x-axis
 * formatter reads feedList and maps bar positions to labels, so both shared lists must be filled
 * before the chart is built. When the list is empty, a no-data text view replaces the chart.
 */
package com.aldato.spf.start.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.bean.FeedingAmount;
import com.aldato.spf.charts.bean.YMD;
import com.aldato.spf.charts.bean.YMDRequest;
import com.aldato.spf.databinding.FragmentFeedingSummaryBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 喂料统计
 */
public class FeedingSummaryFragment extends BaseVBFragment<FragmentFeedingSummaryBinding> {

    /**
     * Rebuilt on every successful response, with one entry per returned item at x = index + 1. It
     * is then wrapped by the BarDataSet in initFeedingChart.
     */
    private List<BarEntry> entries = new ArrayList<>();
    private FeedingAmount feedingAmount;
    /**
     * Holds the server list and is also read by the x-axis label formatter. onDestroy sets it to
     * null, and the response callback checks for that before touching it.
     */
    private List<YMD> feedList = new ArrayList<>();
    /**
     * Sent as the report type of the request. It stays null when there are no arguments or the
     * "selectType" key is absent.
     */
    private String selectType;

    @Override
    public FragmentFeedingSummaryBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentFeedingSummaryBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    @Override
    public void getData() {
        // The arguments are read before getDayData so that the request carries the selected report
        // type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectType = bundle.getString("selectType");
        }
        getDayData();
    }

    /**
     * Clears the shared entries list and refills it with five fixed sample bars at x = 1 to 5.
     * Calling this would replace any loaded server data.
     */
    private List<BarEntry> getFeedingTempData() {
        entries.clear();
        BarEntry barEntry1 = new BarEntry(1f, 120);
        entries.add(barEntry1);

        BarEntry barEntry2 = new BarEntry(2f, 60);
        entries.add(barEntry2);

        BarEntry barEntry3 = new BarEntry(3f, 240);
        entries.add(barEntry3);

        BarEntry barEntry4 = new BarEntry(4f, 170);
        entries.add(barEntry4);

        BarEntry barEntry5 = new BarEntry(5f, 50);
        entries.add(barEntry5);
        return entries;
    }

    private void getDayData() {
        YMDRequest ymdRequest = new YMDRequest();
        // The order of these codes matches the label order of the x-axis formatter. Positions 1 to
        // 5 are labelled in the same sequence as the codes are added here.
        List<Integer> types = new ArrayList<>();
        types.add(Constants.PHS_CODE_INTEGER);
        types.add(Constants.FMS_CODE_INTEGER);
        types.add(Constants.HBS_CODE_INTEGER);
        types.add(Constants.GZZ_CODE_INTEGER);
        types.add(Constants.BYS_CODE_INTEGER);
        ymdRequest.setHouseTypes(types);
        ymdRequest.setReportType(selectType);
        // The current date-time string is converted to a timestamp by StringUtil and used as the
        // requested day.
        ymdRequest.setDay(StringUtil.timeToStamp(StringUtil.getCurrentYMD_HMS()));

        requestInterface.ymdFeedingAmountReport(activity, ymdRequest, new BaseSubscriber<FeedingAmount>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<FeedingAmount> model) {
                feedingAmount = model.getData();
                // feedList is null once onDestroy has run, so a response that arrives after
                // destruction returns here without updating anything.
                if (feedList == null) {
                    return;
                }
                feedList.clear();
                feedList.addAll(feedingAmount.getList());

                entries.clear();
                // Item i becomes the bar at x = i + 1, so the first item sits at x = 1, the
                // position the formatter labels with the first house-type name.
                for (int i = 0; i < feedList.size(); i++) {
                    YMD ymd = feedList.get(i);
                    BigDecimal amounts = ymd.getAmounts();
                    // Divides by 1000, keeps three decimals and rounds toward zero. For example,
                    // 12345.6 becomes 12.3456, which is cut to 12.345.
                    amounts = amounts.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_DOWN);
                    BarEntry entry = new BarEntry(i + 1, amounts.floatValue());
                    entries.add(entry);
                }

                //更新图表
                if (isAdded()) {
                    // The chart is only built while the fragment is attached, because
                    // initFeedingChart calls requireActivity, which throws when the fragment is
                    // detached.
                    initFeedingChart();
                }

                if (ListUtil.isNotEmpty(feedList)) {
                    binding.chartFeedingSummary.setVisibility(View.VISIBLE);
                    binding.tvFeedingSummaryData.setVisibility(View.GONE);
                } else {
                    binding.chartFeedingSummary.setVisibility(View.GONE);
                    binding.tvFeedingSummaryData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(BaseResponse<FeedingAmount> model) {
                // The same attachment check guards requireActivity before showing the server's
                // failure message.
                if (isAdded()) {
                    FixedToastUtils.show(requireActivity(), model.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                if (isAdded()) {
                    StringUtil.showErrorCodeDetail(requireActivity(), responseThrowable);
                }
            }
        });
    }

    private void initFeedingChart() {
        // Everything below reconfigures the chart from scratch on each successful response, then
        // replaces its data with the current entries.
        BarChart barChart = binding.chartFeedingSummary;
        // 是否显示图例
        barChart.getLegend().setEnabled(false);
        // 不设置标签说明文本
        barChart.getDescription().setEnabled(false);
        // 设置是否可以通过手势缩放
        barChart.setPinchZoom(false);
        // 是否画阴影 false: 柱形图不会呈现阴影效果
        barChart.setDrawBarShadow(false);
        // 柱形数值显示在柱形上方
        barChart.setDrawValueAboveBar(true);

        // X轴标签设置
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴标签设置为底部
        xAxis.setGranularity(1f);//设置X轴间隔
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_8A8A8A));//设置显示标签文字颜色
        xAxis.setGridColor(ContextCompat.getColor(requireActivity(), R.color.text_color_ACACAC_50));//设置显示描边的颜色
        //设置自定义格式x轴文字展示
        xAxis.setValueFormatter((value, axis) -> {
                    // The label depends only on value: 1 to 5 map to the five house-type strings,
                    // and any other value gives an empty label. Because the check sits inside the
                    // loop over feedList, an empty feedList leaves every label empty.
                    String xVal = "";
                    for (int i = 0; i < feedList.size(); i++) {
                        if (value == 1f) {
                            xVal = getString(R.string.text_phs);
                        } else if (value == 2f) {
                            xVal = getString(R.string.text_fms);
                        } else if (value == 3f) {
                            xVal = getString(R.string.text_hbs);
                        } else if (value == 4f) {
                            xVal = getString(R.string.text_gzz);
                        } else if (value == 5f) {
                            xVal = getString(R.string.text_bys);
                        }
                    }
                    return xVal;
                }
        );

        // Y轴标签设置
        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0.001f);//设置Y轴最小值
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_8A8A8A));//设置显示标签文字颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(requireActivity(), R.color.text_color_ACACAC_50));
        // Horizontal grid lines stay enabled but are drawn in a transparent colour, so only the
        // left axis line shows.
        yAxisLeft.setGridColor(ContextCompat.getColor(requireActivity(), R.color.transparent));//设置显示描边的颜色

        //右轴标签不显示
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);

        //数据设置
        BarDataSet dataSet = new BarDataSet(entries, "");

        //显示图形上数值字体大小设置
        dataSet.setValueTextSize(10.0f);
        //显示图形上数值字体颜色设置
        dataSet.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.color_FABC14));
        //渐变充色
        int startColor = ContextCompat.getColor(requireActivity(), R.color.color_009BFF);
        // Both ends of the fill use the same colour, so the bars come out a solid colour.
        int endColor = ContextCompat.getColor(requireActivity(), R.color.color_009BFF);
        List<Fill> gradientFills = new ArrayList<>();
        gradientFills.add(new Fill(startColor, endColor));
        dataSet.setFills(gradientFills);
        //数据自动格式化展示
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new BigDecimal(value).setScale(3, 4).stripTrailingZeros().toPlainString());
        BarData data = new BarData(dataSet);
        barChart.setData(data);
        // 设置柱宽
        data.setBarWidth(0.35f);
        // Per-bar value labels are hidden. Re-enabling them would display them with the formatter,
        // size and colour set above.
        barChart.getData().setDrawValues(false);

        // 设置动画
        barChart.animateY(1400);
        // 刷新数据
        barChart.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The fields are nulled after super.onDestroy. A late network callback then stops at its
        // feedList null check instead of updating the UI.
        if (entries != null) {
            entries = null;
        }
        if (feedingAmount != null) {
            feedingAmount = null;
        }
        if (feedList != null) {
            feedList = null;
        }
    }

}

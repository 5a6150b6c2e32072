/*
 * Shows a bar chart of average feed amount per head, one bar per spot, for the report type given
 * in the fragment arguments. getData reads the arguments and, while the fragment is attached,
 * getDayData requests the report stamped with the current time. On success the payload is kept in
 * feedPerHeadBean and turned into the shared entries list, then initFeedPerHeadChart styles the
 * chart and binds that list. The X-axis label formatter reads feedPerHeadBean again at draw time
 * to map each whole-number x position back to a house name. onDestroy nulls both fields, so a
 * success callback that arrives later returns early.
 */
package com.aldato.spf.start.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.bean.EverydayAmount;
import com.aldato.spf.charts.bean.FeedPerHeadBean;
import com.aldato.spf.databinding.FragmentFeedPerHeadBinding;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FeedPerHeadFragment extends BaseVBFragment<FragmentFeedPerHeadBinding> {

    /**
     * Report type from the "selectType" argument, passed unchanged to the request; it stays null
     * when no arguments bundle was supplied.
     */
    private String reportType;
    /**
     * When true a loading dialog is shown for the request; it is dismissed in onCompleted or
     * onErrorException either way.
     */
    private boolean isShow;
    /**
     * Last response payload, kept so the X-axis formatter can look up house names by spot each
     * time labels are drawn.
     */
    private FeedPerHeadBean feedPerHeadBean;
    /**
     * Bar entries shared by the response handler and the chart data set; the same list instance is
     * cleared and refilled on each load, and it becomes null only in onDestroy.
     */
    private List<BarEntry> entries = new ArrayList<>();

    @Override
    public FragmentFeedPerHeadBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentFeedPerHeadBinding.inflate(inflater,viewGroup,false);
    }

    /**
     * Arguments are read first so reportType and isShow are set before the request starts; the
     * request runs only while attached, because it uses the activity.
     */
    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            reportType = bundle.getString("selectType");
            isShow = bundle.getBoolean("isShow");
        }
        // 若已绑定显示数据
        if (isAdded()){
            getDayData();
        }

    }

    /**
     * Replaces the contents of entries with ten fixed sample bars at x = 1 to 10 and returns that
     * same list instance.
     */
    private List<BarEntry> getTempData(){
        entries.clear();
        BarEntry barEntry = new BarEntry(1,1.6f);
        entries.add(barEntry);
        BarEntry barEntry2 = new BarEntry(2,1.5f);
        entries.add(barEntry2);
        BarEntry barEntry3 = new BarEntry(3,2.05f);
        entries.add(barEntry3);
        BarEntry barEntry4 = new BarEntry(4,2.26f);
        entries.add(barEntry4);
        BarEntry barEntry5 = new BarEntry(5,2.88f);
        entries.add(barEntry5);
        BarEntry barEntry6 = new BarEntry(6,2.61f);
        entries.add(barEntry6);
        BarEntry barEntry7 = new BarEntry(7,2.3f);
        entries.add(barEntry7);
        BarEntry barEntry8 = new BarEntry(8,2.2f);
        entries.add(barEntry8);
        BarEntry barEntry9 = new BarEntry(9,2.74f);
        entries.add(barEntry9);
        BarEntry barEntry10 = new BarEntry(10,2.68f);
        entries.add(barEntry10);

        return entries;
    }

    private void getDayData(){
        // The current time string is converted to a timestamp and sent as the report date.
        String date = StringUtil.getCurrentYMD_HMS();
        if (isShow){
            LoadingDialog.getInstance().show(activity);
        }
        requestInterface.ymdEachAvgFeedingAmountReport(activity, StringUtil.timeToStamp(date), reportType, new BaseSubscriber<FeedPerHeadBean>(activity) {
            @Override
            public void onCompleted() {
                // Closes the dialog on normal completion; the error path closes it on its own in
                // onErrorException.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FeedPerHeadBean> response) {
                feedPerHeadBean = response.getData();

                // entries is null only after onDestroy, so a response that arrives after
                // destruction stops here before touching the binding.
                if (entries == null){return;}
                entries.clear();
                if (ListUtil.isNotEmpty(feedPerHeadBean.getData())){
                    binding.chart.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    for (int i = 0; i < feedPerHeadBean.getData().size(); i++) {
                        EverydayAmount everydayAmount = feedPerHeadBean.getData().get(i);
                        BigDecimal amounts = everydayAmount.getAmounts();
                        // Each spot string is parsed as the bar's x value, so spots must be
                        // numeric. For example, spot "3" with amounts 2.5 gives a bar at x = 3.0
                        // with height 2.5, and a non-numeric spot throws NumberFormatException.
                        BarEntry barEntry = new BarEntry(Float.parseFloat(everydayAmount.getSpot()), amounts.floatValue());
                        entries.add(barEntry);
                    }
                    // The chart is reconfigured and rebound only when there is data; it reads the
                    // entries just filled.
                    initFeedPerHeadChart();
                }else {
                    // Empty or missing data hides the chart and shows the no-data text; entries
                    // stays empty and the chart is not rebuilt.
                    binding.chart.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(BaseResponse<FeedPerHeadBean> response) {
                // The toast needs an attached activity, because requireActivity throws when the
                // fragment is detached.
                if (!isAdded()){return;}
                FixedToastUtils.show(requireActivity(),response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                if (isAdded()){
                    StringUtil.showErrorCodeDetail(requireActivity(),ex);
                }
                LoadingDialog.getInstance().dismissDialog();
            }
        });

    }

    /**
     * Applies the full chart setup on every successful load and wraps entries in a single bar data
     * set. It must run after entries has been refilled.
     */
    private void initFeedPerHeadChart(){
        binding.chart.getLegend().setEnabled(false);
        binding.chart.getDescription().setEnabled(false);
        //不可缩放
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setDoubleTapToZoomEnabled(false);
        binding.chart.setDrawValueAboveBar(true);
        binding.chart.setHighlightFullBarEnabled(false);

        // Bar selection triggers no action; only the chart's own highlighting happens.
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A minimum of 0.5 with granularity 1 leaves half a slot before the first bar at x = 1. It
        // also keeps labels on whole numbers, so each label lines up with a spot.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);//X轴标签显示
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));//文字颜色
        xAxis.setGridColor(ContextCompat.getColor(activity,R.color.color_EAEAEA));
        xAxis.setTextSize(6f); //设置标签字体大小
        xAxis.setLabelRotationAngle(45F);//标签倾斜角
        // X轴标签显示对应点位的栏舍名称
        xAxis.setValueFormatter((value, axis) -> {
            String spot = "";
            // Truncates the axis value and returns the house name of the matching spot, or an
            // empty label when none matches; if several items share a spot, the last one wins. For
            // example, value 2.0 with spots "1" and "2" returns the second item's house name.
            for (int i = 0; i < feedPerHeadBean.getData().size(); i++) {
                EverydayAmount everydayAmount = feedPerHeadBean.getData().get(i);
                if ((int)value == Integer.parseInt(everydayAmount.getSpot())){
                    spot = everydayAmount.getHouseName();
                }
            }
            return spot;
        });

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setAxisMinimum(0.01f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setEnabled(true);//Y轴标签显示
        leftAxis.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));//文字颜色
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity,R.color.color_EAEAEA));
        // The grid colour is transparent, so horizontal grid lines are enabled but not visible.
        leftAxis.setGridColor(ContextCompat.getColor(activity,R.color.transparent));

        binding.chart.getAxisRight().setEnabled(false);

        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setValueTextSize(8);
        set1.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.color_969696));//文字颜色

        // Start and end colours are the same resource, so the bar fill is a solid colour.
        int startColor = ContextCompat.getColor(requireActivity(), R.color.color_009BFF);
        int endColor = ContextCompat.getColor(requireActivity(), R.color.color_009BFF);
        List<Fill> gradientFills = new ArrayList<>();
        gradientFills.add(new Fill(startColor, endColor));
        set1.setFills(gradientFills);
        // Rounds value labels half-up to two places and strips trailing zeros, so 2.0 shows as "2"
        // and 1.5 as "1.5". Value drawing is switched off below, so these labels appear only if
        // drawing is turned back on.
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the dataset

        BarData data = new BarData(dataSets);
        binding.chart.setData(data);
        // A bar width of 0.1 x units is a tenth of the spacing between consecutive whole-number
        // spots.
        data.setBarWidth(0.1f);
        // Called after setData, so it turns off value labels on the bound data and overrides
        // setDrawValueAboveBar.
        binding.chart.getData().setDrawValues(false);
        // Bars grow along Y over 1.4 seconds, and invalidate then redraws with the new data.
        binding.chart.animateY(1400);
        binding.chart.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the chart source data; onSuccess checks entries to stop late callbacks, and the
        // failure paths check isAdded.
        if (entries != null){
            entries = null;
        }
        if (feedPerHeadBean != null){
            feedPerHeadBean = null;
        }
    }
}

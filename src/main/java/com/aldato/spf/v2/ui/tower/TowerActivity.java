/*
 * Shows feed-tower consumption statistics and a live grid of feed towers, with a line chart of
 * this year's usage. The first load and each pull refresh start two server requests: getTowerData
 * fills the summary figures and the chart through setUIData and initChart, while getTower fills
 * the shared list behind the grid adapter. Once the list loads, the screen subscribes over MQTT to
 * per-device refresh, connect, disconnect and status topics. The MQTT callback then updates each
 * tower's network text or reloads the list. Deletion, event-bus messages and onResume also reload
 * the list, and onDestroy removes the MQTT callback and drops the fields.
 */
package com.aldato.spf.v2.ui.tower;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.FeedTowerBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.model.v2.home.CumulativeMaterialsBean;
import assess.ebicom.com.model.v2.home.TowerBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityV2TowerBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.v2.fragment.adapter.TowerAdapter;


import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 智能塔料情况
 */
public class TowerActivity extends BaseVBActivity<ActivityV2TowerBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once in setAdapter and bound to list by reference, so in-place changes to list need
     * only notifyDataSetChanged.
     */
    private TowerAdapter adapter;
    /**
     * Chart points rebuilt in setUIData, one per month entry, with x from the spot and y from the
     * variation value.
     */
    private List<Entry> entryList = new ArrayList<>();
    /**
     * Backs both the chart entries and the x-axis label lookup, which reads this list each time a
     * label is drawn.
     */
    private List<CumulativeMaterialsBean> cumulativeMaterialsBeanList = new ArrayList<>();
    /**
     * Towers from the last successful feedTower response; grid positions index straight into it,
     * so it is cleared and refilled in place rather than replaced.
     */
    private List<FeedTowerBean> list = new ArrayList<>();
    /**
     * Towers from list that have a non-empty device number; only these get MQTT topics, and the
     * REFRESH handler passes this list along in its message.
     */
    private List<FeedTowerBean> filterList = new ArrayList<>();
    /**
     * Kept so onDestroy can hand the same instance back to MQTTHelper.removeCallback.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public ActivityV2TowerBinding getVB() {
        return ActivityV2TowerBinding.inflate(getLayoutInflater());
    }

    /**
     * Each click handler first asks AntiShakeUtils whether the click is too soon after the last
     * one and ignores it if so.
     */
    @Override
    public void setEvent() {
        super.setEvent();
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.ivRight.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRight)) return;
            IntentActivity.toAddDeviceV2AllActivity(this);
        });
        binding.tvDetection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDetection)) return;
            IntentActivity.toQualityInspectionV2Activity(this);
        });
        // The adapter must exist before the listeners below are attached to it, so setAdapter runs
        // here rather than waiting for the first list load.
        setAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            // Position is read straight from list, which the adapter shows, so an empty list is
            // guarded before indexing.
            if (list.size() == 0) return;
            String towerId = list.get(position).getId();
            IntentActivity.toTowerDetailActivity(TowerActivity.this, towerId);
        });
        // Returning true consumes the long press so it does not also fire the item click.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (list.size() == 0) return true;
            showDelete(list.get(position).getId());
            return true;
        });
    }

    /**
     * Sets bar colors and title, shows the quality-check entry only for an employ code equal to
     * "1", then starts the first load with the progress bar visible.
     */
    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_tower));
        if (SmartPigFamilyApplication.getInstance().getLoginUser().getEmployCode().equals("1")) {
            binding.tvDetection.setVisibility(View.VISIBLE);
        } else {
            binding.tvDetection.setVisibility(View.GONE);
        }
        //加载
        UIHelper.showProgressBar(binding.progressBar);
        reset();
    }

    @Override
    public void onRefresh() {
        reset();
    }

    /**
     * Both requests start together and may finish in any order; each fills separate views, and
     * either may stop the progress bar or the refresh spinner.
     */
    private void reset() {
        getTowerData();
        getTower();
    }

    /**
     * Summary request; its onCompleted is empty, so on success the progress bar and spinner are
     * stopped by the tower-list request.
     */
    private void getTowerData() {
        requestInterface.getTowerData(this, new BaseSubscriber<TowerBean>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<TowerBean> t) {
                // adapter is nulled in onDestroy, so a response arriving after the screen closes
                // is dropped here.
                if (adapter != null) {
                    TowerBean towerBean = t.getData();
                    setUIData(towerBean);
                }
            }

            // On failure the spinner is stopped and the refresh layout kept visible so the user
            // can pull to retry.
            @Override
            public void onFailure(BaseResponse<TowerBean> t) {
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
                FixedToastUtils.show(TowerActivity.this, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    /**
     * Each total is written to its view, with the have_not_data text for any value equal to zero.
     * compareTo is used so 0, 0.0 and 0.00 all count as zero, where equals would treat different
     * scales as different. Non-zero values go through stripTrailingZeros and toPlainString, so
     * 12.500 shows as "12.5" and 100 shows as "100" rather than "1E+2".
     */
    private void setUIData(TowerBean towerBean) {
        BigDecimal todayUse = towerBean.getTodayUse();
        BigDecimal currentMonthUse = towerBean.getCurrentMonthUse();
        BigDecimal currentYearUse = towerBean.getCurrentYearUse();
        BigDecimal todayAdd = towerBean.getTodayAdd();
        BigDecimal currentMonthAdd = towerBean.getCurrentMonthAdd();
        int currentAddCount = towerBean.getCurrentAddCount();
        BigDecimal towerTotal = towerBean.getTowerTotal();//	料仓剩余料量
        int towerPercentage = towerBean.getTowerPercentage();//料仓饲料百分比
        if (todayUse.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvTodayMaterials.setText(todayUse.stripTrailingZeros().toPlainString());
        } else {
            binding.tvTodayMaterials.setText(getString(R.string.have_not_data));
        }
        if (currentMonthUse.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvMonthlyMaterials.setText(currentMonthUse.stripTrailingZeros().toPlainString());
        } else {
            binding.tvMonthlyMaterials.setText(getString(R.string.have_not_data));
        }
        if (currentYearUse.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvYearAccumulatedMaterials.setText(currentYearUse.stripTrailingZeros().toPlainString());
        } else {
            binding.tvYearAccumulatedMaterials.setText(getString(R.string.have_not_data));
        }
        if (todayAdd.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvTodaySupplement.setText(todayAdd.stripTrailingZeros().toPlainString());
        } else {
            binding.tvTodaySupplement.setText(getString(R.string.have_not_data));
        }
        if (currentMonthAdd.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvMonthlyReplenishment.setText(currentMonthAdd.stripTrailingZeros().toPlainString());
        } else {
            binding.tvMonthlyReplenishment.setText(getString(R.string.have_not_data));
        }
        // The replenishment count is hidden when zero; a count of 3 formats as 补料3次.
        if (currentAddCount != 0) {
            binding.tvReplenishmentNumber.setVisibility(View.VISIBLE);
            binding.tvReplenishmentNumber.setText(String.format("补料%s次", currentAddCount));
        } else {
            binding.tvReplenishmentNumber.setVisibility(View.GONE);
        }
        if (towerTotal.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvTowerSurplusMaterial.setText(towerTotal.stripTrailingZeros().toPlainString());
        } else {
            binding.tvTowerSurplusMaterial.setText(getString(R.string.have_not_data));
        }
        // The same percentage drives both the bar and its label, so 45 gives "45%"; the bar
        // replaces the pb view once data arrives.
        binding.linePb.setCurrentNum(towerPercentage);
        binding.tvPercentage.setText(String.format("%1$s%2$s", towerPercentage, "%"));
        binding.linePb.setVisibility(View.VISIBLE);
        binding.pb.setVisibility(View.GONE);
        // The month series is copied into the field so the axis formatter, which runs later during
        // drawing, sees the same data as the entries.
        cumulativeMaterialsBeanList.clear();
        cumulativeMaterialsBeanList.addAll(towerBean.getCurrentYearMonthUse());
        entryList.clear();
        if (ListUtil.isNotEmpty(cumulativeMaterialsBeanList)) {
            binding.chart.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            // Each month becomes a BarEntry, an Entry subclass, so it can feed the LineDataSet;
            // spot 3 with variation 56.3 gives the point (3, 56.3f).
            for (int i = 0; i < cumulativeMaterialsBeanList.size(); i++) {
                CumulativeMaterialsBean cumulativeMaterialsBean = cumulativeMaterialsBeanList.get(i);
                BigDecimal variation = cumulativeMaterialsBean.getVariationString();
                BarEntry barEntry = new BarEntry(cumulativeMaterialsBean.getSpot(), variation.floatValue());
                entryList.add(barEntry);
            }
            // initChart runs only when there are points; with none, the chart is hidden and the
            // no-data text shown instead.
            initChart();
        } else {
            binding.chart.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the shared month list with twelve fixed points, spots 1 to 12 with day strings "01" to
     * "12", and returns that same list.
     */
    private List<CumulativeMaterialsBean> getCumulativeMaterialsBeanList() {
        cumulativeMaterialsBeanList.clear();
        CumulativeMaterialsBean cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(1);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("40.23"));
        cumulativeMaterialsBean.setDayStr("01");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(2);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("50.23"));
        cumulativeMaterialsBean.setDayStr("02");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(3);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("56.3"));
        cumulativeMaterialsBean.setDayStr("03");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(4);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("68"));
        cumulativeMaterialsBean.setDayStr("04");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(5);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("80"));
        cumulativeMaterialsBean.setDayStr("05");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(6);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("77"));
        cumulativeMaterialsBean.setDayStr("06");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(7);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("70"));
        cumulativeMaterialsBean.setDayStr("07");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(8);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("65"));
        cumulativeMaterialsBean.setDayStr("08");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(9);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("60"));
        cumulativeMaterialsBean.setDayStr("09");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(10);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("50"));
        cumulativeMaterialsBean.setDayStr("10");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(11);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("48"));
        cumulativeMaterialsBean.setDayStr("11");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        cumulativeMaterialsBean = new CumulativeMaterialsBean();
        cumulativeMaterialsBean.setSpot(12);
        cumulativeMaterialsBean.setVariationString(new BigDecimal("40"));
        cumulativeMaterialsBean.setDayStr("12");
        cumulativeMaterialsBeanList.add(cumulativeMaterialsBean);
        return cumulativeMaterialsBeanList;
    }

    /**
     * Builds the whole chart from entryList on every call: axes, one filled line data set and
     * point labels, then animates the y axis over 1400 ms.
     */
    private void initChart() {
        LineChart chart = binding.chart;
        chart.getLegend().setEnabled(false);
        //设置描述
        chart.getDescription().setEnabled(false);
        //禁止x,y轴同时缩放
        chart.setPinchZoom(false);
        //设置这可能影响数据集的缩放/放大，这将设置滚动是x轴和y轴方向上是否启用
        chart.setDragEnabled(true);
        //缩放关闭
        chart.setScaleEnabled(false);
        //设置图表标记,长按时的说明文字
        chart.setDrawMarkers(false);
        XAxis xAxis = chart.getXAxis();
        //设置X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴间距
        xAxis.setAxisMinimum(1f);
        // Granularity 1 keeps axis labels on whole numbers, so each label maps to one spot and
        // none repeats between points.
        xAxis.setGranularity(1f);
        //设置绘制此轴
        xAxis.setDrawGridLines(true);
        //设置启用/禁用轴的网格线
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        //设置与轴线颜色
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.color_ECF1F7));

        // Labels are looked up by spot. Value 3.0 becomes 3, matches the entry whose spot is 3 and
        // returns its day string. A value with no matching spot gives an empty label, and with
        // duplicate spots the last match wins.
        xAxis.setValueFormatter((value, axis) -> {
            String str = "";
            for (int i = 0; i < cumulativeMaterialsBeanList.size(); i++) {
                CumulativeMaterialsBean cumulativeMaterialsBean = cumulativeMaterialsBeanList.get(i);
                if ((int) value == cumulativeMaterialsBean.getSpot()) {
                    str = cumulativeMaterialsBean.getDayStr();
                }
            }
            return str;
        });
        // The left axis is configured but disabled, so its colors and lines do not show; the 0.01
        // minimum still sets the lower bound of the plotted range.
        YAxis leftAxis = chart.getAxisLeft();
        //设置Y轴最小的间隔
        leftAxis.setAxisMinimum(0.01f);
        //设置绘制此轴
        leftAxis.setDrawGridLines(true);
        //设置启用/禁用轴的网格线
        leftAxis.setDrawAxisLine(true);
        leftAxis.setEnabled(false);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.color_ECF1F7));
        //设置与轴线颜色
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.transparent));
        // With both y axes disabled, values appear only as labels on the points.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The empty label does not show, since the legend is disabled above.
        LineDataSet lineDataSet = new LineDataSet(entryList, "");
        lineDataSet.setColor(ContextCompat.getColor(this, R.color.color_5898FF));
        lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.color_5898FF));
        //设置线的宽度
        lineDataSet.setLineWidth(1f);
        //设置点的大小
        lineDataSet.setCircleRadius(2f);
        lineDataSet.setCircleHoleRadius(2f);
        //设置点上的字体大小
        lineDataSet.setValueTextSize(8f);
        //设置绘制周围的点孔
        lineDataSet.setDrawCircles(true);
        lineDataSet.setValueTextColor(ContextCompat.getColor(this, R.color.color_333333));
        lineDataSet.enableDashedLine(0f, 0f, 0f);
        //设置启用/禁用绘制任何值
        lineDataSet.setDrawFilled(true);

        //填充区
        if (Utils.getSDKInt() >= 18) {
            // only available on API level 18 and up
            //设置渐变颜色
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_v2_bg);
            // The gradient drawable fill applies on API 18 and up; below that, the else branch
            // fills with plain black.
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(Color.BLACK);
        }
        // Both selection callbacks are empty and highlighting is turned off below, so taps on
        // points have no effect.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        //设置点上文字的格式化
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            // The float is widened to BigDecimal with its binary error, rounded half-up to three
            // places, then stripped. For example, 40.23f becomes 40.2299..., rounds to 40.230 and
            // prints as "40.23" followed by the ton unit, and 68f prints as "68".
            BigDecimal bigDecimal = (new BigDecimal(value)).setScale(3, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.stripTrailingZeros().toPlainString() + getString(R.string.text_ton);
        });
        // The fill reaches down to y = 0 rather than to the axis minimum.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> 0);

        List<ILineDataSet> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(lineDataSet);
        LineData lineData = new LineData(lineDataSetList);
        chart.setData(lineData);
        // These settings apply after setData to the data sets read back from the chart, which here
        // is just the one set built above.
        List<ILineDataSet> ds = chart.getData().getDataSets();
        for (ILineDataSet m : ds) {
            LineDataSet lDataSet = (LineDataSet) m;
            lDataSet.setDrawValues(true);
            //设置启用/禁用绘制图表图表
            lDataSet.setHighlightEnabled(false);
        }
        // invalidate after animateY forces a redraw with the new data.
        chart.animateY(1400);
        chart.invalidate();
    }

    /**
     * Loads the tower list; onCompleted and onErrorException both stop the progress bar and the
     * spinner.
     */
    private void getTower() {
        requestInterface.feedTower(this, new BaseSubscriber<List<FeedTowerBean>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedTowerBean>> t) {
                // list is nulled in onDestroy, so a late response is ignored.
                if (list == null) return;
                list.clear();
                // The list is refilled in place so the adapter, which holds this same list, sees
                // the new rows.
                list.addAll(t.getData());
                if (ListUtil.isNotEmpty(list)) {
                    binding.rvTower.setVisibility(View.VISIBLE);
                    binding.tvNoTower.setVisibility(View.GONE);
                    filterList.clear();
                    // Only towers with a device number get topics, four each:
                    // "/tower/<no>/REFRESH", the broker's client connected and disconnected system
                    // topics, and "/tower/<no>/STATUS". filterList becomes a new list each time,
                    // and the callback reads the field at event time, so events see the latest
                    // one.
                    filterList = list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo())).collect(Collectors.toList());
                    //每个料塔订阅刷新、上线、下线和状态主题
                    List<String> topic = filterList.stream()
                            .flatMap(tower -> Stream.of("/tower/" + tower.getDeviceNo() + "/REFRESH",
                                    "$SYS/brokers/emqx@127.0.0.1/clients/" + tower.getDeviceNo() + "/connected",
                                    "$SYS/brokers/emqx@127.0.0.1/clients/" + tower.getDeviceNo() + "/disconnected",
                                    "/tower/" + tower.getDeviceNo() + "/STATUS")).collect(Collectors.toList());
                    // The callback is registered again on every successful load of the list
                    // (resume, pull refresh, delete, message). The "disconnected" test must stay
                    // before the "connected" test, because "disconnected" also contains
                    // "connected"; swapping them would mark offline devices as online.
                    // a reload while another screen is in front (the bind wizard's refresh) leaves that screen's callback
                    if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) MQTTHelper.mqttCallback(mqttCallback = event -> {
                        // Topics are told apart by substring. Splitting "/tower/ABC/REFRESH" on
                        // "/" gives "", "tower", "ABC", "REFRESH", so index 2 is the device
                        // number. A system topic ending ".../clients/ABC/connected" splits into
                        // $SYS, brokers, broker name, clients, ABC, connected, so there the device
                        // is at index 4.
                        if (event.getTopic().contains("REFRESH")) {
                            String[] split = event.getTopic().split("/");
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.object = filterList;
                            commonMessage.bd = new BigDecimal(0);
                            commonMessage.isMore = true;
                            // refresh matches towers by whatS, the device number taken from the
                            // topic.
                            commonMessage.whatS = split[2];
                            refresh(commonMessage);
                        } else if (event.getTopic().contains("disconnected")) {
                            String[] split = event.getTopic().split("/");
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.whatS = split[4];
                            // refreshStatus writes this offline or online text into the network
                            // detail of the matching towers.
                            commonMessage.whatSSS = getString(R.string.text_status_offline);
                            refreshStatus(commonMessage);
                        } else if (event.getTopic().contains("connected")) {
                            String[] split = event.getTopic().split("/");
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.whatS = split[4];
                            commonMessage.whatSSS = getString(R.string.text_status_online);
                            refreshStatus(commonMessage);
                        } else if (event.getTopic().contains("STATUS")) {
                            // STATUS payloads arrive as bytes, are turned into a hex string and
                            // resolved by MQTTHelper.towerResolve; only command "03" is handled,
                            // and other commands are ignored.
                            String str = CRC16Util.byteArrToHex(event.getByteMessage());
                            TowerTreaty bean = MQTTHelper.towerResolve(str);
                            if (bean.getCmd().equals("03")) {
                                String content = bean.getContent();
                                TemperatureBean temperatureBean = new TemperatureBean();
                                String[] split = event.getTopic().split("/");
                                temperatureBean.setDeviceNo(split[2]);
                                //内容每两位十六进制字符为一个字段
                                int temperature = Integer.parseInt(content.substring(0, 2), 16);
                                temperatureBean.setTemperature(String.valueOf(temperature));
                                content = content.substring(2);
                                int infraRed1 = Integer.parseInt(content.substring(0, 2), 16);
                                temperatureBean.setInfraRed1(String.valueOf(infraRed1));
                                content = content.substring(2);
                                int infrared2 = Integer.parseInt(content.substring(0, 2), 16);
                                temperatureBean.setInfraRed2(String.valueOf(infrared2));
                                content = content.substring(2);
                                int humidity = Integer.parseInt(content.substring(0, 2), 16);
                                temperatureBean.setHumidity(String.valueOf(humidity));
                                content = content.substring(2);
                                // The device status byte is optional; with exactly eight hex
                                // digits it stays unset.
                                if (StringUtil.isNotEmpty(content)) {
                                    int deviceStatus = Integer.parseInt(content.substring(0, 2), 16);
                                    temperatureBean.setDeviceStatus(String.valueOf(deviceStatus));
                                }
                                CommonMessage commonMessage = new CommonMessage();
                                commonMessage.object = temperatureBean;
                                // heart uses only the device number from this bean, to mark that
                                // tower online.
                                heart(commonMessage);
                            }
                        }
                    });
                    // Subscribing runs whether or not the callback was just registered.
                    MQTTHelper.subscribeTopics(topic);
                } else {
                    binding.rvTower.setVisibility(View.GONE);
                    binding.tvNoTower.setVisibility(View.VISIBLE);
                }
                // Called on both branches so the grid redraws, including when it becomes empty.
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<FeedTowerBean>> t) {
                showToast(t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Item spacing is added only when none exists, since each load calls this and every add would
     * stack another 12 dp gap. The two-column layout matches the decoration's span count of 2.
     */
    private void setAdapter() {
        if (binding.rvTower.getItemDecorationCount() == 0) {
            binding.rvTower.addItemDecoration(new GridSpaceItemDecoration(2, StringUtil.dp2px(this, 12), StringUtil.dp2px(this, 12)));
        }
        if (adapter == null) {
            adapter = new TowerAdapter(this, R.layout.item_v2_tower, list);
            binding.rvTower.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvTower.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The confirm listener is the only path from this dialog to delete.
     */
    private void showDelete(String id) {
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("确定要删除吗？");
        dialog.setListener(() -> {
            delete(id);
        });
        dialog.show();
    }

    /**
     * Shows the loading dialog, deletes by id and, on success, reloads the list; onCompleted and
     * onErrorException both dismiss the dialog.
     */
    private void delete(String id) {
        LoadingDialog.getInstance().show(TowerActivity.this);
        requestInterface.deleteFeedTower(this, id, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                showToast(getString(R.string.text_operation_succeeded));
                getTower();
            }

            @Override
            public void onFailure(BaseResponse<String> t) {
                showToast(t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * A bus message with whatI 7997 reloads the tower list; other values are left to the base
     * class.
     */
    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        if (commonMessage.whatI == 7997) {
            getTower();
        }
    }

    /**
     * Sets the network text on each tower whose device number equals whatS, then redraws the whole
     * grid; towers without a device number never match.
     */
    private void refreshStatus(CommonMessage commonMessage) {
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(commonMessage.whatS))
                .forEach(l -> {
                    l.setNetworkDetail(commonMessage.whatSSS);
                });
        adapter.notifyDataSetChanged();
    }

    /**
     * Any status message from a device counts as a sign of life, so its tower is shown online.
     */
    private void heart(CommonMessage commonMessage) {
        TemperatureBean temperatureBean = (TemperatureBean) commonMessage.object;
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(temperatureBean.getDeviceNo()))
                .forEach(l -> {
                    l.setNetworkDetail(getString(R.string.text_status_online));
                });
        adapter.notifyDataSetChanged();
    }

    /**
     * For each tower matching the device in the REFRESH topic, the whole list is reloaded; with no
     * match, only a redraw happens.
     */
    private void refresh(CommonMessage commonMessage) {
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(commonMessage.whatS))
                .forEach(l -> {
                    getTower();
                });
        adapter.notifyDataSetChanged();
    }

    /**
     * The list is reloaded each time the screen comes to the front, and a response that lands
     * while resumed registers the MQTT callback again for this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTower();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled here; the null checks in the tower-data and tower-list callbacks drop
        // responses that arrive later. The broker callback goes too, so a closed list gets no events.
        MQTTHelper.removeCallback(mqttCallback);
        if (adapter != null) adapter = null;
        if (list != null) list = null;
        if (entryList != null) entryList = null;
        if (filterList != null) filterList = null;
        if (cumulativeMaterialsBeanList != null) cumulativeMaterialsBeanList = null;
    }
}

/*
 * Shows a feed-tower dashboard: usage and replenishment totals, a line chart of per-spot usage,
 * and a two-column grid of towers whose online state is updated live from MQTT messages. Each
 * load, whether from getData, pull-to-refresh or an 8998 event, goes through reset and starts
 * three independent requests. The user-info request chains the farm-info request on success, the
 * tower summary fills the totals and the chart, and the tower list refills the grid and subscribes
 * to four topics per tower that has a device number. Incoming messages are routed by topic to
 * refreshStatus, heart or refresh, which all edit the shared tower list in place and notify the
 * adapter. The MQTT callback is stored in a field so onDestroy can remove it.
 */
package com.aldato.spf.v2.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentTowerBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.user.bean.User;
import com.aldato.spf.v2.fragment.adapter.TowerAdapter;


import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 饲料塔
 */
public class TowerFragment extends BaseVBFragment<FragmentTowerBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Points drawn on the chart, rebuilt from cumulativeMaterialsBeanList on each summary response
     * and handed to the LineDataSet in initChart.
     */
    private List<Entry> entryList = new ArrayList<>();
    /**
     * Per-spot usage entries from the latest summary. setUIData reads them to build points, and
     * the x-axis formatter reads them to turn a spot number into its day label, so both must see
     * the same contents.
     */
    private List<CumulativeMaterialsBean> cumulativeMaterialsBeanList = new ArrayList<>();
    /**
     * Towers shown in the grid, and the list object passed to TowerAdapter; every MQTT handler
     * searches it by device number. It is set to null in onDestroy, which is why the tower
     * response checks it first.
     */
    private List<FeedTowerBean> list = new ArrayList<>();
    private TowerAdapter adapter;
    /**
     * Subset of list with a non-empty device number, rebuilt on each tower response and used to
     * build the MQTT topics.
     */
    private List<FeedTowerBean> filterList = new ArrayList<>();
    /**
     * Kept so onDestroy can pass the same callback instance to MQTTHelper.removeCallback.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public FragmentTowerBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Swipe gestures call onRefresh, which reloads everything through reset.
        binding.refresh.setOnRefreshListener(this::onRefresh);
        // Each header button returns early when AntiShakeUtils.isInvalidClick rejects the click,
        // so it opens its screen only for accepted clicks.
        binding.ivRightOne.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.ivRightOne)){
                return;
            }
            IntentActivity.toSelectFarmActivity(activity);
        });
        binding.ivRightTwo.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.ivRightTwo)){
                return;
            }
            IntentActivity.toNoticeInformationActivity(activity);
        });
        binding.ivRightThree.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.ivRightThree)){
                return;
            }
            IntentActivity.toAddDeviceV2AllActivity(activity);
        });
        binding.tvDetection.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.tvDetection)){
                return;
            }
            IntentActivity.toQualityInspectionV2Activity(activity);
        });
        // The adapter must exist before the listeners below are attached, so setAdapter runs here
        // even though the tower list is still empty; later calls only notify it.
        setAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if(AntiShakeUtils.isInvalidClick(view)){
                return;
            }
            // Position indexes list directly, so list and the adapter's rows must stay in the same
            // order; an empty list ignores the click.
            if (list.size() == 0) {
                return;
            }
            String towerId = list.get(position).getId();
            IntentActivity.toTowerDetailActivity(activity, towerId);
        });
        // Long press opens the delete confirmation for the tower at that position; the empty check
        // mirrors the click handler.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (list.size() == 0) {
                return true;
            }
            showDelete(list.get(position).getId());
            return true;
        });
    }

    @Override
    public void getData() {
        // The detection entry is shown only when the saved user's employ code is "1"; ivRightOne
        // follows the opposite rule once the user request returns.
        if (SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode().equals("1")) {
            binding.tvDetection.setVisibility(View.VISIBLE);
        } else {
            binding.tvDetection.setVisibility(View.GONE);
        }
        // The spinner is hidden later by the completion or error callbacks of the farm and
        // tower-list requests.
        UIHelper.showProgressBar(binding.progressBar);
        reset();
    }

    @Override
    public void onRefresh() {
        reset();
    }

    private void reset() {
        // reset does nothing when the fragment is not attached, so an event or refresh delivered
        // then starts no request.
        if (isAdded()) {
            // The three requests run together and may finish in any order; only the farm request
            // is chained, and only after the user request succeeds.
            getLoginUserData();
            getTowerData();
            getTower();
        }
    }

    private void getLoginUserData() {
        requestInterface.getUserInfo(activity, new BaseSubscriber<User>(activity) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<User> response) {
                // The user is saved before getPigFarmData runs, and getPigFarmData reads the farm
                // id from the application's user.
                User user = response.getData();
                UserUtil.setUserIcon(user.getIcon());
                SmartPigFamilyApplication.getInstance().saveUser(user);
                MessageSender.postUpload();

                // With employ code "1" the farm-select button is both hidden and disabled; any
                // other code shows and enables it.
                if (user.getEmployCode().equals("1")) {
                    binding.ivRightOne.setVisibility(View.GONE);
                    binding.ivRightOne.setEnabled(false);
                } else {
                    binding.ivRightOne.setVisibility(View.VISIBLE);
                    binding.ivRightOne.setEnabled(true);
                }

                // Farm info is loaded only on user success; if the user request fails, the farm
                // title and address keep their previous values.
                getPigFarmData();
            }

            @Override
            public void onFailure(BaseResponse<User> response) {
                // The failure path stops the spinner itself, because the farm request whose
                // completion would stop it never starts.
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    private void getPigFarmData() {
        String farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        requestInterface.getFarmInfo(activity, farmId, new BaseSubscriber<FarmInfo>(activity) {
            @Override
            public void onCompleted() {
                // Completion of the farm request is what ends the initial spinner and the swipe
                // indicator for the user chain.
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<FarmInfo> response) {
                FarmInfo farmInfo = response.getData();
                SmartPigFamilyApplication.getInstance().saveFarm(farmInfo);
                UserUtil.setLeaderId(farmInfo.getLeaderId());
                String farmName = farmInfo.getFarmName();
                UserUtil.setFarmName(farmName);
                // Names longer than 11 characters are cut to their first 10 plus "...". A
                // 14-character name shows as 10 characters and "...", while an 11-character name
                // is shown whole. The full name has already been stored with UserUtil.
                if (StringUtil.isNotEmpty(farmName) && farmName.length() > 11) {
                    farmName = farmName.substring(0, 10) + "...";
                }
                binding.tvLeftTitle.setText(farmName);
                String address = farmInfo.getFarmAddress();
                binding.tvAddress.setText(address);

                // The pig type appears in full-width parentheses beside the title, and the label
                // is hidden when the type is empty.
                if (StringUtil.isNotEmpty(farmInfo.getPigType())) {
                    binding.tvPigTypeName.setText(String.format("（%s）", farmInfo.getPigType()));
                    binding.tvPigTypeName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPigTypeName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponse<FarmInfo> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    private void getTowerData() {
        requestInterface.getTowerData(activity, new BaseSubscriber<TowerBean>(activity) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<TowerBean> response) {
                // The summary is applied only while the adapter exists; onDestroy nulls it, so a
                // response arriving after that is ignored.
                if (adapter != null) {
                    TowerBean towerBean = response.getData();
                    setUIData(towerBean);
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerBean> response) {
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    /**
     * Fills the totals, the fill-level bar and the chart from one summary. Each amount is compared
     * to zero with compareTo, which ignores scale, so 0.00 counts as zero and shows the
     * have_not_data text. Other amounts print via stripTrailingZeros().toPlainString(), so 12.500
     * shows as "12.5" and 100.0 as "100" rather than "1E+2".
     */
    private void setUIData(TowerBean towerBean) {
        BigDecimal todayUse = towerBean.getTodayUse();
        BigDecimal currentMonthUse = towerBean.getCurrentMonthUse();
        BigDecimal currentYearUse = towerBean.getCurrentYearUse();
        BigDecimal todayAdd = towerBean.getTodayAdd();
        BigDecimal currentMonthAdd = towerBean.getCurrentMonthAdd();
        int currentAddCount = towerBean.getCurrentAddCount();
        BigDecimal towerTotal = towerBean.getTowerTotal();
        int towerPercentage = towerBean.getTowerPercentage();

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
        // A count of 0 hides the replenishment count label; a count of 3 shows "补料3次".
        if (currentAddCount == 0) {
            binding.tvReplenishmentNumber.setVisibility(View.GONE);
        } else {
            binding.tvReplenishmentNumber.setVisibility(View.VISIBLE);
            binding.tvReplenishmentNumber.setText(String.format("补料%s次", currentAddCount));
        }


        if (towerTotal.compareTo(BigDecimal.ZERO) != 0) {
            binding.tvTowerSurplusMaterial.setText(towerTotal.stripTrailingZeros().toPlainString());
        } else {
            binding.tvTowerSurplusMaterial.setText(getString(R.string.have_not_data));
        }
        // The percentage drives both the bar and its label, so 45 gives "45%". The line bar
        // replaces the plain progress bar once data arrives.
        binding.linePb.setCurrentNum(towerPercentage);
        binding.tvPercentage.setText(String.format("%1$s%2$s", towerPercentage, "%"));
        binding.linePb.setVisibility(View.VISIBLE);
        binding.pb.setVisibility(View.GONE);

        // The month list is replaced, not appended, so the x-axis formatter never sees entries
        // from an earlier response.
        cumulativeMaterialsBeanList.clear();
        cumulativeMaterialsBeanList.addAll(towerBean.getCurrentYearMonthUse());

        entryList.clear();
        if (ListUtil.isNotEmpty(cumulativeMaterialsBeanList)) {
            binding.chart.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            // Each entry becomes a point at x = spot and y = amount as a float; spot 3 with 38.3
            // plots at (3, 38.3). BarEntry is a subclass of Entry, so the line data set accepts
            // it.
            for (int i = 0; i < cumulativeMaterialsBeanList.size(); i++) {
                CumulativeMaterialsBean bean = cumulativeMaterialsBeanList.get(i);
                BigDecimal variation = bean.getVariationString();
                BarEntry barEntry = new BarEntry(bean.getSpot(), variation.floatValue());
                entryList.add(barEntry);
            }
            // The chart is configured again on every non-empty response, with a new data set built
            // from entryList.
            initChart();
        } else {
            // An empty month list hides the chart and shows the no-data text instead.
            binding.chart.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
    
    private List<CumulativeMaterialsBean> getCumulativeMaterialsBeanList() {
        cumulativeMaterialsBeanList.clear();

        CumulativeMaterialsBean bean1 = new CumulativeMaterialsBean();
        bean1.setSpot(1);
        bean1.setVariationString(new BigDecimal("10.23"));
        bean1.setDayStr("01");
        cumulativeMaterialsBeanList.add(bean1);

        CumulativeMaterialsBean bean2 = new CumulativeMaterialsBean();
        bean2.setSpot(2);
        bean2.setVariationString(new BigDecimal("18.23"));
        bean2.setDayStr("02");
        cumulativeMaterialsBeanList.add(bean2);

        CumulativeMaterialsBean bean3 = new CumulativeMaterialsBean();
        bean3.setSpot(3);
        bean3.setVariationString(new BigDecimal("38.3"));
        bean3.setDayStr("03");
        cumulativeMaterialsBeanList.add(bean3);

        CumulativeMaterialsBean bean4 = new CumulativeMaterialsBean();
        bean4.setSpot(4);
        bean4.setVariationString(new BigDecimal("0"));
        bean4.setDayStr("04");
        cumulativeMaterialsBeanList.add(bean4);

        CumulativeMaterialsBean bean5 = new CumulativeMaterialsBean();
        bean5.setSpot(5);
        bean5.setVariationString(new BigDecimal("0"));
        bean5.setDayStr("05");
        cumulativeMaterialsBeanList.add(bean5);

        CumulativeMaterialsBean bean6 = new CumulativeMaterialsBean();
        bean6.setSpot(6);
        bean6.setVariationString(new BigDecimal("0"));
        bean6.setDayStr("06");
        cumulativeMaterialsBeanList.add(bean6);

        CumulativeMaterialsBean bean7 = new CumulativeMaterialsBean();
        bean7.setSpot(7);
        bean7.setVariationString(new BigDecimal("0"));
        bean7.setDayStr("07");
        cumulativeMaterialsBeanList.add(bean7);

        CumulativeMaterialsBean bean8 = new CumulativeMaterialsBean();
        bean8.setSpot(8);
        bean8.setVariationString(new BigDecimal("0"));
        bean8.setDayStr("08");
        cumulativeMaterialsBeanList.add(bean8);

        CumulativeMaterialsBean bean9 = new CumulativeMaterialsBean();
        bean9.setSpot(9);
        bean9.setVariationString(new BigDecimal("0"));
        bean9.setDayStr("09");
        cumulativeMaterialsBeanList.add(bean9);

        CumulativeMaterialsBean bean10 = new CumulativeMaterialsBean();
        bean10.setSpot(10);
        bean10.setVariationString(new BigDecimal("0"));
        bean10.setDayStr("10");
        cumulativeMaterialsBeanList.add(bean10);

        CumulativeMaterialsBean bean11 = new CumulativeMaterialsBean();
        bean11.setSpot(11);
        bean11.setVariationString(new BigDecimal("0"));
        bean11.setDayStr("11");
        cumulativeMaterialsBeanList.add(bean11);

        CumulativeMaterialsBean bean12 = new CumulativeMaterialsBean();
        bean12.setSpot(12);
        bean12.setVariationString(new BigDecimal("0"));
        bean12.setDayStr("12");
        cumulativeMaterialsBeanList.add(bean12);

        return cumulativeMaterialsBeanList;
    }

    private void initChart() {
        LineChart chart = binding.chart;
        chart.getLegend().setEnabled(false);//图例
        chart.getDescription().setEnabled(false);//描述
        chart.setPinchZoom(false);
        chart.setDragEnabled(true);//可拖动
        chart.setScaleEnabled(false);//缩放
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis starts at 1 with a step of 1, matching spots that begin at 1, so labels fall on
        // whole spots.
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        xAxis.setGridColor(ContextCompat.getColor(activity, R.color.color_ECF1F7));
        // x 轴标签取对应点的日期
        xAxis.setValueFormatter((value, axis) -> {
            // The label is the dayStr of the entry whose spot equals the truncated value, so 3.0
            // gives the day of spot 3. A value with no matching spot gets an empty label, and with
            // duplicate spots the last match wins.
            String val = "";
            for (int i = 0; i < cumulativeMaterialsBeanList.size(); i++) {
                CumulativeMaterialsBean bean = cumulativeMaterialsBeanList.get(i);
                if ((int) value == bean.getSpot()) {
                    val = bean.getDayStr();
                }
            }
            return val;
        });


        YAxis yAxisLeft = chart.getAxisLeft();//左侧Y轴
        // The minimum sits just above zero; the left axis itself is disabled, so this setting only
        // affects the range.
        yAxisLeft.setAxisMinimum(0.01f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(false);
        yAxisLeft.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(activity, R.color.color_ECF1F7));
        yAxisLeft.setGridColor(ContextCompat.getColor(activity, R.color.transparent));

        YAxis yAxisRight = chart.getAxisRight();//右侧Y轴
        yAxisRight.setEnabled(false);

        LineDataSet lineDataSet = new LineDataSet(entryList, "");
        lineDataSet.setColor(ContextCompat.getColor(activity, R.color.color_5898FF));
        lineDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.color_5898FF));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(2f);
        lineDataSet.setCircleHoleRadius(2f);
        lineDataSet.setValueTextSize(8f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setValueTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        lineDataSet.enableDashedLine(0f, 0f, 0f);

        // 设置背景
        lineDataSet.setDrawFilled(true);
        // A gradient drawable fill is used on API 18 and above; older versions get a plain black
        // fill colour.
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.fade_v2_bg);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(Color.BLACK);
        }

        // The old listener is cleared and replaced by one with empty bodies, so tapping a point
        // triggers no action.
        chart.setOnChartValueSelectedListener(null);//取消折线原有的点击监听
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            // Labels are rounded to three decimals half-up, then trailing zeros are dropped and
            // the ton unit is added. The float 10.23 is really about 10.2299995, so rounding gives
            // 10.230 and the label reads "10.23" plus the unit.
            BigDecimal amount = new BigDecimal(value).setScale(3, BigDecimal.ROUND_HALF_UP);
            return amount.stripTrailingZeros().toPlainString() + getString(R.string.text_ton);
        });

        // The fill always reaches down to y = 0 rather than to the axis minimum.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> 0f);
        List<ILineDataSet> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(lineDataSet);
        LineData lineData = new LineData(lineDataSetList);
        chart.setData(lineData);

        // Value labels stay on and highlighting is turned off for every data set, so taps draw no
        // highlight marker.
        for (ILineDataSet iSet : chart.getData().getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(true);
            set.setHighlightEnabled(false);
        }
        // The points rise with a 1400 ms vertical animation on each rebuild.
        chart.animateY(1400);
        chart.invalidate();
    }

    /**
     * Reloads the tower grid. It is called from reset, onResume, a 7997 event, after a delete and
     * from refresh, and each successful call registers the MQTT callback again and subscribes to
     * the current towers' topics.
     */
    private void getTower() {
        requestInterface.feedTower(activity, new BaseSubscriber<List<FeedTowerBean>>(activity) {

            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedTowerBean>> response) {
                // list is null only after onDestroy, so a response arriving then is dropped.
                if (list == null) {
                    return;
                }
                list.clear();
                // Contents are replaced in place, keeping the same list object that was handed to
                // TowerAdapter.
                list.addAll(response.getData());
                if (ListUtil.isNotEmpty(list)) {
                    binding.rvTower.setVisibility(View.VISIBLE);
                    binding.tvNoTower.setVisibility(View.GONE);
                    filterList.clear();
                    // filterList is reassigned to a new list here, so the clear above only empties
                    // the previous one.
                    filterList = list.stream().filter(f -> StringUtil.isNotEmpty(f.getDeviceNo())).collect(Collectors.toList());
                    // Each tower with a device number gets four topics: its REFRESH and STATUS
                    // topics and the broker's connected and disconnected system topics. Three such
                    // towers give 12 subscriptions.
                    List<String> topic = filterList.stream().flatMap(c -> Stream.of(
                            String.format("/tower/%s/REFRESH", c.getDeviceNo()),
                            String.format("$SYS/brokers/emqx@127.0.0.1/clients/%s/connected", c.getDeviceNo()),
                            String.format("$SYS/brokers/emqx@127.0.0.1/clients/%s/disconnected", c.getDeviceNo()),
                            String.format("/tower/%s/STATUS", c.getDeviceNo())))
                            .collect(Collectors.toList());
                    // Handlers split the topic on "/", so "/tower/D1/REFRESH" yields ["", "tower",
                    // "D1", "REFRESH"] and the device number is at index 2.
                    MQTTHelper.mqttCallback(mqttCallback = message -> {
                        // A REFRESH message for a known device reloads the whole tower list
                        // through refresh.
                        if (message.getTopic().contains("REFRESH")) {
                            String[] deviceNo = message.getTopic().split("/");
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.object = filterList;
                            commonMessage.bd = new BigDecimal(0);
                            commonMessage.isMore = true;
                            commonMessage.whatS = deviceNo[2];
                            refresh(commonMessage);
                        } else if (message.getTopic().contains("disconnected")) {
                            String[] deviceNo = message.getTopic().split("/");
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.whatS = deviceNo[4];
                            commonMessage.whatSSS = getString(R.string.text_status_offline);
                            refreshStatus(commonMessage);
                        } else if (message.getTopic().contains("connected")) {
                            String[] deviceNo = message.getTopic().split("/");
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.whatS = deviceNo[4];
                            commonMessage.whatSSS = getString(R.string.text_status_online);
                            refreshStatus(commonMessage);
                        } else if (message.getTopic().contains("STATUS")) {
                            // STATUS payloads are converted to hex and parsed by
                            // MQTTHelper.towerResolve, and only command "03" is handled.
                            String byteStrA = CRC16Util.byteArrToHex(message.getByteMessage());
                            TowerTreaty bean = MQTTHelper.towerResolve(byteStrA);
                            if (bean.getCmd().equals("03")) {
                                String strJson = bean.getContent();
                                TemperatureBean temperatureBean = new TemperatureBean();
                                String[] deviceNo = message.getTopic().split("/");
                                temperatureBean.setDeviceNo(deviceNo[2]);
                                // The content is read as consecutive two-character hex bytes in a
                                // fixed order: temperature, infrared 1, infrared 2, then humidity.
                                // Each becomes its decimal string, so "1A" becomes "26", and each
                                // step drops the two characters it consumed.
                                temperatureBean.setTemperature(String.valueOf(Integer.parseInt(strJson.substring(0, 2), 16)));
                                strJson = strJson.substring(2);
                                temperatureBean.setInfraRed1(String.valueOf(Integer.parseInt(strJson.substring(0, 2), 16)));
                                strJson = strJson.substring(2);
                                temperatureBean.setInfraRed2(String.valueOf(Integer.parseInt(strJson.substring(0, 2), 16)));
                                strJson = strJson.substring(2);
                                temperatureBean.setHumidity(String.valueOf(Integer.parseInt(strJson.substring(0, 2), 16)));
                                strJson = strJson.substring(2);
                                // A fifth byte, when present, fills the device status; content
                                // with only four bytes leaves it unset.
                                if (StringUtil.isNotEmpty(strJson)) {
                                    temperatureBean.setDeviceStatus(String.valueOf(Integer.parseInt(strJson.substring(0, 2), 16)));
                                }
                                CommonMessage commonMessage = new CommonMessage();
                                commonMessage.object = temperatureBean;
                                // Any handled STATUS message marks its tower online through heart;
                                // the readings themselves are not displayed by this fragment.
                                heart(commonMessage);
                            }
                        }
                    });
                    // The callback is registered before subscribing, so messages delivered as soon
                    // as the subscription starts already have a handler.
                    MQTTHelper.subscribeTopics(topic);
                } else {
                    binding.rvTower.setVisibility(View.GONE);
                    binding.tvNoTower.setVisibility(View.VISIBLE);
                }
                // setAdapter notifies the existing adapter, so the grid redraws whether the list
                // came back empty or not.
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<FeedTowerBean>> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }
        });
    }

    private void setAdapter() {
        // The spacing decoration is added only once; without the count check, each call would add
        // another decoration.
        if (binding.rvTower.getItemDecorationCount() == 0) {
            GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(2, StringUtil.dp2px(activity, 10), StringUtil.dp2px(activity, 10));
            binding.rvTower.addItemDecoration(decoration);
        }
        if (adapter == null) {
            // The adapter is created once with a two-column grid; later calls only notify it.
            adapter = new TowerAdapter(activity, R.layout.item_v2_tower, list);
            binding.rvTower.setLayoutManager(new GridLayoutManager(activity, 2));
            binding.rvTower.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void showDelete(String towerId) {
        RemindDialog dialog = new RemindDialog(activity);
        dialog.setCancelable(false);
        dialog.setMessage("确定要删除吗？");
        // Confirming the dialog deletes the pressed tower; setCancelable(false) keeps the back key
        // from dismissing it.
        dialog.setListener(() -> delete(towerId));
        dialog.show();
    }

    private void delete(String towerId) {
        // The loading dialog is a shared instance, dismissed on completion or on error.
        LoadingDialog.getInstance().show(activity);
        requestInterface.deleteFeedTower(activity, towerId, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, getString(R.string.text_operation_succeeded));
                // After a successful delete, the grid is reloaded from the server rather than
                // edited locally.
                getTower();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Only events 8998 and 7997 are handled here: the first reloads everything and the second
        // only the tower grid.
        int what = message.whatI;
        if (what == 8998) {
            reset();
        } else if (what == 7997) {
            getTower();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the tower grid and renews the MQTT subscriptions.
        getTower();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The broker callback goes too, so a destroyed fragment gets no events.
        MQTTHelper.removeCallback(mqttCallback);
        // The lists and the adapter are dropped after the callback is removed; the null checks in
        // the tower and summary responses rely on this to ignore late results.
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (entryList != null) {
            entryList = null;
        }
        if (cumulativeMaterialsBeanList != null) {
            cumulativeMaterialsBeanList = null;
        }
        if (filterList != null) {
            filterList = null;
        }
    }

    /**
     * Sets the network text of every tower whose device number matches, then redraws the whole
     * grid; towers without a device number are skipped.
     */
    private void refreshStatus(CommonMessage message) {
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(message.whatS))
                .forEach(l -> l.setNetworkDetail(message.whatSSS));
        adapter.notifyDataSetChanged();
    }

    /**
     * A STATUS reading counts as a sign of life, so each matching tower gets the online text.
     */
    private void heart(CommonMessage message) {
        TemperatureBean bean = (TemperatureBean) message.object;
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(bean.getDeviceNo()))
                .forEach(l -> l.setNetworkDetail(activity.getString(R.string.text_status_online)));
        adapter.notifyDataSetChanged();
    }

    /**
     * Calls getTower once for each tower matching the device, so the full list is fetched again;
     * the adapter is notified here and again in setAdapter when the response arrives.
     */
    private void refresh(CommonMessage message) {
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(message.whatS))
                .forEach(l -> getTower());
        adapter.notifyDataSetChanged();
    }

}

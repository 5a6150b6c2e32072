/*
 * Shows one feed tower's detail screen. It loads the tower record and a per-day usage report
 * through Retrofit, then renders the fill image, remaining weight, pen names, sensor readings,
 * link status and a grouped bar chart of used versus added feed. setEvent wires the debounced
 * navigation rows, and getData registers the MQTT callback before isNetwork fires both requests.
 * deviceNo, status and showStatus come from the detail response and are later overwritten by
 * broker events, so MQTT messages that arrive before the detail loads compare against a null
 * deviceNo and are ignored. isLoadChart starts true, and once a refresh turns it false the chart
 * is never rebuilt on this screen.
 */
package com.aldato.spf.tower;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.callback2.RetrofitManager;
import app.net.rx.ApiError;
import app.net.rx.ResultObserver;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.model.v2.home.CumulativeMaterialsBean;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerDetailBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.MqttEvent;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.api.ApiService;
import com.aldato.spf.tower.model.TowerDetailBean;


import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import java.util.Arrays;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TowerDetailActivity extends BaseVBActivity<ActivityTowerDetailBinding> {
    /**
     * Report rows from the last successful report load. The x-axis label formatter and groupCount
     * in initChartData also read this list, so it must stay in step with the bar entry lists.
     */
    private ArrayList<CumulativeMaterialsBean> list = new ArrayList<>();
    private ArrayList<BarEntry> modifiedBarEntryList = new ArrayList<>();
    private ArrayList<BarEntry> surplusBarEntryList = new ArrayList<>();
    /**
     * Read from the launching intent's extras in setEvent. It stays null when there are no extras,
     * and both requests are still sent with it.
     */
    private String towerId;
    /**
     * Set from the detail response. When empty, the detection, device info and scheduled task rows
     * open the bind-device screen instead, and MQTT topics are matched against it.
     */
    private String deviceNo;
    private String name;
    private String house;
    /**
     * Alarm percentage of capacity from the detail response, replaced by zero when empty so
     * showPic can multiply it.
     */
    private BigDecimal warning;
    private String residualWeight;
    /**
     * Starts true. It is set false by an MQTT refresh or message 7977, after which report
     * responses are received but ignored.
     */
    private boolean isLoadChart = true;
    /**
     * Holds only the online or offline resource text once normalised. updateUI shows a work status
     * only while it equals the online text.
     */
    private String status;
    /**
     * Label text for tvStatus. It can hold the online or offline text, a signal-strength text, or
     * the literal set in the STATUS branch, and networkStateShow picks the colour from it.
     */
    private String showStatus;
    private TowerDetailBean bean;
    /**
     * Network values that count as online: the online text plus the three signal-strength texts,
     * built in getData.
     */
    private List<String> networkStatus;
    /**
     * Collects both request subscriptions so onDestroy can dispose them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Kept so onDestroy can unregister the same instance that callback() passed to MQTTHelper.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public ActivityTowerDetailBinding getVB() {
        return ActivityTowerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        // Only towerId is taken from the extras. Every other field is filled later by the detail
        // response.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            towerId = bundle.getString("towerId");
        }
        binding.ivBack.setOnClickListener(v -> {
            // Each row handler first asks AntiShakeUtils whether the tap is too soon after the
            // last one, and drops it if so.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.llDetection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDetection)) {
                return;
            }
            // Passes the texts currently shown, so before any reading arrives the detection screen
            // receives the no-data string rather than a number.
            String temperature = binding.tvTemperature.getText().toString();
            String humidity = binding.tvHumidity.getText().toString();
            if (StringUtil.isNotEmpty(deviceNo)) {
                IntentActivity.toTowerDetectionActivity(TowerDetailActivity.this, deviceNo, status, temperature, humidity);
            } else {
                IntentActivity.toBindDeviceV2Activity(TowerDetailActivity.this, bean);
            }
        });
        binding.llFeedTower.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedTower)) {
                return;
            }
        });
        binding.llReport.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llReport)) {
                return;
            }
            IntentActivity.toTowerReportV2Activity(TowerDetailActivity.this, towerId);
        });
        binding.llTowerInfo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llTowerInfo)) {
                return;
            }
            // bean is passed as-is, so before the detail response lands this is null.
            IntentActivity.toTowerInfoV2Activity(TowerDetailActivity.this, bean);
        });
        binding.llDeviceInfo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDeviceInfo)) {
                return;
            }
            // Same device check as the detection row. Without a bound device, the user is sent to
            // bind one.
            if (StringUtil.isNotEmpty(deviceNo)) {
                IntentActivity.toDeviceInfoV2Activity(TowerDetailActivity.this, deviceNo, status);
            } else {
                IntentActivity.toBindDeviceV2Activity(TowerDetailActivity.this, bean);
            }
        });
        binding.llScheduledTask.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llScheduledTask)) {
                return;
            }
            if (StringUtil.isNotEmpty(deviceNo)) {
                IntentActivity.toTowerTimingMeasurementV2Activity(TowerDetailActivity.this, bean);
            } else {
                IntentActivity.toBindDeviceV2Activity(TowerDetailActivity.this, bean);
            }
        });
    }

    @Override
    public void getData() {
        // Title starts as a generic string and is replaced by the tower name once the detail
        // arrives.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_tower_detail));
        // Must be built before isNetwork starts requests, because the detail callback calls
        // networkStatus.contains on it.
        networkStatus = Arrays.asList(getString(R.string.text_status_online), getString(R.string.text_weak), getString(R.string.text_middle), getString(R.string.text_strong));
        // Registered before the requests so that status events are not lost, although they are
        // filtered until deviceNo is known.
        callback();
        // Only the detail request, or the offline branch of isNetwork, hides this bar. The report
        // request never touches it.
        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    /**
     * Also the reload path for MQTT refresh and message 7977, so it reissues both requests each
     * time it is called.
     */
    private void isNetwork() {
        if (!StringUtil.IsConnected(this)) {
            UIHelper.hideProgressBar(binding.progressBar);
            showToast(getString(R.string.text_no_network));
        } else {
            // The two requests run in parallel with no ordering between their callbacks. The chart
            // does not depend on the detail bean.
            getFeedTowerDetail();
            getDetailReport();
        }
    }

    private void getFeedTowerDetail() {
        disposable.add(getTowerDetail(towerId, new ResultObserver<BaseResponse<TowerDetailBean>>() {
            @Override
            public void onSuccess(final BaseResponse<TowerDetailBean> result) {
                // A null payload returns early and leaves the progress bar showing.
                bean = result.getData();
                if (bean == null) {
                    return;
                }
                name = bean.getName();
                binding.tvTitle.setText(name);
                UserUtil.setTowerName(name);
                warning = bean.getWarning();
                // After this, warning is never null, so showPic can multiply by it.
                if (StringUtil.isEmpty(warning)) {
                    warning = new BigDecimal(0);
                }
                house = bean.getHouses();
                if (StringUtil.isNotEmpty(house)) {
                    binding.tvPigpenName.setText(bean.getHouses());
                } else {
                    binding.tvPigpenName.setText(getString(R.string.have_not_data));
                }
                // Remaining weight is shown with a T suffix, for example "3.5" becomes "3.5T".
                if (StringUtil.isNotEmpty(bean.getResidualWeight())) {
                    residualWeight = bean.getResidualWeight();
                    binding.tvYll.setText(String.format("%sT", residualWeight));
                } else {
                    binding.tvYll.setText(getString(R.string.have_not_data));
                }
                // The text is set before the empty check. The empty branch then hides the view, so
                // only a present percentage is visible.
                binding.tvPercentage.setText(String.format("%s", bean.getResidualPercentage() + "%"));
                if (StringUtil.isEmpty(bean.getResidualPercentage())) {
                    binding.ivProgress.setImageResource(R.mipmap.ic_tower_0);
                    binding.tvNoMaterial.setVisibility(View.GONE);
                    binding.tvPercentage.setVisibility(View.GONE);
                } else {
                    showPic(bean.getResidualPercentage());
                }
                // status is first set to the raw network value and normalised below only when a
                // device is bound.
                deviceNo = bean.getDeviceNo();
                status = bean.getNetwork();
                if (StringUtil.isNotEmpty(deviceNo)) {
                    // For example, a network value equal to the strong-signal text maps to the
                    // online text, and anything not in networkStatus, including null, maps to
                    // offline.
                    status = networkStatus.contains(status) ? getString(R.string.text_status_online) : getString(R.string.text_status_offline);
                    showStatus = status;
                    networkStateShow();

                    // updateUI reads the normalised status set just above, which is why this call
                    // comes after it.
                    updateUI(bean.getTemperature(), bean.getHumidity(), bean.getDeviceStatus(), bean.getInfraRed1());
                } else {
                    // Without a bound device, every sensor and status field falls back to the
                    // no-data text in the neutral colour.
                    binding.tvTemperature.setText(getString(R.string.have_not_data));
                    binding.tvTemperature.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
                    binding.tvHumidity.setText(getString(R.string.have_not_data));
                    binding.tvHumidity.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
                    binding.tvStatus.setText(getString(R.string.have_not_data));
                    binding.tvStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
                    binding.tvWorkStatus.setText(getString(R.string.have_not_data));
                    binding.tvWorkStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
                }
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onFailure(ApiError error) {
                // A failed detail load leaves all earlier field values in place and only reports
                // the error.
                showToast(error.getMessage());
                UIHelper.hideProgressBar(binding.progressBar);
            }
        }));
    }

    private void getDetailReport() {
        disposable.add(detailReport(towerId, new ResultObserver<BaseResponse<List<CumulativeMaterialsBean>>>() {
            @Override
            public void onSuccess(final BaseResponse<List<CumulativeMaterialsBean>> result) {
                // When false, the response is discarded and the existing chart stays as drawn.
                if (isLoadChart) {
                    list.clear();
                    // A null data list shows the empty-chart text. An empty but non-null list
                    // still takes the chart branch with zero groups.
                    if (result.getData() != null) {
                        list.addAll(result.getData());
                        binding.llChart.setVisibility(View.VISIBLE);
                        binding.tvChartData.setVisibility(View.GONE);
                        modifiedBarEntryList.clear();
                        surplusBarEntryList.clear();
                        // Each row yields one pair of entries at x = spot. Rows with an empty spot
                        // are skipped, so the entry lists can be shorter than list.
                        for (int i = 0; i < list.size(); i++) {
                            CumulativeMaterialsBean usages = list.get(i);
                            BigDecimal modified = usages.getVariationString();
                            BigDecimal variationAdd = usages.getVariationAddString();

                            if (StringUtil.isNotEmpty(usages.getSpot())) {
                                BarEntry modifiedBarEntry = new BarEntry(usages.getSpot(), modified.floatValue());
                                BarEntry surplusBarEntry = new BarEntry(usages.getSpot(), variationAdd.floatValue());
                                modifiedBarEntryList.add(modifiedBarEntry);
                                surplusBarEntryList.add(surplusBarEntry);
                            }
                        }
                        // initChart runs on every load, so re-running it resets the axis
                        // formatters against the refreshed list.
                        initChart();
                        initChartData(modifiedBarEntryList, surplusBarEntryList);
                    } else {
                        binding.llChart.setVisibility(View.GONE);
                        binding.tvChartData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(ApiError error) {
                // A report failure keeps the previous chart and list unchanged.
                showToast(error.getMessage());
            }
        }));
    }

    /**
     * Builds the Retrofit call and hands it to request. The returned Disposable is also added to
     * the local composite by the caller.
     */
    private io.reactivex.rxjava3.disposables.Disposable getTowerDetail(String towerId, ResultObserver<BaseResponse<TowerDetailBean>> httpCallback) {
        Observable observable = RetrofitManager.getInstance(this).createService(ApiService.class)
                .getTowerDetail(towerId);

        return request(observable, httpCallback);
    }

    private io.reactivex.rxjava3.disposables.Disposable detailReport(String towerId, ResultObserver<BaseResponse<List<CumulativeMaterialsBean>>> httpCallback) {
        Observable observable = RetrofitManager.getInstance(this).createService(ApiService.class)
                .detailReport(towerId);

        return request(observable, httpCallback);
    }

    /**
     * Subscribes through RetrofitManager and registers the Disposable with the base activity via
     * addSubscribe, so each request is tracked there as well as in the local composite.
     */
    @Override
    public <T> io.reactivex.rxjava3.disposables.Disposable request(Observable<T> observable, ResultObserver<T> observer) {
        io.reactivex.rxjava3.disposables.Disposable disposable = RetrofitManager.subscribe(observable, observer);
        addSubscribe(disposable);
        return disposable;
    }

    /**
     * Configures a static chart: touch, drag and zoom are off, the legend is hidden, and only the
     * left Y axis is shown.
     */
    private void initChart() {
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setPinchZoom(true);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setScaleEnabled(false); //取消全部缩放
        binding.chart.setTouchEnabled(false); //让图表不能触碰（点击或者拖拽）
        binding.chart.setDragEnabled(false);
        binding.chart.setDoubleTapToZoomEnabled(false); // 使双击的时候不能缩放
        binding.chart.setDrawValueAboveBar(true);
        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); // 顶部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setEnabled(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 在底部显示
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        // Centred labels fall mid-group. With the group width of 1 set in initChartData, group i's
        // label sits at x = i + 0.5.
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.text_color_ACACAC)); // 颜色
        xAxis.setTextSize(8f);
        xAxis.setGridColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_EAEAEA));
        // The label value is truncated to an int and matched to spot − 1. For example, 0.5 becomes
        // 0 and matches spot 1. With no matching row, the label comes from a fresh empty bean's
        // getDayStr.
        xAxis.setValueFormatter((value, axis) -> {
            CumulativeMaterialsBean bean = list.stream().filter(ll -> (int) value == (ll.getSpot() - 1)).findFirst()
                    .orElse(new CumulativeMaterialsBean());
            return bean.getDayStr();
        });

        YAxis yAxisLeft = binding.chart.getAxisLeft();
        yAxisLeft.setValueFormatter(new LargeValueFormatter());
        yAxisLeft.setDrawAxisLine(true);
        // Leaves 35% headroom above the tallest bar, leaving room for the value labels drawn above
        // bars.
        yAxisLeft.setSpaceTop(35f);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setEnabled(true);

        yAxisLeft.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.text_color_ACACAC)); // 颜色
        yAxisLeft.setTextSize(8f);
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.transparent));
        yAxisLeft.setGridColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.transparent));
        binding.chart.getAxisRight().setEnabled(false);
    }

    /**
     * Draws two bar sets side by side for each report row and fits the x-axis exactly to the
     * groups.
     */
    private void initChartData(ArrayList<BarEntry> modifiedBarEntryList, ArrayList<BarEntry> surplusBarEntryList) {
        int groupCount = list.size(); // x轴坐标的具体数目，只能是int类型
        float groupSpace = 0.4f; // 柱状图组之间的间距
        float barSpace = 0f; // 每条柱状图之间的间距
        float barWidth = 0.3f;   // 每条柱状图的宽

        // The first set uses the used-amount entries, and the second set uses the added-amount
        // entries.
        BarDataSet set1 = new BarDataSet(modifiedBarEntryList, "用料量");
        set1.setColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_FFBB62));
        BarDataSet set2 = new BarDataSet(surplusBarEntryList, "加料量");
        set2.setColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_20CBAC));
        BarData data = new BarData(set1, set2);


        binding.chart.setData(data);
        // Bar width is set before the group width is computed below, because that width depends on
        // it.
        binding.chart.getBarData().setBarWidth(barWidth);
        binding.chart.getBarData().setDrawValues(false);
        binding.chart.getXAxis().setAxisMinimum(0f);
        final List<IBarDataSet> iBarDataSetList = binding.chart.getData().getDataSets();
        for (int i = 0; i < iBarDataSetList.size(); i++) {
            IBarDataSet barDataSet2 = iBarDataSetList.get(i);
            barDataSet2.setDrawValues(true);
            barDataSet2.setValueTextSize(6f);
            // 柱上的数值以吨显示，零值不显示
            barDataSet2.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                // Built from the float through BigDecimal so that zero compares exactly. For
                // example, 0.0 returns "" and no label is drawn.
                BigDecimal formatValue = new BigDecimal(value);
                if (formatValue.compareTo(BigDecimal.ZERO) == 0) {
                    return "";
                } else {
                    // For example, 1.23456 rounds to 1.235 and prints "1.235T", while 2.5 becomes
                    // 2.500, is stripped to 2.5 and prints "2.5T".
                    formatValue = formatValue.setScale(3, BigDecimal.ROUND_HALF_UP);
                    return formatValue.stripTrailingZeros().toPlainString() + "T";
                }
            });
        }

        // 下面这几行是设置x坐标轴以组计的间距
        binding.chart.getXAxis().setAxisMaximum(0f + binding.chart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        // Group width is 0.3 × 2 + 0 × 2 + 0.4 = 1.0, so with 7 rows the axis spans 0 to 7.
        // groupBars then lays each pair out from x = 0, one group per unit.
        binding.chart.groupBars(0f, groupSpace, barSpace); // 从x轴的起始点开始
        binding.chart.animateY(1400);
        binding.chart.invalidate();
    }

    /**
     * Chooses the tower image in 10% bands. 1–9% reuses the 10% image, and anything above 100 the
     * 100% image. Zero and negative values fall through to the empty image and text.
     */
    private void showPic(Integer residualPercentage) {
        // Computes the alarm level as capacity × warning / 100, rounded half-up to 2 decimals, and
        // sends it only to the debug log. For example, capacity 10 and warning 20 give 2.00.
        BigDecimal cap = bean.getCapacity();
        BigDecimal war = cap.multiply(warning);
        war = war.divide(new BigDecimal(100), 2, 4);
        DBLog.e("war", war + "");
        // Bands are checked from the top down. For example, 47 fails every test above 40 and shows
        // the 40% image.
        if (residualPercentage >= 100) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_100);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 100 && residualPercentage >= 90) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_90);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 90 && residualPercentage >= 80) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_80);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 80 && residualPercentage >= 70) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_70);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 70 && residualPercentage >= 60) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_60);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 60 && residualPercentage >= 50) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_50);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 50 && residualPercentage >= 40) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_40);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 40 && residualPercentage >= 30) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_30);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 30 && residualPercentage >= 20) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_20);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 20 && residualPercentage >= 10) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_10);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else if (residualPercentage < 10 && residualPercentage > 0) {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_10);
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, true);
        } else {
            binding.ivProgress.setImageResource(R.mipmap.ic_tower_0);
            binding.tvNoMaterial.setText(getString(R.string.text_tower_empty));
            toggleMaterialVisibility(binding.tvNoMaterial, binding.tvPercentage, false);
        }
    }

    /**
     * Keeps the two views mutually exclusive: exactly one of them is visible after each call.
     */
    private void toggleMaterialVisibility(AppCompatTextView tv_no_material, AppCompatTextView tv_percentage, boolean show) {
        if (show) {
            tv_no_material.setVisibility(View.GONE);
            tv_percentage.setVisibility(View.VISIBLE);
        } else {
            tv_no_material.setVisibility(View.VISIBLE);
            tv_percentage.setVisibility(View.GONE);
        }
    }

    /**
     * Topic parts are read by fixed index after splitting on "/". Part 2 is the device number for
     * refresh and status topics, and part 4 for connection topics.
     */
    private void callback() {
        MQTTHelper.mqttCallback(mqttCallback = (MqttEvent event) -> {
            // A refresh for this device reloads the data without rebuilding the chart.
            if (event.getTopic().contains("REFRESH")) {
                String[] dn = event.getTopic().split("/");
                if (dn[2].equals(deviceNo)) {
                    isLoadChart = false;
                    isNetwork();
                }
            } else if (event.getTopic().contains("disconnected")) {
                String[] dn = event.getTopic().split("/");
                CommonMessage message = new CommonMessage();
                message.whatS = dn[4];
                message.whatSS = getString(R.string.text_status_offline);
                showStatus = getString(R.string.text_status_offline);
                refreshStatus(message);
            } else if (event.getTopic().contains("connected")) {
                String[] dn = event.getTopic().split("/");
                CommonMessage message = new CommonMessage();
                message.whatS = dn[4];
                message.whatSS = getString(R.string.text_status_online);
                showStatus = getString(R.string.text_status_online);
                refreshStatus(message);
            } else if (event.getTopic().contains("STATUS")) {
                // The raw bytes are turned into hex, and only command "03" frames are parsed.
                String hex = CRC16Util.byteArrToHex(event.getByteMessage());
                TowerTreaty towerTreaty = MQTTHelper.towerResolve(hex);
                if (towerTreaty.getCmd().equals("03")) {
                    // Hex payload: byte 0 temperature, byte 3 humidity, optional byte 4 device status
                    String conte = towerTreaty.getContent();
                    TemperatureBean temperatureBean = new TemperatureBean();
                    String[] dn = event.getTopic().split("/");
                    temperatureBean.setDeviceNo(dn[2]);
                    // Each byte is a two-character hex pair. For example, content "1A00003C01"
                    // gives temperature 26, skips "00" "00", then humidity 60 and device status 1.
                    temperatureBean.setTemperature(String.valueOf(Integer.parseInt(conte.substring(0, 2), 16)));
                    conte = conte.substring(2);
                    conte = conte.substring(2);
                    conte = conte.substring(2);
                    temperatureBean.setHumidity(String.valueOf(Integer.parseInt(conte.substring(0, 2), 16)));
                    conte = conte.substring(2);
                    if (StringUtil.isNotEmpty(conte)) {
                        temperatureBean.setDeviceStatus(String.valueOf(Integer.parseInt(conte.substring(0, 2), 16)));
                    }
                    // Readings for other devices are parsed but dropped here.
                    if (dn[2].equals(deviceNo)) {
                        CommonMessage message = new CommonMessage();
                        message.whatS = dn[2];
                        message.whatSS = getString(R.string.text_status_online);
                        showStatus = "弱";
                        refreshStatus(message);
                        // Because message.whatSS is the online text, refreshStatus sets status to
                        // online first, so updateUI then shows the work status.
                        updateUI(temperatureBean.getTemperature(), temperatureBean.getHumidity(), temperatureBean.getDeviceStatus(), temperatureBean.getInfraRed1());
                    }
                }
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        if (message.whatI == 7977) {
            isLoadChart = false;
            isNetwork();
        }
    }

    /**
     * Ignores messages for other devices. status becomes online only for an exact match of the
     * online text, and any other value becomes offline.
     */
    private void refreshStatus(CommonMessage message) {
        if (message.whatS.equals(deviceNo)) {
            status = message.whatSS.equals(getString(R.string.text_status_online)) ? getString(R.string.text_status_online) : getString(R.string.text_status_offline);
            networkStateShow();
        }
    }

    /**
     * Does nothing when showStatus is empty. Offline also clears the work status to no-data, and a
     * text matching none of the known values keeps the previous colour.
     */
    private void networkStateShow() {
        if (StringUtil.isNotEmpty(showStatus)) {
            binding.tvStatus.setText(showStatus);
            if (showStatus.equals(getString(R.string.text_status_online))) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_49BA89));
            } else if (showStatus.equals(getString(R.string.text_status_offline))) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_969696));
                binding.tvWorkStatus.setText(getString(R.string.have_not_data));
                binding.tvWorkStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
            } else if (showStatus.equals(getString(R.string.text_weak))) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_F95757));
            } else if (showStatus.equals(getString(R.string.text_middle))) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_FABC14));
            } else if (showStatus.equals(getString(R.string.text_strong))) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.app_bg));
            }
        }
    }

    /**
     * Each field falls back to the no-data text in the neutral colour when its value is empty.
     */
    private void updateUI(String temperature, String humidity, String workStatus, String infraRed1) {
        if (StringUtil.isNotEmpty(temperature)) {
            binding.tvTemperature.setText(String.format("%s℃", temperature));
            binding.tvTemperature.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_49BA89));
        } else {
            binding.tvTemperature.setText(getString(R.string.have_not_data));
            binding.tvTemperature.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
        }
        if (StringUtil.isNotEmpty(humidity)) {
            binding.tvHumidity.setText(humidity + "%rh");
            binding.tvHumidity.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_49BA89));
        } else {
            binding.tvHumidity.setText(getString(R.string.have_not_data));
            binding.tvHumidity.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
        }
        // Work status is shown only while status is the online text. Offline or unknown status
        // always shows no-data.
        if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
            if (StringUtil.isNotEmpty(workStatus)) {
                // Values other than "0" and "1" leave whatever work status text and colour were
                // shown before.
                if (workStatus.equals("0")) {
                    binding.tvWorkStatus.setText(getString(R.string.text_standby));
                    binding.tvWorkStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_F95757));
                } else if (workStatus.equals("1")) {
                    binding.tvWorkStatus.setText(getString(R.string.text_in_service));
                    binding.tvWorkStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_009BFF));
                }
            } else {
                binding.tvWorkStatus.setText(getString(R.string.have_not_data));
                binding.tvWorkStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
            }
        } else {
            binding.tvWorkStatus.setText(getString(R.string.have_not_data));
            binding.tvWorkStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
        }
        // "1" shows closed and "0" shows not closed. Other non-empty values leave the previous
        // cover text.
        if (StringUtil.isNotEmpty(infraRed1)) {
            if (infraRed1.equals("1")) {
                binding.tvCoverStatus.setText(getString(R.string.text_close));
                binding.tvCoverStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_009BFF));
            } else if (infraRed1.equals("0")) {
                binding.tvCoverStatus.setText(getString(R.string.text_not_closed));
                binding.tvCoverStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_F95757));
            }
        } else {
            binding.tvCoverStatus.setText(getString(R.string.have_not_data));
            binding.tvCoverStatus.setTextColor(ContextCompat.getColor(TowerDetailActivity.this, R.color.color_333333));
        }
    }

    /**
     * Fields are dropped after the superclass teardown. The request container is released before
     * its reference is cleared. The broker callback goes too, so a closed detail gets no events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must receive the same instance stored by callback(), since that is the reference
        // MQTTHelper was given.
        MQTTHelper.removeCallback(mqttCallback);
        if (list != null) {
            list = null;
        }
        if (modifiedBarEntryList != null) {
            modifiedBarEntryList = null;
        }
        if (surplusBarEntryList != null) {
            surplusBarEntryList = null;
        }
        if (bean != null) {
            bean = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (networkStatus != null) {
            networkStatus = null;
        }
    }
}

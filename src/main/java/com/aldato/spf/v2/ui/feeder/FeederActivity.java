/*
 * An Android screen that loads one feeder summary from the server and shows it in three parts. The
 * first is a ring chart and list of device counts per house type. The second is a five-column grid
 * of today's feeding amount per house type, and the third is a year total beside a ring chart.
 * setEvent builds the shortcut grid once and wires the refresh and click handlers; getData shows
 * the progress mask and calls reset, which pull-to-refresh also calls. The success callback fills
 * shared fields in a fixed order: the device list and its chart, today's per-house amounts, their
 * sum, the per-house share lists that subtract from that sum, then the year figure. Each adapter
 * is built once on list instances that are later cleared and refilled in place, so later loads
 * only need notifyDataSetChanged.
 */
package com.aldato.spf.v2.ui.feeder;

import com.github.mikephil.charting.animation.Easing;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.feed.FunctionBean;
import assess.ebicom.com.model.v2.home.DeviceBean;
import assess.ebicom.com.model.v2.home.FeedAmountBean;
import assess.ebicom.com.model.v2.home.FeederBean;
import assess.ebicom.com.model.v2.home.TotalDeviceBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityV2FeederBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.v2.fragment.adapter.DeviceNumberAdapter;
import com.aldato.spf.v2.fragment.adapter.TodayFeedingAmountAdapter;
import com.aldato.spf.v2.ui.feeder.adapter.FunctionBeanAdapter;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class FeederActivity extends BaseVBActivity<ActivityV2FeederBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 各栏舍图表数据源
     */
    private ArrayList<PieEntry> devicePieEntryList = new ArrayList<>();

    //网络请求数据源
    private List<DeviceBean> list = new ArrayList<>();
    //网络请求总栏舍数
    private TotalDeviceBean totalDeviceBean;

    //设备数量适配器
    private DeviceNumberAdapter adapter;

    //年饲喂数量图表数据源
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    //饲喂量总和
    private BigDecimal totalFeedingAmount;

    /**
     * One row per house type with name, amount and zero flag; the adapter keeps this same
     * instance, so it is cleared and refilled rather than replaced.
     */
    private List<FeedAmountBean> feedAmountBeanList = new ArrayList<>();
    private TodayFeedingAmountAdapter todayFeedingAmountAdapter;
    /**
     * Overwritten by bean.getYs() on each successful load before it is shown, so this starting
     * value never reaches the screen.
     */
    private BigDecimal yearTotalFeeding = new BigDecimal("3092.42");


    /**
     * Today's per-house amounts, in the same order as the device list and the grid rows; all five
     * are replaced on success before add() sums them.
     */
    private BigDecimal phs = new BigDecimal("1.25");//配怀舍总和
    private BigDecimal hbs = new BigDecimal("0.97");//后备舍总和
    private BigDecimal gzz = new BigDecimal("0.54");//公猪站总和
    private BigDecimal fms = new BigDecimal("0.749");//分娩舍总和
    private BigDecimal bys = new BigDecimal("0");//保育舍总和

    /**
     * Each list holds two entries: that house's amount, then the day's total minus that amount;
     * the grid adapter receives all five.
     */
    private List<FeedAmountBean> phsList = new ArrayList<>();
    private List<FeedAmountBean> hbsList = new ArrayList<>();
    private List<FeedAmountBean> gzzList = new ArrayList<>();
    private List<FeedAmountBean> fmsList = new ArrayList<>();
    private List<FeedAmountBean> bysList = new ArrayList<>();

    /**
     * Filled once from setEvent; the id of each item, not its position, picks the screen opened on
     * click.
     */
    private List<FunctionBean> functionList = new ArrayList<>();
    private FunctionBeanAdapter functionAdapter;


    @Override
    public ActivityV2FeederBinding getVB() {
        return ActivityV2FeederBinding.inflate(getLayoutInflater());
    }


    @Override
    public void setEvent() {
        super.setEvent();
        getFunctionList();
        setFunctionAdapter();
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            this.finish();
        });
        binding.ivRight.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRight)) return;
        });
        functionAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (functionList == null) return;
            // The tapped position indexes functionList, and the id chooses the screen; an id other
            // than 1 to 5 opens nothing.
            Integer id = functionList.get(position).getId();
            if (id == 1) {
                IntentActivity.toHostMachineActivity(this);
            } else if (id == 2) {
                IntentActivity.toFeederBlankingTimeListActivity(this);
            } else if (id == 3) {
                IntentActivity.toManualBlankingActivity(this);
            } else if (id == 4) {//选择栏舍
                IntentActivity.toSelectHouseActivity(this);
            } else if (id == 5) {
                IntentActivity.toAssemblyActivity(this);
            }
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_feeder));
        // Created before the first request because onSuccess returns early when this is null; once
        // onDestroy clears it, a late response stops before touching the charts.
        totalDeviceBean = new TotalDeviceBean();
        //遮罩显示
        UIHelper.showProgressBar(binding.progressBar);
        // reset is the one entry point shared by the first load and pull-to-refresh.
        reset();
    }


    @Override
    public void onRefresh() {
        reset();
    }

    private void reset() {
        getFeederData();
    }

    private void getFeederData() {
        // Both onCompleted and onErrorException stop the refresh spinner and hide the mask, so
        // either ending leaves the screen usable; onFailure only shows the server message.
        requestInterface.getFeederData(this, new BaseSubscriber<FeederBean>(this) {
            @Override
            public void onCompleted() {
                //下拉刷新停止
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<FeederBean> response) {
                FeederBean bean = response.getData();
                // Sum of the five device counts, used for the chart center text and to decide
                // whether the chart shows; e.g. 3+2+1+4+0 gives 10. Each count must be non-null
                // for add to succeed.
                BigDecimal total = bean.getPh().add(bean.getHb()).add(bean.getGz()).add(bean.getFm()).add(bean.getBy());
                if (totalDeviceBean != null) {
                    totalDeviceBean.setTotal(total);
                } else return;

                // The list must be refilled before setDeviceChart, which reads both list and the
                // total set just above.
                setDeviceData(bean.getPh(), bean.getHb(), bean.getGz(), bean.getFm(), bean.getBy());

                setDeviceChart();
                setDeviceChartAdapter();

                //设置今日饲喂量的表格
                phs = bean.getSph();
                hbs = bean.getShb();
                gzz = bean.getSgz();
                fms = bean.getSfm();
                bys = bean.getSby();

                // add() must come before the five get*List calls, because each subtracts from
                // totalFeedingAmount, which add() sets.
                FeederActivity.this.add();

                getTempData();

                getPhsList();
                getHbsList();
                getGzzList();
                getFmsList();
                getBysList();

                // Runs after all six lists are filled, since the adapter reads them directly.
                setTodayFeedingAmountAdapter();

                //设置年饲喂量图表
                yearTotalFeeding = bean.getYs();

                // compareTo ignores scale, so "0" and "0.00" both count as zero; equals would
                // treat them as different.
                if (yearTotalFeeding.compareTo(BigDecimal.ZERO) == 0) {
                    binding.tvYearTotal.setText(getString(R.string.have_not_data));
                } else {
                    // stripTrailingZeros drops padding, e.g. 3092.420 becomes 3092.42, and
                    // toPlainString keeps 1000.00 as "1000" instead of the "1E+3" that toString
                    // would give after stripping.
                    binding.tvYearTotal.setText(yearTotalFeeding.stripTrailingZeros().toPlainString());
                }
                // The year chart is rebuilt on every successful load, including each refresh.
                setYearTotalFeedingChart();
            }

            @Override
            public void onFailure(BaseResponse<FeederBean> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                //下拉刷新停止
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
                // Shows the error detail for network or parsing exceptions, after the spinner and
                // mask are cleared.
                StringUtil.showErrorCodeDetail(FeederActivity.this, e);
            }
        });
    }


    /**
     * Clears and refills the shared list in place, the same instance DeviceNumberAdapter holds;
     * entry order sets slice order and so the color each house type gets in setDeviceChartData.
     */
    private List<DeviceBean> setDeviceData(BigDecimal ph, BigDecimal hb, BigDecimal gz, BigDecimal fm, BigDecimal by) {
        list.clear();
        DeviceBean phDevice = new DeviceBean();
        phDevice.setHouseTypeNo("001");
        phDevice.setName("配怀舍");
        phDevice.setNumber(ph);
        list.add(phDevice);

        DeviceBean hbDevice = new DeviceBean();
        hbDevice.setHouseTypeNo("006");
        hbDevice.setName("后备舍");
        hbDevice.setNumber(hb);
        list.add(hbDevice);

        DeviceBean gzDevice = new DeviceBean();
        gzDevice.setHouseTypeNo("012");
        gzDevice.setName("公猪站");
        gzDevice.setNumber(gz);
        list.add(gzDevice);

        DeviceBean fmDevice = new DeviceBean();
        fmDevice.setHouseTypeNo("003");
        fmDevice.setName("分娩舍");
        fmDevice.setNumber(fm);
        list.add(fmDevice);

        DeviceBean byDevice = new DeviceBean();
        byDevice.setHouseTypeNo("004");
        byDevice.setName("保育舍");
        byDevice.setNumber(by);
        list.add(byDevice);
        return list;
    }

    /**
     * 设置饼状图相关属性
     */
    private void setDeviceChart() {

        binding.chartDeviceNum.setUsePercentValues(false);    //设置是否使用百分比值
        binding.chartDeviceNum.getDescription().setEnabled(false);    //是否描述文字
        binding.chartDeviceNum.setDragDecelerationFrictionCoef(0.95f);    //设置饼图滑动摩擦系数
        binding.chartDeviceNum.setDrawHoleEnabled(true);    //设置展示圆环
        binding.chartDeviceNum.setHoleColor(Color.TRANSPARENT);
        binding.chartDeviceNum.setTransparentCircleColor(Color.WHITE);    //设置透明圆环颜色
        binding.chartDeviceNum.setTransparentCircleAlpha(110);    //设置透明圆环的透度[0 ~ 255]
        binding.chartDeviceNum.setHoleRadius(78f);    //圆环半径
        binding.chartDeviceNum.setTransparentCircleRadius(78f);    //中心圆环半径
        binding.chartDeviceNum.setDrawCenterText(true);    //设置饼状图中心是否显示文本
        binding.chartDeviceNum.setDrawEntryLabels(false);    //设置是否在图表上绘制Entry标签
        binding.chartDeviceNum.setRotationAngle(0);    //设置初始旋转角度
        binding.chartDeviceNum.setRotationEnabled(false);    //设置饼图是否可以手动旋转

        // 设置点击触摸选中
        binding.chartDeviceNum.setHighlightPerTapEnabled(true);

        binding.chartDeviceNum.setDrawRoundedSlices(true);//显示圆角
        // Animates the slices growing on the Y axis over 1400 ms each time the chart is set up.
        binding.chartDeviceNum.animateY(1400, Easing.EaseInOutQuad);

        binding.chartDeviceNum.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        //图表的图例
        Legend l = binding.chartDeviceNum.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);     //设置比例块垂直居中
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);    //设置比例块水平居中
        l.setOrientation(Legend.LegendOrientation.VERTICAL);     //设置比例块为垂直排布
        l.setDrawInside(false);     //设置比例块绘制在饼状图内
        // The legend is switched off, so the alignment and orientation above only take effect if
        // it is enabled again.
        l.setEnabled(false);     //是否绘制比例块

        // With a zero total the chart is hidden and tvDeviceNumData shown in its place. With a
        // nonzero total, setDeviceChartData must run first, since getData() returns nothing until
        // data is set.
        if (totalDeviceBean.getTotal().floatValue() != 0) {
            showDeviceChart();
            setDeviceChartData();
            //隐藏Entry
            for (com.github.mikephil.charting.interfaces.datasets.IPieDataSet set : binding.chartDeviceNum.getData().getDataSets()) {
                // Turns off the numeric labels on each slice; this has to follow setData because
                // the data set only exists then.
                set.setDrawValues(false);
            }
        } else {
            hideDeviceChart();
        }
    }

    /**
     * 设置饼状图数据
     */
    private void setDeviceChartData() {
        // Repeats the zero-total check from setDeviceChart, so calling this method alone still
        // shows or hides the chart correctly.
        if (totalDeviceBean.getTotal().floatValue() != 0) {
            showDeviceChart();
            devicePieEntryList.clear();
            for (int i = 0; i < list.size(); i++) {
                DeviceBean deviceBean = list.get(i);
                // Each house type becomes one slice sized by its count; the name label is not
                // drawn because entry labels are turned off.
                PieEntry pieEntry = new PieEntry(deviceBean.getNumber().floatValue(), deviceBean.getName());
                devicePieEntryList.add(pieEntry);
            }

            PieDataSet dataSet = new PieDataSet(devicePieEntryList, "");
            ArrayList<Integer> colors = new ArrayList<>();
            // Five colors, matched by index to the five entries in list order: the first color
            // goes to the first house type added in setDeviceData, and so on.
            colors.add(ContextCompat.getColor(this, R.color.app_bg));
            colors.add(ContextCompat.getColor(this, R.color.color_FABC14));
            colors.add(ContextCompat.getColor(this, R.color.color_20CBAC));
            colors.add(ContextCompat.getColor(this, R.color.color_73D5FA));
            colors.add(ContextCompat.getColor(this, R.color.color_B890FF));
            dataSet.setColors(colors);
            dataSet.setSliceSpace(0f);//饼状图外圈背景线
            dataSet.setSelectionShift(1f);//饼状图颜色外圈
            BigDecimal total = totalDeviceBean.getTotal();
            // Fills the string resource with the total and two captions; the result is passed
            // through Html.fromHtml so markup in the resource styles the center text.
            String value = String.format(getString(R.string.text_device_total_data), total, getString(R.string.text_piece), getString(R.string.text_device_total));
            // This overload needs API 24 or later.
            Spanned text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
            binding.chartDeviceNum.setCenterText(text);

            binding.chartDeviceNum.setCenterTextColor(ContextCompat.getColor(this, R.color.color_333333));

            PieData pieData = new PieData(dataSet);
            binding.chartDeviceNum.setData(pieData);

            // Clears any slice selected under the previous data so a refresh does not keep a stale
            // highlight.
            binding.chartDeviceNum.highlightValues(null);
            binding.chartDeviceNum.invalidate(); // refresh
        } else {
            hideDeviceChart();
        }
    }


    /**
     * This makes the chart visible and hides tvDeviceNumData; hideDeviceChart does the reverse.
     */
    private void showDeviceChart() {
        binding.chartDeviceNum.setVisibility(View.VISIBLE);
        binding.tvDeviceNumData.setVisibility(View.GONE);
    }

    private void hideDeviceChart() {
        binding.chartDeviceNum.setVisibility(View.GONE);
        binding.tvDeviceNumData.setVisibility(View.VISIBLE);
    }


    /**
     * Built once on the shared list; later loads refill that list, so only a notify is needed.
     */
    private void setDeviceChartAdapter() {
        if (adapter == null) {
            adapter = new DeviceNumberAdapter(this, R.layout.item_device_number, list);
            binding.rvDeviceNum.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    private void add() {
        // Sums the five amounts and rounds to three decimals HALF_UP; e.g. 1.25+0.97+0.54+0.749+0
        // = 3.509. A sum of 1.2345 would become 1.235, and the share lists then subtract from this
        // rounded value.
        totalFeedingAmount = phs.add(hbs).add(gzz).add(fms).add(bys).setScale(3, RoundingMode.HALF_UP);
        if (totalFeedingAmount.compareTo(BigDecimal.ZERO) == 0) {
            // A zero total shows the no-data text instead of a number.
            binding.tvTodayFeeding.setText(getText(R.string.have_not_data));
        } else {
            binding.tvTodayFeeding.setText(totalFeedingAmount.stripTrailingZeros().toPlainString());
        }
    }


    /**
     * Rebuilds the grid rows in the fixed house order; the zero flag uses compareTo, so zero at
     * any scale sets it.
     */
    private List<FeedAmountBean> getTempData() {
        feedAmountBeanList.clear();
        FeedAmountBean bean = new FeedAmountBean();
        bean.setName("配怀舍");
        bean.setFeedingAmount(phs);
        bean.setZero(phs.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("后备舍");
        bean.setFeedingAmount(hbs);
        bean.setZero(hbs.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("公猪站");
        bean.setFeedingAmount(gzz);
        bean.setZero(gzz.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("分娩舍");
        bean.setFeedingAmount(fms);
        bean.setZero(fms.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("保育舍");
        bean.setFeedingAmount(bys);
        bean.setZero(bys.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);
        return feedAmountBeanList;
    }


    private List<FeedAmountBean> getPhsList() {
        phsList.clear();
        //实际值
        FeedAmountBean bean = new FeedAmountBean();
        bean.setFeedingAmount(phs);
        phsList.add(bean);
        //总量中的其余部分
        bean = new FeedAmountBean();
        // The second entry is the rest of the day's total, so the pair adds up to the total; e.g.
        // 3.509 - 1.25 = 2.259.
        bean.setFeedingAmount(totalFeedingAmount.subtract(phs));
        phsList.add(bean);
        return phsList;
    }

    /**
     * Same two-entry pattern as getPhsList, using hbs.
     */
    private List<FeedAmountBean> getHbsList() {
        hbsList.clear();
        FeedAmountBean bean = new FeedAmountBean();
        bean.setFeedingAmount(hbs);
        hbsList.add(bean);

        bean = new FeedAmountBean();
        bean.setFeedingAmount(totalFeedingAmount.subtract(hbs));
        hbsList.add(bean);
        return hbsList;
    }

    /**
     * Same two-entry pattern, using gzz.
     */
    private List<FeedAmountBean> getGzzList() {
        gzzList.clear();
        FeedAmountBean bean = new FeedAmountBean();
        bean.setFeedingAmount(gzz);
        gzzList.add(bean);

        bean = new FeedAmountBean();
        bean.setFeedingAmount(totalFeedingAmount.subtract(gzz));
        gzzList.add(bean);
        return gzzList;
    }

    /**
     * Same two-entry pattern, using fms.
     */
    private List<FeedAmountBean> getFmsList() {
        fmsList.clear();
        FeedAmountBean bean = new FeedAmountBean();
        bean.setFeedingAmount(fms);
        fmsList.add(bean);

        bean = new FeedAmountBean();
        bean.setFeedingAmount(totalFeedingAmount.subtract(fms));
        fmsList.add(bean);
        return fmsList;
    }

    /**
     * Same two-entry pattern, using bys; with bys at zero the pair is 0 and the whole total.
     */
    private List<FeedAmountBean> getBysList() {
        bysList.clear();
        FeedAmountBean bean = new FeedAmountBean();
        bean.setFeedingAmount(bys);
        bysList.add(bean);

        bean = new FeedAmountBean();
        bean.setFeedingAmount(totalFeedingAmount.subtract(bys));
        bysList.add(bean);
        return bysList;
    }

    private void setTodayFeedingAmountAdapter() {
        // This runs on every successful load, so the count check stops the spacing decoration from
        // being added again on each refresh.
        if (binding.rvFeeding.getItemDecorationCount() == 0) {
            // Five columns with 5dp spacing, matching the span of 5 set below, one column per
            // house type.
            binding.rvFeeding.addItemDecoration(new GridSpaceItemDecoration(5, StringUtil.dp2px(FeederActivity.this, 5f), StringUtil.dp2px(FeederActivity.this, 5f)));
        }

        if (todayFeedingAmountAdapter == null) {
            // The adapter receives all six lists; because later loads refill these same lists, the
            // else branch only needs a notify.
            todayFeedingAmountAdapter = new TodayFeedingAmountAdapter(FeederActivity.this, R.layout.item_today_amount_chart, feedAmountBeanList,
                    phsList, hbsList, gzzList, fmsList, bysList);
            binding.rvFeeding.setLayoutManager(new GridLayoutManager(FeederActivity.this, 5));
            binding.rvFeeding.setAdapter(todayFeedingAmountAdapter);
        } else {
            todayFeedingAmountAdapter.notifyDataSetChanged();
        }
    }


    private void setYearTotalFeedingChart() {

        binding.chartYearFeeding.setUsePercentValues(false);    //设置是否使用百分比值
        binding.chartYearFeeding.getDescription().setEnabled(false);    //是否描述文字
        binding.chartYearFeeding.setDragDecelerationFrictionCoef(0.95f);    //设置饼图滑动摩擦系数
        binding.chartYearFeeding.setDrawHoleEnabled(true);    //设置展示圆环
        binding.chartYearFeeding.setHoleColor(Color.TRANSPARENT);
        binding.chartYearFeeding.setTransparentCircleColor(Color.WHITE);    //设置透明圆环颜色
        binding.chartYearFeeding.setTransparentCircleAlpha(110);    //设置透明圆环的透度[0 ~ 255]
        binding.chartYearFeeding.setHoleRadius(78f);    //圆环半径
        binding.chartYearFeeding.setTransparentCircleRadius(78f);    //中心圆环半径
        binding.chartYearFeeding.setDrawCenterText(true);    //设置饼状图中心是否显示文本
        binding.chartYearFeeding.setDrawEntryLabels(false);    //设置是否在图表上绘制Entry标签
        binding.chartYearFeeding.setRotationAngle(0);    //设置初始旋转角度
        binding.chartYearFeeding.setRotationEnabled(false);    //设置饼图是否可以手动旋转

        // 设置点击触摸选中
        binding.chartYearFeeding.setHighlightPerTapEnabled(true);

        binding.chartYearFeeding.setDrawRoundedSlices(true);//显示圆角
        // Same 1400 ms animation as the device chart, replayed on each load.
        binding.chartYearFeeding.animateY(1400, Easing.EaseInOutQuad);

        //图表的图例
        Legend l = binding.chartYearFeeding.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);     //设置比例块垂直居中
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);    //设置比例块水平居中
        l.setOrientation(Legend.LegendOrientation.VERTICAL);     //设置比例块为垂直排布
        l.setDrawInside(false);     //设置比例块绘制在饼状图内
        l.setEnabled(false);     //是否绘制比例块

        // setChartData must run before the loop below, since getData() returns nothing until data
        // has been set.
        setChartData();
        //隐藏Entry
        for (com.github.mikephil.charting.interfaces.datasets.IPieDataSet set : binding.chartYearFeeding.getData().getDataSets()) {
            set.setDrawValues(false);
        }
    }


    /**
     * 设置饼状图数据
     */
    private void setChartData() {
        // Builds a single-entry data set, so the ring is always drawn as one full circle in one
        // color whatever yearTotalFeeding is; the number itself is shown in tvYearTotal.
        pieEntryList.clear();

        //实际值
        PieEntry pieEntry = new PieEntry(100, "");
        pieEntryList.add(pieEntry);

        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, R.color.app_bg));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);//饼状图外圈背景线
        dataSet.setSelectionShift(1f);//饼状图颜色外圈

        PieData pieData = new PieData(dataSet);
        binding.chartYearFeeding.setData(pieData);

        binding.chartYearFeeding.highlightValues(null);
        binding.chartYearFeeding.invalidate(); // refresh

        // iv is made visible once the ring has data.
        binding.iv.setVisibility(View.VISIBLE);
    }


    /**
     * Appends without clearing, so it is only called once, from setEvent; a second call would
     * duplicate the shortcuts.
     */
    private List<FunctionBean> getFunctionList() {
        FunctionBean bean = new FunctionBean();
        bean.setId(1);
        bean.setImage(R.mipmap.ic_host_state);
        bean.setName(getString(R.string.text_host_state));
        functionList.add(bean);

        bean = new FunctionBean();
        bean.setId(2);
        bean.setImage(R.mipmap.ic_timed_blanking);
        bean.setName(getString(R.string.text_timed_blanking));
        functionList.add(bean);

        bean = new FunctionBean();
        bean.setId(3);
        bean.setImage(R.mipmap.ic_manual_blanking);
        bean.setName(getString(R.string.text_manual_blanking));
        functionList.add(bean);

        bean = new FunctionBean();
        bean.setId(4);
        bean.setImage(R.mipmap.iv_material_line);
        bean.setName(getString(R.string.text_material_line));
        functionList.add(bean);

        // The fifth shortcut is added only when getEmployCode() equals "1"; otherwise the grid has
        // four items and id 5 is never reached.
        if (SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode().equals("1")) {
            bean = new FunctionBean();
            bean.setId(5);
            bean.setImage(R.mipmap.ic_assembly_v2);
            bean.setName(getString(R.string.text_assembly_inspection_old));
            functionList.add(bean);
        }
        return functionList;
    }

    private void setFunctionAdapter() {
        if (binding.rvFunction.getItemDecorationCount() == 0) {
            // Four columns with 0dp and 10dp spacing, matching the span of 4 used for the layout
            // manager below.
            binding.rvFunction.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(FeederActivity.this, 0f), StringUtil.dp2px(FeederActivity.this, 10f)));
        }
        if (functionAdapter == null) {
            // Built on functionList, which must already be filled by getFunctionList.
            functionAdapter = new FunctionBeanAdapter(R.layout.item_assembly_inspection_v2, functionList);
            binding.rvFunction.setLayoutManager(new GridLayoutManager(this, 4));
            binding.rvFunction.setAdapter(functionAdapter);
        } else {
            functionAdapter.notifyDataSetChanged();
        }
    }


    /**
     * After super, every field is set to null. A response that arrives later finds totalDeviceBean
     * null and leaves onSuccess before using the other fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (devicePieEntryList != null) {
            devicePieEntryList = null;
        }
        if (list != null) {
            list = null;
        }
        if (totalDeviceBean != null) {
            totalDeviceBean = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (yearTotalFeeding != null) {
            yearTotalFeeding = null;
        }
        if (pieEntryList != null) {
            pieEntryList = null;
        }
        if (totalFeedingAmount != null) {
            totalFeedingAmount = null;
        }
        if (feedAmountBeanList != null) {
            feedAmountBeanList = null;
        }
        if (todayFeedingAmountAdapter != null) {
            todayFeedingAmountAdapter = null;
        }
        if (phsList != null) {
            phsList = null;
        }
        if (hbsList != null) {
            hbsList = null;
        }
        if (gzzList != null) {
            gzzList = null;
        }
        if (fmsList != null) {
            fmsList = null;
        }
        if (bysList != null) {
            bysList = null;
        }
        if (functionList != null) {
            functionList = null;
        }
        if (functionAdapter != null) {
            functionAdapter = null;
        }
    }
}

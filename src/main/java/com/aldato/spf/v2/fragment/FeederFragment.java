/*
 * Shows a feeder dashboard: device counts per house in a donut chart and grid, today's feeding
 * amount per house, a yearly total, and a grid of function shortcuts. A load runs three requests
 * in a chain. Each success callback starts the next one: user info, then farm info, then feeder
 * data. A load starts from getData, from pull-to-refresh, or from a bus message, and each of these
 * goes through reset. The feeder result is written into shared lists in place, and adapters that
 * keep those same list instances redraw on notifyDataSetChanged. Failure and error callbacks hide
 * the progress bar and stop the refresh spinner.
 */
package com.aldato.spf.v2.fragment;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.feed.FunctionBean;
import assess.ebicom.com.model.v2.home.DeviceBean;
import assess.ebicom.com.model.v2.home.FeedAmountBean;
import assess.ebicom.com.model.v2.home.FeederBean;
import assess.ebicom.com.model.v2.home.TotalDeviceBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentFeederBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.user.bean.User;
import com.aldato.spf.v2.fragment.adapter.DeviceNumberAdapter;
import com.aldato.spf.v2.fragment.adapter.TodayFeedingAmountAdapter;
import com.aldato.spf.v2.ui.feeder.adapter.FunctionBeanAdapter;


import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the swipe listener so the pull gesture on binding.refresh calls onRefresh. Its fields
 * are shared, mutable state that the network callbacks rewrite on every load.
 */
public class FeederFragment extends BaseVBFragment<FragmentFeederBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created on the first successful feeder load and bound to the list field, so later loads only
     * need notifyDataSetChanged.
     */
    private DeviceNumberAdapter adapter;
    /**
     * Cleared and refilled each time setDeviceChartData runs, with one entry per row of the list
     * field.
     */
    private ArrayList<PieEntry> devicePieEntryList = new ArrayList<>();
    /**
     * Holds five DeviceBean rows in a fixed order. setDeviceData clears and refills this same
     * instance, so the adapter holding it sees the new rows.
     */
    private List<DeviceBean> list = new ArrayList<>();
    /**
     * Replaced with a new object by getData. The feeder success callback returns early when this
     * is null, which is the case after onDestroy.
     */
    private TotalDeviceBean totalDeviceBean;

    /**
     * Replaced by the response's ys value on each feeder success before it is displayed.
     */
    private BigDecimal yearTotalFeeding = new BigDecimal("3092.42");
    /**
     * Holds the single slice of the yearly chart; setChartData clears and refills it.
     */
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();

    /*配怀舍今日投料量*/
    private BigDecimal phs = new BigDecimal("1.25");
    /*后备舍今日投料量*/
    private BigDecimal hbs = new BigDecimal("0.97");
    /*公猪站今日投料量*/
    private BigDecimal gzz = new BigDecimal("0.54");
    /*分娩舍今日投料量*/
    private BigDecimal fms = new BigDecimal("0.749");
    /*保育舍今日投料量*/
    private BigDecimal bys = BigDecimal.ZERO;

    /**
     * Sum of the five house amounts at scale 3, set by add(). Each getXxxList method subtracts
     * from it, so add() must run first.
     */
    private BigDecimal totalFeedingAmount;
    /**
     * Five rows in the same house order as the device list, rebuilt by getTempData.
     */
    private List<FeedAmountBean> feedAmountBeanList = new ArrayList<>();
    private TodayFeedingAmountAdapter todayFeedingAmountAdapter;

    /**
     * Each of these five lists holds two items: the house's own amount, then the total minus that
     * amount. The today adapter receives these same instances.
     */
    private List<FeedAmountBean> phsList = new ArrayList<>();
    private List<FeedAmountBean> hbsList = new ArrayList<>();
    private List<FeedAmountBean> gzzList = new ArrayList<>();
    private List<FeedAmountBean> fmsList = new ArrayList<>();
    private List<FeedAmountBean> bysList = new ArrayList<>();

    /**
     * Function shortcuts shown in rvFunction. Item clicks look up the entry's id by position in
     * this list.
     */
    private List<FunctionBean> functionList = new ArrayList<>();
    private FunctionBeanAdapter functionAdapter;


    /**
     * Passes attachToParent false, so the container only supplies layout parameters and the view
     * is not added to it here.
     */
    @Override
    public FragmentFeederBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentFeederBinding.inflate(inflater,container,false);
    }

    /**
     * The function list is filled before setFunctionAdapter because the adapter is built around
     * that list. Every click handler drops repeated taps through AntiShakeUtils.
     */
    @Override
    public void setEvent() {
        super.setEvent();
        getFunctionList();
        setFunctionAdapter();
        binding.refresh.setOnRefreshListener(this);
        // Opens farm selection. getLoginUserData hides and disables this button when the employ
        // code is "1".
        binding.ivRightOne.setOnClickListener(v->{
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            IntentActivity.toSelectFarmActivity(activity);
        });
        binding.ivRightTwo.setOnClickListener(v->{
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            IntentActivity.toNoticeInformationActivity(activity);
        });

        // Routes by the entry's id, not its position. Id 5 exists only for employ code "1", and
        // routing by id keeps ids 1 to 4 fixed whichever entries are present; for example,
        // position 4 holds id 5.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // functionList is set to null in onDestroy; this check returns before get() is called
            // on it.
            if(functionList == null){
                return;
            }
            Integer id = functionList.get(position).getId();
            if(id==1){
                IntentActivity.toHostMachineActivity(activity);
            }else if(id==2){
                IntentActivity.toFeederBlankingTimeListActivity(activity);
            }else if(id==3){
                IntentActivity.toManualBlankingActivity(activity);
            }else if(id==4){
                IntentActivity.toSelectHouseActivity(activity);
            }else if(id==5){
                IntentActivity.toAssemblyActivity(activity);
            }

        });
    }

    /**
     * A new TotalDeviceBean is made for every full load. The progress bar shown here is hidden by
     * whichever callback ends the chain.
     */
    @Override
    public void getData() {
        totalDeviceBean = new TotalDeviceBean();
        UIHelper.showProgressBar(binding.progressBar);
        reset();
    }

    /**
     * Runs the same chain as getData, but does not show the progress bar or replace
     * totalDeviceBean.
     */
    @Override
    public void onRefresh() {
        reset();
    }

    /**
     * Skips the load when the fragment is not attached, because the callbacks use activity,
     * binding and string resources.
     */
    private void reset() {
        if(!isAdded()){
            return;
        }
        getLoginUserData();
    }

    /**
     * First step of the chain. On success the user is saved before getPigFarmData runs, because
     * that step reads the farm id from the saved current user.
     */
    private void getLoginUserData() {
        requestInterface.getUserInfo(activity, new BaseSubscriber<User>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<User> response) {
                User data = response.getData();
                UserUtil.setUserIcon(data.getIcon());
                SmartPigFamilyApplication.getInstance().saveUser(data);
                MessageSender.postUpload();
                // equals is called on getEmployCode(), so that value must be non-null. The same
                // code "1" also decides whether getFunctionList adds shortcut 5.
                if(data.getEmployCode().equals("1")){
                    binding.ivRightOne.setVisibility(View.GONE);
                    binding.ivRightOne.setEnabled(false);
                }else {
                    binding.ivRightOne.setVisibility(View.VISIBLE);
                    binding.ivRightOne.setEnabled(true);
                }
                getPigFarmData();
            }

            // Ends the chain: the farm and feeder steps do not run, the loading indicators stop,
            // and the server message is shown.
            @Override
            public void onFailure(BaseResponse<User> response) {
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                FixedToastUtils.show(activity,response.getMessage());
            }

            // Ends the chain in the same way as onFailure, but shows details of the thrown error
            // instead of a server message.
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
     * Second step. It reads the farm id from the user saved by getLoginUserData, so it must run
     * only after that save.
     */
    private void getPigFarmData() {
        String farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();
        requestInterface.getFarmInfo(activity, farmId, new BaseSubscriber<FarmInfo>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<FarmInfo> response) {
                FarmInfo data = response.getData();
                SmartPigFamilyApplication.getInstance().saveFarm(data);
                UserUtil.setLeaderId(data.getLeaderId());

                String farmName = data.getFarmName();
                UserUtil.setFarmName(farmName);
                // Names longer than 11 characters become their first 10 characters plus "...". A
                // 12-character name shows as 13 characters; an 11-character name is kept whole.
                if (StringUtil.isNotEmpty(farmName) && farmName.length() > 11) {
                    farmName = farmName.substring(0, 10) + "...";
                }
                binding.tvLeftTitle.setText(farmName);
                String address = data.getFarmAddress();
                binding.tvAddress.setText(address);

                // Shows the pig type inside full-width parentheses, and hides the view when the
                // value is empty.
                if (StringUtil.isNotEmpty(data.getPigType())) {
                    binding.tvPigTypeName.setText(String.format("（%s）", data.getPigType()));
                    binding.tvPigTypeName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPigTypeName.setVisibility(View.GONE);
                }
                // Third step, started only after the farm data has been saved and shown.
                getFeederData();
            }

            @Override
            public void onFailure(BaseResponse<FarmInfo> response) {
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                FixedToastUtils.show(activity,response.getMessage());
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
     * Last step of the chain. Loading indicators are stopped in onCompleted and onErrorException;
     * onFailure here only shows a toast.
     */
    private void getFeederData() {
        requestInterface.getFeederData(activity, new BaseSubscriber<FeederBean>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<FeederBean> response) {
                FeederBean bean = response.getData();
                /*设备数量*/
                BigDecimal total = bean.getPh().add(bean.getHb()).add(bean.getGz()).add(bean.getFm()).add(bean.getBy());
                // The sum above runs before this check, so all five getters must return non-null
                // values or add() throws.
                if(totalDeviceBean==null){
                    return;
                }
                // setDeviceChart and setDeviceChartData read this total to choose between the
                // chart and the no-data text.
                totalDeviceBean.setTotal(total);
                // Order matters: setDeviceData fills the list before the chart and the adapter
                // read it.
                setDeviceData(bean.getPh(),bean.getHb(),bean.getGz(),bean.getFm(),bean.getBy());
                setDeviceChart();
                setDeviceChartAdapter();

                /*获取配怀舍，后备舍，公猪站，分娩舍和保育舍投料量*/
                phs = bean.getSph();
                hbs = bean.getShb();
                gzz = bean.getSgz();
                fms = bean.getSfm();
                bys = bean.getSby();
                // Runs only after all five amount fields are assigned. The list builders that
                // follow subtract from the totalFeedingAmount that add() computes.
                add();
                getTempData();
                getPhsList();
                getHbsList();
                getGzzList();
                getFmsList();
                getBysList();
                // The adapter already holds the six lists that were just refilled, so on later
                // loads it only needs notifyDataSetChanged.
                setTodayFeedingAmountAdapter();
                yearTotalFeeding = bean.getYs();
                // Uses compareTo instead of equals so that zero at any scale counts as no data:
                // new BigDecimal("0.00").equals(ZERO) is false, but compareTo returns 0.
                if(yearTotalFeeding.compareTo(BigDecimal.ZERO) == 0){
                    binding.tvYearTotal.setText(getString(R.string.have_not_data));
                }else {
                    // stripTrailingZeros followed by toPlainString prints 3092.420 as "3092.42"
                    // and 1000 as "1000" rather than "1E+3".
                    binding.tvYearTotal.setText(yearTotalFeeding.stripTrailingZeros().toPlainString());
                }
                setYearTotalFeedingChart();
            }
            // Only shows a toast; the indicators are left to onCompleted.
            @Override
            public void onFailure(BaseResponse<FeederBean> response) {
                FixedToastUtils.show(activity,response.getMessage());
            }
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * Clears the shared list and adds one row per house in a fixed order, each with its literal
     * house type code, name and count. The rows' order sets their slice order and color in the
     * chart.
     */
    private List<DeviceBean> setDeviceData(BigDecimal ph,BigDecimal hb,BigDecimal gz,BigDecimal fm,BigDecimal by){
        list.clear();
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setHouseTypeNo("001");
        deviceBean.setName("配怀舍");
        deviceBean.setNumber(ph);
        list.add(deviceBean);

        deviceBean = new DeviceBean();
        deviceBean.setHouseTypeNo("006");
        deviceBean.setName("后备舍");
        deviceBean.setNumber(hb);
        list.add(deviceBean);

        deviceBean = new DeviceBean();
        deviceBean.setHouseTypeNo("012");
        deviceBean.setName("公猪站");
        deviceBean.setNumber(gz);
        list.add(deviceBean);

        deviceBean = new DeviceBean();
        deviceBean.setHouseTypeNo("003");
        deviceBean.setName("分娩舍");
        deviceBean.setNumber(fm);
        list.add(deviceBean);

        deviceBean = new DeviceBean();
        deviceBean.setHouseTypeNo("004");
        deviceBean.setName("保育舍");
        deviceBean.setNumber(by);
        list.add(deviceBean);
        return list;
    }

    /**
     * Reapplies the donut styling on every load: a transparent hole at 78 percent of the radius,
     * no entry labels, no rotation, a 1.4-second Y animation and no legend. It then shows either
     * the chart or the no-data text.
     */
    private void setDeviceChart(){
        binding.chartDeviceNum.setUsePercentValues(false);//是否使用百分比
        binding.chartDeviceNum.getDescription().setEnabled(false);//Description 是描述信息，默认显示在图表的右下角
        binding.chartDeviceNum.setDragDecelerationFrictionCoef(0.95f);
        binding.chartDeviceNum.setDrawHoleEnabled(true);
        binding.chartDeviceNum.setHoleColor(Color.TRANSPARENT);
        binding.chartDeviceNum.setTransparentCircleColor(Color.WHITE);//设置透明空心的颜色
        binding.chartDeviceNum.setTransparentCircleAlpha(110);
        binding.chartDeviceNum.setHoleRadius(78f);//设置空心的半径占圆盘半径的百分比
        binding.chartDeviceNum.setTransparentCircleRadius(78f);
        binding.chartDeviceNum.setDrawCenterText(true);//是否显示中间的文字
        binding.chartDeviceNum.setDrawEntryLabels(false);
        binding.chartDeviceNum.setRotationAngle(0);//设置PieChart图像开始绘制的角度
        //设置是否旋转
        binding.chartDeviceNum.setRotationEnabled(false);
        binding.chartDeviceNum.setHighlightPerTapEnabled(true);//确定分割是否会突出
        binding.chartDeviceNum.setDrawRoundedSlices(true);//设置圆盘是否呈现圆弧状
        binding.chartDeviceNum.animateY(1400, Easing.EaseInOutQuad);   //设置PieChart图表动画效果
        binding.chartDeviceNum.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {//当用户选择的一个值，这种方法被调用
            }

            @Override
            public void onNothingSelected() {
            }
        });

        Legend l = binding.chartDeviceNum.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);//设置Laend 位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);//是否绘制在图表里面
        l.setEnabled(false);//是否显示Legend 变量的名字
        // Returns before the data step reads string and color resources through activity, which
        // need the fragment to be attached.
        if(!isAdded()){
            return;
        }
        // Only a nonzero total draws the chart. On this branch setDeviceChartData has just set
        // data, so getData() in the loop is not null, and the loop hides the slice value labels.
        if (totalDeviceBean.getTotal().floatValue() != 0) {//显示数据
            showDeviceChart();
            setDeviceChartData();
            for (IPieDataSet set : binding.chartDeviceNum.getData().getDataSets()) {
                set.setDrawValues(false);
            }
        } else {
            hideDeviceChart();
        }
    }

    /**
     * Builds one PieEntry per list row, in order and labelled with its name. The five colors
     * follow the same order, so the first row gets app_bg and the fifth gets color_B890FF.
     */
    private void setDeviceChartData() {
        if (totalDeviceBean.getTotal().floatValue() != 0) {
            showDeviceChart();
            devicePieEntryList.clear();
            for (int i = 0; i < list.size(); i++) {
                DeviceBean deviceBean = list.get(i);
                PieEntry pieEntry = new PieEntry(deviceBean.getNumber().floatValue(), deviceBean.getName());
                devicePieEntryList.add(pieEntry);
            }
            /*添加数据*/
            PieDataSet dataSet = new PieDataSet(devicePieEntryList, "");
            ArrayList<Integer> colors = new ArrayList<>();//饼图颜色
            colors.add(ContextCompat.getColor(activity, R.color.app_bg));//在添加的时候如果颜色很少，饼图会根据添加的颜色循环显示
            colors.add(ContextCompat.getColor(activity, R.color.color_FABC14));
            colors.add(ContextCompat.getColor(activity, R.color.color_20CBAC));
            colors.add(ContextCompat.getColor(activity, R.color.color_73D5FA));
            colors.add(ContextCompat.getColor(activity, R.color.color_B890FF));
            dataSet.setColors(colors);
            //设置饼块之间的间隔
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(1.0f);

            BigDecimal total = totalDeviceBean.getTotal();
            // Fills the center text resource with the total, the unit string and the label string,
            // in that order, and parses the result as legacy-mode HTML.
            String s = String.format(getString(R.string.text_device_total_data), total, getString(R.string.text_piece), getString(R.string.text_device_total));
            Spanned spanned = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
            binding.chartDeviceNum.setCenterText(spanned);//饼图中间的文字
            binding.chartDeviceNum.setCenterTextColor(ContextCompat.getColor(activity, R.color.color_333333));//饼图中间的文字颜色

            //参数设置
            PieData pieData = new PieData(dataSet);
            binding.chartDeviceNum.setData(pieData);
            // Clears any slice that a tap highlighted earlier, since the data has been replaced.
            binding.chartDeviceNum.highlightValues(null);
            binding.chartDeviceNum.invalidate();
        } else {
            hideDeviceChart();
        }
    }

    /**
     * Shows the chart and hides the no-data text; hideDeviceChart does the opposite, so only one
     * of the two is visible at a time.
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
     * The first call creates the adapter around the shared list; later calls only notify it of the
     * rows refilled in place.
     */
    private void setDeviceChartAdapter() {
        if (adapter == null) {
            adapter = new DeviceNumberAdapter(activity, R.layout.item_device_number, list);
            binding.rvDeviceNum.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With the field defaults, 1.25 + 0.97 + 0.54 + 0.749 + 0 = 3.509 at scale 3, shown as
     * "3.509". HALF_UP rounds a sum such as 0.0005 to 0.001. A zero sum shows the no-data text
     * instead.
     */
    private void add(){
        totalFeedingAmount = this.phs.add(this.hbs).add(this.gzz).add(this.fms).add(this.bys).setScale(3, BigDecimal.ROUND_HALF_UP);
        if(totalFeedingAmount.compareTo(BigDecimal.ZERO)==0){
            binding.tvTodayFeeding.setText(getText(R.string.have_not_data));
        }else {
            binding.tvTodayFeeding.setText(totalFeedingAmount.stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Builds one row per house in the device order. The zero flag uses compareTo, so an amount
     * such as 0.000 is flagged as zero.
     */
    private List<FeedAmountBean> getTempData(){
        feedAmountBeanList.clear();
        FeedAmountBean bean = new FeedAmountBean();
        bean.setName("配怀舍");
        bean.setFeedingAmount(this.phs);
        bean.setZero(this.phs.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("后备舍");
        bean.setFeedingAmount(this.hbs);
        bean.setZero(this.hbs.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("公猪站");
        bean.setFeedingAmount(this.gzz);
        bean.setZero(this.gzz.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("分娩舍");
        bean.setFeedingAmount(this.fms);
        bean.setZero(this.fms.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        bean = new FeedAmountBean();
        bean.setName("保育舍");
        bean.setFeedingAmount(this.bys);
        bean.setZero(this.bys.compareTo(BigDecimal.ZERO) == 0);
        feedAmountBeanList.add(bean);

        return feedAmountBeanList;
    }

    /**
     * First item is the house amount, second is the rest of today's total. With the defaults:
     * total 3.509 and phs 1.25, so the second item is 2.259.
     */
    private List<FeedAmountBean> getPhsList(){
        phsList.clear();
        FeedAmountBean added = new FeedAmountBean();
        added.setFeedingAmount(this.phs);
        phsList.add(added);

        BigDecimal subtract = totalFeedingAmount.subtract(phs);
        FeedAmountBean blankList = new FeedAmountBean();
        blankList.setFeedingAmount(subtract);
        phsList.add(blankList);
        return  phsList;
    }

    /**
     * Builds the same two-item pair as getPhsList, using the hbs amount.
     */
    private List<FeedAmountBean> getHbsList(){
        hbsList.clear();
        FeedAmountBean added = new FeedAmountBean();
        added.setFeedingAmount(this.hbs);
        hbsList.add(added);

        BigDecimal subtract = totalFeedingAmount.subtract(hbs);
        FeedAmountBean blankList = new FeedAmountBean();
        blankList.setFeedingAmount(subtract);
        hbsList.add(blankList);
        return  hbsList;
    }

    /**
     * Builds the same two-item pair as getPhsList, using the gzz amount.
     */
    private List<FeedAmountBean> getGzzList(){
        gzzList.clear();
        FeedAmountBean added = new FeedAmountBean();
        added.setFeedingAmount(this.gzz);
        gzzList.add(added);

        BigDecimal subtract = totalFeedingAmount.subtract(gzz);
        FeedAmountBean blankList = new FeedAmountBean();
        blankList.setFeedingAmount(subtract);
        gzzList.add(blankList);
        return  gzzList;
    }

    /**
     * Builds the same two-item pair as getPhsList, using the fms amount.
     */
    private List<FeedAmountBean> getFmsList(){
        fmsList.clear();
        FeedAmountBean added = new FeedAmountBean();
        added.setFeedingAmount(this.fms);
        fmsList.add(added);

        BigDecimal subtract = totalFeedingAmount.subtract(fms);
        FeedAmountBean blankList = new FeedAmountBean();
        blankList.setFeedingAmount(subtract);
        fmsList.add(blankList);
        return  fmsList;
    }

    /**
     * Builds the same two-item pair as getPhsList, using the bys amount. When bys is zero, the
     * second item equals the whole total.
     */
    private List<FeedAmountBean> getBysList(){
        bysList.clear();
        FeedAmountBean added = new FeedAmountBean();
        added.setFeedingAmount(this.bys);
        bysList.add(added);

        BigDecimal subtract = totalFeedingAmount.subtract(bys);
        FeedAmountBean blankList = new FeedAmountBean();
        blankList.setFeedingAmount(subtract);
        bysList.add(blankList);
        return  bysList;
    }

    /**
     * Runs on every load, so the decoration is added only while none is attached. The grid has
     * five columns, one per house, with 5dp spacing.
     */
    private void setTodayFeedingAmountAdapter() {
        if (binding.rvFeeding.getItemDecorationCount() == 0) {//避免重复添加
            binding.rvFeeding.addItemDecoration(new GridSpaceItemDecoration(5, StringUtil.dp2px(context, 5), StringUtil.dp2px(context, 5)));
        }
        if (todayFeedingAmountAdapter == null) {
            // The layout manager is set only when the adapter is created; later loads reuse both.
            todayFeedingAmountAdapter = new TodayFeedingAmountAdapter(activity, R.layout.item_today_amount_chart, feedAmountBeanList,phsList,hbsList,gzzList,fmsList,bysList);
            binding.rvFeeding.setLayoutManager(new GridLayoutManager(activity, 5));
            binding.rvFeeding.setAdapter(todayFeedingAmountAdapter);
        } else {
            todayFeedingAmountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same styling as the device chart, but has no empty branch: it always draws data
     * once the fragment is attached.
     */
    private void setYearTotalFeedingChart(){
        binding.chartYearFeeding.setUsePercentValues(false);//是否使用百分比
        binding.chartYearFeeding.getDescription().setEnabled(false);//Description 是描述信息，默认显示在图表的右下角
        binding.chartYearFeeding.setDragDecelerationFrictionCoef(0.95f);
        binding.chartYearFeeding.setDrawHoleEnabled(true);
        binding.chartYearFeeding.setHoleColor(Color.TRANSPARENT);
        binding.chartYearFeeding.setTransparentCircleColor(Color.WHITE);//设置透明空心的颜色
        binding.chartYearFeeding.setTransparentCircleAlpha(110);
        binding.chartYearFeeding.setHoleRadius(78f);//设置空心的半径占圆盘半径的百分比
        binding.chartYearFeeding.setTransparentCircleRadius(78f);
        binding.chartYearFeeding.setDrawCenterText(true);//是否显示中间的文字
        binding.chartYearFeeding.setDrawEntryLabels(false);
        binding.chartYearFeeding.setRotationAngle(0);//设置PieChart图像开始绘制的角度
        //设置是否旋转
        binding.chartYearFeeding.setRotationEnabled(false);
        binding.chartYearFeeding.setHighlightPerTapEnabled(true);//确定分割是否会突出
        binding.chartYearFeeding.setDrawRoundedSlices(true);//设置圆盘是否呈现圆弧状
        binding.chartYearFeeding.animateY(1400, Easing.EaseInOutQuad); //设置PieChart图表动画效果

        Legend l = binding.chartYearFeeding.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);//设置Laend 位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);//是否绘制在图表里面
        l.setEnabled(false);//是否显示Legend 变量的名字
        if (!isAdded()) {
            return;
        }

        // setChartData sets the data first, so getData() in the loop below is not null.
        setChartData();
        for (IPieDataSet set : binding.chartYearFeeding.getData().getDataSets()) {
            set.setDrawValues(false);
        }
    }

    /**
     * Draws a single slice of value 100 in one color, which fills the whole ring whatever the
     * yearly total is. The total itself is shown in tvYearTotal, and iv is made visible here.
     */
    private void setChartData() {
        pieEntryList.clear();
        PieEntry pieEntry = new PieEntry(100, "");
        pieEntryList.add(pieEntry);
        /*添加数据*/
        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        ArrayList<Integer> colors = new ArrayList<>();//饼图颜色
        colors.add(ContextCompat.getColor(activity, R.color.app_bg));//在添加的时候如果颜色很少，饼图会根据添加的颜色循环显示
        dataSet.setColors(colors);
        //设置饼块之间的间隔
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(1f);

        //参数设置
        PieData pieData = new PieData(dataSet);
        binding.chartYearFeeding.setData(pieData);
        binding.chartYearFeeding.highlightValues(null);
        binding.chartYearFeeding.invalidate();
        binding.iv.setVisibility(View.VISIBLE);
    }

    /**
     * After the base handling, a message whose whatI is 8998 reloads the dashboard through reset;
     * any other value is ignored.
     */
    @Override
    public void onEventMainThread(CommonMessage msg) {
        super.onEventMainThread(msg);
        switch (msg.whatI) {
            case 8998:
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * Appends to functionList without clearing it first. Ids 1 to 4 are always added. Id 5 is
     * added only when the user already saved at setEvent time has employ code "1", before
     * getLoginUserData refreshes that user.
     */
    private List<FunctionBean> getFunctionList(){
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
        String employCode = SmartPigFamilyApplication.getInstance().getCurrentUser().getEmployCode();
        if(employCode.equals("1")) {
            bean = new FunctionBean();
            bean.setId(5);
            bean.setImage(R.mipmap.ic_assembly_v2);
            bean.setName(getString(R.string.text_assembly_inspection_old));
            functionList.add(bean);
        }
        return functionList;
    }

    /**
     * Four columns with 0dp horizontal and 10dp vertical spacing. The decoration check keeps
     * repeated calls from adding the spacing again.
     */
    private void setFunctionAdapter() {
        if (binding.rvFunction.getItemDecorationCount() == 0) {//避免重复添加
            binding.rvFunction.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(activity,0),  StringUtil.dp2px(activity,10)));
        }
        if (functionAdapter == null) {
            functionAdapter = new FunctionBeanAdapter(R.layout.item_assembly_inspection_v2, functionList);
            binding.rvFunction.setLayoutManager(new GridLayoutManager(activity, 4));
            binding.rvFunction.setAdapter(functionAdapter);
        } else {
            functionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the references to lists, adapters and totals. A feeder callback that arrives later
     * finds totalDeviceBean null and returns, and a function click finds functionList null and
     * returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(list!=null){
            list = null;
        }
        if(adapter!=null){
            adapter = null;
        }

        if(devicePieEntryList!=null){
            devicePieEntryList = null;
        }

        if(totalDeviceBean!=null){
            totalDeviceBean = null;
        }


        if(yearTotalFeeding!=null){
            yearTotalFeeding = null;
        }
        if(pieEntryList!=null){
            pieEntryList = null;
        }
        if(totalFeedingAmount!=null){
            totalFeedingAmount = null;
        }
        if(feedAmountBeanList!=null){
            feedAmountBeanList = null;
        }
        if(todayFeedingAmountAdapter!=null){
            todayFeedingAmountAdapter = null;
        }

        if(phsList!=null){
            phsList = null;
        }
        if(hbsList!=null){
            hbsList = null;
        }
        if(gzzList!=null){
            gzzList = null;
        }
        if(fmsList!=null){
            fmsList = null;
        }
        if(bysList!=null){
            bysList = null;
        }

        if(functionList!=null){
            functionList = null;
        }
        if(functionAdapter!=null){
            functionAdapter = null;
        }
    }
}

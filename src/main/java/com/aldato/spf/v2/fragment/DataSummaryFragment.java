/*
 * Builds the home data overview page: a grid of shortcut menu tiles, two day/week/month tab strips
 * that each page through child fragments, and a doughnut chart plus list of livestock on hand by
 * pig category. getData wires the menu grid and its click handler, then getSummaryData starts the
 * menu request, rebuilds both tab strips with new child fragments, and starts the livestock
 * request. Both requests answer asynchronously into fields shared with the adapters: commonFunList
 * feeds the menu grid, and list feeds both the chart and the stock list. Pull-to-refresh reruns
 * getSummaryData, and a message event reloads only the menus.
 */
package com.aldato.spf.v2.fragment;

import com.github.mikephil.charting.animation.Easing;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.aldato.spf.R;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentDataSummaryBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.adapter.CommonUsedMenuAdapter;
import com.aldato.spf.start.adapter.StockAdapter;
import com.aldato.spf.start.bean.LivestockOnHandBean;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.bean.Stock;
import com.aldato.spf.start.bean.TotalStock;
import com.aldato.spf.start.fragment.bean.FeedingSummary;
import com.aldato.spf.start.fragment.home.FeedPerHeadFragment;
import com.aldato.spf.start.fragment.home.FeedingSummaryFragment;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 数据总览
 *
 * */
public class DataSummaryFragment extends BaseVBFragment<FragmentDataSummaryBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Parent page whose scan the scan tile calls; set in getData and null when this fragment has
     * no parent of that type.
     */
    private PigFarmManagementFragment pigFarmManagementFragment;
    private CommonUsedMenuAdapter commonUsedMenuAdapter;
    /**
     * Backing list of the menu grid adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same instance. It is set to null in onDestroy, and a late menu response
     * checks for that before touching it.
     */
    private List<MenuBean> commonFunList = new ArrayList<MenuBean>();
    /**
     * Holds the summed livestock total and the per-category rows; created in getData before any
     * request starts, so a response can only find it null after onDestroy.
     */
    private TotalStock totalStock;
    /**
     * Reused for each chart rebuild; setChartData clears it before adding the six new entries.
     */
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    /**
     * Shared by getTempData, the chart and StockAdapter; because it is refilled in place, a
     * notifyDataSetChanged on the existing adapter is enough to show new rows.
     */
    private List<Stock> list = new ArrayList<>();
    private StockAdapter adapter;
    private FragmentManager fragmentManager;
    /**
     * Child pages for the feeding amount tabs, one per entry of feedingSummaryList, recreated on
     * every refresh.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Tab model for the feeding amount strip; its ids become the selectType argument of each child
     * page.
     */
    private List<FeedingSummary> feedingSummaryList = new ArrayList<>();
    private List<FeedingSummary> feedPerHeadList = new ArrayList<>();
    private List<Fragment> fragmentPerList = new ArrayList<Fragment>();
    private FragmentManager fragmentManagerPer;
    /**
     * Kept so the next rebuild can remove the previous listener instead of stacking one per
     * refresh.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener pageChangeListenerPer;

    /**
     * Latest category counts from the livestock response; getTempData reads them, so they must be
     * set before it runs.
     */
    private int sucklingPig;
    private int conservationPig;
    private int fatteningPig;
    private int reservePig;
    private int breedingBoar;
    private int sow;


    @Override
    public FragmentDataSummaryBinding getVB(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the fragment framework attaches the returned root to the
        // container.
        return FragmentDataSummaryBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {
        // A parent of another type makes this cast throw ClassCastException; no parent gives null,
        // which the scan handler checks.
        pigFarmManagementFragment = (PigFarmManagementFragment) getParentFragment();
        // Must run before initEvent, which sets a click listener on the adapter created here and
        // would otherwise hit a null adapter.
        setCommonUsedMenuAdapter();
        initEvent();
        // Created before getSummaryData so the livestock response has somewhere to store the
        // total.
        totalStock = new TotalStock();
        getSummaryData();//获取饲喂数据值
    }

    /**
     * 初始化常用功能
     *
     * */
    private void setCommonUsedMenuAdapter() {
        // Called again after each menu response; checking the count keeps the grid spacing from
        // being added twice and doubling the gaps.
        if (binding.rvCommonFunctions.getItemDecorationCount() == 0) {
            binding.rvCommonFunctions.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 20), StringUtil.dp2px(context, 20)));
        }
        // The first call creates a four-column grid bound to commonFunList. Later calls only
        // notify, since the list was already refilled in place.
        if (commonUsedMenuAdapter == null) {
            commonUsedMenuAdapter = new CommonUsedMenuAdapter(activity, R.layout.item_common_used_menu, commonFunList);
            binding.rvCommonFunctions.setLayoutManager(new GridLayoutManager(activity, 4));
            binding.rvCommonFunctions.setAdapter(commonUsedMenuAdapter);
        } else {
            commonUsedMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化事件
     *
     * */
    private void initEvent() {
        // Pull-to-refresh calls onRefresh, which reruns the whole summary load.
        binding.refresh.setOnRefreshListener(this);
        commonUsedMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops a tap that comes too soon after the previous one, so a double tap does not
            // open a screen twice.
            if (AntiShakeUtils.isInvalidClick(binding.rvCommonFunctions)) return;
            // The scan tile hands scanning to the parent. This fragment must be hosted inside
            // PigFarmManagementFragment, otherwise tapping scan ends in AssertionError.
            toMenu(activity, commonFunList.get(position).getAction(), () -> {
                if (pigFarmManagementFragment != null) {
                    pigFarmManagementFragment.scan();
                } else {
                    throw new AssertionError();
                }
            });
        });
    }

    /**
     * Opens the screen of a 常用功能 tile's action; this page and ADataSummaryFragment both call it.
     * The scan tile runs scan, the hosting page's own scan.
     */
    public static void toMenu(Activity activity, String action, Runnable scan) {
        // Switching on a null action throws NullPointerException, and an action with no case here
        // does nothing, so a tile with an unknown action is silently inert.
        switch (action) {
            case "home_add":                   //添加首页我的功能
                IntentActivity.toAddUsedMenuActivity(activity);
                break;
            case "toFeeder":                   //喂料器配置
                IntentActivity.toFeederConfigActivity(activity);
                break;
            case "toMaterialLine":
                IntentActivity.toSelectHouseActivity(activity);
                break;
            case "toSwitcher":
                IntentActivity.toElectricBrakeActivity(activity);
                break;
            case "toTower":
                IntentActivity.toFeedTowerActivity(activity);
                break;
            case "toPigArchives":              //耳标档案
                IntentActivity.toPigArchivesActivity(activity);
                break;
            case "toBackFatTest":              //背膘测定
                IntentActivity.toMeasurementMethodActivity(activity);
                break;
            case "toWarningMessage":           //预警消息
                IntentActivity.toEarlyWarnMsgActivity(activity);
                break;
            case "toScan":                     //扫码
                // Only this case uses the scan callback; every other case opens an activity from
                // the given activity.
                scan.run();
                break;
            case "toField":                    //现场管理
                IntentActivity.toFieldManagementActivity(activity);
                break;
            case "toReport":                   //报表查询
                IntentActivity.toReportQueryActivity(activity);
                break;
            case "toFeedingData":              //饲喂数据
                IntentActivity.toFeedingDataActivity(activity);
                break;
            case "toSperm":                    //精液采集
                IntentActivity.toSemenCollectionListActivity(activity);
                break;
            case "toBreed":                    //配种
                IntentActivity.toBreedListActivity(activity);
                break;
            case "toPregnancyTest":            //怀孕测定
                IntentActivity.toRenJianListActivity(activity);
                break;
            case "toChildbirth":               //分娩
                IntentActivity.toChildbirthListActivity(activity);
                break;
            case "toWeaning":                  //断奶
                IntentActivity.toWeaningListActivity(activity);
                break;
            case "toOestrus":                  //发情
                IntentActivity.toEstrusListActivity(activity);
                break;
            case "toTransferBreedPig":         //种猪转种猪
                IntentActivity.toBreedPigTransferListActivity(activity);
                break;
            case "toTransferBatch":
                IntentActivity.toBatchTransferListActivity(activity);
                break;
            case "toTransferReserve":
                IntentActivity.toHBZTransferListActivity(activity);
                break;
            case "toDeadBreedPig":             //种猪死亡
                IntentActivity.toBreedPigDeathActivity(activity);
                break;
            case "toDeadBatch":
                IntentActivity.toBatchPigDeathActivity(activity);
                break;
            case "toDeadReserve":              //后备死亡
                IntentActivity.toReservePigDeathActivity(activity);
                break;
            case "toDeathReview":              //死亡复盘
                IntentActivity.toDeathReviewActivity(activity);
                break;
            case "toBackFatRecord":            //背膘记录
                IntentActivity.toBackFatRecordListActivity(activity);
                break;
            case "toBatchMaintenance":         //批次维护
                IntentActivity.toBatchMaintenanceActivity(activity);
                break;
            case "toFeedingRecords":
                IntentActivity.toFeedingRecordsActivity(activity);
                break;
            case "toBatchImmune":              //批次免疫
                IntentActivity.toBatchImmuneActivity(activity);
                break;
            case "toBioSafety":                //生物安全
                IntentActivity.toBioSafetyActivity(activity);
                break;
        }
    }

    /**
     * 数据总览
     *
     * */
    private void getSummaryData() {
        // The two requests started here run asynchronously; the tab strips and child pages in
        // between are rebuilt at once from fixed day/week/month entries and need no response.
        getUsedMenus();//常用功能
        getDayWeekMonth();
        initMagicIndicator(feedingSummaryList);
        initViewPager(feedingSummaryList);
        // False is passed to every per-head page as its isShow argument.
        getFeedPerHeadData(false);
        getLivestockOnHand();
    }

    /**
     * 常用功能: the user's menus, then the add tile (home_add) last, which the adapter draws as add.
     */
    private void getUsedMenus() {
        requestInterface.getUsedMenus(activity, new BaseSubscriber<List<MenuBean>>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<MenuBean>> response) {
                // After onDestroy has nulled the list, a late response stops here instead of
                // throwing.
                if (commonFunList == null) return;
                commonFunList.clear();
                // The server's menus keep their order and the add tile goes after them, so it is
                // always the last grid item.
                commonFunList.addAll(response.getData());
                // The add tile's action home_add is what toMenu maps to the add menu screen.
                MenuBean menuBean = new MenuBean();
                menuBean.setAction("home_add");
                menuBean.setName(getString(R.string.text_more));
                commonFunList.add(menuBean);

                // Either creates the adapter or notifies it; the decoration check keeps a second
                // call from adding spacing again.
                setCommonUsedMenuAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<MenuBean>> response) {
                FixedToastUtils.show(DataSummaryFragment.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(DataSummaryFragment.this.activity, e);
            }
        });
    }

    private List<FeedingSummary> getDayWeekMonth() {
        // Cleared first so a refresh keeps exactly three tabs instead of appending another three.
        feedingSummaryList.clear();
        FeedingSummary feedingSummary = new FeedingSummary();
        feedingSummary.setId("day");
        feedingSummary.setName(getString(R.string.text_daily_feeding_amount));
        feedingSummaryList.add(feedingSummary);

        FeedingSummary feedingSummary1 = new FeedingSummary();
        feedingSummary1.setId("week");
        feedingSummary1.setName(getString(R.string.text_weekly_feeding_amount));
        feedingSummaryList.add(feedingSummary1);

        FeedingSummary feedingSummary2 = new FeedingSummary();
        feedingSummary2.setId("month");
        feedingSummary2.setName(getString(R.string.text_monthly_feeding_amount));
        feedingSummaryList.add(feedingSummary2);

        return feedingSummaryList;
    }

    private void initMagicIndicator(List<FeedingSummary> asList) {
        // A new navigator is built on every refresh and replaces the old one on the indicator.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode makes the three titles share the strip width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the captured list when asked, so it reflects the list's contents at that
                // time.
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_home_feeding_summary_indicator_bg);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                // The title comes from the tab model at the same index as the pager page it
                // selects.
                tv_title.setText(asList.get(index).getName());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets the dark text colour and shows its underline;
                        // deselection below greys the text and hides the line without freeing its
                        // space.
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_zh_c));
                        iv_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title jumps the pager to the same index, which then fires the page
                // listener below.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the underline inside each title view marks the
                // selection instead.
                return null;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // The helper turns pager page changes into indicator selection, using an overshoot
        // animation over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Removes the listener from the previous refresh so only the newest helper reacts to page
        // changes.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void initViewPager(List<FeedingSummary> list) {
        // New page fragments are built each time; each gets its tab id, for example "week", as
        // selectType.
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            FeedingSummaryFragment summaryFragment = new FeedingSummaryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selectType", list.get(i).getId());
            summaryFragment.setArguments(bundle);
            fragmentList.add(summaryFragment);
        }
        // The child fragment manager is fetched once and cached; child managers are needed because
        // these pages live inside this fragment.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        binding.viewPager.setNoScroll(true);
        ViewPagerRefreshAdapter adapter = new ViewPagerRefreshAdapter(fragmentManager, activity, fragmentList);
        // The adapter is given the pager before it is attached there; setCurrentItem(0) then
        // resets to the daily tab on every refresh.
        adapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        adapter.notifyDataSetChanged();
        // The limit equals the page count, here 3, so every page stays alive once the pager has
        // created it.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    private void getFeedPerHeadData(boolean isShow) {
        // Same three steps as the feeding amount strip but on the per-head views: rebuild tabs,
        // then the indicator, then the pages.
        getDayWeekMonthPer();
        initMagicIndicatorPer(feedPerHeadList);
        initViewPagerPer(feedPerHeadList, isShow);
    }

    /**
     * 猪场存栏
     * */
    private void getLivestockOnHand() {
        requestInterface.getLivestockOnHand(activity, new BaseSubscriber<LivestockOnHandBean>(activity) {
            @Override
            public void onCompleted() {
                // Completion ends the refresh spinner and progress bar; the error path below does
                // the same, so neither outcome leaves the spinner running.
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<LivestockOnHandBean> response) {
                // After onDestroy nulls totalStock, a late response returns here before touching
                // the nulled list or the views.
                if (totalStock == null) return;
                LivestockOnHandBean result = response.getData();
                if (result != null) {
                    sucklingPig = result.getSucklingPig();
                    conservationPig = result.getConservationPig();
                    fatteningPig = result.getFatteningPig();
                    reservePig = result.getReservePig();
                    breedingBoar = result.getBreedingBoar();
                    sow = result.getSow();
                    // The total is the plain int sum of the six categories, for example 10 + 20 +
                    // 30 + 5 + 2 + 40 = 107, and is then wrapped in a BigDecimal.
                    int total = sucklingPig + conservationPig + fatteningPig + reservePig + breedingBoar + sow;
                    totalStock.setTotal(new BigDecimal(total));
                    // getTempData must run after the six fields above are set, because it builds
                    // the rows from them.
                    totalStock.setList(getTempData());
                    // The chart and the list both read the same list, so the chart is built first
                    // and the list adapter is then created or notified.
                    setChart(list);//设置图表数据
                    setChartAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<LivestockOnHandBean> response) {
                FixedToastUtils.show(DataSummaryFragment.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                StringUtil.showErrorCodeDetail(DataSummaryFragment.this.activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * 设置图表数据
     */
    private void setChart(List<Stock> list) {
        binding.chartStock.setUsePercentValues(false);                            //使用百分比
        binding.chartStock.getDescription().setEnabled(false);                    //设置描述
        binding.chartStock.setDragDecelerationFrictionCoef(0.95f);                //滑动阻尼系数[0，1]
        binding.chartStock.setDrawHoleEnabled(true);                              //绘制饼状图中间的圆
        binding.chartStock.setHoleColor(Color.TRANSPARENT);                       //设置饼状图中间的圆的颜色,Color.TRANSPARENT设置透明
        binding.chartStock.setTransparentCircleColor(Color.WHITE);                //设置透明圆的颜色
        binding.chartStock.setTransparentCircleAlpha(110);                        //设置透明圆透明度
        binding.chartStock.setHoleRadius(78f);                                    //设置饼状图中间的圆的半径大小
        binding.chartStock.setTransparentCircleRadius(78f);                       //设置透明的圆的半径,包含中间的孔半径
        binding.chartStock.setDrawCenterText(true);                               //绘制饼状图中间的文字
        binding.chartStock.setDrawEntryLabels(false);                             //设置Label是否显示在饼状图上
        binding.chartStock.setRotationAngle(0);                                   // 初始旋转角度
        binding.chartStock.setRotationEnabled(false);                             //监听可以转动设置
        binding.chartStock.setHighlightPerTapEnabled(true);                       //设置突出显示选择是否启
        binding.chartStock.setDrawRoundedSlices(true);//设置圆洞内的扇形角是否圆整
        // The chart animates along Y over 1400 ms each time this runs, so every refresh replays
        // the animation.
        binding.chartStock.animateY(1400, Easing.EaseInOutQuad);
        //点击事件
        binding.chartStock.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {}
        });

        //获取图例对象
        Legend l = binding.chartStock.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);//垂直对齐到中心
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//水平中心	对齐
        l.setOrientation(Legend.LegendOrientation.VERTICAL);//图示器方向
        l.setDrawInside(false);
        l.setEnabled(false);//底部颜色图不显示

        // Skips chart data when the fragment is no longer attached, since getString and the colour
        // lookups need an attached context.
        if (isAdded()) {
            float number = totalStock.getTotal().floatValue();
            // A zero total shows the empty-data text instead of the chart, so an empty farm never
            // draws an empty doughnut.
            if (number != 0) {
                genderHide();
                setChartData(list);
                // Needs setChartData above to have set data; it only does so for a nonzero total,
                // which this branch guarantees, so getData is not null here. Value labels are then
                // turned off for every data set.
                for (IPieDataSet set : binding.chartStock.getData().getDataSets()) {
                    set.setDrawValues(false);
                }
            } else {
                genderShow();
            }
        }
    }

    private void setChartAdapter() {
        // The adapter is created once over the shared list; later responses only notify it, since
        // list was refilled in place.
        if (adapter == null) {
            adapter = new StockAdapter(activity, R.layout.item_stock_data, list);
            binding.rvStock.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 图表数据
     */
    private void setChartData(List<Stock> list) {
        // Checks the total again, so this method can be called on its own and still fall back to
        // the empty view on zero.
        final float number = totalStock.getTotal().floatValue();
        if (number != 0) {
            genderHide();
            pieEntryList.clear();
            for (int i = 0; i < list.size(); i++) {
                Stock stock = list.get(i);
                // Each number string was built from an int by getTempData, so parsing it back as a
                // float always succeeds; the name becomes the slice label.
                PieEntry pieEntry = new PieEntry(Float.parseFloat(stock.getNumber()), stock.getName());
                pieEntryList.add(pieEntry);
            }
            PieDataSet dataSet = new PieDataSet(pieEntryList, "");
            ArrayList<Integer> colors = new ArrayList<>();
            // The six colours line up by index with the six rows in getTempData, so reordering
            // either side mismatches slices and colours.
            colors.add(ContextCompat.getColor(activity, R.color.color_0087FF));    //乳猪
            colors.add(ContextCompat.getColor(activity, R.color.color_FFD74B));    //保育猪
            colors.add(ContextCompat.getColor(activity, R.color.color_0EC671));    //育肥猪
            colors.add(ContextCompat.getColor(activity, R.color.color_F9A52B));    //后备猪
            colors.add(ContextCompat.getColor(activity, R.color.color_7A58FF));    //种公猪
            colors.add(ContextCompat.getColor(activity, R.color.color_58C8FF));    //种母猪

            dataSet.setColors(colors);
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(1f);
            BigDecimal total = totalStock.getTotal();
            // Formats the string resource with the label "总计" and the total BigDecimal, for
            // example 107, then parses the result as HTML for styled centre text.
            String text = String.format(getString(R.string.text_stock_total_data), "总计", total);
            // This two-argument fromHtml overload needs API level 24 or higher.
            Spanned spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            binding.chartStock.setCenterText(spanned);//设置饼状图中间文字内容
            binding.chartStock.setCenterTextColor(ContextCompat.getColor(activity, R.color.color_333333));

            PieData pieData = new PieData(dataSet);
            binding.chartStock.setData(pieData);       //设置用于此图表的数据
            // Clears any slice left highlighted from a previous data set before redrawing with
            // invalidate.
            binding.chartStock.highlightValues(null);
            binding.chartStock.invalidate();
        } else {
            genderShow();
        }
    }

    /**
     * Empty state: hides the chart and shows the no-data text; genderHide below reverses both.
     */
    private void genderShow() {
        binding.chartStock.setVisibility(View.GONE);//图表
        binding.tvStockData.setVisibility(View.VISIBLE); //空数据
    }

    private void genderHide() {
        binding.chartStock.setVisibility(View.VISIBLE);//图表
        binding.tvStockData.setVisibility(View.GONE); //空数据
    }


    /*------------------------头均采食量--------------------------------------*/
    //各项指标 头均采食量
    private void initMagicIndicatorPer(List<FeedingSummary> asList) {
        // Same build as initMagicIndicator, but bound to the per-head indicator and pager so the
        // two strips select independently.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_home_feeding_summary_indicator_bg);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                tv_title.setText(asList.get(index).getName());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_zh_c));
                        iv_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(view -> binding.viewPagerPer.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        binding.indicatorPer.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicatorPer);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Removes this strip's own previous listener; the feeding amount strip keeps its own
        // listener field, so the two are never mixed.
        if (pageChangeListenerPer != null) {
            binding.viewPagerPer.removeOnPageChangeListener(pageChangeListenerPer);
        }
        pageChangeListenerPer = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        binding.viewPagerPer.addOnPageChangeListener(pageChangeListenerPer);
    }

    private void initViewPagerPer(List<FeedingSummary> list, boolean isShow) {
        fragmentPerList.clear();
        for (int i = 0; i < list.size(); i++) {
            FeedPerHeadFragment summaryFragment = new FeedPerHeadFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selectType", list.get(i).getId());
            // Every per-head page receives its tab id and the same isShow flag.
            bundle.putBoolean("isShow", isShow);
            summaryFragment.setArguments(bundle);
            fragmentPerList.add(summaryFragment);
        }
        // Its own cached child manager reference; both fields hold getChildFragmentManager, just
        // fetched separately.
        if (fragmentManagerPer == null) {
            fragmentManagerPer = getChildFragmentManager();
        }
        binding.viewPagerPer.setNoScroll(true);
        ViewPagerRefreshAdapter adapter = new ViewPagerRefreshAdapter(fragmentManagerPer, activity, fragmentPerList);
        adapter.clear(binding.viewPagerPer);
        binding.viewPagerPer.setAdapter(adapter);
        binding.viewPagerPer.setCurrentItem(0);
        adapter.notifyDataSetChanged();
        binding.viewPagerPer.setOffscreenPageLimit(fragmentPerList.size());
    }

    private List<FeedingSummary> getDayWeekMonthPer() {
        // Cleared first, as with the feeding amount tabs, so repeated refreshes still give exactly
        // day, week and month.
        feedPerHeadList.clear();
        FeedingSummary feedingSummary = new FeedingSummary();
        feedingSummary.setId("day");
        feedingSummary.setName(getString(R.string.text_daily_feeding_amount));
        feedPerHeadList.add(feedingSummary);

        FeedingSummary feedingSummary1 = new FeedingSummary();
        feedingSummary1.setId("week");
        feedingSummary1.setName(getString(R.string.text_weekly_feeding_amount));
        feedPerHeadList.add(feedingSummary1);

        FeedingSummary feedingSummary2 = new FeedingSummary();
        feedingSummary2.setId("month");
        feedingSummary2.setName(getString(R.string.text_monthly_feeding_amount));
        feedPerHeadList.add(feedingSummary2);

        return feedPerHeadList;
    }

    //存栏各类猪只数据
    private List<Stock> getTempData() {
        // Clears the shared list in place, so the chart and StockAdapter, which hold this same
        // instance, see the six new rows.
        list.clear();
        Stock stock = new Stock();
        stock.setName("乳猪");
        stock.setNumber(String.valueOf(sucklingPig));
        list.add(stock);

        Stock stock1 = new Stock();
        stock1.setName("保育猪");
        stock1.setNumber(String.valueOf(conservationPig));
        list.add(stock1);

        Stock stock2 = new Stock();
        stock2.setName("育肥猪");
        stock2.setNumber(String.valueOf(fatteningPig));
        list.add(stock2);

        Stock stock3 = new Stock();
        stock3.setName("后备猪");
        stock3.setNumber(String.valueOf(reservePig));
        list.add(stock3);

        Stock stock4 = new Stock();
        stock4.setName("种公猪");
        stock4.setNumber(String.valueOf(breedingBoar));
        list.add(stock4);

        Stock stock5 = new Stock();
        stock5.setName("种母猪");
        stock5.setNumber(String.valueOf(sow));
        list.add(stock5);

        return list;
    }

    @Override
    public void onRefresh() {
        // Reruns every load, so menus, both tab strips with fresh child pages, and the stock chart
        // are all rebuilt.
        getSummaryData();
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        // Base handling runs first; afterwards only event 6998 reloads the menu tiles, leaving the
        // charts and tabs untouched.
        super.onEventMainThread(event);
        // AddUsedMenuActivity posts 6998 once the chosen menus are saved.
        if (event.whatII == 6998) {
            getUsedMenus();
        }
    }

    @Override
    public void onDestroy() {
        // Nulls the fields after the base teardown; late network callbacks check commonFunList and
        // totalStock for null and stop there.
        super.onDestroy();
        if (list != null) {list = null;}
        if (adapter != null) {adapter = null;}
        if (pigFarmManagementFragment != null) {pigFarmManagementFragment = null;}
        if (commonFunList != null) {commonFunList = null;}
        if (totalStock != null) {totalStock = null;}
        if (pieEntryList != null) {pieEntryList = null;}
        if (fragmentManager != null) {fragmentManager = null;}
        if (fragmentList != null) {fragmentList = null;}
        if (feedingSummaryList != null) {feedingSummaryList = null;}
        if (feedPerHeadList != null) {feedPerHeadList = null;}
        if (fragmentPerList != null) {fragmentPerList = null;}
        if (fragmentManagerPer != null) {fragmentManagerPer = null;}
        if (commonUsedMenuAdapter != null) {commonUsedMenuAdapter = null;}
    }
}

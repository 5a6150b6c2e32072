/*
 * Builds a farm dashboard screen with four parts: a grid of the user's commonly used menu tiles, a
 * ring chart and list of livestock on hand split into six pig categories, and two tabbed pagers
 * (day, week, month) of feeding figures. getData casts the host activity, sets up the menu grid
 * and its click handling, then calls getSummaryData, which onRefresh also calls on every
 * pull-to-refresh. getSummaryData starts two server requests that fill commonFunList and the six
 * counts asynchronously, while the tab titles and pager fragments are rebuilt at once. The
 * adapters are built over long-lived lists that are cleared and refilled in place before
 * notifying. onDestroy nulls those fields, and the request callbacks check for that before using
 * them.
 */
package com.aldato.spf.v2.fragment.activity;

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

import app.callback2.BaseSubscriber;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.aldato.spf.R;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentDataSummaryBinding;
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
import com.aldato.spf.v2.fragment.DataSummaryFragment;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;


import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The swipe layout binding.refresh is given this fragment as its listener in initEvent, so a pull
 * calls onRefresh and reloads every section.
 */
public class ADataSummaryFragment extends BaseVBFragment<FragmentDataSummaryBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in getData by casting the host activity; its scan method is passed to the menu tile
     * handler.
     */
    private PigFarmManagementActivity pigFarmManagementActivity;

    /**
     * Backing list of the menu grid. CommonUsedMenuAdapter is built over this same instance, so it
     * is refilled in place rather than replaced. It is nulled in onDestroy.
     */
    private List<MenuBean> commonFunList = new ArrayList<>();
    private CommonUsedMenuAdapter commonUsedMenuAdapter;

    //饼图
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    /**
     * Created in getData before any request starts, because the livestock callback writes the
     * total and the category list into it.
     */
    private TotalStock totalStock;
    private StockAdapter adapter;
    /**
     * The six Stock rows built by getTempData. One instance is shared by the pie chart and
     * StockAdapter, so it must be refilled in place, never reassigned, while the view is alive.
     */
    private List<Stock> list = new ArrayList<>();
    /**
     * The six counts from the last livestock response. getTempData turns them into Stock rows in
     * declaration order, and the chart colours follow that same order.
     */
    private int sucklingPig;
    private int conservationPig;
    private int fatteningPig;
    private int reservePig;
    private int breedingBoar;
    private int sow;

    // 日周月饲喂量数据
    private FragmentManager fragmentManager;
    /**
     * One FeedingSummaryFragment per entry of feedingSummaryList, rebuilt on each refresh.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<FeedingSummary> feedingSummaryList = new ArrayList<>();

    /**
     * Per-head counterpart of feedingSummaryList, feeding fragmentPerList and the second pager.
     */
    private List<FeedingSummary> feedPerHeadList = new ArrayList<>();
    private List<Fragment> fragmentPerList = new ArrayList<>();
    private FragmentManager fragmentManagerPer;
    /**
     * Kept so that each rebuild can remove the previous listener before adding a new one.
     * Otherwise every refresh would leave another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener pageChangeListenerPer;

    @Override
    public FragmentDataSummaryBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentDataSummaryBinding.inflate(inflater, container, false);
    }

    /**
     * Order matters here. setCommonUsedMenuAdapter must create commonUsedMenuAdapter before
     * initEvent attaches a click listener to it. totalStock must exist before getSummaryData
     * starts the livestock request.
     */
    @Override
    public void getData() {
        pigFarmManagementActivity = (PigFarmManagementActivity) activity;
        setCommonUsedMenuAdapter();
        initEvent();
        totalStock = new TotalStock();
        getSummaryData();
    }

    private void setCommonUsedMenuAdapter() {
        // getData and every menu response call this method. The item decoration is added only
        // while none is present, so the 20dp gaps do not stack up on repeated calls.
        if (binding.rvCommonFunctions.getItemDecorationCount() == 0) {
            binding.rvCommonFunctions.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 20), StringUtil.dp2px(context, 20)));
        }
        // The adapter is created once, over commonFunList. Later calls only notify, because the
        // list was already changed in place.
        if (commonUsedMenuAdapter == null) {
            commonUsedMenuAdapter = new CommonUsedMenuAdapter(activity, R.layout.item_common_used_menu, commonFunList);
            binding.rvCommonFunctions.setLayoutManager(new GridLayoutManager(activity, 4));
            binding.rvCommonFunctions.setAdapter(commonUsedMenuAdapter);
        } else {
            commonUsedMenuAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        commonUsedMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvCommonFunctions)) return;
            // The same tiles open the same screens as on DataSummaryFragment; scan is the host's own.
            DataSummaryFragment.toMenu(activity, commonFunList.get(position).getAction(), pigFarmManagementActivity::scan);
        });
    }

    /**
     * Refreshes every section. The two requests return later. The feeding tabs and pagers are
     * rebuilt right away, and each rebuild resets its pager to page 0.
     */
    private void getSummaryData() {
        getLivestockOnHand();
        getUsedMenus();
        getDayWeekMonth();
        initMagicIndicator(feedingSummaryList);
        initViewPager(feedingSummaryList);
        getFeedPerHeadData(false);
    }

    private void getUsedMenus() {
        requestInterface.getUsedMenus(activity, new BaseSubscriber<List<MenuBean>>(activity) {
            // Both request callbacks stop the refresh spinner, so it stops when either request
            // completes.
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<List<MenuBean>> response) {
                // onDestroy sets commonFunList to null, so a response that arrives after
                // destruction is dropped here.
                if (commonFunList == null) return;
                commonFunList.clear();
                commonFunList.addAll(response.getData());

                // A local "home_add" tile is always appended after the server's menus, so it is
                // the last tile in the grid. For example, three saved menus give four tiles.
                MenuBean menuBean = new MenuBean();
                menuBean.setAction("home_add");
                menuBean.setName(getString(R.string.text_more));
                commonFunList.add(menuBean);

                setCommonUsedMenuAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<MenuBean>> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
                UIHelper.hideProgressBar(binding.progressBar);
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
     * 饲喂量数据
     */
    private List<FeedingSummary> getDayWeekMonth() {
        // Rebuilds the three tab entries in the fixed order day, week, month, so pager index 0, 1
        // and 2 match those ids. Each id becomes a fragment's "selectType" argument and each name
        // becomes a tab title.
        feedingSummaryList.clear();
        FeedingSummary feedingSummary1 = new FeedingSummary();
        feedingSummary1.setId("day");
        feedingSummary1
                .setName(getString(R.string.text_daily_feeding_amount));
        feedingSummaryList.add(feedingSummary1);
        FeedingSummary feedingSummary2 = new FeedingSummary();
        feedingSummary2.setId("week");
        feedingSummary2
                .setName(getString(R.string.text_weekly_feeding_amount));
        feedingSummaryList.add(feedingSummary2);
        FeedingSummary feedingSummary3 = new FeedingSummary();
        feedingSummary3.setId("month");
        feedingSummary3
                .setName(getString(R.string.text_monthly_feeding_amount));
        feedingSummaryList.add(feedingSummary3);

        return feedingSummaryList;
    }

    /**
     * Builds a new navigator over the given list on every call, so the titles always match the
     * list.
     */
    private void initMagicIndicator(List<FeedingSummary> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles across the width of the indicator instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no titles instead of throwing.
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_home_feeding_summary_indicator_bg);
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                final ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                tv_title.setText(asList.get(index).getName());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Selection is shown by text colour and by the iv_line under the title.
                    // onSelected shows the line and onDeselected hides it.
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
                // A title tap moves the pager to that index. Pager changes then flow back to the
                // indicator through pageChangeListener.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no moving indicator is drawn. The iv_line in each title
                // marks the selection instead.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // The helper is bound to this navigator's indicator and animates it to the chosen page
        // with a 300 ms overshoot.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Drops the listener from the previous build, which still points at the old helper.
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

    /**
     * Creates a new fragment for each entry, each carrying its id as "selectType". The list from
     * getDayWeekMonth gives three pages.
     */
    private void initViewPager(List<FeedingSummary> list) {
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            FeedingSummaryFragment feedingSummaryFragment = new FeedingSummaryFragment();
            Bundle bundle = new Bundle();
            String id = list.get(i).getId();
            bundle.putString("selectType", id);
            feedingSummaryFragment.setArguments(bundle);
            fragmentList.add(feedingSummaryFragment);
        }
        // Fetched once and reused. getChildFragmentManager returns this fragment's single child
        // manager, which fragmentManagerPer also ends up holding.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        binding.viewPager.setNoScroll(true);
        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManager, activity, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        viewPagerAdapter.notifyDataSetChanged();
        // The limit equals the page count (three), so ViewPager keeps every page alive after
        // creation instead of destroying pages that leave the screen.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    /**
     * 头均日均饲喂量数据
     */
    private void getFeedPerHeadData(boolean isShow) {
        // Same rebuild as the first pager, for per-head figures. isShow is passed to every
        // FeedPerHeadFragment, and getSummaryData passes false.
        getDayWeekMonthPer();
        initMagicIndicatorPer(feedPerHeadList);
        initViewPagerPer(feedPerHeadList, isShow);
    }

    /**
     * Loads head counts per category and drives the chart and list. The progress bar is hidden in
     * onCompleted and in onErrorException.
     */
    private void getLivestockOnHand() {
        requestInterface.getLivestockOnHand(activity, new BaseSubscriber<LivestockOnHandBean>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<LivestockOnHandBean> response) {
                // A null data body leaves the counts, chart and list unchanged.
                LivestockOnHandBean data = response.getData();
                if (data != null) {
                    sucklingPig = data.getSucklingPig();
                    conservationPig = data.getConservationPig();
                    fatteningPig = data.getFatteningPig();
                    reservePig = data.getReservePig();
                    breedingBoar = data.getBreedingBoar();
                    sow = data.getSow();
                    // The total is the sum of the six counts. For example, 10+20+30+5+2+8 gives
                    // 75. A total of 0 makes setChart show the placeholder instead of the chart.
                    int i = sucklingPig + conservationPig + fatteningPig + reservePig +
                            breedingBoar + sow;
                    // onDestroy nulls totalStock, so this check comes before writing into it for a
                    // response that arrives late.
                    if (StringUtil.isEmpty(totalStock)) return;
                    totalStock.setTotal(new BigDecimal(i));
                    // getTempData refills the shared list, which setChart and setChartAdapter then
                    // both read.
                    totalStock.setList(getTempData());
                    setChart(list);
                    setChartAdapter();
                }

            }

            @Override
            public void onFailure(BaseResponse<LivestockOnHandBean> baseResponse) {
                FixedToastUtils.show(context, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * Reapplies the chart's look on every call. It then draws the data when the total is non-zero,
     * and otherwise shows the placeholder text view.
     */
    private void setChart(List<Stock> list) {
        binding.chartStock.setUsePercentValues(false);
        binding.chartStock.getDescription().setEnabled(false);
        binding.chartStock.setDragDecelerationFrictionCoef(0.95f);
        binding.chartStock.setDrawHoleEnabled(true);
        binding.chartStock.setHoleColor(Color.TRANSPARENT);
        binding.chartStock.setTransparentCircleColor(Color.WHITE);
        binding.chartStock.setTransparentCircleAlpha(110);
        // Equal hole and transparent-circle radii of 78 percent draw a thin ring, and the middle
        // holds the total text set in setChartData.
        binding.chartStock.setHoleRadius(78f);
        binding.chartStock.setTransparentCircleRadius(78f);
        binding.chartStock.setDrawCenterText(true);
        // Entry labels and the legend are both off, so category names are not drawn on the chart
        // itself.
        binding.chartStock.setDrawEntryLabels(false);
        binding.chartStock.setRotationAngle(0);
        binding.chartStock.setRotationEnabled(false);
        binding.chartStock.setHighlightPerTapEnabled(true);
        binding.chartStock.setDrawRoundedSlices(true);
        binding.chartStock.animateY(1400, Easing.EaseInOutQuad);
        binding.chartStock.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        Legend l = binding.chartStock.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        // setChartData calls getString and uses activity, so a detached fragment stops here.
        // getString throws when the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        // totalStock.getTotal() is set just before this call in the livestock callback, so it is
        // non-null on this path.
        if (totalStock.getTotal().floatValue() != 0) {
            genderHide();
            setChartData(list);
            // Runs after setChartData has installed PieData, so getData() is non-null here. Value
            // labels are hidden on every data set.
            for (IPieDataSet set : binding.chartStock.getData()
                    .getDataSets()) {
                set.setDrawValues(false);
            }
        } else {
            genderShow();
        }
    }

    /**
     * StockAdapter is created once over the shared list. Later responses only notify, because the
     * list was refilled in place.
     */
    private void setChartAdapter() {
        if (adapter == null) {
            adapter = new StockAdapter(activity, R.layout.item_stock_data, list);
            binding.rvStock.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns each Stock row into a PieEntry valued by its count. Slices are drawn in proportion to
     * the total, so counts 10 and 30 out of 75 get about 13 and 40 percent of the ring.
     */
    private void setChartData(List<Stock> list) {
        if (totalStock.getTotal().floatValue() != 0) {//总数不为0，显示图表隐藏占位
            genderHide();
            // Cleared first so that a refresh replaces the slices instead of adding six more.
            pieEntryList.clear();
            for (int i = 0; i < list.size(); i++) {
                Stock stock = list.get(i);
                // The numbers come from String.valueOf(int) in getTempData, so they always parse
                // as whole-number floats.
                PieEntry pieEntry = new PieEntry(Float.parseFloat(stock.getNumber()), stock.getName());
                pieEntryList.add(pieEntry);
            }
            PieDataSet dataSet = new PieDataSet(pieEntryList, "");

            // Six colours for six categories, applied to the entries in order, so the first
            // (suckling) slice takes the first colour.
            ArrayList<Integer> colors = new ArrayList<>();

            colors.add(ContextCompat.getColor(activity, R.color.color_0087FF));
            colors.add(ContextCompat.getColor(activity, R.color.color_FFD74B));
            colors.add(ContextCompat.getColor(activity, R.color.color_0EC671));
            colors.add(ContextCompat.getColor(activity, R.color.color_F9A52B));
            colors.add(ContextCompat.getColor(activity, R.color.color_7A58FF));
            colors.add(ContextCompat.getColor(activity, R.color.color_58C8FF));
            dataSet.setColors(colors);

            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(1f);

            BigDecimal total = totalStock.getTotal();
            // The format resource receives a label and the BigDecimal total. The result is parsed
            // as HTML, so the resource can style the two parts separately.
            String text = String.format(getString(R.string.text_stock_total_data), "总计", total);
            Spanned spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            binding.chartStock.setCenterText(spanned);
            binding.chartStock.setCenterTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            PieData data = new PieData(dataSet);
            binding.chartStock.setData(data);
            // Clears any slice left highlighted from an earlier tap before the chart is redrawn.
            binding.chartStock.highlightValues(null);
            //刷新图表
            binding.chartStock.invalidate();
        } else {//总数为0，隐藏图表显示占位
            genderShow();
        }

    }

    /**
     * The zero-total state, which swaps the chart for the tvStockData placeholder.
     */
    private void genderShow() {
        binding.chartStock.setVisibility(View.GONE);
        binding.tvStockData.setVisibility(View.VISIBLE);
    }

    /**
     * The non-zero state, which shows the chart and hides the placeholder.
     */
    private void genderHide() {
        binding.chartStock.setVisibility(View.VISIBLE);
        binding.tvStockData.setVisibility(View.GONE);
    }

    /**
     * Builds the indicator for the per-head pager the same way initMagicIndicator does, but binds
     * indicatorPer and viewPagerPer and keeps its own listener field.
     */
    private void initMagicIndicatorPer(List<FeedingSummary> asList) {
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
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                final ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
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
        // Removes the listener from the previous per-head build before adding the new one.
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

    /**
     * Like initViewPager, but each FeedPerHeadFragment also receives the isShow flag in its
     * arguments.
     */
    private void initViewPagerPer(List<FeedingSummary> list, boolean isShow) {
        fragmentPerList.clear();
        for (int i = 0; i < list.size(); i++) {
            FeedPerHeadFragment feedingSummaryFragment = new FeedPerHeadFragment();
            Bundle bundle = new Bundle();
            String id = list.get(i).getId();
            bundle.putString("selectType", id);
            bundle.putBoolean("isShow", isShow);
            feedingSummaryFragment.setArguments(bundle);
            fragmentPerList.add(feedingSummaryFragment);
        }
        // Resolves to the same child fragment manager as fragmentManager, so both pagers'
        // fragments belong to this fragment.
        if (fragmentManagerPer == null) {
            fragmentManagerPer = getChildFragmentManager();
        }
        binding.viewPagerPer.setNoScroll(true);
        ViewPagerRefreshAdapter adapter = new ViewPagerRefreshAdapter(fragmentManagerPer, activity, fragmentPerList);
        adapter.clear(binding.viewPagerPer);
        binding.viewPagerPer.setAdapter(adapter);
        binding.viewPagerPer.setCurrentItem(0);
        adapter.notifyDataSetChanged();
        // Keeps all three per-head pages alive once they are created.
        binding.viewPagerPer.setOffscreenPageLimit(fragmentPerList.size());
    }

    /**
     * Gives the same day, week and month ids and titles as getDayWeekMonth, but fills the separate
     * feedPerHeadList.
     */
    private List<FeedingSummary> getDayWeekMonthPer() {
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

    /**
     * 按存栏数量构建各类猪只数据
     *
     * @return
     */
    private List<Stock> getTempData() {
        // Refills the shared list with one row per category, in the same order as the count fields
        // and the chart colours. Each count is stored as a decimal string, so sow 8 becomes "8".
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

    /**
     * A pull reloads the menus and the stock counts and rebuilds both feeding pagers.
     */
    @Override
    public void onRefresh() {
        getSummaryData();
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        // The base handler runs first. Only the 6998 message triggers a menu reload here, and all
        // other events leave the page unchanged.
        super.onEventMainThread(event);
        // AddUsedMenuActivity posts 6998 once the chosen menus are saved.
        if (event.whatII == 6998) {
            getUsedMenus();
        }
    }

    @Override
    public void onDestroy() {
        // Nulls the lists, adapters and fragment managers after the base teardown. The guards on
        // commonFunList and totalStock in the request callbacks depend on these nulls for
        // responses that arrive later.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (commonFunList != null) {
            commonFunList = null;
        }
        if (totalStock != null) {
            totalStock = null;
        }
        if (pieEntryList != null) {
            pieEntryList = null;
        }
        if (fragmentManager != null) {
            fragmentManager = null;
        }
        if (fragmentList != null) {
            fragmentList = null;
        }
        if (feedingSummaryList != null) {
            feedingSummaryList = null;
        }
        if (feedPerHeadList != null) {
            feedPerHeadList = null;
        }
        if (fragmentPerList != null) {
            fragmentPerList = null;
        }
        if (fragmentManagerPer != null) {
            fragmentManagerPer = null;
        }
        if (commonUsedMenuAdapter != null) {
            commonUsedMenuAdapter = null;
        }
    }
}

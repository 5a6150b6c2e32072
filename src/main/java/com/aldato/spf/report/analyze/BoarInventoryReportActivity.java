/*
 * Shows the boar inventory screen: a pie chart of head counts per breed, a list describing the
 * chart (rvChart) and a per-house table with subtotals and proportions (rvList). setEvent sets up
 * the system bars, the layout managers, the chart divider and the back button. getData fills the
 * chart, the chart list and the table from fixed sample values built in this class. The three list
 * fields are reused in place: they are cleared and refilled on each call, and the adapters are
 * given the same list objects. Because of this, a later refill needs only notifyDataSetChanged.
 */
package com.aldato.spf.report.analyze;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBoarInventoryReportBinding;
import com.aldato.spf.report.analyze.adapter.BoarItemAdapter;
import com.aldato.spf.report.analyze.adapter.BoarLivestockAdapter;
import com.aldato.spf.report.analyze.bean.BoarBean;
import com.aldato.spf.report.analyze.bean.BoarBeanDetail;
import com.aldato.spf.report.analyze.bean.BoarItemBean;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 公猪存栏
 */
public class BoarInventoryReportActivity extends BaseVBActivity<ActivityBoarInventoryReportBinding> {
    /**
     * Refilled by getCharData. Once BoarLivestockAdapter is created it shows this same list, so
     * the list must be changed in place and never replaced.
     */
    private List<BoarBean> boarBeanList;
    /**
     * Holds the pie entries built by setChartData. It is cleared at the start of each call.
     */
    private ArrayList<PieEntry> pigEntryList;
    /**
     * Backs BoarItemAdapter. setData clears it and copies the detail rows into it.
     */
    private List<BoarItemBean> itemList;

    /**
     * Both adapters are created the first time data is present; after that they are only notified.
     */
    private BoarLivestockAdapter adapter;
    private BoarItemAdapter boarItemAdapter;

    /**
     * The lists are allocated here so every data method can clear them without a null check.
     */
    public BoarInventoryReportActivity() {
        boarBeanList = new ArrayList<>();
        pigEntryList = new ArrayList<>();
        itemList = new ArrayList<>();
    }

    @Override
    public ActivityBoarInventoryReportBinding getVB() {
        return ActivityBoarInventoryReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("公猪存栏");
        // rvChart holds the chart description list and rvList holds the per-house table. Both
        // scroll vertically.
        binding.rvChart.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added once here; adding it again on every refresh would stack the
        // decorations.
        setChartDriverLine();
        initListener();
    }

    @Override
    public void getData() {
        // Each getCharData call clears and refills the same boarBeanList and returns it. Both
        // calls therefore pass one list holding the two breeds, counted 10 and 24.
        setChart(getCharData());
        setChartAdapter(getCharData());
        setData(getTempData());
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            // When the tap is reported as an invalid click, the handler returns without closing
            // the screen.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    private void setChartDriverLine() {
        //设置通用分隔线
        DividerItemDecoration liveDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable liveDrawable = ContextCompat.getDrawable(this, R.drawable.drawable_divider36_boar_chart_bg);
        // getDrawable can return null. The method stops with an AssertionError instead of giving
        // the decoration a null drawable.
        if (liveDrawable == null) {
            throw new AssertionError();
        }
        liveDividerItemDecoration.setDrawable(liveDrawable);
        binding.rvChart.addItemDecoration(liveDividerItemDecoration);
    }

    /**
     * Two fixed breeds, type 1 with 10 head and type 2 with 24. The total is 34.
     */
    private List<BoarBean> getCharData() {
        boarBeanList.clear();

        BoarBean boarBean1 = new BoarBean();
        boarBean1.setType(1);
        boarBean1.setName("长大杂");
        boarBean1.setCount(10);
        boarBeanList.add(boarBean1);

        BoarBean boarBean2 = new BoarBean();
        boarBean2.setType(2);
        boarBean2.setName("大约克");
        boarBean2.setCount(24);
        boarBeanList.add(boarBean2);
        return boarBeanList;
    }

    private void setData(BoarBeanDetail data) {
        itemList.clear();
        // getList must not return null, because addAll would throw on a null list.
        itemList.addAll(data.getList());
        // With rows present, the table, subtotal and proportion areas are shown. With an empty
        // list they are hidden and tvNoData is shown instead.
        if (ListUtil.isNotEmpty(itemList)) {
            binding.llData.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            binding.llSubtotal.setVisibility(View.VISIBLE);
            binding.llProportion.setVisibility(View.VISIBLE);

            // Subtotals are converted to text here. Proportions arrive already formatted, for
            // example "70.59%".
            binding.tvVarietySubtotal1.setText(String.valueOf(data.getVarietySubtotal1()));
            binding.tvVarietySubtotal2.setText(String.valueOf(data.getVarietySubtotal2()));
            binding.tvSumSubtotal.setText(String.valueOf(data.getVarietySubtotal3()));
            binding.tvVarietyProportion1.setText(String.valueOf(data.getProportion1()));
            binding.tvVarietyProportion2.setText(String.valueOf(data.getProportion2()));
            binding.tvSumProportion.setText(String.valueOf(data.getProportion3()));

            // The adapter is created only on the first call. Later calls only notify, because
            // itemList was refilled in place.
            if (boarItemAdapter == null) {
                boarItemAdapter = new BoarItemAdapter(this, R.layout.item_boar_item, itemList);
                binding.rvList.setAdapter(boarItemAdapter);
            } else {
                boarItemAdapter.notifyDataSetChanged();
            }
        } else {
            binding.llData.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.llSubtotal.setVisibility(View.GONE);
            binding.llProportion.setVisibility(View.GONE);
        }
    }

    private BoarBeanDetail getTempData() {
        BoarBeanDetail boarBeanDetail = new BoarBeanDetail();
        // Sample totals: 24 + 10 = 34. The proportions follow from these: 24 / 34 ≈ 70.59% and 10
        // / 34 ≈ 29.41%.
        boarBeanDetail.setVarietySubtotal1(24);
        boarBeanDetail.setVarietySubtotal2(10);
        boarBeanDetail.setVarietySubtotal3(34);
        boarBeanDetail.setProportion1("70.59%");
        boarBeanDetail.setProportion2("29.41%");
        boarBeanDetail.setProportion3("100%");

        // Each house row's subtotal is variety1 + variety2; for example, B-P5 is 1 + 9 = 10. The
        // columns add up to the totals above: variety1 is 1+1+2+20 = 24 and variety2 is 0+9+1+0 =
        // 10.
        List<BoarItemBean> itemBeanList = new ArrayList<>();

        BoarItemBean boarItemBean1 = new BoarItemBean();
        boarItemBean1.setHouseName("B-P4");
        boarItemBean1.setVariety1(1);
        boarItemBean1.setVariety2(0);
        boarItemBean1.setSubtotal(1);
        itemBeanList.add(boarItemBean1);

        BoarItemBean boarItemBean2 = new BoarItemBean();
        boarItemBean2.setHouseName("B-P5");
        boarItemBean2.setVariety1(1);
        boarItemBean2.setVariety2(9);
        boarItemBean2.setSubtotal(10);
        itemBeanList.add(boarItemBean2);

        BoarItemBean boarItemBean3 = new BoarItemBean();
        boarItemBean3.setHouseName("B-P6");
        boarItemBean3.setVariety1(2);
        boarItemBean3.setVariety2(1);
        boarItemBean3.setSubtotal(3);
        itemBeanList.add(boarItemBean3);

        BoarItemBean boarItemBean4 = new BoarItemBean();
        boarItemBean4.setHouseName("公猪舍");
        boarItemBean4.setVariety1(20);
        boarItemBean4.setVariety2(0);
        boarItemBean4.setSubtotal(20);
        itemBeanList.add(boarItemBean4);
        boarBeanDetail.setList(itemBeanList);
        return boarBeanDetail;
    }

    private void setChart(List<BoarBean> data) {
        // With percent values, slices show their share of the total: 10 / 34 ≈ 29.4% and 24 / 34 ≈
        // 70.6%.
        binding.chart.setUsePercentValues(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        // The hole is turned off, so the slices fill the whole circle.
        binding.chart.setDrawHoleEnabled(false);
        binding.chart.setHoleColor(Color.TRANSPARENT);
        binding.chart.setTransparentCircleColor(Color.WHITE);
        binding.chart.setTransparentCircleAlpha(110);

        binding.chart.setHoleRadius(10f);
        binding.chart.setTransparentCircleRadius(10f);
        binding.chart.setDrawCenterText(false);
        // Entry labels are hidden here and the legend is turned off below. Breed names appear in
        // the rvChart list filled by setChartAdapter instead.
        binding.chart.setDrawEntryLabels(false);
        binding.chart.setRotationAngle(0);
        binding.chart.setRotationEnabled(false);
        binding.chart.setHighlightPerTapEnabled(true);
        //数据动画
        binding.chart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        // The legend settings above are kept, but the legend itself is not drawn.
        l.setEnabled(false);
        //设置数据
        setChartData(data);
        // Tapping a slice highlights it, pushed out by the data set's 5f selection shift.
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // This loop needs setChartData to have run first; otherwise getData has no PieData to cast
        // and iterate. It turns on value drawing for each data set.
        for (com.github.mikephil.charting.interfaces.datasets.IPieDataSet set : ((PieData) binding.chart.getData()).getDataSets()) {
            set.setDrawValues(true);
        }
    }

    private void setChartData(List<BoarBean> data) {
        // Old entries are cleared so a repeated call does not add slices twice.
        pigEntryList.clear();
        // With no items, the chart is hidden and tvNoChart is shown. An empty data set is still
        // assigned to the chart.
        if (ListUtil.isNotEmpty(data)) {
            genderHide();
            for (int i = 0; i < data.size(); i++) {
                BoarBean boarBean = data.get(i);
                // The slice size comes from count and the label from name. The order of entries
                // sets which colour each slice takes.
                PieEntry pieEntry = new PieEntry(boarBean.getCount(), boarBean.getName());
                pigEntryList.add(pieEntry);
            }
        } else {
            genderShow();
        }
        PieDataSet dataSet = new PieDataSet(pigEntryList, "");

        // Colours are applied by entry index: the first entry gets FAD74A and the second 4CB4FA.
        // The chart library cycles this list, so a third entry would reuse FAD74A.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, R.color.color_FAD74A));
        colors.add(ContextCompat.getColor(this, R.color.color_4CB4FA));

        dataSet.setColors(colors);

        //空间
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setValueLineColor(ContextCompat.getColor(this, R.color.white));

        dataSet.setValueLinePart1OffsetPercentage(40f);
        dataSet.setValueLinePart1Length(0f);
        dataSet.setValueLinePart2Length(0f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.chart.setData(pieData);
        // Clearing the highlight keeps an earlier selection from pointing into the new data.
        // invalidate then redraws with the new data.
        binding.chart.highlightValues(null);
        binding.chart.invalidate();
    }

    /**
     * 设置饼图数据明细
     */
    private void setChartAdapter(List<BoarBean> list) {
        // The adapter is built once, from the list it is given. Since that list is boarBeanList
        // refilled in place, a later call only needs to notify.
        if (ListUtil.isNotEmpty(list)) {
            binding.llDesc.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new BoarLivestockAdapter(this, R.layout.item_boar_chart, list);
                binding.rvChart.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.llDesc.setVisibility(View.GONE);
        }
    }

    //饼图数据隐藏显示
    private void genderShow() {
        binding.chart.setVisibility(View.GONE);
        binding.tvNoChart.setVisibility(View.VISIBLE);
    }

    /**
     * Called when there is chart data: it shows the chart and hides the no-chart text. genderShow
     * above does the reverse.
     */
    private void genderHide() {
        binding.chart.setVisibility(View.VISIBLE);
        binding.tvNoChart.setVisibility(View.GONE);
    }
}

/*
 * Shows a total-inventory screen with a pie chart and a list, both filled from a TotalLivestock
 * holding per-type Pig counts. setEvent sets up the status bar, title, list layout and back
 * button. getData then builds the data and passes it to setChart, which styles the chart and calls
 * setChartData, and to setChartAdapter, which fills the list. The data comes from getTempData, a
 * fixed sample, not from any request. The fields pigList and pigEntryList are reused across calls:
 * each call clears and refills them instead of replacing them.
 */
package com.aldato.spf.report.analyze;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTotalInventoryReportBinding;
import com.aldato.spf.report.analyze.adapter.TotalLivestockAdapter;
import com.aldato.spf.report.analyze.bean.Pig;
import com.aldato.spf.report.analyze.bean.TotalLivestock;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class TotalInventoryReportActivity extends BaseVBActivity<ActivityTotalInventoryReportBinding> {

    /**
     * Created on the first non-empty fill and then kept. It holds a reference to pigList, so later
     * fills only need to notify it.
     */
    private TotalLivestockAdapter adapter;
    private List<Pig> pigList = new ArrayList<>();
    private ArrayList<PieEntry> pigEntryList = new ArrayList<>();

    @Override
    public ActivityTotalInventoryReportBinding getVB() {
        return ActivityTotalInventoryReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("总存栏");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        initListener();
    }

    @Override
    public void getData() {

        // getTempData runs once for each consumer, so the chart and the list each get their own
        // freshly built TotalLivestock with the same values.
        setChart(getTempData());
        setChartAdapter(getTempData());
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // A tap that AntiShakeUtils reports as invalid is ignored, so finish does not run for
            // it.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    private TotalLivestock getTempData() {
        TotalLivestock data = new TotalLivestock();
        // The total is the sum of the three entries (2358 + 25 + 989 = 3372). Each proportion
        // string is that entry's count over this total, e.g. 2358 / 3372 ≈ 69.93%.
        data.setNumber(3372);
        data.setProportion("100%");
        List<Pig> list = new ArrayList<>();
        Pig p1 = new Pig();
        p1.setType(1);
        p1.setName("母猪");
        p1.setNumber(2358);
        p1.setProportion("69.93%");
        list.add(p1);
        Pig p2 = new Pig();
        p2.setType(2);
        p2.setName("公猪");
        p2.setNumber(25);
        p2.setProportion("0.74%");
        list.add(p2);
        Pig p3 = new Pig();
        p3.setType(3);
        p3.setName("肥猪");
        p3.setNumber(989);
        p3.setProportion("29.33%");
        list.add(p3);
        data.setPigList(list);
        return data;
    }

    /**
     * Fills pigList for the list under the chart. A non-empty input is copied in and shown, and
     * the adapter is created on first use. An empty input gets three zero-count placeholders of
     * types 1 to 3, and in that branch only pigList changes.
     */
    private void setChartAdapter(TotalLivestock data) {
        // Cleared in place rather than reassigned, because the adapter holds this same list
        // object.
        pigList.clear();
        if (data.getPigList().size() == 0) {
            Pig p1 = new Pig();
            p1.setType(1);
            p1.setName("母猪");
            p1.setNumber(0);
            p1.setProportion("0.00%");
            pigList.add(p1);
            Pig p2 = new Pig();
            p2.setType(2);
            p2.setName("公猪");
            p2.setNumber(0);
            p2.setProportion("0.00%");
            pigList.add(p2);
            Pig p3 = new Pig();
            p3.setType(3);
            p3.setName("肥猪");
            p3.setNumber(0);
            p3.setProportion("0.00%");
            pigList.add(p3);
        } else {
            pigList.addAll(data.getPigList());
            if (ListUtil.isNotEmpty(pigList)) {
                binding.llData.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                if (adapter == null) {
                    adapter = new TotalLivestockAdapter(this, R.layout.item_total_livestock, pigList);
                    binding.rvList.setAdapter(adapter);

                } else {
                    // The adapter already references pigList, which was refilled above, so a full
                    // refresh is enough.
                    adapter.notifyDataSetChanged();
                }
            } else {
                binding.llData.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Applies fixed chart styling, then the data, then turns on value drawing for every data set.
     * The loop at the end must come after setChartData, since getData() returns the PieData that
     * setChartData set.
     */
    private void setChart(TotalLivestock data) {
        // Slices are labelled with their share of the total rather than raw counts, so 2358 of
        // 3372 shows as about 69.9%.
        binding.chart.setUsePercentValues(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        binding.chart.setDrawHoleEnabled(false);
        binding.chart.setHoleColor(Color.TRANSPARENT);

        binding.chart.setTransparentCircleColor(Color.WHITE);
        binding.chart.setTransparentCircleAlpha(110);

        binding.chart.setHoleRadius(10f);
        binding.chart.setTransparentCircleRadius(10f);

        binding.chart.setDrawCenterText(false);
        binding.chart.setDrawEntryLabels(false);
        binding.chart.setRotationAngle(0);
        binding.chart.setRotationEnabled(false);
        binding.chart.setHighlightPerTapEnabled(true);

        // Slices grow in over 1400 ms along an ease-in-out curve.
        binding.chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is switched off, so the alignment and orientation set above show nothing
        // while it stays disabled.
        l.setEnabled(false);

        setChartData(data);

        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        for (com.github.mikephil.charting.interfaces.datasets.IPieDataSet set : binding.chart.getData().getDataSets()) {
            set.setDrawValues(true);
        }
    }

    /**
     * Turns each Pig into a PieEntry of its count, labelled with its name. A data set is always
     * passed to the chart, even an empty one; with a null or empty list the chart view is hidden
     * and the no-chart text is shown instead.
     */
    private void setChartData(TotalLivestock data) {
        // The entry list is a field, so it is cleared first to keep the previous call's entries
        // out.
        pigEntryList.clear();
        if (data.getPigList() == null || data.getPigList().size() == 0) {
            //没数据
            genderShow();
        } else {
            genderHide();

            for (int i = 0; i < data.getPigList().size(); i++) {
                Pig pig = data.getPigList().get(i);
                PieEntry pe = new PieEntry(pig.getNumber(), pig.getName());
                pigEntryList.add(pe);
            }
        }

        PieDataSet dataSet = new PieDataSet(pigEntryList, "");
        dataSet.setSliceSpace(0f);
        // A tapped slice is pushed 5 dp outward from the centre.
        dataSet.setSelectionShift(5f);
        dataSet.setValueLineColor(ContextCompat.getColor(this, R.color.white));
        dataSet.setValueLinePart1OffsetPercentage(40f);
        dataSet.setValueLinePart1Length(0.18f);
        dataSet.setValueLinePart2Length(0.18f);

        // 百分比显示再外面
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Colours go to slices in entry order; with more than three entries the data set starts
        // over from the first colour.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, R.color.color_FAA43A));
        colors.add(ContextCompat.getColor(this, R.color.color_z_c));
        colors.add(ContextCompat.getColor(this, R.color.color_4CB4FA));


        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);

        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.chart.setData(pieData);
        // undo all highlights
        binding.chart.highlightValues(null);
        binding.chart.invalidate();
    }

    /**
     * Hides the chart and shows the no-chart text; genderHide does the reverse.
     */
    private void genderShow() {
        binding.chart.setVisibility(View.GONE);
        binding.tvNoChart.setVisibility(View.VISIBLE);
    }

    private void genderHide() {
        binding.chart.setVisibility(View.VISIBLE);
        binding.tvNoChart.setVisibility(View.GONE);
    }
}

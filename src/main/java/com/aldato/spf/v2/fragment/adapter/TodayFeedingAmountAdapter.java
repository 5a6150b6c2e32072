/*
 * Draws one donut chart per house type for today's feeding amount. convert sets the name and calls
 * setChart, which styles the chart and then calls setChartData. setChartData matches the item's
 * name to one of five houses, builds slices from that house's list passed to the constructor, sets
 * the center text and attaches the data; setChart then turns off value labels on the attached
 * data. Each house has its own entry list field, which is cleared and refilled whenever that house
 * is bound. An item whose name matches no house throws AssertionError.
 */
package com.aldato.spf.v2.fragment.adapter;

import com.github.mikephil.charting.animation.Easing;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.v2.home.FeedAmountBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.aldato.spf.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 今日各阶段饲喂量
 */
public class TodayFeedingAmountAdapter extends BaseQuickAdapter<FeedAmountBean, BaseViewHolder> {

    private Context context;

    private List<FeedAmountBean> list;

    // 配怀舍
    private List<FeedAmountBean> phsList;
    // 后备舍
    private List<FeedAmountBean> hbsList;
    // 公猪站
    private List<FeedAmountBean> gzzList;
    // 分娩舍
    private List<FeedAmountBean> fmsList;
    // 保育舍
    private List<FeedAmountBean> bysList;

    /**
     * One entry list per house, owned by the adapter, cleared at the start of every bind of that
     * house so slices from an earlier bind do not pile up.
     */
    private ArrayList<PieEntry> phsPieEntryList = new ArrayList<>();
    private ArrayList<PieEntry> hbsPieEntryList = new ArrayList<>();
    private ArrayList<PieEntry> gzzPieEntryList = new ArrayList<>();
    private ArrayList<PieEntry> fmsPieEntryList = new ArrayList<>();
    private ArrayList<PieEntry> bysPieEntryList = new ArrayList<>();

    /**
     * The five house lists hold the slices drawn for each house; the adapter keeps the references,
     * so whatever they contain when a row binds is what that chart shows.
     */
    public TodayFeedingAmountAdapter(Context context, int layoutEmptyId, List<FeedAmountBean> data,
                                     List<FeedAmountBean> phsList, List<FeedAmountBean> hbsList,
                                     List<FeedAmountBean> gzzList, List<FeedAmountBean> fmsList,
                                     List<FeedAmountBean> bysList) {
        super(layoutEmptyId, data);

        this.context = context;
        this.list = data;

        this.phsList = phsList;
        this.hbsList = hbsList;
        this.gzzList = gzzList;
        this.fmsList = fmsList;
        this.bysList = bysList;
    }

    @Override
    public void convert(BaseViewHolder helper, FeedAmountBean item) {

        PieChart chart = helper.getView(R.id.chart);
        AppCompatTextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(item.getName());

        // 设置图表
        setChart(chart, item);
    }

    /**
     * 设置图表
     *
     * @param chart PieChart
     * @param item  item
     */
    private void setChart(PieChart chart, FeedAmountBean item) {

        // Slices use raw feeding amounts, and the chart sizes each one by its share of the total;
        // values 3 and 1 give arcs of 270° and 90°.
        chart.setUsePercentValues(false);

        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // The hole and the transparent circle are both 78 percent of the radius, leaving a thin
        // ring with the center text inside it.
        chart.setHoleRadius(78);
        chart.setTransparentCircleRadius(78);
        chart.setDrawCenterText(true);
        // Entry labels are off here and value labels are turned off after the data is set, so the
        // ring shows only colors and the totals appear only in the center text.
        chart.setDrawEntryLabels(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawRoundedSlices(true);
        // The animation starts on every bind, so a recycled row animates again when it scrolls
        // back into view.
        chart.animateY(1400, Easing.EaseInOutQuad);

        // Both callbacks are empty: a tap highlights a slice, with the small shift set in
        // setChartData, and nothing else happens.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is disabled, so the alignment settings above have no visible effect.
        l.setEnabled(false);

        // 设置数据
        setChartData(item, chart);

        // This must run after setChartData, because chart.getData() returns the PieData that
        // setChartData attached, which holds a single data set.
        PieData data = chart.getData();
        for (IPieDataSet set : data.getDataSets()) {
            set.setDrawValues(false);
        }
    }

    /**
     * Picks the house list by comparing the item's name with the five house names. A non-zero item
     * gets one slice per entry in that list; a zero item gets a single placeholder slice in the
     * faint color, so an empty ring is still drawn.
     */
    private void setChartData(FeedAmountBean item, PieChart chart) {

        PieDataSet singleDataSet = null;

        switch (item.getName()) {
            case "配怀舍":
                // isZero chooses between real slices and the placeholder; the center text below
                // decides separately, by comparing the feeding amount with zero.
                if (!item.isZero()) {
                    phsPieEntryList.clear();

                    for (int i = 0; i < phsList.size(); i++) {
                        FeedAmountBean deviceBean = phsList.get(i);
                        // floatValue turns each BigDecimal amount into a float, which is what
                        // PieEntry takes.
                        PieEntry entry = new PieEntry(deviceBean.getFeedingAmount().floatValue(),
                                deviceBean.getName());
                        phsPieEntryList.add(entry);
                        // A new data set is built on every pass from the growing list, and the one
                        // left after the last pass covers every entry. If phsList is empty none is
                        // built, and the check after the switch throws.
                        singleDataSet = new PieDataSet(phsPieEntryList, "");
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(ContextCompat.getColor(context, R.color.app_bg));
                        colors.add(ContextCompat.getColor(context, R.color.color_4CB4FA_12));
                        // The two colors cycle across the slices: slice 0 is solid, slice 1 faint,
                        // slice 2 solid again, and so on.
                        singleDataSet.setColors(colors);
                    }
                } else {
                    phsPieEntryList.clear();
                    // A lone slice fills the whole ring whatever its value, so 100f only needs to
                    // be positive.
                    PieEntry entry = new PieEntry(100f, "");
                    phsPieEntryList.add(entry);
                    singleDataSet = new PieDataSet(phsPieEntryList, "");
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(ContextCompat.getColor(context, R.color.color_4CB4FA_12));
                    singleDataSet.setColors(colors);
                }
                break;
            // The remaining houses repeat the same pattern; only the source list, the entry list
            // and the color pair differ.
            case "后备舍":
                if (!item.isZero()) {
                    hbsPieEntryList.clear();

                    for (int i = 0; i < hbsList.size(); i++) {
                        FeedAmountBean deviceBean = hbsList.get(i);
                        PieEntry entry = new PieEntry(deviceBean.getFeedingAmount().floatValue(),
                                deviceBean.getName());
                        hbsPieEntryList.add(entry);
                        singleDataSet = new PieDataSet(hbsPieEntryList, "");
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(ContextCompat.getColor(context, R.color.color_FABC14));
                        colors.add(ContextCompat.getColor(context, R.color.color_FABC14_12));
                        singleDataSet.setColors(colors);
                    }
                } else {
                    hbsPieEntryList.clear();
                    PieEntry entry = new PieEntry(100f, "");
                    hbsPieEntryList.add(entry);
                    singleDataSet = new PieDataSet(hbsPieEntryList, "");
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(ContextCompat.getColor(context, R.color.color_FABC14_12));
                    singleDataSet.setColors(colors);
                }
                break;
            case "公猪站":
                if (!item.isZero()) {
                    gzzPieEntryList.clear();

                    for (int i = 0; i < gzzList.size(); i++) {
                        FeedAmountBean deviceBean = gzzList.get(i);
                        PieEntry entry = new PieEntry(deviceBean.getFeedingAmount().floatValue(),
                                deviceBean.getName());
                        gzzPieEntryList.add(entry);
                        singleDataSet = new PieDataSet(gzzPieEntryList, "");
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(ContextCompat.getColor(context, R.color.color_20CBAC));
                        colors.add(ContextCompat.getColor(context, R.color.color_20CBAC_12));
                        singleDataSet.setColors(colors);
                    }
                } else {
                    gzzPieEntryList.clear();
                    PieEntry entry = new PieEntry(100f, "");
                    gzzPieEntryList.add(entry);
                    singleDataSet = new PieDataSet(gzzPieEntryList, "");
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(ContextCompat.getColor(context, R.color.color_20CBAC_12));
                    singleDataSet.setColors(colors);
                }
                break;
            case "分娩舍":
                if (!item.isZero()) {
                    fmsPieEntryList.clear();

                    for (int i = 0; i < fmsList.size(); i++) {
                        FeedAmountBean deviceBean = fmsList.get(i);
                        PieEntry entry = new PieEntry(deviceBean.getFeedingAmount().floatValue(),
                                deviceBean.getName());
                        fmsPieEntryList.add(entry);
                        singleDataSet = new PieDataSet(fmsPieEntryList, "");
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(ContextCompat.getColor(context, R.color.color_73D5FA));
                        colors.add(ContextCompat.getColor(context, R.color.color_73D5FA_12));
                        singleDataSet.setColors(colors);
                    }
                } else {
                    fmsPieEntryList.clear();
                    PieEntry entry = new PieEntry(100f, "");
                    fmsPieEntryList.add(entry);
                    singleDataSet = new PieDataSet(fmsPieEntryList, "");
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(ContextCompat.getColor(context, R.color.color_73D5FA_12));
                    singleDataSet.setColors(colors);
                }
                break;
            case "保育舍":
                if (!item.isZero()) {
                    bysPieEntryList.clear();

                    for (int i = 0; i < bysList.size(); i++) {
                        FeedAmountBean deviceBean = bysList.get(i);
                        PieEntry entry = new PieEntry(deviceBean.getFeedingAmount().floatValue(),
                                deviceBean.getName());
                        bysPieEntryList.add(entry);
                        singleDataSet = new PieDataSet(bysPieEntryList, "");
                        ArrayList<Integer> colors = new ArrayList<>();
                        colors.add(ContextCompat.getColor(context, R.color.color_B890FF));
                        colors.add(ContextCompat.getColor(context, R.color.color_B890FF_12));
                        singleDataSet.setColors(colors);
                    }
                } else {
                    bysPieEntryList.clear();
                    PieEntry entry = new PieEntry(100f, "");
                    bysPieEntryList.add(entry);
                    singleDataSet = new PieDataSet(bysPieEntryList, "");
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(ContextCompat.getColor(context, R.color.color_B890FF_12));
                    singleDataSet.setColors(colors);
                }
                break;
            default:
                break;
        }

        // AssertionError is thrown when the name matches no house, or when a non-zero item's house
        // list is empty; both cases leave singleDataSet null.
        if (singleDataSet != null) {
            // A slice space of 0 joins the slices with no gap, and a selection shift of 1f makes a
            // highlighted slice move out only slightly.
            singleDataSet.setSliceSpace(0);
            singleDataSet.setSelectionShift(1f);
        } else {
            throw new AssertionError();
        }

        String dataStr;
        // A zero amount puts the no-data string where the number goes; otherwise %s inserts the
        // BigDecimal's string form unchanged, so 2.50 shows as "2.50", followed by the ton unit.
        if (item.getFeedingAmount().compareTo(BigDecimal.ZERO) == 0) {
            dataStr = String.format(context.getString(R.string.text_today_total_feeding_data),
                    context.getString(R.string.have_not_data), context.getString(R.string.text_ton));
        } else {
            dataStr = String.format(context.getString(R.string.text_today_total_feeding_data),
                    item.getFeedingAmount(), context.getString(R.string.text_ton));
        }
        // Html.fromHtml turns any markup in the format string into styled text for the chart
        // center.
        CharSequence centerTextCharSequence = Html.fromHtml(dataStr, Html.FROM_HTML_MODE_LEGACY);
        chart.setCenterText(centerTextCharSequence);
        chart.setCenterTextSize(9);

        PieData data = new PieData(singleDataSet);
        chart.setData(data);
        // Passing null clears any highlight left on this recycled chart from an earlier bind.
        chart.highlightValues(null);
        chart.invalidate();
    }
}

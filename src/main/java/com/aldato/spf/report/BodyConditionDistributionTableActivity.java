/*
 * Shows a screen with two pie charts and a table, filling all of them from values built in the
 * activity itself. getData runs the setup in order: status bar and title, then chart1 with a new
 * bean and chart2 with null, then the table rows, then the adapter. Each setChartN method styles
 * its chart, calls setChartNData to build and attach a PieData, and only then walks that data's
 * sets. A non-null bean fills six random slices and shows the chart; null leaves the slice list
 * empty, hides the chart and shows a text view in its place. The entry lists, the row list and the
 * adapter are fields shared by these steps and dropped in onDestroy.
 */
package com.aldato.spf.report;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.AntiShakeUtils;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBodyConditionDistributionTableBinding;
import com.aldato.spf.report.adapter.BodyConditionAdapter;
import com.aldato.spf.report.bean.BodyConditionBean;
import com.aldato.spf.report.bean.BodyConditionTableBean;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 体况分布图
 */
public class BodyConditionDistributionTableActivity extends BaseVBActivity<ActivityBodyConditionDistributionTableBinding> {

    /**
     * Slice entries for chart1; cleared and refilled on each setChart1Data call, so the chart
     * holds only the latest set.
     */
    private ArrayList<PieEntry> hbEntryList = new ArrayList<>();//饼图总体占比数据实体
    /**
     * Slice entries for chart2, with the same clear-and-refill rule as hbEntryList.
     */
    private ArrayList<PieEntry> jcEntryList = new ArrayList<>();//饼图基础占比数据实体
    /**
     * Row data for rvList; the adapter is built on this same instance, so rows must be added to it
     * rather than to a new list.
     */
    private List<BodyConditionTableBean> list = new ArrayList<>();
    /**
     * Created once by setAdapter and reused on later calls.
     */
    private BodyConditionAdapter adapter;

    /**
     * Inflates the layout binding whose views (charts, placeholder labels, list, back button,
     * title) the rest of the class reaches through binding.
     */
    @Override
    public ActivityBodyConditionDistributionTableBinding getVB() {
        return ActivityBodyConditionDistributionTableBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the only click handler here, the back button, which closes the screen.
     */
    @Override
    public void setEvent() {
        //返回
        binding.ivBack.setOnClickListener(v -> {
            // When the util reports the tap as invalid, the handler returns at once and finish is
            // not called.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    /**
     * The step order matters: each chart's data is set inside its setChart call, and the adapter
     * is built only after getList has filled list, so the first layout shows all rows.
     */
    @Override
    public void getData() {
        // Puts a status bar spacer view under the system bar, uses dark status bar icons on a
        // white navigation bar and fits system windows. The tag names this configuration for the
        // library.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("BodyConditionDistributionTableActivity")
                .init();

        // The title text comes from a string resource, not from the data.
        binding.tvTitle.setText(getString(R.string.text_body_condition_distribution_table));

        // A new, empty bean only selects the filled branch in setChart1Data; none of its fields
        // are read.
        setChart1(new BodyConditionBean());
        // Null selects the empty branch, so chart2 is hidden and tvChart2Data is shown.
        setChart2(null);
        // The returned list is not used here; the call matters because it appends rows to the list
        // field.
        getList();
        // Must run after getList, because a new adapter starts with the contents list has at that
        // moment.
        setAdapter();
    }

    /**
     * 设置总体占比饼图
     */
    private void setChart1(BodyConditionBean bean) {
        //设置UI样式
        binding.chart1.setUsePercentValues(true);//是否使用百分比
        binding.chart1.getDescription().setEnabled(false);//不显示描述信息
        binding.chart1.setDragDecelerationFrictionCoef(0.95f); // 手指拖拽旋转后离手的减速系数，值为0-1
        binding.chart1.setRotationAngle(0);//设置饼图起始的角度（0-360）
        // The 20-unit left and right margins leave room for the value labels drawn outside the
        // slices on their connector lines.
        binding.chart1.setExtraOffsets(20, 0, 20, 0);//设置饼图四周的额外边距
        binding.chart1.setDrawCenterText(false);//是否绘制中间文字
        binding.chart1.setDrawEntryLabels(false);//设置扇形图是否绘制显示文字，如果设置为false，那么不绘制饼图的文字
        binding.chart1.setCenterTextSize(15f);//中间文字大小
        binding.chart1.setCenterTextColor(Color.WHITE);//中间文字颜色
        binding.chart1.setRotationEnabled(false);//设置是否可以旋转；值为true，表示手指可以旋转饼图，false：表示手指不可以旋转饼图
        binding.chart1.setHighlightPerTapEnabled(true);//设置点中的区块是否高亮
        binding.chart1.setDrawHoleEnabled(false);//设置饼图中间是否有圆洞，true为有，false为没有效果，效果为实心
        binding.chart1.setHoleColor(Color.WHITE);//设置圆洞的背景颜色
        binding.chart1.setTransparentCircleColor(Color.WHITE);//透明圆环颜色
        binding.chart1.setTransparentCircleAlpha(110);//透明圆环透明度0 - 255
        binding.chart1.setHoleRadius(58f);//设置圆洞的半径占饼图半径的百分比，值为0-100
        binding.chart1.setTransparentCircleRadius(61f);//设置透明圆洞的半径
        // Animates the slices in along the Y axis over 1400 ms with ease-in-out.
        binding.chart1.animateY(1400, Easing.EaseInOutQuad);//设置饼图一开始的动画时间

        //设置图例
        Legend l = binding.chart1.getLegend();//图例显示方式
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is styled above but then disabled, so it is not drawn.
        l.setEnabled(false);//是否显示图例

        //测试数据
        setChart1Data(bean);

        // Needs setChart1Data to have run first; until setData is called the chart has no data and
        // getData() would be null. On the null-bean path the data set is empty, but it still
        // exists.
        for (IPieDataSet iSet : binding.chart1.getData().getDataSets()) {
            iSet.setDrawValues(true);
        }
    }

    /**
     * 设置总体占比饼图数据
     */
    private void setChart1Data(BodyConditionBean bean) {
        // Clearing first means a second call replaces the slices instead of adding to them.
        hbEntryList.clear();
        if (bean != null) {
            // VISIBLE with the placeholder GONE gives the chart the whole area.
            binding.chart1.setVisibility(View.VISIBLE);//设置混合饼图是否显示
            binding.tvChart1Data.setVisibility(View.GONE);
            //测试数据
            for (int i = 0; i < 6; i++) {
                // Each value is drawn from 20 up to but not including 120, so no slice is smaller
                // than 20. With usePercentValues each label is value/total×100. Six values of 20
                // each would show 16.7% per slice.
                PieEntry pieEntry = new PieEntry((float) (Math.random() * 100) + 20, (""));
                hbEntryList.add(pieEntry);
            }
        } else {
            // INVISIBLE rather than GONE keeps the chart's space in the layout while the
            // placeholder text shows.
            binding.chart1.setVisibility(View.INVISIBLE);//设置混合饼图是否显示
            binding.tvChart1Data.setVisibility(View.VISIBLE);
        }

        //饼图数据设置
        PieDataSet dataSet = new PieDataSet(hbEntryList, "");
        dataSet.setSliceSpace(0f);

        // A selection shift of 0 keeps a tapped slice in place, even though per-tap highlighting
        // is on.
        dataSet.setSelectionShift(0f);
        // 添加颜色集 ，这里可以理解为绘制数据时的色彩集合
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, R.color.color_FABC14));//甲
        colors.add(ContextCompat.getColor(this, R.color.color_FF753A));//乙
        colors.add(ContextCompat.getColor(this, R.color.color_009BFF));//丙
        colors.add(ContextCompat.getColor(this, R.color.color_49BA89));//丁
        colors.add(ContextCompat.getColor(this, R.color.color_7A58FF));//戊
        colors.add(ContextCompat.getColor(this, R.color.color_834F0A));//己
        // Six colours for six slices; MPAndroidChart assigns colours by entry index, wrapping if
        // there are more entries.
        dataSet.setColors(colors);
        // The connector line starts at 90% of the radius; the two 0.5 lengths set its inner and
        // outer segments.
        dataSet.setValueLinePart1OffsetPercentage(90f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.5f);

        dataSet.setValueLineColor(ContextCompat.getColor(this, R.color.color_333333));
        dataSet.setValueLineWidth(1f);
        //设置显示值的位置（内外显示）
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData chartData = new PieData(dataSet);
        // PercentFormatter adds the percent sign to the percentages computed because
        // usePercentValues is on.
        chartData.setValueFormatter(new PercentFormatter());//给数据显示标签加上百分号
        chartData.setValueTextSize(9f);

        //设置显示值颜色
        chartData.setValueTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.chart1.setData(chartData);

        // Clears any highlight left from earlier data before the redraw.
        binding.chart1.highlightValues(null);
        // Forces a redraw so the new data shows without waiting for another layout pass.
        binding.chart1.invalidate();
    }

    /**
     * 设置基础占比饼图
     */
    private void setChart2(BodyConditionBean bean) {
        //设置UI样式
        binding.chart2.setUsePercentValues(true);//是否使用百分比
        // Same styling as chart1, value for value; a change to one chart's look must be copied to
        // the other to keep them alike.
        binding.chart2.getDescription().setEnabled(false);//不显示描述信息
        binding.chart2.setDragDecelerationFrictionCoef(0.95f); // 手指拖拽旋转后离手的减速系数，值为0-1
        binding.chart2.setRotationAngle(0);//设置饼图起始的角度（0-360）
        binding.chart2.setExtraOffsets(20, 0, 20, 0);//设置饼图四周的额外边距
        binding.chart2.setDrawCenterText(false);//是否绘制中间文字
        binding.chart2.setDrawEntryLabels(false);//设置扇形图是否绘制显示文字，如果设置为false，那么不绘制饼图的文字
        binding.chart2.setCenterTextSize(15f);//中间文字大小
        binding.chart2.setCenterTextColor(Color.WHITE);//中间文字颜色
        binding.chart2.setRotationEnabled(false);//设置是否可以旋转；值为true，表示手指可以旋转饼图，false：表示手指不可以旋转饼图
        binding.chart2.setHighlightPerTapEnabled(true);//设置点中的区块是否高亮
        binding.chart2.setDrawHoleEnabled(false);//设置饼图中间是否有圆洞，true为有，false为没有效果，效果为实心
        binding.chart2.setHoleColor(Color.WHITE);//设置圆洞的背景颜色
        binding.chart2.setTransparentCircleColor(Color.WHITE);//透明圆环颜色
        binding.chart2.setTransparentCircleAlpha(110);//透明圆环透明度0 - 255
        binding.chart2.setHoleRadius(58f);//设置圆洞的半径占饼图半径的百分比，值为0-100
        binding.chart2.setTransparentCircleRadius(61f);//设置透明圆洞的半径
        binding.chart2.animateY(1400, Easing.EaseInOutQuad);//设置饼图一开始的动画时间
        //设置图例
        Legend l = binding.chart2.getLegend();//图例显示方式
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);//是否显示图例
        //测试数据
        setChart2Data(bean);

        // Same order rule as in setChart1: setChart2Data has to attach data before the data sets
        // are read.
        for (IPieDataSet iSet : binding.chart2.getData().getDataSets()) {
            iSet.setDrawValues(true);
        }
    }

    /**
     * 设置基础占比饼图数据
     */
    private void setChart2Data(BodyConditionBean bean) {
        // Same clear-then-fill pattern as setChart1Data, so the slices always match the latest
        // bean.
        jcEntryList.clear();
        if (bean != null) {
            binding.chart2.setVisibility(View.VISIBLE);//设置混合饼图是否显示
            binding.tvChart2Data.setVisibility(View.GONE);
            //测试数据
            for (int i = 0; i < 6; i++) {
                // Same 20 to under 120 range as chart1. The two charts draw separate random
                // numbers, so their proportions differ.
                PieEntry pieEntry = new PieEntry((float) (Math.random() * 100) + 20, (""));
                jcEntryList.add(pieEntry);
            }
        } else {
            // On the null path from getData this branch runs, so chart2 starts hidden with its
            // placeholder showing.
            binding.chart2.setVisibility(View.INVISIBLE);//设置混合饼图是否显示
            binding.tvChart2Data.setVisibility(View.VISIBLE);
        }

        //饼图数据设置
        PieDataSet dataSet = new PieDataSet(jcEntryList, "");
        dataSet.setSliceSpace(0f);

        dataSet.setSelectionShift(0f);
        // 添加颜色集 ，这里可以理解为绘制数据时的色彩集合
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, R.color.color_FABC14));//甲
        colors.add(ContextCompat.getColor(this, R.color.color_FF753A));//乙
        colors.add(ContextCompat.getColor(this, R.color.color_009BFF));//丙
        colors.add(ContextCompat.getColor(this, R.color.color_49BA89));//丁
        colors.add(ContextCompat.getColor(this, R.color.color_7A58FF));//戊
        colors.add(ContextCompat.getColor(this, R.color.color_834F0A));//己
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(90f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.5f);

        dataSet.setValueLineColor(ContextCompat.getColor(this, R.color.color_333333));
        dataSet.setValueLineWidth(1f);
        //设置显示值的位置（内外显示）
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData chartData = new PieData(dataSet);
        chartData.setValueFormatter(new PercentFormatter());//给数据显示标签加上百分号
        chartData.setValueTextSize(9f);

        //设置显示值颜色
        chartData.setValueTextColor(ContextCompat.getColor(this, R.color.color_333333));
        // Replaces any earlier PieData on chart2.
        binding.chart2.setData(chartData);

        binding.chart2.highlightValues(null);
        binding.chart2.invalidate();
    }

    /**
     * 获取列表数据
     */
    private List<BodyConditionTableBean> getList() {
        // One variable is reused: each row is a new instance, so rows never share state.
        BodyConditionTableBean bean;
        bean = new BodyConditionTableBean();
        // All seven fields are strings, so the adapter gets them as display text with no number
        // parsing here.
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        // Appends to the field without clearing it first, so each extra call adds another 13 rows.
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        // The fifth row holds a second set of values; eleven of the 13 rows are alike.
        bean = new BodyConditionTableBean();
        bean.setValue1("999");
        bean.setValue2("88");
        bean.setValue3("303");
        bean.setValue4("45");
        bean.setValue5("63");
        bean.setValue6("20");
        bean.setValue7("12.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        bean = new BodyConditionTableBean();
        bean.setValue1("234");
        bean.setValue2("13");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("4");
        bean.setValue6("0");
        bean.setValue7("2.48");
        list.add(bean);

        // The last row has its own values and differs from the fifth row in value1, value2, value4
        // and value5.
        bean = new BodyConditionTableBean();
        bean.setValue1("8899");
        bean.setValue2("76");
        bean.setValue3("100");
        bean.setValue4("117");
        bean.setValue5("56");
        bean.setValue6("20");
        bean.setValue7("12.48");
        list.add(bean);

        // Returns the field itself, not a copy, so the caller and the adapter see the same list.
        return list;
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // On the first call the adapter is created on list and attached. Later calls only notify,
        // which works only because list is the same instance, mutated in place.
        if (adapter == null) {
            adapter = new BodyConditionAdapter(this, R.layout.item_body_condition, list);
            binding.rvList.setAdapter(adapter);
        } else {
            // A full refresh: every visible row is rebound, with no per-item change tracking.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, while the fields still hold their values.
        super.onDestroy();

        // After this point, any call into the chart, list or adapter methods would dereference
        // null fields, so nothing may reach them once the activity is destroyed.
        if (hbEntryList != null) {
            hbEntryList = null;
        }
        if (jcEntryList != null) {
            jcEntryList = null;
        }
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}

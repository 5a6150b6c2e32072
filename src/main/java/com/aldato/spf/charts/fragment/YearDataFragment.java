/*
 * Shows the year's feeding amounts as a donut chart with a list, using the same load flow as the
 * daily view but with report type "year". getData requests five house types, using the current
 * time as a timestamp. On success, the rows replace the shared list in place. While the fragment
 * is attached, setChart styles the chart and either shows the no-data view for a zero total or
 * builds the slices in setChartData; setChartAdapter then binds or refreshes the list. Slice
 * colours come from a fixed five-colour sequence by position, and the centre text switches units
 * once the total reaches 1000.
 */
package com.aldato.spf.charts.fragment;

import com.github.mikephil.charting.animation.Easing;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.adapter.YearDataAdapter;
import com.aldato.spf.charts.bean.FeedingAmount;
import com.aldato.spf.charts.bean.YMD;
import com.aldato.spf.charts.bean.YMDRequest;
import com.aldato.spf.databinding.FragmentYearFeedingDataBinding;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 *  年度投喂数据
 */
public class YearDataFragment extends BaseVBFragment<FragmentYearFeedingDataBinding> {

    /**
     * Created once with the list and the total from the first successful response; later loads
     * only notify it.
     */
    private YearDataAdapter adapter;
    /**
     * Reused slice entries, cleared at the start of every rebuild.
     */
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    /**
     * Rows from the last response, refilled in place because the adapter keeps this instance. It
     * is nulled in onDestroy, which the success callback checks.
     */
    private List<YMD> list = new ArrayList<>();
    /**
     * Last response body; its total drives the zero check, the centre text and the adapter.
     */
    private FeedingAmount feedingAmount;

    @Override
    public FragmentYearFeedingDataBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentYearFeedingDataBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    @Override
    public void getData() {
        initEvent();
        // The callback uses the binding and the context, so the request is only sent while the
        // fragment is attached.
        if(this.isAdded()){
            getYearData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initEvent() {
    }

    private void getYearData() {
        YMDRequest request = new YMDRequest();
        // Local list shadowing the field; it carries only the requested house-type codes.
        List<Integer> list = new ArrayList<>();
        list.add(Constants.PHS_CODE_INTEGER);
        list.add(Constants.FMS_CODE_INTEGER);
        list.add(Constants.HBS_CODE_INTEGER);
        list.add(Constants.GZZ_CODE_INTEGER);
        list.add(Constants.BYS_CODE_INTEGER);
        request.setHouseTypes(list);
        request.setReportType("year");
        String dateTime = StringUtil.getCurrentYMD_HMS();
        // The year is identified by sending a timestamp of the current date-time string.
        request.setDay(StringUtil.timeToStamp(dateTime));
        requestInterface.ymdFeedingAmountReport(context, request, new BaseSubscriber<FeedingAmount>(context) {
            @Override
            public void onSuccess(BaseResponse<FeedingAmount> response) {
                feedingAmount = response.getData();
                // Null only after onDestroy, so a response arriving late is ignored.
                if (YearDataFragment.this.list == null) {
                    return;
                }
                YearDataFragment.this.list.clear();
                YearDataFragment.this.list.addAll(feedingAmount.getList());
                // setChart checks isAdded itself before touching the data views; the adapter is
                // guarded separately below.
                setChart(YearDataFragment.this.list);
                if(YearDataFragment.this.isAdded()){
                    setChartAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<FeedingAmount> response) {
                // Server-reported failure shown as a toast; the existing chart and list stay
                // unchanged.
                FixedToastUtils.show(YearDataFragment.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Request exceptions are handed to the shared error-detail helper.
                StringUtil.showErrorCodeDetail(YearDataFragment.this.context, e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void setChart(List<YMD> list) {

        // 不使用百分比值
        binding.chart.setUsePercentValues(false);
        binding.chart.getDescription().setEnabled(false);


        // 拖拽减速摩擦系数
        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        // 启用中心孔
        binding.chart.setDrawHoleEnabled(true);
        binding.chart.setHoleColor(Color.TRANSPARENT);

        //设置透明圆颜色
        binding.chart.setTransparentCircleColor(Color.WHITE);
        // Alpha 110 out of 255 for the white ring around the hole.
        binding.chart.setTransparentCircleAlpha(110);

        //设置中间圆半径
        binding.chart.setHoleRadius(76f);
        // Both radii are percentages of the pie radius. With equal values, no translucent band
        // shows outside the hole.
        binding.chart.setTransparentCircleRadius(76f);

        // 显示中心文本
        binding.chart.setDrawCenterText(true);
        //不绘制扇区标签
        binding.chart.setDrawEntryLabels(false);
        //不可旋转
        binding.chart.setRotationAngle(0);
        // Angle 0 starts the first slice at the right-hand side, and disabling rotation keeps it
        // fixed.
        binding.chart.setRotationEnabled(false);
        //设置是否可以通过单点触击突出显示位
        binding.chart.setHighlightPerTapEnabled(true);
        //设置绘图以绘制饼图图段的圆角。
        binding.chart.setDrawRoundedSlices(true);
        // 动画
        binding.chart.animateY(1400, Easing.EaseInOutQuad);
        // 添加选择监听
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }
            @Override
            public void onNothingSelected() {
            }
        });
        // The legend is laid out and then disabled, so these settings only take effect if it is
        // re-enabled.
        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        //隐藏图例
        l.setEnabled(false);
        // 输入数据并渲染图表
        if (this.isAdded()) {
            // A zero total shows the no-data view and returns before any PieData exists.
            if (feedingAmount.getTotal().floatValue() == 0.0F) {
                genderShow();
                return;
            }
            genderHide();
            setChartData(list);
            // Runs after setChartData has set the data; it hides value labels on every slice.
            for (IPieDataSet set : binding.chart.getData().getDataSets()) {
                set.setDrawValues(false);
            }
        }
    }

    private void setChartAdapter() {
        if (adapter == null) {
            // The total passed here comes from the first successful response. Later responses only
            // refresh rows through notifyDataSetChanged.
            adapter = new YearDataAdapter(context, R.layout.item_year_data, list, feedingAmount.getTotal().floatValue());
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setChartData(List<YMD> list) {

        // Repeats the zero-total check from setChart, so calling this method on its own still
        // toggles the views correctly.
        if (feedingAmount.getTotal().floatValue() == 0.0F) {
            genderShow();
            return;
        }
        genderHide();
        //清空上次的数据
        pieEntryList.clear();
        String houseName = "";
        for (int i = 0; i < list.size(); i++) {
            YMD bean = list.get(i);
            String houseTypeNo = bean.getHouseType();
            // Here the code only chooses the label; colours are assigned afterwards by position.
            switch (houseTypeNo) {
                case "531179":
                    houseName = context.getString(R.string.text_phs);
                    break;
                case "500286":
                    houseName = context.getString(R.string.text_fms);
                    break;
                case "500287":
                    houseName = context.getString(R.string.text_bys);
                    break;
                case "500289":
                    houseName = context.getString(R.string.text_hbs);
                    break;
                case "513419":
                    houseName = context.getString(R.string.text_gzz);
                    break;
            }
            BigDecimal subData = bean.getAmounts();
            PieEntry pieEntry = new PieEntry(subData.floatValue(), houseName);
            pieEntryList.add(pieEntry);
        }

        // Built once after the loop, from all entries.
        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        // The data set gives colour i to slice i and wraps when there are more slices than
        // colours. A slice's colour therefore follows its position in the response, not its house
        // type.
        ArrayList<Integer> colors = new ArrayList<>();
        // 设置饼图颜色
        colors.add(ContextCompat.getColor(context, R.color.color_4CB4FA));
        colors.add(ContextCompat.getColor(context, R.color.color_z_c));
        colors.add(ContextCompat.getColor(context, R.color.color_4CE6FF));
        colors.add(ContextCompat.getColor(context, R.color.color_FAA43A));
        colors.add(ContextCompat.getColor(context, R.color.color_FAD74A));

        //颜色值的 List。 按顺序将每个颜色分配给相应的值。
        dataSet.setColors(colors);
        // No gap between slices, combined with the rounded slices enabled in setChart.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(1f);

        // The check compareTo > -1 means total >= 1000. For example, 2500 becomes 2.500 (three
        // places, half-up, trailing zeros kept) in text_year_data_t, while 999.5 is formatted
        // unchanged in text_year_data.
        BigDecimal totalData = feedingAmount.getTotal();
        String centerHtml = "";
        // 总量不小于1000时除以1000显示
        if (totalData.compareTo(new BigDecimal(1000)) > -1) {
            BigDecimal avgData = totalData.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
            centerHtml = String.format(getString(R.string.text_year_data_t), avgData);
        } else {
            centerHtml = String.format(getString(R.string.text_year_data), totalData);
        }

        //用Html.fromHtml()解析
        CharSequence str = Html.fromHtml( centerHtml, Html.FROM_HTML_MODE_LEGACY);
        // The formatted string holds HTML, which legacy-mode fromHtml turns into styled spans for
        // the centre text.
        binding.chart.setCenterText(str);
        //设置中央文本颜色
        binding.chart.setCenterTextColor(ContextCompat.getColor(context, R.color.color_333333));

        //将数据传递到 PieData 对象。
        PieData
                data = new PieData(dataSet);
        //为 PieChart 设置新的数据
        binding.chart.setData(data);
        // Clears any highlight left over from a previous data set.
        binding.chart.highlightValues(null);
        // 刷新图表
        binding.chart.invalidate();

    }
    // 无数据显示
    private void genderShow() {
        // Swaps the chart for tvNoChart; genderHide does the reverse.
        binding.chart.setVisibility(View.GONE);
        binding.tvNoChart.setVisibility(View.VISIBLE);
    }
    // 无数据隐藏
    private void genderHide() {
        binding.chart.setVisibility(View.VISIBLE);
        binding.tvNoChart.setVisibility(View.GONE);
    }
    @Override
    public void onDestroy() {
        // Nulling list makes a late success callback return early. pieEntryList is nulled too, so
        // setChartData must not run after this.
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
        if (pieEntryList != null) {
            pieEntryList = null;
        }
        if (feedingAmount != null) {
            feedingAmount = null;
        }
    }

}

/*
 * Shows the current day's feeding amounts as a donut chart with a list beside it. getData sends
 * one report request for five house types, with report type "day" and the current time as a
 * timestamp. On success, the response rows replace the contents of the shared list field in place.
 * setChart then styles the chart and either shows the no-data view for a zero total or builds the
 * slices through setChartData, and setChartAdapter binds or refreshes the list. onDestroy nulls
 * the fields, and the success callback returns early once the list field is null.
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
import com.aldato.spf.charts.adapter.TodayDataAdapter;
import com.aldato.spf.charts.bean.FeedingAmount;
import com.aldato.spf.charts.bean.YMD;
import com.aldato.spf.charts.bean.YMDRequest;
import com.aldato.spf.databinding.FragmentWeekFeedingDataBinding;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 *  今日投喂数据
 */
public class TodayDataFragment extends BaseVBFragment<FragmentWeekFeedingDataBinding> {

    /**
     * Created on the first successful load over the list field. Later loads only need a change
     * notification because that same list instance is refilled.
     */
    private TodayDataAdapter adapter;
    /**
     * Reused slice entries; setChartData clears it before rebuilding, so repeated loads do not
     * pile up slices.
     */
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    /**
     * Rows from the last response. It is mutated in place rather than reassigned because the
     * adapter holds this exact instance. It is set to null in onDestroy, and the success callback
     * checks for that.
     */
    private List<YMD> list = new ArrayList<>();
    /**
     * Last response body. Its total decides between the chart and the no-data view and feeds the
     * centre text.
     */
    private FeedingAmount feedingAmount;

    @Override
    public FragmentWeekFeedingDataBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentWeekFeedingDataBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    @Override
    public void getData() {
        initEvent();
        // The request callback uses the view binding and the context, so loading only starts while
        // the fragment is attached.
        if(this.isAdded()){
            getDayData();
        }
    }

    private void initEvent() {

    }

    private void getDayData() {
        YMDRequest request = new YMDRequest();
        // This local list shadows the field of the same name and only carries the house-type codes
        // sent in the request.
        List<Integer> list = new ArrayList<>();
        list.add(Constants.PHS_CODE_INTEGER);
        list.add(Constants.FMS_CODE_INTEGER);
        list.add(Constants.HBS_CODE_INTEGER);
        list.add(Constants.GZZ_CODE_INTEGER);
        list.add(Constants.BYS_CODE_INTEGER);

        request.setHouseTypes(list);
        request.setReportType("day");
        String dateTime = StringUtil.getCurrentYMD_HMS();
        // The day is sent as a timestamp converted from the current date-time string rather than
        // as text.
        request.setDay(StringUtil.timeToStamp(dateTime));
        requestInterface.ymdFeedingAmountReport(context, request, new BaseSubscriber<FeedingAmount>(context) {
            @Override
            public void onSuccess(BaseResponse<FeedingAmount> response) {
                // Kept in the field because setChart and setChartData read its total from there
                // rather than from a parameter.
                feedingAmount = response.getData();
                // Null only after onDestroy, so a response arriving after destruction is dropped
                // without touching any views.
                if (TodayDataFragment.this.list == null) {
                    return;
                }
                TodayDataFragment.this.list.clear();
                TodayDataFragment.this.list.addAll(feedingAmount.getList());
                // setChart runs here without an isAdded check; only the adapter binding below is
                // guarded.
                setChart(TodayDataFragment.this.list);
                if(TodayDataFragment.this.isAdded()){
                    setChartAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<FeedingAmount> response) {
                // Server-reported failure: the message is shown as a toast, and the previous chart
                // and list stay as they were.
                FixedToastUtils.show(TodayDataFragment.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Exceptions raised by the request go to the shared error-detail helper.
                StringUtil.showErrorCodeDetail(TodayDataFragment.this.context, e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private List<YMD> getTempData() {
        YMD qgsd = new YMD();
        qgsd.setHouseTypeNo("001");
        qgsd.setAmounts(new BigDecimal("2.00"));
        list.add(qgsd);

        YMD hbs = new YMD();
        hbs.setHouseTypeNo("003");
        hbs.setAmounts(new BigDecimal("0.00"));
        list.add(hbs);

        YMD bys = new YMD();
        bys.setHouseTypeNo("004");
        bys.setAmounts(new BigDecimal("0.00"));
        list.add(bys);

        YMD fms = new YMD();
        fms.setHouseTypeNo("006");
        fms.setAmounts(new BigDecimal("5.50"));
        list.add(fms);

        YMD phs = new YMD();
        phs.setHouseTypeNo("012");
        phs.setAmounts(new BigDecimal("0.00"));
        list.add(phs);

        return list;
    }

    private void setChart(List<YMD> list) {
        // 不使用百分比值
        binding.chart.setUsePercentValues(false);
        binding.chart.getDescription().setEnabled(false);

        // 拖拽减速摩擦系数
        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        // 启用中心孔
        binding.chart.setDrawHoleEnabled(true);
        // A transparent hole lets the background show behind the centre text.
        binding.chart.setHoleColor(Color.TRANSPARENT);

        //设置透明圆颜色
        binding.chart.setTransparentCircleColor(Color.WHITE);
        // Alpha 110 out of 255 makes the white ring around the hole partly see-through. Both radii
        // below are percentages of the pie radius and are equal, so the ring adds no visible band.
        binding.chart.setTransparentCircleAlpha(110);

        //设置中间圆半径
        binding.chart.setHoleRadius(70f);
        //设置中间透明圆半径
        binding.chart.setTransparentCircleRadius(70f);

        // 显示中心文本
        binding.chart.setDrawCenterText(true);
        //不绘制扇区标签
        binding.chart.setDrawEntryLabels(false);
        //不可旋转
        binding.chart.setRotationAngle(0);
        // Rotation angle 0 places the first slice at the right-hand side, and disabling rotation
        // keeps it there when the chart is dragged.
        binding.chart.setRotationEnabled(false);
        //设置是否可以通过单点触击突出显示位
        binding.chart.setHighlightPerTapEnabled(true);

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

        // The legend is laid out and then disabled, so these alignment settings only matter if it
        // is re-enabled.
        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        //隐藏图例
        l.setEnabled(false);

        // A zero total shows the no-data view and skips setChartData, so no PieData is set on this
        // path. For example, a total of 0.00 becomes 0.0F and takes this branch.
        if (feedingAmount.getTotal().floatValue() == 0.0F) {
            genderShow();
            return;
        }
        genderHide();
        // 输入数据并渲染图表
        setChartData(list);

        // Runs after setChartData so that getData returns the freshly set PieData; it hides the
        // numeric label on every slice.
        for (IPieDataSet set : binding.chart.getData().getDataSets()) {
            set.setDrawValues(false);
        }

    }

    private void setChartAdapter() {
        // The first load creates the adapter over the shared list. Later loads only notify,
        // because the list instance is unchanged and was refilled in place.
        if (adapter == null) {
            adapter = new TodayDataAdapter(context, R.layout.item_today_data, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setChartData(List<YMD> list) {
        // Cleared first so the slices come only from the current list.
        pieEntryList.clear();
        // Colours are appended in row order, matching the order in which the data set assigns
        // colours to slices.
        ArrayList<Integer> colors = new ArrayList<>();
        String houseName = "";
        for (int i = 0; i < list.size(); i++) {
            YMD bean = list.get(i);
            String houseTypeNo = bean.getHouseType();
            // The house-type code of each row picks both the slice label and its colour. For
            // example, a row with code "531179" gets text_phs and color_4CB4FA.
            switch (houseTypeNo) {
                case "513419":
                    houseName = context.getString(R.string.text_gzz);
                    colors.add(ContextCompat.getColor(context, R.color.color_FAD74A));
                    break;
                case "531179":
                    houseName = context.getString(R.string.text_phs);
                    colors.add(ContextCompat.getColor(context, R.color.color_4CB4FA));
                    break;
                case "500289":
                    houseName = context.getString(R.string.text_hbs);
                    colors.add(ContextCompat.getColor(context, R.color.color_FAA43A));
                    break;
                case "500287":
                    houseName = context.getString(R.string.text_bys);
                    colors.add(ContextCompat.getColor(context, R.color.color_4CE6FF));
                    break;
                case "500286":
                    houseName = context.getString(R.string.text_fms);
                    colors.add(ContextCompat.getColor(context, R.color.color_z_c));
                    break;
            }
            BigDecimal subData = bean.getAmounts();
            PieEntry pieEntry = new PieEntry(subData.floatValue(), houseName);
            pieEntryList.add(pieEntry);
            // Each pass builds a new data set over all entries added so far, so the last pass
            // leaves the chart holding every slice.
            PieDataSet dataSet = new PieDataSet(pieEntryList, "");
            //颜色值的 List。 按顺序将每个颜色分配给相应的值。
            dataSet.setColors(colors);
            dataSet.setSliceSpace(1f);
            dataSet.setSelectionShift(1f);

            // 总量
            BigDecimal totalData = feedingAmount.getTotal();
            // 除以1000，保留3位小数
            BigDecimal avgData = totalData.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);

            // The total is divided by 1000 to three places, rounding half-up. For example,
            // 1234.5678 gives 1.235. A total of 10000 gives 10.000, which stripTrailingZeros turns
            // into 1E+1 and toPlainString prints as "10".
            String centerHtml = String.format(getString(R.string.text_day_data_t), avgData.stripTrailingZeros().toPlainString());
            //用Html.fromHtml()解析
            CharSequence str = Html.fromHtml( centerHtml, Html.FROM_HTML_MODE_LEGACY);
            // The formatted resource string holds HTML, and fromHtml in legacy mode turns its tags
            // into styled spans for the centre text.
            binding.chart.setCenterText(str);
            //设置中央文本颜色
            binding.chart.setCenterTextColor(ContextCompat.getColor(context, R.color.color_333333));

            //将数据传递到 PieData 对象。
            PieData
                    data = new PieData(dataSet);
            //为 PieChart 设置新的数据
            binding.chart.setData(data);
            // Clears any slice highlight left over from a previous data set.
            binding.chart.highlightValues(null);

            // 刷新图表
            binding.chart.invalidate();

        }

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
        // Nulling list is what makes a late success callback return early. pieEntryList is nulled
        // as well, so setChartData must not run after this.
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

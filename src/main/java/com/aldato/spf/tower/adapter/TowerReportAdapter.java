/*
 * Shows one expandable row per day of a tower report, with the date, the remaining material and a
 * nested list of that day's details. Tapping a collapsed row calls getTowerReportDetail for the
 * tower and day, and the shared progress bar is shown until the call ends. On success, the day's
 * details fill the nested list and the row expands. Each day's details are kept in dayDetailMap,
 * and the expanded flag is stored on the TowerReportBean itself, so a row rebound after scrolling
 * shows the same state. setClick turns on a collapse rule that applies while no details have
 * loaded.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.BaseSubscriber;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.tower.model.TowerReportBean;
import com.aldato.spf.tower.model.TowerReportDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TowerReportAdapter extends BaseQuickAdapter<TowerReportBean, BaseViewHolder> {

    private Context context;
    private List<TowerReportBean> list;

    /**
     * When true, convert collapses rows while detailList is empty. It stays off until setClick is
     * called.
     */
    private boolean isClick;
    /**
     * The most recently loaded day's details.
     */
    private List<TowerReportDetailBean> detailList = new ArrayList<>();

    /**
     * Holds one detail list per dayStr for as long as the adapter lives, so a day's details
     * survive rebinding. Rows with the same dayStr share one list.
     */
    private Map<String, List<TowerReportDetailBean>> dayDetailMap = new HashMap<>();

    /**
     * The tower id is sent with every detail request, along with the row's day.
     */
    private String towerId;

    private RequestInterface requestInterface;

    /**
     * Shown when a detail request starts, and hidden in onCompleted or onErrorException.
     */
    private ProgressBar progressBar;

    public void setClick(boolean click) {
        isClick = click;
    }

    public TowerReportAdapter(Context context, int layoutResId, List<TowerReportBean> data,String towerId,RequestInterface requestInterface, ProgressBar progressBar) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
        this.towerId = towerId;
        this.requestInterface = requestInterface;
        this.progressBar = progressBar;
    }

    @Override
    public void convert(BaseViewHolder helper, TowerReportBean item) {

        RelativeLayout rl = helper.getView(R.id.rl);
        AppCompatTextView tv_date = helper.getView(R.id.tv_date);
        AppCompatImageView iv = helper.getView(R.id.iv);
        AppCompatTextView tv_yll = helper.getView(R.id.tv_yll);
        AppCompatTextView tv_bhl = helper.getView(R.id.tv_bhl);

        RecyclerView rv_list = helper.getView(R.id.rv_list);
        View view_line = helper.getView(R.id.view_line);

        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        String dayStr = item.getDayStr();

        tv_date.setText(dayStr);

        BigDecimal surplus = item.getSurplus();
        item.getModified();

        // getSurplus must not be null, since compareTo is called on it. A zero surplus shows the
        // no-data text instead of "0 T".
        if (surplus.compareTo(BigDecimal.ZERO) == 0) {
            tv_yll.setText(String.format("余料：%s",context.getString(R.string.have_not_data)));
        }else {
            // %s uses BigDecimal.toString, so 3.50 gives "余料：3.50 T".
            tv_yll.setText(String.format("余料：%s T",surplus));
        }

        // A new child adapter is built on each bind, and it wraps this day's own detail list.
        List<TowerReportDetailBean> dayDetails = dayDetailMap.get(dayStr);
        if (dayDetails == null) {
            dayDetails = new ArrayList<>();
            dayDetailMap.put(dayStr, dayDetails);
        }
        // A final reference lets the click callback refill this same list later.
        final List<TowerReportDetailBean> rowDetails = dayDetails;
        TowerReportChildAdapter childAdapter = new TowerReportChildAdapter(context, R.layout.item_tower_report, rowDetails);
        rv_list.setAdapter(childAdapter);

        // Collapse is forced only when isClick is set and no details are loaded. The row then
        // shows its own expanded flag.
        if (isClick) {
            // detailList holds the last loaded day for the whole adapter. It is empty until some
            // request succeeds with data, and also when that response is empty.
            if (ListUtil.isEmpty(detailList)) {
                item.setClick(false);
                iv.setImageResource(R.mipmap.ic_contract);
                rv_list.setVisibility(View.GONE);
            }
        }
        if (item.isClick()) {
            iv.setImageResource(R.mipmap.ic_expand);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            iv.setImageResource(R.mipmap.ic_contract);
            rv_list.setVisibility(View.GONE);
        }

        // Collapses an expanded row, or loads the day's details and expands it
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing needs no request, and the loaded details stay in the day's list.
                if (item.isClick()){
                    item.setClick(false);
                    iv.setImageResource(R.mipmap.ic_contract);
                    rv_list.setVisibility(View.GONE);
                }else {
                    UIHelper.showProgressBar(progressBar);
                    requestInterface.getTowerReportDetail(context, towerId, dayStr, new BaseSubscriber<List<TowerReportDetailBean>>(context) {
                        @Override
                        public void onCompleted() {
                            UIHelper.hideProgressBar(progressBar);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<TowerReportDetailBean>> baseResponse) {

                            // This day's list is replaced and its child adapter is notified.
                            // getData must be non-null, because addAll throws on null.
                            detailList.clear();
                            // detailList and the row's own list get the same items: the first
                            // feeds the collapse rule and the second feeds the nested list.
                            detailList.addAll(baseResponse.getData());
                            rowDetails.clear();
                            rowDetails.addAll(baseResponse.getData());
                            childAdapter.notifyDataSetChanged();

                            // The flag is set on the bean, so later binds of this day show the row
                            // expanded.
                            item.setClick(true);
                            iv.setImageResource(R.mipmap.ic_expand);
                            rv_list.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onFailure(BaseResponse<List<TowerReportDetailBean>> baseResponse) {
                            // On failure, the server message is shown and the row stays collapsed.
                            FixedToastUtils.show(context,baseResponse.getMessage());
                        }

                        @Override
                        public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                            UIHelper.hideProgressBar(progressBar);
                            StringUtil.showErrorCodeDetail(context, responseThrowable);
                        }
                    });
                }
            }
        });
    }
}

/*
 * Lists death records awaiting review for the logged-in user's farm, filtered by date range,
 * keyword and audit status. From the list the user can open a record's detail screen or change its
 * lead audit. Every load goes from reset or load-more through isNetwork to deathReviewList, which
 * sends the 1-based start row and the page size and adds the reply to the list shared with the
 * adapter. The filter lives in fields so later pages reuse it: search replaces it, and onRefresh
 * restores the default dates with no keyword or status. A successful audit or a CommonMessage with
 * whatI 2999 reloads from the first page.
 */
package com.aldato.spf.death;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.callback2.RetrofitManager;
import app.dialog.LoadingDialog;
import app.net.rx.ApiError;
import app.net.rx.ResultObserver;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchAuditDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.death.adapter.DeathReviewAdapter;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.api.ApiService;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class DeathReviewActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built anew by each search from the search dialog's start and end times, and shown when that
     * dialog asks to choose a date.
     */
    private CalendarDialog calendarDialog;

    private String startDate;//开始时间
    private String endDate;//结束时间


    /**
     * Keyword and audit-status filter, sent with every page request; null means no filter, which
     * is what onRefresh sets.
     */
    private String keyword;
    private Integer z_lead_audits;

    private String farmId;//场id
    /**
     * Rows already loaded. isNetwork sets it to list.size() before each request, so after reset it
     * is 0 and the first page is requested.
     */
    private int pageNumber = 0;
    /**
     * Rows per request. onSuccess treats a reply of fewer than the literal 10 rows as the last
     * page, so that check follows this value.
     */
    private int pageSize = 10;
    private DeathReviewAdapter adapter;

    /**
     * Backing list handed to the adapter. It is changed in place and the adapter is notified; it
     * is not replaced until onDestroy.
     */
    private List<DeathReviewBean> list = new ArrayList<>();

    /**
     * Holds every list request so that onDestroy can dispose of them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public ActivityReservePigDeathBinding getVB() {
        return ActivityReservePigDeathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(DeathReviewActivity.this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvTitle.setText(getString(R.string.text_death_audit));
        // The default range runs from StringUtil.getCurrentFirstDay() to
        // StringUtil.getCurrentNYR(); onRefresh restores the same pair.
        this.startDate = StringUtil.getCurrentFirstDay();
        this.endDate = StringUtil.getCurrentNYR();

        binding.swipe.setOnRefreshListener(this);
        // The pull gesture is off, so onRefresh is reached only by tapping the no-data text, by a
        // 2999 event or after an audit.
        binding.swipe.setEnabled(false);

        //初始化数据
        setAdapter();

        //初始化监听
        initListener();

        //登录人场的ID
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);

        //加载更多监听
        loadMore();
        //初始化数据
        UIHelper.showProgressBar(binding.progressBar);
        // Runs after the adapter exists and its listeners are set, because isNetwork and the reply
        // use its load-more module. keyword and z_lead_audits are still null here, so only the
        // date range filters the first load.
        reset(farmId, startDate, endDate, keyword, z_lead_audits);
    }

    //加载更多监听
    private void loadMore() {
        // Re-reads the dates from the text views, so the next page uses the range the last search
        // displayed; keyword and status come from the fields.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();

            isNetwork(farmId, startDate, endDate, keyword, z_lead_audits);

        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more by itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setAdapter() {
        // The adapter is created once over list; later calls only notify it, because list is
        // changed in place.
        if (adapter == null) {
            adapter = new DeathReviewAdapter(this, R.layout.item_zz_review, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Starts a query from the first row. Clearing list makes isNetwork compute pageNumber 0, and
     * the emptied list is shown while the request runs. z_record_num carries the keyword.
     */
    private void reset(String farmId, String start_ent_dt, String end_ent_dt,
                       String z_record_num, Integer z_lead_audits) {
        //请求网络前把page下标设为0
        pageNumber = 0;
        list.clear();
        setAdapter();

        isNetwork(farmId, start_ent_dt, end_ent_dt, z_record_num, z_lead_audits);

    }

    /**
     * With no network a toast is shown, the progress bar is hidden, load-more fails and the list
     * is left as it was.
     */
    private void isNetwork(String farmId, String start_ent_dt, String end_ent_dt,
                           String z_record_num, Integer z_lead_audits) {
        if (!StringUtil.isNetworkConnected(this)) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            // 执行真正的加载功能
            pageNumber = list.size();
            deathReviewList(farmId, start_ent_dt, end_ent_dt,
                    z_record_num, pageNumber, pageSize, z_lead_audits);

        }
    }

    /**
     * Wraps the request in a ResultObserver and adds its Disposable to disposable. The callbacks
     * capture this pageNumber parameter, the offset that isNetwork computed.
     */
    private void deathReviewList(String farmId, String startDt, String endDt,
                                 String z_record_num, int pageNumber, int pageSize,
                                 Integer z_lead_audits) {
        // start is the 1-based row to begin at: the one after the pageNumber rows already held
        disposable.add(deathReviewList(this, farmId, startDt, endDt, pageNumber + 1, pageSize, z_record_num, z_lead_audits,
                new ResultObserver<BaseResponse<List<DeathReviewBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeathReviewBean>> result) {
                        // adapter is null only after onDestroy, so a reply that arrives then
                        // changes nothing.
                        if (adapter != null) {
                            adapter.getLoadMoreModule().setEnableLoadMore(true); // 加载完整数据后设置为true

                            // A first-page reply replaces the list instead of being appended to
                            // it.
                            if (pageNumber == 0) list.clear();


                            list.addAll(result.getData());
                            setAdapter();

                            // The no-data text is shown only when the first page is empty; an
                            // empty later page keeps the loaded rows visible.
                            if (result.getData().size() == 0 && pageNumber == 0) {
                                noRecord(0);

                            } else {
                                noRecord(1);
                            }
                            // A short page such as 7 rows ends loading so no further page is
                            // requested; a full page of 10 lets the next scroll load more.
                            if (result.getData().size() < 10) {
                                adapter.getLoadMoreModule().loadMoreEnd();

                            } else if (result.getData().size() < 10) {
                                adapter.getLoadMoreModule().loadMoreEnd();

                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();

                            }
                            binding.swipe.setRefreshing(false);
                            UIHelper.hideProgressBar(binding.progressBar);

                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // On failure the list is unchanged, so the next load-more recomputes the
                        // same offset and asks for the same page again.
                        adapter.getLoadMoreModule().loadMoreFail();
                        showToast(error.getMessage());
                        binding.swipe.setRefreshing(false);

                        UIHelper.hideProgressBar(binding.progressBar);

                    }
                }));

    }

    /**
     * Builds the ApiService call through RetrofitManager and passes it to request, returning the
     * Disposable that request gives back.
     */
    private io.reactivex.rxjava3.disposables.Disposable deathReviewList(Context context, String farmId, String start_ent_dt, String end_ent_dt,
                                      Integer start, Integer count, String z_record_num, Integer z_lead_audits,
                                      ResultObserver<BaseResponse<List<DeathReviewBean>>> httpCallback) {
        Observable observable = RetrofitManager.getInstance(context).createService(ApiService.class).deathReviewList(farmId, start_ent_dt,
                end_ent_dt, start, count, z_record_num, z_lead_audits);
        return request(observable, httpCallback);

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // The toolbar icon and the date bar both open the same search dialog.
        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;
            search();
        });

        binding.llDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) return;
            search();
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            onRefresh();
        });



        // Opens the detail screen chosen by z_type: 1, 2 and 3 each lead to a different audit
        // detail activity, and any other value does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (list.size() == 0) return;

            switch (list.get(position).getZ_type()) {
                case 1:
                    IntentActivity.toZZDeathRecordAuditDetailActivity(DeathReviewActivity.this, list.get(position));
                    break;
                case 2:
                    IntentActivity.toPCDeathRecordAuditDetailActivity(DeathReviewActivity.this, list.get(position));
                    break;
                case 3:
                    IntentActivity.toHBZDeathRecordAuditDetailActivity(DeathReviewActivity.this, list.get(position));
                    break;
                default:
                    break;
            }

        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (list.size() == 0) return;
            String user_staff_numStr = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

            if (view.getId() == R.id.tv_review) {
                long id = SmartPigFamilyApplication.getInstance().getUser_2().getId();
                String zzxr_nm = SmartPigFamilyApplication.getInstance().getUser_2().getName();
                // A record with z_lead_audits 0 is sent with 1. A record already set is sent back
                // to 0 only when z_approve_staff equals the current user's id as a string;
                // otherwise a toast is shown and nothing is sent.
                int zz_lead_audits = 0;

                if (list.get(position).getZ_lead_audits() == 0) {
                    zz_lead_audits = 1;
                } else {
                    if (!user_staff_numStr.equals(list.get(position).getZ_approve_staff())) {
                        showToast("请选择本人的记录，或选中的记录已审核，或还未提交！");
                        return;
                    } else {
                        zz_lead_audits = 0;
                    }
                }


                // A record whose audit_mark is 0 is refused whatever its audit state.
                if (list.get(position).getAudit_mark() == 0) {
                    showToast("请选择本人的记录，或选中的记录已审核，或还未提交！");
                    return;
                }

                // The record's own audit remark and death date are passed through unchanged,
                // together with the current user's name and id.
                updateLeadAudit(
                        list.get(position).getId_key(),
                        zzxr_nm,
                        String.valueOf(id),
                        zz_lead_audits,
                        list.get(position).getAudit_remark(),
                        list.get(position).getZ_die_date()
                );
            }
        });
    }

    /**
     * 0 shows the no-data text in place of the list; any other value shows the list.
     */
    private void noRecord(int size) {
        if (size == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the search filter and restores the default date range before reloading from the first
     * row.
     */
    @Override
    public void onRefresh() {
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        keyword = null;
        z_lead_audits = null;

        reset(farmId, startDate, endDate, keyword, z_lead_audits);
    }

    /**
     * Sends one record's new lead-audit value while a loading dialog is shown. Success reloads the
     * list, which also clears any search filter.
     */
    private void updateLeadAudit(String id_key, String zzxr_nm, String id, Integer zz_lead_audits,
                                 String audit_remark, String z_die_date) {
        LoadingDialog.getInstance().show(this);
        requestInterface.batchUpdateLeadAudit(this, id_key, zzxr_nm, id, zz_lead_audits,
                audit_remark, z_die_date, new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        showToast(getString(R.string.text_operation_succeeded));
                        onRefresh();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> stringBaseResponse) {
                        // The failure message is itself JSON, parsed into MessageBean for the
                        // toast text; an empty message shows nothing.
                        if (ObjectUtils.isNotEmpty(stringBaseResponse.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(stringBaseResponse.getMessage(), MessageBean.class);
                            FixedToastUtils.show(DeathReviewActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(DeathReviewActivity.this, responseThrowable);
                    }
                });
    }


    //点击查询按钮
    private void search() {
        // The dialog is seeded with the dates currently displayed.
        startDate = binding.tvStartDate.getText().toString().trim();
        endDate = binding.tvEndDate.getText().toString().trim();

        SearchAuditDialog dialog = new SearchAuditDialog(DeathReviewActivity.this, startDate, endDate);
        // The calendar takes the dialog's own start and end times, so it has to be built after the
        // dialog.
        calendarDialog = new CalendarDialog(DeathReviewActivity.this, dialog.getStart_time(), dialog.getEnd_time());

        dialog.setChooseDateListener(() -> {
            calendarDialog.show();
        });


        dialog.setConfirmListener((string1, string2, individualNumber, z_lead_audits2) -> {
            binding.tvStartDate.setText(string1);
            binding.tvEndDate.setText(string2);
            // The keyword and status filter are stored in the fields so that load-more pages send
            // the same filter.
            keyword = individualNumber;
            z_lead_audits = z_lead_audits2;
            //初始化数据
            UIHelper.showProgressBar(binding.progressBar);
            reset(farmId, string1, string2, individualNumber, z_lead_audits);
        });
        dialog.show();
    }



    @Override
    public void onEventMainThread(CommonMessage commonResp) {
        switch ((commonResp.whatI)) {
            // Code 2999 reloads the list with the default filter; other codes are ignored.
            case 2999:
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (calendarDialog != null) {
            calendarDialog = null;
        }
        if (adapter != null) {
            adapter = null;
        }

        if (list != null) {
            list = null;
        }

        // Disposing the composite disposes of every list request that was added to it.
        if (disposable != null) {
            DBLog.e("BaseVBActivity", "disposable");
            disposable.dispose();
            disposable = null;
        }


    }
}

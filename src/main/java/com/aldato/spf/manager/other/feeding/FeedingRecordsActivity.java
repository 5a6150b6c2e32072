/*
 * Shows a paged list of feeding line records for the logged-in user's farm, filtered by a date
 * range plus optional keyword, variety and status. Every fresh query goes through reset(), which
 * empties the shared list and calls isNetwork(); isNetwork() turns the current row count into the
 * offset that getFeedingRecordsList() requests. The load-more module appends further batches using
 * the filters kept in the fields. Submit, unsubmit and delete are offered only on records whose
 * getZ_zxr matches the user's id, and each success reloads through onRefresh(), which also clears
 * the filters.
 */
package com.aldato.spf.manager.other.feeding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchFeedingDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.other.adapter.FeedingRecordsAdapter;
import com.aldato.spf.manager.other.bean.FeedingRecordsBean;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Description:料线记录
 */
public class FeedingRecordsActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Row offset of the next request, not a page index; isNetwork() overwrites it with list.size()
     * before each request, and onSuccess treats 0 as a first load.
     */
    private int pageNumber = 0;
    /**
     * Rows asked for per request.
     */
    private int pageSize = 20;

    private FeedingRecordsAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, and setAdapter()
     * then notifies the adapter.
     */
    private List<FeedingRecordsBean> list = new ArrayList<>();

    private String farmId;//农场id

    private String startDate, endDate;//日期
    /**
     * The name, variety and status filters are kept here so load-more and the 2997 event reuse the
     * last search; onRefresh sets all three back to null.
     */
    private String name;
    private String variety;
    private Integer status;//状态
    private long userId;
    /**
     * Kept as a field only so onDestroy can drop it; search() replaces it each time.
     */
    private CalendarDialog calendarDialog;

    @Override
    public ActivityReservePigDeathBinding getVB() {
        return ActivityReservePigDeathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        //状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_wl_record));
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        // setAdapter must run before loadMore and initListener, because both dereference adapter
        // and would fail on null.
        setAdapter();
        loadMore();
        initListener();
        // farmId and userId are read before the first reset(), which sends farmId, and before any
        // item click compares against userId.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        userId = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        UIHelper.showProgressBar(binding.progressBar);
        // Initial load uses the current month's first day through today and no other filters.
        reset(farmId, startDate, endDate, name, variety, status);

    }

    private void initListener() {
        binding.swipe.setOnRefreshListener(this);
        // The pull gesture is turned off, so onRefresh runs only from code: the empty-view tap and
        // after a successful submit, unsubmit or delete.
        binding.swipe.setEnabled(false);

        //返回
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });

        //搜索
        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne))
                return;
            search();
        });

        //新增
        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo))
                return;

            IntentActivity.toConfigureFeedingRecordsActivity(FeedingRecordsActivity.this, 0, null, true);
        });

        //日期
        binding.llDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate))
                return;
            search();
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData))
                return;
            onRefresh();
        });

        //adapter
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view))
                return;
            // Guards against a stale position after the list has been emptied by a reset that is
            // still loading.
            if (list.size() == 0)
                return;

            // The detail screen opens editable only for the record's own creator and only while
            // its audit mark is not 9; submit() sets that mark to 9 and antiSubmit() sets it to 0.
            boolean isOpr = false;
            if (userId == list.get(position).getZ_zxr()) {
                if (list.get(position).getAudit_mark() != 9) {//已提交的不允许操作
                    isOpr = true;
                }
            }
            IntentActivity.toConfigureFeedingRecordsActivity(FeedingRecordsActivity.this, 1, list.get(position).getId_key(),
                    isOpr);


        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view))
                return;
            if (list.size() == 0)
                return;

            // Every child action needs the user's id to equal the record's getZ_zxr value; anyone
            // else gets the toast and nothing is sent.
            if (userId == list.get(position).getZ_zxr()) {
                String id_key = list.get(position).getId_key();
                if (view.getId() == R.id.iv_anti_submit) {//反提交
                    antiSubmit(id_key);
                } else if (view.getId() == R.id.iv_submit) {//提交
                    submit(id_key);
                } else if (view.getId() == R.id.iv_update) {//修改单据
                    IntentActivity.toConfigureFeedingRecordsActivity(FeedingRecordsActivity.this, 1, id_key,
                            true);
                } else if (view.getId() == R.id.iv_delete) {//删除单据
                    delete(id_key);
                }
            } else {
                showToast("该记录制单人非当前登录用户，不允许数据操作！");
            }
        });
    }

    //反提交
    private void antiSubmit(String id_key) {
        // The loading dialog is dismissed in onCompleted and also in onErrorException, so it
        // closes whether the call succeeds or errors.
        LoadingDialog.getInstance().show(this);
        // Sends audit mark 0, which puts the record back to the editable state that the item click
        // checks for.
        requestInterface.setRefer(this, id_key, 0, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                // onRefresh also clears any search filters and resets the dates to this month, so
                // the user sees the default list after the change.
                onRefresh();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // A failure message is parsed as JSON into MessageBean, and only its inner message
                // is shown; an empty message shows nothing.
                if (ObjectUtils.isNotEmpty(response.getMessage())) {
                    MessageBean message = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(FeedingRecordsActivity.this, message.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FeedingRecordsActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //提交
    private void submit(String id_key) {
        LoadingDialog.getInstance().show(this);
        // Sends audit mark 9, after which item clicks open the record read-only even for its
        // creator.
        requestInterface.setRefer(this, id_key, 9, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                onRefresh();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (ObjectUtils.isNotEmpty(response.getMessage())) {
                    MessageBean message = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(FeedingRecordsActivity.this, message.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FeedingRecordsActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //删除
    private void delete(String id_key) {
        RemindDialog mRemindDialog = new RemindDialog(this);
        // The dialog can't be dismissed by back or an outside tap; the delete request is sent only
        // from the confirm listener.
        mRemindDialog.setCancelable(false);
        mRemindDialog.setMessage("确定要删除吗？");
        mRemindDialog.setListener(() -> {
            LoadingDialog.getInstance().show(FeedingRecordsActivity.this);
            requestInterface.deleteStockLine(this, id_key, new BaseSubscriber<String>(this) {
                @Override
                public void onCompleted() {
                    LoadingDialog.getInstance().dismissDialog();
                }

                @Override
                public void onSuccess(BaseResponse<String> response) {
                    showToast(getString(R.string.text_operation_succeeded));
                    onRefresh();
                }

                @Override
                public void onFailure(BaseResponse<String> response) {
                    if (ObjectUtils.isNotEmpty(response.getMessage())) {
                        MessageBean message = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                        FixedToastUtils.show(FeedingRecordsActivity.this, message.getMessage());
                    }
                }

                @Override
                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                    StringUtil.showErrorCodeDetail(FeedingRecordsActivity.this, e);
                    LoadingDialog.getInstance().dismissDialog();
                }
            });
        });
        mRemindDialog.show();
    }

    @Override
    public void onRefresh() {
        // Both the text views and the fields are reset, because load-more reads its dates back
        // from the text views.
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        name = null;
        variety = null;
        status = null;
        UIHelper.showProgressBar(binding.progressBar);
        reset(farmId, startDate, endDate, name, variety, status);
    }

    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Dates come from the text views rather than the fields, so a search's chosen range
            // carries into later batches.
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDate, endDate, name, variety, status);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more doesn't fire while the first batch doesn't fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void setAdapter() {
        // Builds the adapter once and binds it to the RecyclerView; later calls only notify it,
        // since the list was changed in place.
        if (adapter == null) {
            adapter = new FeedingRecordsAdapter(this, R.layout.item_feeding_records, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void reset(String farmId, String startDate, String endDate, String name, String variety, Integer status) {
        // Clearing the list first makes isNetwork compute offset 0, so onSuccess treats the
        // response as a first load.
        pageNumber = 0;
        list.clear();
        isNetwork(farmId, startDate, endDate, name, variety, status);
    }

    private void isNetwork(String farmId, String startDate, String endDate, String name, String variety, Integer status) {
        // Paging is by row offset, not page index: the offset is the number of rows already held,
        // and the request sends the 1-based row after it, so after 20 rows the next request asks
        // from 21. reset() empties the list first, so a fresh query always starts at offset 0.
        if (!StringUtil.isNetworkConnected(this)) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            // Marks the load-more footer as failed so the user can retry once the network is back.
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            pageNumber = list.size();
            getFeedingRecordsList(farmId, startDate, endDate, name, variety, status, pageNumber, pageSize);
        }
    }

    private void getFeedingRecordsList(String farmId, String startDate, String endDate, String name, String variety, Integer status, int pageNumber, int pageSize) {
        // The service takes a 1-based start row, so an offset of 0 is sent as 1 and an offset of
        // 20 as 21.
        requestInterface.queryStockLineRecord(this, farmId, startDate, endDate, name, variety, status, pageNumber + 1, pageSize, new BaseSubscriber<List<FeedingRecordsBean>>(this) {
            @Override
            public void onCompleted() {
                // The null checks skip UI work when a response arrives after onDestroy has cleared
                // adapter.
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedingRecordsBean>> response) {
                if (adapter != null) {
                    // This reads the field, not the parameter of the same name; a value of 0 means
                    // a first load, so any rows left from before are replaced.
                    if (FeedingRecordsActivity.this.pageNumber == 0) {
                        list.clear();
                    }
                    list.addAll(response.getData());
                    setAdapter();
                    // The empty view appears only when a first load returns nothing; an empty
                    // later batch keeps the list visible.
                    if (response.getData().size() == 0 && FeedingRecordsActivity.this.pageNumber == 0) {
                        noRecord(0);
                    } else {
                        noRecord(1);
                    }
                    // A batch of fewer than 10 rows ends paging, so 7 rows shows the end footer,
                    // while 10 to 20 rows leave load-more active for the next offset.
                    if (response.getData().size() < 10) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        if (response.getData().size() < 10) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FeedingRecordsBean>> response) {
                // Shows the server message as a toast; the spinner and refresh state are left to
                // onCompleted.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                if (adapter == null)
                    return;
                // Marks the load as failed, stops the refresh indicator and hides the spinner,
                // then shows the error detail.
                adapter.getLoadMoreModule().loadMoreFail();
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(FeedingRecordsActivity.this, e);
            }
        });
    }

    private void search() {
        // Current dates are read from the text views so the dialog opens with the range last used.
        startDate = binding.tvStartDate.getText().toString().trim();
        endDate = binding.tvEndDate.getText().toString().trim();
        SearchFeedingDialog mSearchFeedingDialog = new SearchFeedingDialog(this, startDate, endDate);
        // The calendar dialog receives the search dialog's start and end time values and is shown
        // from its choose-date callback.
        calendarDialog = new CalendarDialog(this, mSearchFeedingDialog.getStart_time(), mSearchFeedingDialog.getEnd_time());
        mSearchFeedingDialog.setChooseDateListener(() -> calendarDialog.show());
        mSearchFeedingDialog.setConfirmListener((startDate, endDate, keyword, variety, status) -> {
            // Text views are updated first, because load-more and the 2997 event read dates from
            // them.
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
            //保存筛选条件，供加载更多使用
            name = keyword;
            this.variety = variety;
            this.status = status;
            UIHelper.showProgressBar(binding.progressBar);
            // Reloads from offset 0 with the new filters, replacing whatever rows were shown.
            reset(farmId, startDate, endDate, keyword, variety, status);
        });
        mSearchFeedingDialog.show();
    }

    private void noRecord(int state) {
        // State 0 hides the list and shows the tappable empty view, which reloads via onRefresh;
        // any other value does the reverse.
        if (state == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(CommonMessage bs) {
        // On a message with this code the list reloads from offset 0, keeping the dates on screen
        // and the saved filters, unlike onRefresh, which clears them.
        if (bs.whatI == 2997) {
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();
            UIHelper.showProgressBar(binding.progressBar);
            reset(farmId, startDate, endDate, name, variety, status);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing adapter and list here is what the adapter != null checks in the request
        // callbacks test for.
        if (calendarDialog != null) {
            calendarDialog = null;
        }
        if (adapter != null) {
            adapter = null;
        }

        if (list != null) {
            list = null;
        }
    }
}

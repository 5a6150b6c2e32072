/*
 * Shows a paged list of breeding-pig death records for the current farm, grouped by date, with
 * filtering by date range and individual number, an add button, and QR scanning to start a new
 * record. getData sets the range to the current month, registers listeners, and calls reset, which
 * goes through isNetwork to deathList; the adapter's load-more callback fetches later pages by the
 * same route. Each response is appended to deathList, regrouped by date, filtered by keyword if
 * one is set, and rebuilt into list, which the adapter shows. startDate, endDate, keyword and
 * pageNumber are fields shared by the refresh, search, load-more and event paths, and each path
 * writes them before it requests. Scanning checks permissions, starts the scanner with request
 * code 0, looks the code up on the server, and opens the add screen with the first match.
 */
package com.aldato.spf.death;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.death.adapter.DeathGroupAdapter;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Group;
import com.aldato.spf.death.bean.JxData;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 种猪死亡记录
 */
public class BreedPigDeathActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the application's user in getData and sent with every list and scan request.
     */
    private String farmId;
    /**
     * Start-row cursor sent to the server; 0 means the next request is a first page (see
     * isNetwork).
     */
    private int pageNumber = 0;
    /**
     * Rows per request; also the step from the first request's start row to the second's.
     */
    private int pageSize = 20;
    /**
     * Individual-number filter applied in onSuccess; empty means no filtering.
     */
    private String keyword = "";
    private String startDate;
    private String endDate = null;
    private CalendarDialog calendarDialog;
    DeathGroupAdapter adapter;
    /**
     * Date groups shown by the adapter; the adapter holds this same list, so it is cleared and
     * refilled in place.
     */
    List<Group> list = new ArrayList<>();
    /**
     * Every record loaded since the last first-page request; its size gives the start row of the
     * third and later pages.
     */
    List<Death> deathList = new ArrayList<>();
    /**
     * Set by scanJx before scanning; onActivityResult and setScan act only when it is 1.
     */
    private Integer scanType;
    /**
     * True when the grouped result holds no records after filtering.
     */
    boolean isShow;
    private List<OestrusRecodeBean> scanList = new ArrayList<>();

    @Override
    public ActivityReservePigDeathBinding getVB() {
        return ActivityReservePigDeathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText("种猪死亡记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.ivScan.setImageResource(R.mipmap.ic_manager_scan);
        binding.ivScan.setVisibility(View.VISIBLE);
        // The default range runs from the first day of the current month to today. It is also
        // written to the text views, because load-more and search read the range back from them.
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        binding.swipe.setOnRefreshListener(this);
        // Pull-to-refresh is disabled, so onRefresh is reached only through the no-data text's
        // click handler.
        binding.swipe.setEnabled(false);
        setAdapter();
        initListener();
        // farmId must be set before reset below, since reset passes it straight into the request.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        UIHelper.showProgressBar(binding.progressBar);
        // The load-more callback is registered before the first request so that paging works once
        // the first page arrives.
        loadMore();
        reset(farmId, startDate, endDate, keyword);
    }

    /**
     * The callback reads the dates back from the text views, so a range picked in the search
     * dialog also applies to later pages. It uses the keyword field, which onRefresh and search write.
     */
    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDate, endDate, keyword);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 设置adapter
     */
    final void setAdapter() {
        if (adapter == null) {
            // The adapter keeps a reference to list, so later rebuilds of list are shown through
            // notifyDataSetChanged in the else branch.
            adapter = new DeathGroupAdapter(this, R.layout.item_death_1, list, 1);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 首次加载
     */
    private void reset(String farmId, String startDate, String endDate, String keyword) {
        pageNumber = 0;
        isNetwork(farmId, startDate, endDate, keyword);
    }

    /**
     * 检查网络后请求数据
     */
    private void isNetwork(String farmId, String startDate, String endDate, String keyword) {
        if (!StringUtil.isNetworkConnected(this)) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            // Without a network the footer is put into its failed state and pageNumber is left
            // unchanged, so a retry computes the same start row.
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            // The value sent is the 1-based start row: 1 for the first request, pageSize + 1 for
            // the second, and the row after those loaded after that. For example, with 40 records
            // loaded the third request sends 41 and the fourth sends 61. reset sets it back to 0 so
            // the next request sends 1 again.
            if (pageNumber == 0) {
                pageNumber = 1;
            } else if (pageNumber == 1) {
                pageNumber = pageSize + 1;
            } else {
                pageNumber = deathList.size() + 1;
            }
            deathList(farmId, startDate, endDate, keyword, pageNumber, pageSize);
        }
    }

    /**
     * 种猪死亡记录
     */
    private void deathList(String farmId, String startDate, String endDate, String keyword, int pageNumber, int pageSize) {
        // onCompleted stops the refresh spinner and hides the progress bar once the request
        // finishes.
        requestInterface.deathList(this, farmId, startDate, endDate, pageNumber, pageSize, keyword, new BaseSubscriber<JxData>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<JxData> response) {
                if (adapter != null) {
                    // Inside this callback pageNumber is the method parameter, this request's
                    // start row; 1 marks a fresh first page, so earlier records and groups are
                    // dropped before appending.
                    if (pageNumber == 1) {
                        deathList.clear();
                        list.clear();
                    }
                    deathList.addAll(response.getData().getInfo());
                    // Regroups all records loaded so far, not just this page, so a date split
                    // across two pages ends up as one group.
                    Map<String, List<Death>> maps = deathList.stream().collect(Collectors.groupingBy(Death::getDate));
                    if (!TextUtils.isEmpty(keyword)) {
                        // Keeps records whose individual number contains the keyword as a
                        // substring; for keyword "12", numbers "A123" and "312" stay and "A45"
                        // goes.
                        maps.forEach((key1, val) -> maps.put(key1, val.stream().filter(l -> l.getIndividualNumber().contains(keyword)).collect(Collectors.toList())));
                    }
                    // After the loop isShow is true only when every date's list is empty. If the
                    // map is empty isShow is false.
                    isShow = !maps.isEmpty();
                    for (int i = 0; i < maps.keySet().size(); i++) {
                        String key = (String) maps.keySet().toArray()[i];
                        isShow = isShow && ListUtil.isEmpty(maps.get(key));
                    }
                    if (isShow) {
                        noRecord(0);
                    } else {
                        list.clear();
                        // Sorts the date keys in ascending string order into a LinkedHashMap so
                        // that the order holds; the reverse below then shows the greatest key
                        // first.
                        LinkedHashMap<String, List<Death>> sortParam = maps.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));
                        for (int i = 0; i < sortParam.keySet().size(); i++) {
                            //按照key分组
                            String key = (String) sortParam.keySet().toArray()[i];
                            Group groupBy = new Group();
                            Objects.requireNonNull(maps.get(key));
                            // A date whose records were all removed by the keyword filter gets no
                            // group.
                            if (maps.get(key).size() == 0) {

                            } else {
                                groupBy.setKey(key);
                                groupBy.setValue(maps.get(key));
                                list.add(groupBy);
                            }
                        }
                        Collections.reverse(list);//排序
                        setAdapter();
                        adapter.getLoadMoreModule().loadMoreEnd();
                        // An empty first page leaves the map empty, so isShow is false and this
                        // check shows the no-data view.
                        if (response.getData().getInfo().size() == 0 && pageNumber == 1) {
                            noRecord(0);
                        } else {
                            noRecord(1);
                        }
                        // The footer state set just above is replaced here: a page of fewer than
                        // 20 rows ends loading, and a full page of 20 lets the load-more callback
                        // fire again.
                        if (response.getData().getInfo().size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else if (response.getData().getInfo().size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<JxData> response) {
                // A failure response hides the list and both toolbar buttons and shows the
                // no-permission text in the no-data view.
                binding.ivRightOne.setVisibility(View.GONE);
                binding.ivRightTwo.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path resets the spinner and progress bar itself before showing the
                // error details.
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(BreedPigDeathActivity.this, e);
            }
        });
    }

    private void initListener() {
        // Each click handler first asks AntiShakeUtils whether the click on that view is invalid
        // and returns at once if it is.
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        //筛选
        binding.ivRightOne.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;
            search();
        });
        //新增
        binding.ivRightTwo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;
            // Opens the add screen with 0 and no records; setScan opens the same screen with a
            // scanned record as the last argument.
            IntentActivity.toAddOrUpdateBreedPigDeathActivity(this, 0, null, null);
        });
        //时间
        binding.llDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) return;
            search();
        });
        //无数据
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            // Tapping the no-data text reloads through onRefresh, which also resets the range to
            // the current month and clears the keyword.
            onRefresh();
        });
        //扫码
        binding.ivScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) return;
            // Type 1 is the only scan type this screen acts on in onActivityResult and setScan.
            scanJx(1);
        });
    }

    /**
     * 显示或隐藏数据
     */
    final void noRecord(int i) {
        // 0 shows the no-data text and hides the list; any other value does the reverse.
        if (i == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        keyword = "";
        // The keyword field is cleared above, so later load-more pages are also unfiltered.
        reset(farmId, startDate, endDate, "");
    }

    /**
     * 搜索
     */
    private void search() {
        startDate = binding.tvStartDate.getText().toString().trim();
        endDate = binding.tvEndDate.getText().toString().trim();
        SearchDialog searchDialog = new SearchDialog(this, startDate, endDate);
        // The calendar dialog starts from the search dialog's start and end times and opens when
        // the user chooses a date there; it is kept in a field that onDestroy clears.
        calendarDialog = new CalendarDialog(this, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> calendarDialog.show());
        // These parameters shadow the startDate and endDate fields, so the fields are set through
        // the activity reference along with the text views and the keyword.
        searchDialog.setConfirmListener((startDate, endDate, individualNumber, house) -> {
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
            // The lambda parameters shadow the fields, so the qualified names are needed to update
            // the fields that load-more and the refresh event use.
            BreedPigDeathActivity.this.startDate = startDate;
            BreedPigDeathActivity.this.endDate = endDate;
            keyword = individualNumber;
            UIHelper.showProgressBar(binding.progressBar);
            reset(farmId, startDate, endDate, individualNumber);
        });
        searchDialog.show();
    }

    /*========================  扫码  =========================*/

    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // The scanner is limited to QR codes, and its request code 0 matches the check in
            // onActivityResult.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            ScanUtil.startScan(BreedPigDeathActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    public void scanJx(Integer type) {
        scanType = type;
        // Camera, phone-state and external-storage permissions are requested together; scanning
        // starts only from passPermissions.
        String[] permissionArray = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissionArray, resultStart);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result intent ends here with nothing shown.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 0) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                // Content that contains "type" is turned away with a toast before any lookup.
                if (content.contains("type")) {
                    showToast(getString(R.string.text_jx_scan_code));
                    return;
                }
                // The server lookup runs only for non-empty content when the pending scan type is
                // 1.
                if (!TextUtils.isEmpty(content) && scanType == 1) {
                    getScanId(content);
                }
            }
        }
    }

    /**
     * 扫码结果查询
     */
    private void getScanId(String content) {
        // The loading dialog is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        // The scanned text is sent with the farm, the user's organization id and the scan type.
        requestInterface.getScanIdZZ(this, farmId, UserUtil.getM_org_id(), scanType, content, new BaseSubscriber<List<OestrusRecodeBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<OestrusRecodeBean>> response) {
                // Each lookup replaces the previous scan results rather than adding to them.
                scanList.clear();
                scanList.addAll(response.getData());
                setScan(scanList);
            }

            @Override
            public void onFailure(BaseResponse<List<OestrusRecodeBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BreedPigDeathActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 设置扫码结果
     */
    private void setScan(List<OestrusRecodeBean> list) {
        if (scanType == 1) {
            // No match shows the not-in-this-farm dialog; otherwise only the first match is passed
            // to the add screen, and any others are not used.
            if (list.size() == 0) {
                showScan();
            } else {
                IntentActivity.toAddOrUpdateBreedPigDeathActivity(this, 0, null, list.get(0));
            }
        }
    }

    /**
     * dialog -- 不在本系统
     */
    private void showScan() {
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        // The message names the current farm. The left button and its divider are hidden, so the
        // dialog has a single button and cannot be dismissed by a cancel.
        dialog.setMessage("该个体号不在 " + UserUtil.getFarmName() + " 或者不是个体号二维码");
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setListener(() -> {

        });
        dialog.show();
    }

    /*================  刷新  =========================*/

    @Override
    public void onEventMainThread(CommonMessage message) {
        // A message with whatI 9999 reloads from the first row with the current dates and keyword.
        if (message.whatI == 9999) {
            reset(farmId, startDate, endDate, keyword);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the dialog, adapter and list references are dropped.
        if (calendarDialog != null) {
            calendarDialog = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (deathList != null) {
            deathList = null;
        }
        if (list != null) {
            list = null;
        }
        if(scanList != null){
            scanList = null;
        }
    }
}

/*
 * Shows a paged list of batch death records for the user's farm, grouped into one row per date.
 * getData sets up the screen, fills the date range with StringUtil's current first day and today,
 * and calls reset, which zeroes the page state and goes through isNetwork to batchDeathList. Each
 * successful response is appended to deathList, all loaded records are regrouped by date and
 * optionally filtered by keyword, and list, which the adapter was built on, is rebuilt in
 * descending date-string order. Searches, onRefresh and a 9998 event restart from the first row,
 * while load-more continues from the rows already held. The scan button asks for camera-related
 * permissions and starts a QR scan whose content is then checked.
 */
package com.aldato.spf.death;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.inject.ActivityNavigator;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.death.adapter.BatchDeathAdapter;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Group;
import com.aldato.spf.death.bean.JxData;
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

public class BatchPigDeathActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept in step with tvStartDate and tvEndDate; load-more, search and the 9998 event re-read
     * the labels before each request.
     */
    private String startDate;
    private String farmId;

    BatchDeathAdapter adapter;
    /**
     * 0 means start over; otherwise it holds the 1-based start row of the last request (see
     * isNetwork).
     */
    private int pageNumber = 0;
    private int pageSize = 20;
    /**
     * Keyword of the last request, reused by load-more and the 9998 reload; onRefresh clears it.
     */
    String keyWord = "";
    private String endDate = null;
    /**
     * When true, onSuccess only shows the no-data label and leaves list as it was.
     */
    boolean isShow;

    /**
     * Rows the adapter shows, one Group per date; cleared and rebuilt in place on every success,
     * so the adapter's reference stays valid.
     */
    List<Group> list = new ArrayList<>();
    /**
     * Every record loaded since the last first-row response; its size gives the next start row
     * after the second page.
     */
    List<Death> deathList = new ArrayList<>();
    private CalendarDialog calendarDialog;
    /**
     * Set by scanJx; -1 makes onActivityResult accept only codes starting with 'B'.
     */
    private Integer scanType;

    @Override
    public ActivityReservePigDeathBinding getVB() {
        return ActivityReservePigDeathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("批次死亡记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.ivScan.setImageResource(R.mipmap.ic_manager_scan);
        binding.ivScan.setVisibility(View.VISIBLE);
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        binding.swipe.setOnRefreshListener(this);
        // The swipe gesture is disabled, so onRefresh runs only from the no-data label click.
        binding.swipe.setEnabled(false);
        setAdapter();
        initListener();
        // Read once here; every request on this screen uses this farm.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        UIHelper.showProgressBar(binding.progressBar);
        // Registers the load-more listener before the first request so the footer can act on the
        // first response.
        loadMore();
        reset(farmId, startDate, endDate, keyWord);
    }

    private void loadMore() {
        // pageNumber is not reset here, so isNetwork moves on to the next start row, using the
        // dates currently shown in the labels.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDate, endDate, keyWord);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Creates the adapter once over list; later calls only notify it, since list is changed in
     * place.
     */
    final void setAdapter() {
        if (adapter == null) {
            adapter = new BatchDeathAdapter(this, R.layout.item_death_1, binding.progressBar, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void reset(String farmId, String startDate, String endDate, String keyword) {
        pageNumber = 0;
        isNetwork(farmId, startDate, endDate, keyword);
    }

    /**
     * Turns the page state into the value sent as the request's 1-based start row. 0 becomes 1, 1
     * becomes pageSize + 1, and anything later becomes the row after those already loaded. With
     * pageSize 20 and full pages this sends 1, then 21, then 41.
     */
    private void isNetwork(String farmId, String startDate, String endDate, String keyword) {
        // Offline: stops both spinners and marks load-more failed, leaving pageNumber as it was.
        boolean connected = StringUtil.isNetworkConnected(this);
        if (!connected) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            binding.swipe.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (pageNumber == 0) {
                pageNumber = 1;
            } else if (pageNumber == 1) {
                pageNumber = pageSize + 1;
            } else {
                // With pages of 20 and 15 already loaded, deathList holds 35 records, so the next
                // request starts at row 36.
                pageNumber = deathList.size() + 1;
            }
            batchDeathList(farmId, startDate, endDate, keyword, pageNumber, pageSize);
        }
    }

    private void batchDeathList(String farmId, String startDate, String endDate, String keyword, int pageNumber, int pageSize) {
        // requestInterface comes from BaseVBActivity; the callbacks below run for this request
        // only.
        requestInterface.batchDeathList(this, farmId, startDate, endDate, pageNumber, pageSize, keyword, new BaseSubscriber<JxData>(BatchPigDeathActivity.this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<JxData> response) {
                if (adapter != null) {
                    // pageNumber here is the captured parameter, the start row of this request, so
                    // a row-1 response clears old data even if the field has moved on.
                    if (pageNumber == 1) {
                        deathList.clear();
                        list.clear();
                    }
                    deathList.addAll(response.getData().getInfo());
                    // Grouping runs over all loaded records, not just this page, so a date split
                    // across two pages ends up in one group.
                    final Map<String, List<Death>> maps = deathList.stream().collect(Collectors.groupingBy(Death::getDate));
                    // The keyword is kept in the field, empty or not, so later load-more calls
                    // and refreshes filter with the last search's keyword.
                    BatchPigDeathActivity.this.keyWord = keyword;
                    // Replaces each date's records with those whose z_batch_nm contains the
                    // keyword; dates left empty are dropped when list is rebuilt.
                    if (!TextUtils.isEmpty(keyword)) {
                        maps.forEach((key, val) -> {
                            List<Death> list = maps.put(key, val.stream().filter(l -> l.getZ_batch_nm().contains(keyword)).collect(Collectors.toList()));
                        });
                    }
                    if (isShow) {
                        noRecord(0);
                    } else {
                        list.clear();
                        // Sorts the date keys as plain strings ascending into an insertion-ordered
                        // map; the reverse below then puts the greatest key first.
                        LinkedHashMap<String, List<Death>> sortParam = maps.entrySet().stream()
                                .sorted(Map.Entry.comparingByKey())
                                .collect(Collectors.toMap(
                                        Map.Entry::getKey,
                                        Map.Entry::getValue,
                                        (oldValue, newValue) -> oldValue,
                                        LinkedHashMap::new
                                ));
                        for (String key : sortParam.keySet()) {
                            Group groupBy = new Group();
                            Objects.requireNonNull(maps.get(key));
                            // A date whose records were all filtered out gets no Group.
                            if (maps.get(key).size() != 0) {
                                groupBy.setKey(key);
                                groupBy.setValue(maps.get(key));
                                list.add(groupBy);
                            }
                        }
                        Collections.reverse(list);
                        setAdapter();
                        adapter.getLoadMoreModule().loadMoreEnd();
                        // The no-data label is shown only when the first-row request itself
                        // returns nothing.
                        if (response.getData().getInfo().size() == 0 && pageNumber == 1) {
                            noRecord(0);
                        } else {
                            noRecord(1);
                        }
                        // A page shorter than pageSize ends load-more; a full page, e.g. 20 of 20,
                        // marks it complete so scrolling asks for the next rows.
                        if (response.getData().getInfo().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else if (response.getData().getInfo().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<JxData> response) {
                // A failed business response is shown as missing permission: the action icons and
                // list are hidden and the message takes their place.
                binding.ivRightOne.setVisibility(View.GONE);
                binding.ivRightTwo.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                // Transport or parse errors stop the spinners, show the error detail and mark
                // load-more failed so the footer can retry.
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(BatchPigDeathActivity.this, ex);
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void initListener() {
        // Each click handler first asks AntiShakeUtils whether the click is invalid and returns
        // early if so, dropping rapid repeats.
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            search();
        });
        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            ActivityNavigator.startActivity(this, AddOrUpdateBatchPigDeathActivity.class, bundle);
        });
        // The date row opens the same search dialog as the search icon.
        binding.llDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) {
                return;
            }
            search();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            onRefresh();
        });
        binding.ivScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }
            // -1 asks onActivityResult to require a batch code.
            scanJx(-1);
        });
    }

    /**
     * 0 shows the no-data label in place of the list; any other value shows the list.
     */
    final void noRecord(int i) {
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
        // Resets both labels and fields to the current first day and today and clears the keyword,
        // then reloads from the first row.
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        keyWord = "";
        reset(farmId, startDate, endDate, "");
    }

    private void search() {
        // Seeds the dialog with the dates currently shown in the labels.
        startDate = binding.tvStartDate.getText().toString().trim();
        endDate = binding.tvEndDate.getText().toString().trim();
        SearchDialog searchDialog = new SearchDialog(this, startDate, endDate);
        // The calendar dialog is built from the search dialog's start and end times and shown when
        // the dialog asks to pick a date.
        calendarDialog = new CalendarDialog(this, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> {
            calendarDialog.show();
        });
        // The chosen dates are written to the labels and used for this request; the entered number
        // becomes the keyword that onSuccess stores.
        searchDialog.setConfirmListener((startDate, endDate, individualNumber, house) -> {
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
            UIHelper.showProgressBar(binding.progressBar);
            reset(farmId, startDate, endDate, individualNumber);
        });
        searchDialog.show();
    }

    /**
     * 扫码
     */
    public void scanJx(Integer scanType) {
        // The field is read back in onActivityResult once the scan returns.
        this.scanType = scanType;
        String[] PERMISSIONS_STORAGE = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // The outcome arrives in resultStart: a grant starts the scanner, a refusal does nothing.
        PermissionsUtils.getInstance().checkPermissions(this, PERMISSIONS_STORAGE, resultStart);
    }

    /**
     * passPermissions launches the HMS scanner limited to QR codes; request code 0 is the one
     * onActivityResult checks.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // 参数说明（ACTIVITY，请求码，配置（此处配置为只识别二维码））
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create();
            ScanUtil.startScan(BatchPigDeathActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请根据requestCode和resultCode判断是否调用成功
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String content = ((HmsScan) obj).getOriginalValue();
                    // Content containing "type" is rejected with a toast before any other check.
                    if (content.contains("type")) {
                        showToast(getString(R.string.text_jx_scan_code));
                        return;
                    }
                    if (!TextUtils.isEmpty(content)) {
                        if (scanType == -1) {
                            // In batch mode (-1) content whose first character is not 'B' is
                            // rejected with a toast; the emptiness check above keeps charAt(0) in
                            // range.
                            if (content.charAt(0) != 'B') {
                                showToast("该二维码不是批次编号二维码");
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEventMainThread(CommonMessage entity) {
        // Event 9998 reloads from the first row with the dates in the labels and the last keyword.
        switch (entity.whatI) {
            case 9998://刷新
                startDate = binding.tvStartDate.getText().toString().trim();
                endDate = binding.tvEndDate.getText().toString().trim();
                reset(farmId, startDate, endDate, keyWord);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, drops the references to the dialog, adapter and both lists.
        super.onDestroy();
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
    }
}

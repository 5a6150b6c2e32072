/*
 * Base screen that loads a list of ManagerInfo records for the user's farm and passes each result
 * to a subclass through getManagerInfo. Every list fetch goes through getListData, filtered by the
 * date range and individual number kept in the public fields. setEvent sets the current-week
 * defaults, getData starts the first load, and the search dialog and onRefresh change the filter.
 * A QR scan can also change it: scanJx records a scan type, the permission callback opens the HMS
 * scanner, and onActivityResult routes the scanned text to one of five lookups. Four of those
 * lookups narrow the list to the scanned animal's record dates. onDestroy nulls the result lists
 * so that callbacks arriving later return early.
 */
package com.aldato.spf.manager;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.ablactation.bean.DuanNai;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.breed.bean.PeiZhong;
import com.aldato.spf.manager.childbirth.bean.Childbirth;
import com.aldato.spf.manager.pregnancy.bean.RenJian;
import com.aldato.spf.widget.date_controls.CalendarDialog;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class ManagerListActivity extends BaseVBActivity<ActivityAndFragmentRecyclerBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * List type sent with the findList calls made by getData, search and onRefresh; it stays 0
     * unless a subclass assigns it.
     */
    public int type;
    /**
     * farmId is read from the logged-in user in setEvent; individualNumber filters the list and is
     * overwritten by search confirmations and by the scan lookups.
     */
    public String farmId, individualNumber = "";//个体号
    /**
     * Date range shown in tvStartDate and tvEndDate; the search dialog sets keyWord to the same
     * text as individualNumber.
     */
    public String startDateStr, endDateStr, keyWord = "";

    /**
     * Each lookup list is cleared and refilled on success, and onDestroy sets it to null so that a
     * response arriving afterwards returns at its null check.
     */
    private List<IndNumberBean> scanBeanList = new ArrayList<>();
    private int index;
    private List<PeiZhong> pzList = new ArrayList<>();
    private List<RenJian> rjList = new ArrayList<>();
    private List<DuanNai> dnList = new ArrayList<>();
    private List<Childbirth> fmList = new ArrayList<>();
    private Integer scanType;//扫码类型 0=抽精，1=配种，2=妊检，3=分娩，4=断奶
    /**
     * Kept as a field so onDestroy can drop it; search() builds a new one on each call.
     */
    private CalendarDialog calendarDialog;


    @Override
    public ActivityAndFragmentRecyclerBinding getVB() {
        return ActivityAndFragmentRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Read before any request, since getListData and every scan lookup send farmId.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        //默认值
        binding.ivManagerScan.setImageResource(R.mipmap.ic_manager_scan);
        binding.ivManagerScan.setVisibility(View.VISIBLE);
        binding.llDate.setVisibility(View.VISIBLE);

        //默认为当前周
        startDateStr = StringUtil.lastMonday();
        // The default range runs from StringUtil.lastMonday() to today, the same range that
        // onRefresh restores.
        endDateStr = StringUtil.getTime(new Date());

        binding.swipe.setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so onRefresh is reached only through the tvNoData tap
        // below.
        binding.swipe.setEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.progressBar.setVisibility(View.VISIBLE);

        //查询
        binding.llDate.setOnClickListener(v -> {
            // AntiShakeUtils rejects rapid repeat taps, so a quick double tap opens only one
            // search dialog.
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) {
                return;
            }
            search();
        });

        //加载提示
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            // The progress bar is shown here because onRefresh does not show it itself.
            binding.progressBar.setVisibility(View.VISIBLE);
            onRefresh();
        });
    }

    @Override
    public void getData() {
        // Shows the range first so the header matches the filter of the request that follows.
        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);
        UIHelper.showProgressBar(binding.progressBar);
        getListData(farmId, individualNumber, type, startDateStr, endDateStr);

    }

    /**
     * Parameters are passed explicitly rather than read from fields, so the scan lookups can send
     * scanType in place of the type field.
     */
    private void getListData(String farmId, String individualNumber, int type, String startTimeStr, String endTimeStr) {
        requestInterface.findList(this, farmId, individualNumber, type, startTimeStr, endTimeStr, new BaseSubscriber<List<ManagerInfo>>(this) {
            @Override
            public void onCompleted() {
                // Clears both the swipe spinner and the progress bar once the request finishes.
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<ManagerInfo>> response) {
                // Passes the individualNumber parameter, the filter this request actually used, to
                // the subclass.
                getManagerInfo(response.getData(), individualNumber);
            }

            @Override
            public void onFailure(BaseResponse<List<ManagerInfo>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path hides the indicators itself rather than leaving that to
                // onCompleted.
                StringUtil.showErrorCodeDetail(ManagerListActivity.this, e);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    //返回数据
    public abstract void getManagerInfo(List<ManagerInfo> result, String individualNumber);


    public void search() {
        // Reads the range back from the views, so the dialog opens with whatever range is on
        // screen, including one set by a scan lookup.
        startDateStr = binding.tvStartDate.getText().toString().trim();
        endDateStr = binding.tvEndDate.getText().toString().trim();
        SearchDialog searchDialog = new SearchDialog(
                this, startDateStr, endDateStr);
        // CalendarDialog gets the search dialog's own start and end time values, and the
        // choose-date listener below shows it on request.
        calendarDialog = new CalendarDialog(this,
                searchDialog.getStart_time(), searchDialog.getEnd_time());

        searchDialog.setChooseDateListener(() -> calendarDialog.show());

        searchDialog.setConfirmListener((startTime, endTime, earNumber, buildingNumber) -> {
            startDateStr = startTime;
            endDateStr = endTime;
            this.individualNumber = earNumber;
            // The ear number from the dialog becomes both the list filter and keyWord.
            this.keyWord = earNumber;
            binding.tvStartDate.setText(startTime);
            binding.tvEndDate.setText(endDateStr);
            UIHelper.showProgressBar(binding.progressBar);
            // Reloads with the new range and filter, using the type field rather than scanType.
            getListData(farmId, individualNumber, this.type, startDateStr, endDateStr);

        });
        searchDialog.show();
    }

    @Override
    public void onRefresh() {
        //获取本周日期
        startDateStr = StringUtil.lastMonday();
        endDateStr = StringUtil.getTime(new Date());

        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);
        individualNumber = "";
        getListData(farmId, "", type, startDateStr, endDateStr);
    }

    //扫码
    public void scan(int index) {
        // Requests the same permissions as scanJx and shares resultStart with it, so this opens
        // the scanner without changing scanType.
        this.index = index;

        String[] permissions = new String[]{CAMERA, READ_PHONE_STATE, READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    public void scanJx(Integer scanType) {
        // Must be set before the scanner returns, since onActivityResult picks the lookup from it.
        this.scanType = scanType;
        String[] permissions = new String[]{CAMERA, READ_PHONE_STATE, READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);

    }

    //授权
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {

        @Override
        public void passPermissions() {
            // Limits the scanner to QR codes.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions
                    .Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create();
            // Request code 0 is the value onActivityResult checks to recognize a scan result.
            ScanUtil.startScan(ManagerListActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one that returns no Intent, is ignored.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        if (requestCode == 0) {
            // The HMS scanner returns its HmsScan under the SCAN_RESULT extra; any other object is
            // ignored.
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                //经销公猪二维码
                if (content.contains("type")) {
                    showToast(getString(R.string.text_jx_scan_code));
                    return;
                }
                // scanType comes from scanJx, and its comparison with int literals unboxes it, so
                // a null scanType is skipped here. Values 0 to 4 pick the lookup; any other value does
                // nothing.
                if (StringUtil.isValid(content) && scanType != null) {
                    //抽精
                    if (scanType == 0) {
                        getScanId(content);
                        //配种
                    } else if (scanType == 1) {
                        breedInfoById(content);
                        //妊检
                    } else if (scanType == 2) {
                        checkInfoById(content);
                        //分娩
                    } else if (scanType == 3) {
                        birthInfoById(content);
                        //断奶
                    } else if (scanType == 4) {
                        ablactationInfoById(content);
                    }
                }
            }
        }
    }

    //查询扫码对应公猪
    private void getScanId(String groupUuid) {
        // Each lookup shows the shared loading dialog here and dismisses it in both onCompleted
        // and onErrorException.
        LoadingDialog.getInstance().show(this);
        // Sends farmId, the org id from UserUtil, the constant 3 and the scanned text.
        requestInterface.getScanId(this, farmId, UserUtil.getM_org_id(), 3, groupUuid, new BaseSubscriber<List<IndNumberBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<IndNumberBean>> response) {
                // Null only after onDestroy, so a response that arrives once the screen is gone is
                // dropped.
                if (scanBeanList == null) {
                    return;
                }
                // Clearing before addAll replaces earlier scan results instead of appending to
                // them.
                scanBeanList.clear();
                scanBeanList.addAll(response.getData());
                setScan(scanBeanList);
            }

            @Override
            public void onFailure(BaseResponse<List<IndNumberBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ManagerListActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }



    //根据条码查询配种信息 uuid
    private void breedInfoById(String groupUuid) {
        LoadingDialog.getInstance().show(this);
        requestInterface.breedInfoById(this, farmId, groupUuid, new BaseSubscriber<List<PeiZhong>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<PeiZhong>> response) {
                if (pzList == null) {
                    return;
                }
                pzList.clear();
                pzList.addAll(response.getData());
                // On a match, the filter becomes the first record's z_one_no, and the range runs
                // from the last record's date to the first's; records dated D3, D2, D1 in that
                // order give start D1 and end D3.
                if (pzList.size() != 0) {
                    individualNumber = pzList.get(0).getZ_one_no();
                    startDateStr = pzList.get(pzList.size() - 1).getZ_breed_date();
                    endDateStr = pzList.get(0).getZ_breed_date();
                    binding.tvStartDate.setText(startDateStr);
                    binding.tvEndDate.setText(endDateStr);
                    UIHelper.showProgressBar(binding.progressBar);
                    // Reloads with scanType, unboxed from Integer and holding 1 for this lookup,
                    // as the list type in place of the type field.
                    getListData(farmId, individualNumber, scanType, startDateStr, endDateStr);
                } else {
                    // With no record for the code, the list and range stay unchanged and only a
                    // toast is shown.
                    showToast(getString(R.string.text_check_no_record));
                }
            }

            @Override
            public void onFailure(BaseResponse<List<PeiZhong>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ManagerListActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //根据条码查询妊检信息  uuid
    private void checkInfoById(String groupUuid) {
        LoadingDialog.getInstance().show(this);
        requestInterface.checkInfoById(this, farmId, groupUuid, new BaseSubscriber<List<RenJian>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<RenJian>> response) {
                // Same flow as breedInfoById, taking the range from z_check_date and reloading
                // with scanType 2 as the list type.
                if (rjList == null) {
                    return;
                }
                rjList.clear();
                rjList.addAll(response.getData());
                if (rjList.size() != 0) {
                    individualNumber = rjList.get(0).getZ_one_no();
                    startDateStr = rjList.get(rjList.size() - 1).getZ_check_date();
                    endDateStr = rjList.get(0).getZ_check_date();
                    binding.tvStartDate.setText(startDateStr);
                    binding.tvEndDate.setText(endDateStr);
                    UIHelper.showProgressBar(binding.progressBar);
                    getListData(farmId, individualNumber, scanType, startDateStr, endDateStr);
                } else {
                    showToast(getString(R.string.text_check_no_record));
                }
            }

            @Override
            public void onFailure(BaseResponse<List<RenJian>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ManagerListActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //根据条码查询分娩信息  uuid
    private void birthInfoById(String groupUuid) {
        LoadingDialog.getInstance().show(this);
        requestInterface.birthInfoById(this, farmId, groupUuid, new BaseSubscriber<List<Childbirth>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<Childbirth>> response) {
                // Same flow as breedInfoById, taking the range from z_birth_date and reloading
                // with scanType 3 as the list type.
                if (fmList == null) {
                    return;
                }
                fmList.clear();
                fmList.addAll(response.getData());
                if (fmList.size() != 0) {
                    individualNumber = fmList.get(0).getZ_one_no();
                    startDateStr = fmList.get(fmList.size() - 1).getZ_birth_date();
                    endDateStr = fmList.get(0).getZ_birth_date();
                    binding.tvStartDate.setText(startDateStr);
                    binding.tvEndDate.setText(endDateStr);
                    UIHelper.showProgressBar(binding.progressBar);
                    getListData(farmId, individualNumber, scanType, startDateStr, endDateStr);
                } else {
                    showToast(getString(R.string.text_check_no_record));
                }
            }

            @Override
            public void onFailure(BaseResponse<List<Childbirth>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ManagerListActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //根据条码查询断奶信息  uuid
    private void ablactationInfoById(String groupUuid) {
        LoadingDialog.getInstance().show(this);
        requestInterface.ablactationInfoById(this, farmId, groupUuid, new BaseSubscriber<List<DuanNai>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<DuanNai>> response) {
                // Same flow as breedInfoById, taking the range from z_ablactation_date and
                // reloading with scanType 4 as the list type.
                if (dnList == null) {
                    return;
                }
                dnList.clear();
                dnList.addAll(response.getData());
                if (dnList.size() != 0) {
                    individualNumber = dnList.get(0).getZ_one_no();
                    startDateStr = dnList.get(dnList.size() - 1).getZ_ablactation_date();
                    endDateStr = dnList.get(0).getZ_ablactation_date();
                    binding.tvStartDate.setText(startDateStr);
                    binding.tvEndDate.setText(endDateStr);
                    UIHelper.showProgressBar(binding.progressBar);
                    getListData(farmId, individualNumber, scanType, startDateStr, endDateStr);
                } else {
                    showToast(getString(R.string.text_check_no_record));
                }
            }

            @Override
            public void onFailure(BaseResponse<List<DuanNai>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ManagerListActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * With zero matches the reminder from showScan appears; with one or more, only the first match
     * is passed to IntentActivity.toAddSemenCollectionActivity.
     */
    private void setScan(List<IndNumberBean> resultBeanList) {
        if (resultBeanList.size() == 0) {
            showScan();
        } else {
            IntentActivity.toAddSemenCollectionActivity(this, resultBeanList.get(0));
        }
    }

    private void showScan() {
        // Non-cancelable dialog with the left button and its divider hidden, leaving one button
        // whose listener adds no action.
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        // The message includes the current farm name from UserUtil.
        dialog.setMessage("该种公猪不在 " + UserUtil.getFarmName() + " 或者不是公猪二维码");
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setListener(() -> {
        });
        dialog.show();
    }


    @Override
    public void onDestroy() {
        // Setting the lists to null here is what makes the onSuccess null checks drop responses
        // delivered after destruction.
        super.onDestroy();
        if (calendarDialog != null) {
            calendarDialog = null;
        }
        if (scanBeanList != null) {
            scanBeanList = null;
        }
        if (pzList != null) {
            pzList = null;
        }
        if (rjList != null) {
            rjList = null;
        }
        if (dnList != null) {
            dnList = null;
        }
        if (fmList != null) {
            fmList = null;
        }
    }
}

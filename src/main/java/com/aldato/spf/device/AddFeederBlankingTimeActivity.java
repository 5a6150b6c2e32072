/*
 * Screen for adding a feeder blanking time. The user picks a house, then a material line fetched
 * from the server for that house, then an hour-minute time, and saves. Choices are staged: picking
 * a house clears the line and time and refetches lines, and picking a line clears the time. Each
 * picker refuses to open until the earlier step is filled. judge re-checks all three fields, then
 * save posts a FeederTaskBean; on success it calls MessageSender.postShowDetail() and closes.
 */
package com.aldato.spf.device;

import android.text.TextUtils;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.device.FeederTaskBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddFeederBlankingTimeBinding;
import com.aldato.spf.early.dialog.HouseOtherDialog;
import com.aldato.spf.early.dialog.MaterialLineDialog;
import com.aldato.spf.start.bean.MaterialLine;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加饲喂器进料时间
 */
public class AddFeederBlankingTimeActivity extends BaseVBActivity<ActivityAddFeederBlankingTimeBinding> {

    //房舍选择
    private HouseOtherDialog houseDialog;
    /**
     * The current selections. An empty houseName, materialLineName or time means that step is not
     * chosen yet, and the click guards and judge test exactly these fields.
     */
    private String houseId, houseName, materialLineId, materialLineName, time;
    /**
     * Filled by getMaterialLine and passed by reference to each MaterialLineDialog, so the dialog
     * and this field share one list.
     */
    private List<MaterialLine> materialLineList = new ArrayList<>();//进料管线数据源
    /**
     * Stays null until a line fetch succeeds, and is rebuilt after every successful fetch.
     */
    private MaterialLineDialog materialLineDialog;
    private TimePickerHelper showSelectDateDialog;

    @Override
    public ActivityAddFeederBlankingTimeBinding getVB() {
        return ActivityAddFeederBlankingTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });

        binding.rlSelectHouse.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectHouse))
                return;
            showHouseDialog();
        });

        binding.rlSelectLine.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectLine))
                return;
            // Lines depend on the house, so the line picker is blocked until a house is chosen.
            if (TextUtils.isEmpty(houseName)) {
                showToast(getString(R.string.text_select_house));
                return;
            }
            // A non-empty list means onSuccess has run and built materialLineDialog, so the dialog
            // is never null when shown here. An empty list means no lines yet, or none for this
            // house.
            if (ListUtil.isNotEmpty(materialLineList)) {
                showMaterialLineDialog();
            } else {
                showToast(getString(R.string.text_no_data));
            }
        });

        binding.rlSelectTime.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectTime))
                return;
            // Blocked until a line is chosen, because picking a line resets the time.
            if (TextUtils.isEmpty(materialLineName)) {
                showToast(getString(R.string.text_select_line));
                return;
            }
            showSelectDateDialog.show();
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave))
                return;
            // judge returns true when something is missing, so true stops the save.
            if (judge())
                return;
            save();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddFeederBlankingTimeActivity")
                .init();

        binding.tvTitle.setText(getString(R.string.text_add));

        // The picked Date is reduced to an hour-minute string by StringUtil.getHourMineTime. That
        // string is kept in time, which is what save sends.
        showSelectDateDialog = new TimePickerHelper(this, 2010, 2050, false, true, false, (date, v) -> {
            time = StringUtil.getHourMineTime(date);
            binding.tvTime.setText(time);
        });

        // The house dialog is built once; its select listener is attached each time it is shown.
        initHouse();
    }

    //*---------------------------------------选择房舍弹框------------------------------------------*//

    private void initHouse() {
        houseDialog = new HouseOtherDialog(this, null, false);
        houseDialog.getTv_title().setText(getString(R.string.text_house));
    }

    private void showHouseDialog() {
        // Choosing a house clears the line, the line list and the time. This stops a line or time
        // chosen under the old house from being saved with the new one.
        houseDialog.setSelectModuleListener((id, name, type) -> {
            houseId = id;
            houseName = name;
            binding.tvHouseName.setText(houseName);
            materialLineId = null;
            materialLineName = null;
            materialLineList.clear();
            binding.tvLine.setText("");
            binding.tvTime.setText("");
            time = null;
            // Fetches lines for the new house; the line picker stays empty until this succeeds.
            getMaterialLine(houseId);
        });
        houseDialog.show();
    }

    //*---------------------------------------选择进料管线弹框------------------------------------------*//

    private void initMaterialLineDialog() {
        materialLineDialog = new MaterialLineDialog(this, materialLineList);
        materialLineDialog.getTv_title().setText(getString(R.string.text_material_line));
    }

    private void showMaterialLineDialog() {
        // A new line clears the time, so the user must pick it again before judge lets the save
        // through.
        materialLineDialog.setSelectModuleListener((id, name) -> {
            materialLineId = id;
            materialLineName = name;
            binding.tvLine.setText(name);
            binding.tvTime.setText("");
            time = null;
        });
        materialLineDialog.show();
    }

    private void getMaterialLine(String houseId) {
        // The loading dialog is dismissed in onCompleted, and again in onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.getMaterialLine(this, houseId, new BaseSubscriber<List<MaterialLine>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(final BaseResponse<List<MaterialLine>> result) {
                // Cleared before addAll so the list holds only this response's lines.
                materialLineList.clear();
                materialLineList.addAll(result.getData());
                // A new dialog is built over the refreshed list after each success.
                initMaterialLineDialog();
            }

            @Override
            public void onFailure(BaseResponse<List<MaterialLine>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddFeederBlankingTimeActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Checks house, then line, then time. It shows the toast for the first missing one and returns
     * true; it returns false only when all three are set.
     */
    private boolean judge() {
        if (TextUtils.isEmpty(houseName)) {
            showToast(getString(R.string.text_select_house));
            return true;
        }
        if (TextUtils.isEmpty(materialLineName)) {
            showToast(getString(R.string.text_select_line));
            return true;
        }
        if (TextUtils.isEmpty(time)) {
            showToast(getString(R.string.text_select_time));
            return true;
        }
        return false;
    }

    private void save() {
        // Only the ids and the time are sent; the names serve only for display and the checks
        // above.
        FeederTaskBean feederTaskBean = new FeederTaskBean();
        feederTaskBean.setHouseId(houseId);
        feederTaskBean.setMaterialLineId(materialLineId);
        feederTaskBean.setTaskTime(time);
        LoadingDialog.getInstance().show(this);
        requestInterface.saveBlankingTime(this, feederTaskBean, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(final BaseResponse<String> result) {
                // Tells other screens to refresh before this screen closes.
                MessageSender.postShowDetail();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddFeederBlankingTimeActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (materialLineList != null) {
            materialLineList = null;
        }
        if (houseDialog != null) {
            houseDialog = null;
        }
        if (materialLineDialog != null) {
            materialLineDialog = null;
        }
        if (showSelectDateDialog != null) {
            showSelectDateDialog = null;
        }
    }
}

/*
 * Entry form for a batch maintenance record. getData sets the title, reads the "type" extra,
 * prepares a date picker limited to the years 2010 to 2050, and fills in the logged-in user's farm
 * name and name. setEvent wires the back, date and house rows. A confirmed date is formatted by
 * StringUtil.getTime and written into the entry-date field, and a chosen house has its name
 * written into the house field.
 */
package com.aldato.spf.manager.other.batch;

import android.os.Bundle;
import android.widget.CompoundButton;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.TimePickerHelper;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddBatchMaintenanceBinding;
import com.aldato.spf.early.dialog.HouseDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;

/**
 * 批次维护录入
 **/
public class AddBatchMaintenanceActivity extends BaseVBActivity<ActivityAddBatchMaintenanceBinding> {
    private TimePickerHelper showDate;
    private int type;

    @Override
    public ActivityAddBatchMaintenanceBinding getVB() {
        return ActivityAddBatchMaintenanceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.rlDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlDate)) return;
            showDate();
        });

        binding.rlHouse.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlHouse)) return;
            showHouseDialog();
        });

        binding.sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddBatchMaintenanceActivity")
                .init();
        binding.tvTitle.setText("批次维护录入");

        // Without extras, type keeps its default of 0. bundle.getInt also returns 0 when the key
        // is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // The callback runs on each confirmed pick, so the field shows the latest date chosen.
        showDate = new TimePickerHelper(this, 2010, 2050, (Date date, android.view.View v) -> {
            String entryDate = StringUtil.getTime(date);
            binding.tvEntryDate.setText(entryDate);
        });

        binding.tvPigFarm.setText(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
        binding.tvOperator.setText(SmartPigFamilyApplication.getInstance().getUser_2().getName());
    }

    /**
     * StringUtil.hintKeyBoard runs before the picker opens. The null check covers a click that
     * arrives before getData has created the picker.
     */
    private void showDate() {
        StringUtil.hintKeyBoard(this);
        if (showDate != null) {
            showDate.show();
        }
    }

    private void showHouseDialog() {
        // The second argument is null. Of the selection, only the house name is kept; the house id
        // and type are dropped.
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("舍栏");
        houseDialog.setSelectModuleListener((houseId, houseName, type) -> {
            binding.tvSelectHouse.setText(houseName);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showDate != null) {
            showDate = null;
        }
    }
}

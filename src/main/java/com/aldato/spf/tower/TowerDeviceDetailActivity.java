package com.aldato.spf.tower;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;

import app.dialog.InputDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerDeviceDetailBinding;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

//饲料塔 设备详情
public class TowerDeviceDetailActivity extends BaseVBActivity<ActivityTowerDeviceDetailBinding> {
    private DeviceTowerBean bean;
    private String title;
    private String deviceNo;
    private String status;
    @Override
    public ActivityTowerDeviceDetailBinding getVB() {
        return ActivityTowerDeviceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // The bar chain is left as is; its calls are not described here.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // The restart button is only enabled while changeUI shows the device online, so this runs
        // only for a device not shown as offline.
        binding.tvRestart.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRestart)) return;
            rebootTower();
        });

        binding.llDeviceName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDeviceName)) return;
            showInputDialog();
        });
    }

    @Override
    public void getData() {
        // The screen expects a serialized DeviceTowerBean under the extra key "towerDeviceDetail".
        // Title, device number and status are copied out so later events can update status without
        // touching the bean.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (DeviceTowerBean) bundle.getSerializable("towerDeviceDetail");

            title = bean.getName();
            deviceNo = bean.getDeviceNo();
            status = bean.getStatus();
        }

        binding.tvTitle.setText(title);
        binding.tvDeviceName.setText(bean.getName());
        binding.tvDeviceNo.setText(deviceNo);

        // This applies the initial status from the passed bean. Later status changes arrive
        // through onEventMainThread.
        changeUI();
    }

    private void rebootTower() {
        LoadingDialog.getInstance().show(this);
        requestInterface.rebootTower(this, deviceNo, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }
            @Override
            public void onSuccess(BaseResponse<String> t) {
                showToast(t.getMessage());
            }
            @Override
            public void onFailure(BaseResponse<String> t) {
                showToast(t.getMessage());
            }
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The loading dialog is dismissed here as well as in onCompleted, so it also
                // closes on the error path.
                StringUtil.showErrorCodeDetail(TowerDeviceDetailActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showInputDialog() {
        InputDialog inputDialog = new InputDialog(this);
        // Back press and outside touch do not dismiss the dialog.
        inputDialog.setCancelable(false);
        inputDialog.setRemindText("设置设备名称");
        inputDialog.getInputView().setMaxLines(1);

        // The field is pre-filled with the name currently on screen, which may already be a name
        // set by an earlier rename.
        String key = binding.tvDeviceName.getText().toString();
        if (ObjectUtil.isNotEmpty(key)) inputDialog.setInputText(key);

        inputDialog.setConfirmListener(inputText -> {
            // An input that matches the check only shows a toast and sends no request, so the
            // dialog's name stays unchanged.
            if (ObjectUtil.isEmpty(inputText)) {
                showToast("请输入设备名称");
            } else {
                modify(inputText);
            }
        });
        inputDialog.show();

    }

    private void modify(String inputText) {
        if (bean == null) {
            DBLog.e("BaseVBActivity", "bean not empty");
            return;
        }
        LoadingDialog.getInstance().show(this);
        requestInterface.deviceModify(this, bean.getDeviceNo(), inputText, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                showToast(t.getMessage());
                // The title and name are updated locally from the typed text without reloading the
                // device. Listeners are then notified through MessageSender.
                binding.tvTitle.setText(inputText);
                binding.tvDeviceName.setText(inputText);
                MessageSender.postFocusSearch();
            }

            @Override
            public void onFailure(BaseResponse<String> t) {
                showToast(t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerDeviceDetailActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        int what = message.whatI;
        // Event 1998 carries a device number in whatS and a status text in whatSS. Only events for
        // this screen's device change the status.
        if(what == 1998) {
            if (deviceNo.equals(message.whatS)) {
                // offline online
                status = message.whatSS;
                changeUI();
            }
        } else if(what==1994) {
            // Event 1994 carries a TemperatureBean. A reading for this device marks it online.
            // changeUI runs for every such event, and for other devices it redraws the same
            // status.
            TemperatureBean bean = (TemperatureBean) message.object;
            if (deviceNo.equals(bean.getDeviceNo())) {
                // online
                status = getString(R.string.text_status_online);
            }
            changeUI();
        }
    }

    /**
     * The status is compared with the localized offline string. Any other non-matching text counts
     * as online. The status is shown as offline, with restart disabled, when it fails the check or
     * equals the offline text.
     */
    private void changeUI() {
        if (ObjectUtil.isNotEmpty(status)) {
            if (status.equals(getString(R.string.text_status_offline))) {
                binding.tvDeviceStatus.setText(getString(R.string.text_status_offline));
                binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_s_w));
                binding.tvRestart.setEnabled(false);
                binding.tvRestart.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
                binding.iv.setImageResource(R.mipmap.ic_device_big_offline);
            } else {
                binding.tvDeviceStatus.setText(getString(R.string.text_status_online));
                binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_20CBAC));
                binding.tvRestart.setEnabled(true);
                binding.tvRestart.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
                binding.iv.setImageResource(R.mipmap.ic_device_big_online);
            }
        } else {
            binding.tvDeviceStatus.setText(getString(R.string.text_status_offline));
            binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_s_w));
            binding.tvRestart.setEnabled(false);
            binding.tvRestart.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
            binding.iv.setImageResource(R.mipmap.ic_device_big_offline);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bean != null) bean = null;
    }
}

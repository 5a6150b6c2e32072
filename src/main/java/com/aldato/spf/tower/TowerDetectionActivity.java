/*
 * Shows one tower device's residual-material measurement screen, letting the user start or stop a
 * measurement and see its latest results. Device number, online status, temperature and humidity
 * come from intent extras; towerQueryCheck then fetches the current task, and btnStatus maps its
 * status onto the button, radar view and finish icon. Start and stop requests each re-run the
 * query on success, so the display follows the server rather than local guesses. MQTT events for
 * this device trigger re-queries or switch the screen to offline, and a Handler ticks once a
 * second while the activity is resumed to update the countdown text.
 */
package com.aldato.spf.tower;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.CountDownDialog;
import app.callback2.BaseSubscriber;

import cn.hutool.core.date.DateUnit;

import com.bumptech.glide.Glide;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerDetectionBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.MqttEvent;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.model.TowerQueryCheckBean;

import cn.hutool.core.date.DateUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.Date;

public class TowerDetectionActivity extends BaseVBActivity<ActivityTowerDetectionBinding> {

    /**
     * Latest query result, replaced on each successful towerQueryCheck and dropped in onDestroy.
     */
    private TowerQueryCheckBean bean;

    private String deviceNo;
    /**
     * Holds the localized online or offline text, not a code, so every check compares it against
     * the string resources.
     */
    private String status;
    /**
     * Task number from the last query, passed to towerMeasureStop to name the task to stop.
     */
    private String taskNo;
    /**
     * Server task status; the values acted on are "starting", "running", "completed" and "cancel",
     * and empty means no task yet.
     */
    private String currStatus;
    private String temperature;
    private String humidity;
    /**
     * Completion time text from the last query, parsed on each button click to decide whether a
     * new measurement may begin.
     */
    private String currCompletedTime;
    /**
     * Set from currCompletedTime on click and kept across clicks; when set, it also feeds the
     * countdown dialog.
     */
    private Date compareDate;
    private String signalStrength;
    /**
     * 1 when the button reads as "detection", 0 when it reads as "stop"; changeUI keeps it in step
     * with the label.
     */
    private int enable;
    /**
     * Kept so onDestroy can unregister the same listener that callback() registered.
     */
    private MQTTHelper.Callback mqttCallback;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Now is formatted to seconds and parsed back, so both stamps share StringUtil's
            // parsing before they are subtracted.
            long timestamp = System.currentTimeMillis();
            String currentTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", timestamp).toString();
            long currentStamp = StringUtil.getStringTimestamp(currentTime);
            long endStamp = StringUtil.getStringTimestamp("2023-03-13 19:00:00");
            // Time left until a fixed end timestamp; once it reaches zero or less, the completion
            // text is shown and no further tick is scheduled.
            long remaining = endStamp - currentStamp;
            if (remaining <= 0) {
                handler.removeMessages(0);
                binding.tvCountdown.setText("测量完成");
            } else {
                String tongJi = StringUtil.timeConversionMS(remaining);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("本测量预计等待").append(tongJi).append("...");
                // The spans colour characters 7–8 and 10–11; the first starts right after the
                // seven-character prefix, on the first two characters of the converted time.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TowerDetectionActivity.this, R.color.text_color_ACACAC)), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TowerDetectionActivity.this, R.color.text_color_ACACAC)), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvCountdown.setText(builder);
                // Reschedules itself, giving a one-second loop that onResume starts and onPause
                // stops.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public ActivityTowerDetectionBinding getVB() {
        return ActivityTowerDetectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {

        // AntiShakeUtils filters rapid repeat taps so one press cannot trigger two requests.
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });

        binding.tvDetectionStatus.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDetectionStatus))
                return;
            String toTitle = binding.tvDetectionStatus.getText().toString();
            // Defaults to true when no completion time is known; otherwise true only if the last
            // completion is in the past and more than 60 seconds old.
            boolean isGone = true;
            if (StringUtil.isNotEmpty(currCompletedTime)) {
                compareDate = DateUtil.parse(currCompletedTime);
                Date currDate = new Date();
                // Example: completed 30 seconds ago gives between = 30, so isGone is false and the
                // click falls into the countdown-dialog branch below.
                long between = DateUtil.between(currDate, compareDate, DateUnit.SECOND);
                isGone = between > 60 && currDate.after(compareDate);
            }
            // Clicks do nothing unless the device is online.
            if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
                // Each branch pairs the button label with the server status, so a stale label that
                // no longer matches currStatus is ignored.
                if (StringUtil.isNotEmpty(currStatus) && isGone) {
                    if (toTitle.equals(getString(R.string.text_detection)) && currStatus.equals("starting")) {
                        // A device still starting only redraws its loading state after a network
                        // check; no request is sent.
                        deviceStarting();
                    } else if (toTitle.equals(getString(R.string.text_stop)) && currStatus.equals("running")) {
                        enable = 0;
                        towerMeasureStop();
                    } else if (toTitle.equals(getString(R.string.text_detection)) && currStatus.equals("completed")) {
                        enable = 1;
                        towerMeasureStart();
                    } else if (toTitle.equals(getString(R.string.text_detection)) && currStatus.equals("cancel")) {
                        enable = 1;
                        towerMeasureStart();
                    }
                } else {
                    // Reached when no task status is known, or the last measurement finished
                    // within the last 60 seconds; in the latter case a dialog counts down instead
                    // of starting.
                    if (StringUtil.isNotEmpty(compareDate)) {
                        countDownDialog();
                    } else {
                        enable = 1;
                        towerMeasureStart();
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        // Screen setup runs first, then the MQTT listener is registered, then the extras are read,
        // and reset() runs the first query.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_residual_material_detection));
        binding.tvRemark.setText(String.format("备注：%s", getString(R.string.have_not_data)));
        callback();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceNo = bundle.getString("deviceNo");
            status = bundle.getString("status");
            temperature = bundle.getString("temperature");
            humidity = bundle.getString("humidity");
        }
        binding.tvTemperature.setText(temperature);
        binding.tvHumidity.setText(humidity);
        // The signal field first shows the online/offline text; networkStateShow overwrites it
        // when a heartbeat arrives.
        binding.tvSignalStrength.setText(status);
        // A missing or offline status both put the screen into the disabled offline state before
        // the query runs.
        if (StringUtil.isNotEmpty(status)) {
            if (status.equals(getString(R.string.text_status_offline))) {
                emptyStatus();
            }
        } else {
            emptyStatus();
        }
        reset();
    }

    /**
     * Without a connection the progress bar is hidden here because no request will reach
     * onCompleted to hide it.
     */
    private void isNetwork() {

        boolean isConnected = StringUtil.IsConnected(this);

        if (!isConnected) {
            UIHelper.hideProgressBar(binding.progressBar);
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            towerQueryCheck();
        }
    }

    private void towerQueryCheck() {
        // Each field falls back to the have_not_data text when the server value is empty.
        requestInterface.towerQueryCheck(this, deviceNo, new BaseSubscriber<TowerQueryCheckBean>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<TowerQueryCheckBean> response) {
                bean = response.getData();
                binding.dsv.setVisibility(View.VISIBLE);
                String towerVolume = bean.getVolume();
                if (StringUtil.isNotEmpty(towerVolume)) {
                    binding.tvTowerVolume.setText(towerVolume);
                } else {
                    binding.tvTowerVolume.setText(getString(R.string.have_not_data));
                }
                String currWeight = bean.getWeight();
                if (StringUtil.isNotEmpty(currWeight)) {
                    binding.tvMeasurementResult.setText(currWeight);
                } else {
                    binding.tvMeasurementResult.setText(getString(R.string.have_not_data));
                }
                String startupMode = bean.getStartupMode();
                if (StringUtil.isNotEmpty(startupMode)) {
                    binding.tvMeasurementMode.setText(startupMode);
                } else {
                    binding.tvMeasurementMode.setText(getString(R.string.have_not_data));
                }
                BigDecimal density = bean.getDensity();
                // Zero density counts as no data; otherwise trailing zeros are removed, so 2.500
                // is shown as "2.5".
                if (density.compareTo(BigDecimal.ZERO) != 0) {
                    binding.tvDensity.setText(density.stripTrailingZeros().toPlainString());
                } else {
                    binding.tvDensity.setText(getString(R.string.have_not_data));
                }
                String remark = bean.getRemark();
                if (StringUtil.isNotEmpty(remark)) {
                    binding.tvRemark.setText(String.format("备注：%s", remark));
                } else {
                    binding.tvRemark.setText(String.format("备注：%s", getString(R.string.have_not_data)));
                }

                // These three values must be stored before btnStatus, which reads currStatus, and
                // before any later click, which reads all three.
                currCompletedTime = bean.getCompletedTime();
                taskNo = bean.getTaskNo();
                currStatus = bean.getStatus();
                btnStatus();
            }

            @Override
            public void onFailure(BaseResponse<TowerQueryCheckBean> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerDetectionActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void btnStatus() {
        if (StringUtil.isNotEmpty(currStatus)) {
            // Unknown status strings leave the current display unchanged; only an empty status
            // shows the idle standby state.
            switch (currStatus) {
                case "starting":
                    starting();
                    break;
                case "running":
                    running();
                    break;
                case "completed":
                    completed();
                    break;
                case "cancel":
                    cancel();
                    break;
                default:
                    break;
            }
        } else {
            standby();
        }
    }

    private void towerMeasureStart() {
        // enable was set to 1 by the caller, so this shows the "detection" label while the button
        // is disabled and the radar spins during the request.
        changeUI(enable == 1);
        binding.tvDetectionStatus.setEnabled(false);
        binding.ivFinish.setVisibility(View.INVISIBLE);
        binding.rsv.start();
        // On success the task is re-queried so the button follows the server's new status; on an
        // exception the radar is stopped and the button re-enabled.
        requestInterface.towerMeasureStart(this, deviceNo, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.tvDetectionStatus.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                towerQueryCheck();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerDetectionActivity.this, e);
                binding.rsv.stop();
                binding.tvDetectionStatus.setEnabled(true);
            }
        });
    }

    private void towerMeasureStop() {
        // Called with enable = 0, so the label switches to "stop" during the request.
        changeUI(enable == 1);
        binding.tvDetectionStatus.setEnabled(false);
        binding.ivFinish.setVisibility(View.INVISIBLE);
        binding.rsv.start();
        requestInterface.towerMeasureStop(this, deviceNo, taskNo, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                binding.tvDetectionStatus.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // A successful stop halts the countdown ticks and hides the countdown before
                // re-querying.
                handler.removeMessages(0);
                binding.tvCountdown.setVisibility(View.INVISIBLE);
                towerQueryCheck();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerDetectionActivity.this, e);
                binding.rsv.stop();
                binding.tvDetectionStatus.setEnabled(true);
            }
        });
    }

    /**
     * Offline look: radar halted but visible, grey background, and the button disabled with the
     * offline text.
     */
    private void emptyStatus() {
        binding.rsv.stop();
        binding.rsv.setVisibility(View.VISIBLE);
        binding.llLoading.setVisibility(View.INVISIBLE);
        binding.ivFinish.setVisibility(View.INVISIBLE);
        binding.tvDetectionStatus.setEnabled(false);
        binding.tvDetectionStatus.setBackgroundResource(R.drawable.shape_btn_8_forbid_bg);
        binding.tvDetectionStatus.setText(getString(R.string.text_status_offline));
        binding.tvDetectionStatus.setTextColor(ContextCompat.getColor(this, R.color.color_969696));
    }

    private void deviceStarting() {
        boolean isConnected = StringUtil.IsConnected(this);
        if (!isConnected) {
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            starting();
        }
    }

    /**
     * Each state method below changes the display only while status is the online text.
     */
    private void standby() {
        if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
            binding.rsv.setVisibility(View.VISIBLE);
            binding.ivFinish.setVisibility(View.INVISIBLE);
            binding.llLoading.setVisibility(View.INVISIBLE);
            changeUI(true);
        }
    }

    private void starting() {
        if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
            // Hides the radar and shows an animated loading image loaded with Glide, with the
            // button greyed and disabled.
            binding.rsv.setVisibility(View.INVISIBLE);
            binding.ivFinish.setVisibility(View.INVISIBLE);
            binding.llLoading.setVisibility(View.VISIBLE);
            Glide.with(TowerDetectionActivity.this).load(R.mipmap.ic_loading).into(binding.ivLoading);
            binding.tvDetectionStatus.setEnabled(false);
            binding.tvDetectionStatus.setBackgroundResource(R.drawable.shape_btn_8_forbid_bg);
            binding.tvDetectionStatus.setText(getString(R.string.text_loading));
            binding.tvDetectionStatus.setTextColor(ContextCompat.getColor(this, R.color.color_969696));
        }
    }

    private void completed() {
        if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
            binding.rsv.setVisibility(View.INVISIBLE);
            binding.rsv.stop();
            binding.ivFinish.setVisibility(View.VISIBLE);
            binding.llLoading.setVisibility(View.INVISIBLE);
            changeUI(true);
        }
    }

    private void cancel() {
        if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
            // Set here as well as inside changeUI(true), so the next click restarts a measurement.
            enable = 1;
            binding.rsv.setVisibility(View.INVISIBLE);
            binding.rsv.stop();
            binding.ivFinish.setVisibility(View.VISIBLE);
            binding.llLoading.setVisibility(View.INVISIBLE);
            changeUI(true);
        }
    }

    private void running() {
        if (StringUtil.isNotEmpty(status) && status.equals(getString(R.string.text_status_online))) {
            binding.llLoading.setVisibility(View.INVISIBLE);
            binding.rsv.setVisibility(View.VISIBLE);
            // A running task keeps the radar spinning and offers the stop label.
            binding.rsv.start();
            binding.ivFinish.setVisibility(View.INVISIBLE);
            changeUI(false);
        }
    }

    /**
     * The single place that sets the button label and enable together, and re-enables the button
     * with its active style.
     */
    private void changeUI(boolean change) {
        if (change) {
            enable = 1;
            binding.tvDetectionStatus.setText(getString(R.string.text_detection));
        } else {
            enable = 0;
            binding.tvDetectionStatus.setText(getString(R.string.text_stop));
        }
        binding.tvDetectionStatus.setEnabled(true);
        binding.tvDetectionStatus.setBackgroundResource(R.drawable.shape_btn_8_bg);
        binding.tvDetectionStatus.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void callback() {
        // Topics are split on "/"; the device number sits at index 2 for refresh and status topics
        // and at index 4 for connection topics.
        MQTTHelper.mqttCallback(mqttCallback = (MqttEvent mqttEvent) -> {

            if (mqttEvent.getTopic().contains("REFRESH")) {
                String[] dn = mqttEvent.getTopic().split("/");
                CommonMessage message = new CommonMessage();
                message.whatS = dn[2];
                refresh(message);

            } else if (mqttEvent.getTopic().contains("disconnected")) {
                String[] dn = mqttEvent.getTopic().split("/");
                CommonMessage message = new CommonMessage();
                message.whatS = dn[4];
                offline(message);
            } else if (mqttEvent.getTopic().contains("connected")) {
                String[] dn = mqttEvent.getTopic().split("/");
                CommonMessage message = new CommonMessage();
                message.whatS = dn[4];
                online(message);
            } else if (mqttEvent.getTopic().contains("STATUS")) {
                String hex = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());
                TowerTreaty towerTreaty = MQTTHelper.towerResolve(hex);
                // Only command "03" is handled; its content is read as successive two-hex-digit
                // bytes.
                if (towerTreaty.getCmd().equals("03")) {
                    String content = towerTreaty.getContent();
                    TemperatureBean temperatureBean = new TemperatureBean();
                    String[] sDevNo = mqttEvent.getTopic().split("/");
                    temperatureBean.setDeviceNo(sDevNo[2]);
                    // Each pair is parsed base 16 and the first two characters are then cut off;
                    // for example "1A" becomes 26. The order is temperature, infrared 1, infrared
                    // 2, humidity, then an optional device status.
                    temperatureBean.setTemperature(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));
                    content = content.substring(2);
                    temperatureBean.setInfraRed1(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));
                    content = content.substring(2);
                    temperatureBean.setInfraRed2(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));
                    content = content.substring(2);
                    temperatureBean.setHumidity(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));
                    content = content.substring(2);
                    if (StringUtil.isNotEmpty(content)) {
                        temperatureBean.setDeviceStatus(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));
                    }
                    // A fixed signal text is shown on each heartbeat, and networkStateShow picks
                    // its colour.
                    signalStrength = "弱";
                    networkStateShow();
                    CommonMessage message = new CommonMessage();
                    message.object = temperatureBean;
                    heart(message);
                }
            }
        });
    }

    private void countDownDialog() {
        // Only the right button remains, and it just closes the dialog; the dialog receives the
        // completion date to count from.
        CountDownDialog dialog = new CountDownDialog(this, compareDate);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setRightListener(dialog::dismiss);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the MQTT listener and all pending ticks so neither reaches this activity after
        // it is destroyed.
        MQTTHelper.removeCallback(mqttCallback);
        handler.removeCallbacksAndMessages(null);
        if (bean != null) bean = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the one-second countdown loop; onPause removes the pending tick so it stops
        // while hidden.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(0);
    }

    /**
     * 刷新
     *
     * @param message message
     */
    private void refresh(CommonMessage message) {
        // Events for other devices are ignored; a match re-runs the network check and query.
        if (deviceNo.equals(message.whatS)) {
            isNetwork();
        }
    }

    /**
     * 离线状态
     *
     * @param message message
     */
    private void offline(CommonMessage message) {
        if (message.whatS.equals(deviceNo)) {
            // Setting status to offline also blocks later clicks and state redraws until an online
            // event or heartbeat arrives.
            status = getString(R.string.text_status_offline);
            emptyStatus();
        }
    }

    /**
     * 在线状态
     *
     * @param message message
     */
    private void online(CommonMessage message) {
        if (message.whatS.equals(deviceNo)) {
            // The status is set before the query so btnStatus, called on its success, treats the
            // device as online.
            status = getString(R.string.text_status_online);
            isNetwork();
        }
    }

    /**
     * 心跳
     *
     * @param message message
     */
    private void heart(CommonMessage message) {
        TemperatureBean temperatureBean = (TemperatureBean) message.object;
        if (temperatureBean.getDeviceNo().equals(deviceNo)) {
            status = getString(R.string.text_status_online);
            // A heartbeat marks the device online and redraws the button, except while starting,
            // so the loading state is not replaced; with no known task nothing is redrawn.
            if (StringUtil.isNotEmpty(currStatus) && !currStatus.equals("starting")) {
                btnStatus();
            }
        }
    }

    private void reset() {
        // The progress bar shown here is hidden by onCompleted, by an error, or by isNetwork when
        // offline.
        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    /**
     * 网络状态
     */
    private void networkStateShow() {
        // The colour comes from which resource text matches; any other value keeps its previous
        // colour.
        if (StringUtil.isNotEmpty(signalStrength)) {
            binding.tvSignalStrength.setText(signalStrength);
            if (signalStrength.equals(getString(R.string.text_status_online))) {
                binding.tvSignalStrength.setTextColor(ContextCompat.getColor(this, R.color.color_49BA89));
            } else if (signalStrength.equals(getString(R.string.text_status_offline))) {
                binding.tvSignalStrength.setTextColor(ContextCompat.getColor(this, R.color.color_969696));
            } else if (signalStrength.equals(getString(R.string.text_weak))) {
                binding.tvSignalStrength.setTextColor(ContextCompat.getColor(this, R.color.color_F95757));
            } else if (signalStrength.equals(getString(R.string.text_middle))) {
                binding.tvSignalStrength.setTextColor(ContextCompat.getColor(this, R.color.color_FABC14));
            } else if (signalStrength.equals(getString(R.string.text_strong))) {
                binding.tvSignalStrength.setTextColor(ContextCompat.getColor(this, R.color.app_bg));
            }
        }
    }
}

/*
 * Shows whether the bound tower device is online during a setup step and lets the user go back or
 * forward. getData reads the step position from the arguments and the device number from UserUtil,
 * then registers an MQTT callback. That callback updates the status label and the next button from
 * disconnect and STATUS messages, and onDestroy unregisters it. Going forward depends on the label
 * text that the callback writes.
 */
package com.aldato.spf.v2.ui.tower.bind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.dialog.RemindDialog;

import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentPowerThroughNetworkBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.MqttEvent;

public class PowerThroughNetworkFragment extends BaseVBFragment<FragmentPowerThroughNetworkBinding> {

 /**
  * Step index from the arguments, passed back to the listeners so the host knows which step was
  * clicked; it stays 0 when no arguments were set.
  */
 private int position;
 private String deviceNo;

 /**
  * Both listeners are set by the host and called without null checks, so they must be set before
  * the buttons are clicked; onDestroy clears them.
  */
 private OnDeviceLastStepClickListener onDeviceLastStepClickListener;
 private OnDeviceNextStepClickListener onDeviceNextStepClickListener;
 /**
  * Kept so that onDestroy can remove the same callback instance that callback() registered.
  */
 private MQTTHelper.Callback mqttCallback;

 public void setOnDeviceLastStepClickListener(OnDeviceLastStepClickListener onDeviceLastStepClickListener) {
  this.onDeviceLastStepClickListener = onDeviceLastStepClickListener;
 }

 public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener onDeviceNextStepClickListener) {
  this.onDeviceNextStepClickListener = onDeviceNextStepClickListener;
 }

 /**
  * Stores position in the arguments, where getData reads it back under the same "position" key.
  */
 public static PowerThroughNetworkFragment instance(int position) {
  PowerThroughNetworkFragment fragment = new PowerThroughNetworkFragment();
  Bundle bundle = new Bundle();
  bundle.putInt("position", position);
  fragment.setArguments(bundle);
  return fragment;
 }

 @Override
 public FragmentPowerThroughNetworkBinding getVB(LayoutInflater inflater, ViewGroup container) {
  return FragmentPowerThroughNetworkBinding.inflate(inflater, container, false);
 }

 @Override
 public void setEvent() {
  super.setEvent();
  binding.tvLastStep.setOnClickListener((view) -> {
   if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
    return;
   }
   onDeviceLastStepClickListener.onDeviceLastStepClick(position);
  });
  binding.tvNextStep.setOnClickListener((view) -> {
   if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
    return;
   }
   String status = binding.tvStatus.getText().toString();
   // Next step is gated on the label text rather than on a flag, so it proceeds only after the
   // STATUS handler has written the online string.
   if (status.equals(getString(R.string.text_status_online))) {
    onDeviceNextStepClickListener.onDeviceNextStepClick(position);
   }
  });
 }

 @Override
 public void getData() {
  Bundle bundle = getArguments();
  if (bundle != null) {
   position = bundle.getInt("position");
  }
  deviceNo = UserUtil.getDeviceNo();

  DBLog.w(TAG, "deviceNo -> " + deviceNo);
  DBLog.w(TAG, "deviceId -> " + UserUtil.getDeviceId());

  // Registration comes after deviceNo is read, because the callback compares topic segments
  // against deviceNo.
  callback();
 }

 private void callback() {
  MQTTHelper.mqttCallback(mqttCallback = (MqttEvent mqttEvent) -> {
   // On a disconnect topic the device number is the fifth slash-separated segment; status is set
   // to the offline string, so a match gives the label the offline colour and text and disables
   // next.
   if (mqttEvent.getTopic().contains("disconnected")) {
    String[] dn = mqttEvent.getTopic().split("/");
    String status = getString(R.string.text_status_offline);
    if (dn[4].equals(deviceNo)) {
     if (status.equals(getString(R.string.text_status_online))) {
      binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_20CBAC));
      onlineUI();
     } else {
      binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_s_w));
      offlineUI();
     }
     binding.tvStatus.setText(status);
    }
   } else if (mqttEvent.getTopic().contains("STATUS")) {
    String hex = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());
    TowerTreaty towerTreaty = MQTTHelper.towerResolve(hex);
    // Only command "03" frames count as a heartbeat, and the topic's third segment must equal
    // deviceNo, e.g. "a/b/D7/STATUS" splits so that dn[2] is "D7".
    if (towerTreaty.getCmd().equals("03")) {
     String[] dn = mqttEvent.getTopic().split("/");
     if (deviceNo.equals(dn[2])) {
      // Replies to the heartbeat on the same topic before marking the device online and enabling
      // next.
      CRC16Util.replyHeartbeat(mqttEvent.getTopic());
      binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_20CBAC));
      binding.tvStatus.setText(activity.getString(R.string.text_status_online));
      onlineUI();
     }
    }
   }
  });
 }

 private void showFailureDialog(String msg) {
  RemindDialog remindDialog = new RemindDialog(activity);
  remindDialog.setCancelable(false);
  remindDialog.setMessage(msg);
  remindDialog.getLeftView().setVisibility(View.GONE);
  remindDialog.getLineView().setVisibility(View.GONE);
  remindDialog.setListener(() -> {
  });
  remindDialog.show();
 }

 /**
  * Enables next with the active background and text colour; offlineUI sets the same three
  * properties back.
  */
 private void onlineUI() {
  binding.tvNextStep.setEnabled(true);
  binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
  binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
 }

 private void offlineUI() {
  binding.tvNextStep.setEnabled(false);
  binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
  binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
 }


 @Override
 public void onDestroy() {
  super.onDestroy();
  // Unregisters the callback so later messages no longer reach this fragment's views.
  MQTTHelper.removeCallback(mqttCallback);
  if (onDeviceLastStepClickListener != null) {
   onDeviceLastStepClickListener = null;
  }
  if (onDeviceNextStepClickListener != null) {
   onDeviceNextStepClickListener = null;
  }
 }
}

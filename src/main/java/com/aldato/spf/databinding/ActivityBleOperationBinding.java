/*
 * Binds the views of the activity_ble_operation layout (buttons, input fields and text views) into
 * typed final fields. inflate builds the tree and delegates to bind, which resolves fourteen ids
 * under the root in a fixed order. bind throws a NullPointerException that names the first missing
 * id, so the private constructor only ever receives non-null views. The root LinearLayout is kept
 * privately and returned by getRoot.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Mixes framework widgets (Button, EditText, TextView) with AppCompat ones, and each field's
 * declared type must match the class the layout actually creates for that id.
 */
public final class ActivityBleOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBluetoothName;

  @NonNull
  public final Button btClear;

  @NonNull
  public final Button btReconnect;

  @NonNull
  public final Button btResUpgrade;

  @NonNull
  public final Button btSend;

  @NonNull
  public final Button btSendWifiInfo;

  @NonNull
  public final EditText etBluetoothName;

  @NonNull
  public final EditText etData;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPwd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every view it receives has passed a
   * null check.
   */
  private ActivityBleOperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBluetoothName, @NonNull Button btClear, @NonNull Button btReconnect,
      @NonNull Button btResUpgrade, @NonNull Button btSend, @NonNull Button btSendWifiInfo,
      @NonNull EditText etBluetoothName, @NonNull EditText etData, @NonNull EditText etWifiName,
      @NonNull EditText etWifiPwd, @NonNull AppCompatImageView ivBack, @NonNull TextView tvFileName,
      @NonNull TextView tvReceive, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btBluetoothName = btBluetoothName;
    this.btClear = btClear;
    this.btReconnect = btReconnect;
    this.btResUpgrade = btResUpgrade;
    this.btSend = btSend;
    this.btSendWifiInfo = btSendWifiInfo;
    this.etBluetoothName = etBluetoothName;
    this.etData = etData;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.ivBack = ivBack;
    this.tvFileName = tvFileName;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, since
    // attaching during inflation would return the parent and bind would then search from it.
    View root = inflater.inflate(R.layout.activity_ble_operation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The R.id constants resolve at compile time, so renaming an id in the layout, including the
      // mixed-case bt_ResUpgrade and tv_fileName, breaks the build rather than this lookup.
      id = R.id.bt_bluetooth_name;
      Button btBluetoothName = rootView.findViewById(id);
      if (btBluetoothName == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      Button btClear = rootView.findViewById(id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_reconnect;
      Button btReconnect = rootView.findViewById(id);
      if (btReconnect == null) {
        break missingId;
      }

      id = R.id.bt_ResUpgrade;
      Button btResUpgrade = rootView.findViewById(id);
      if (btResUpgrade == null) {
        break missingId;
      }

      id = R.id.bt_send;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_send_wifi_info;
      Button btSendWifiInfo = rootView.findViewById(id);
      if (btSendWifiInfo == null) {
        break missingId;
      }

      id = R.id.et_bluetooth_name;
      EditText etBluetoothName = rootView.findViewById(id);
      if (etBluetoothName == null) {
        break missingId;
      }

      id = R.id.et_data;
      EditText etData = rootView.findViewById(id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.et_wifi_name;
      EditText etWifiName = rootView.findViewById(id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      EditText etWifiPwd = rootView.findViewById(id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException after all the lookups have passed.
      return new ActivityBleOperationBinding((LinearLayout) rootView, btBluetoothName, btClear,
          btReconnect, btResUpgrade, btSend, btSendWifiInfo, etBluetoothName, etData, etWifiName,
          etWifiPwd, ivBack, tvFileName, tvReceive, tvTitle);
    }
    // Builds the message from the resource name of the first id that was not found. For example,
    // if et_data and tv_receive are both absent, the message names et_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

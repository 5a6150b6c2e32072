/*
 * Binds the activity_device_assembly_inspection layout to twelve typed view references and its
 * root LinearLayout. The layout holds a device-number field with a scan button, a list, and
 * several device status texts. A caller gets an instance from inflate, which builds the view tree
 * and passes it to bind, or from bind on an existing tree. bind resolves the views in a fixed
 * order and builds the instance only when all are present, so the public fields are never null.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDeviceAssemblyInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the et prefix, this is typed AppCompatTextView, not EditText. The lookup succeeds for
   * any AppCompatTextView, including its subclasses.
   */
  @NonNull
  public final AppCompatTextView etDeviceNo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager. Callers must
   * set these before the list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDeviceData;

  @NonNull
  public final AppCompatTextView tvDeviceDetection;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final AppCompatTextView tvDeviceStop;

  @NonNull
  public final AppCompatTextView tvHeartData;

  @NonNull
  public final AppCompatTextView tvNetworkStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees all twelve views were found.
   */
  private ActivityDeviceAssemblyInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView etDeviceNo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivScan, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvDeviceData,
      @NonNull AppCompatTextView tvDeviceDetection, @NonNull AppCompatTextView tvDeviceStatus,
      @NonNull AppCompatTextView tvDeviceStop, @NonNull AppCompatTextView tvHeartData,
      @NonNull AppCompatTextView tvNetworkStatus, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etDeviceNo = etDeviceNo;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvDeviceData = tvDeviceData;
    this.tvDeviceDetection = tvDeviceDetection;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStop = tvDeviceStop;
    this.tvHeartData = tvHeartData;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAssemblyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAssemblyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attaching is done by addView
    // below, only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_assembly_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAssemblyInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id and then searches rootView's subtree. On the first null
    // result the block exits, so id points at that view and later views are not searched. A view
    // of the wrong class raises ClassCastException at its assignment instead.
    missingId: {
      id = R.id.et_device_no;
      AppCompatTextView etDeviceNo = rootView.findViewById(id);
      if (etDeviceNo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_data;
      AppCompatTextView tvDeviceData = rootView.findViewById(id);
      if (tvDeviceData == null) {
        break missingId;
      }

      id = R.id.tv_device_detection;
      AppCompatTextView tvDeviceDetection = rootView.findViewById(id);
      if (tvDeviceDetection == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_stop;
      AppCompatTextView tvDeviceStop = rootView.findViewById(id);
      if (tvDeviceStop == null) {
        break missingId;
      }

      id = R.id.tv_heart_data;
      AppCompatTextView tvHeartData = rootView.findViewById(id);
      if (tvHeartData == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      AppCompatTextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout for this cast to succeed.
      return new ActivityDeviceAssemblyInspectionBinding((LinearLayout) rootView, etDeviceNo,
          ivBack, ivScan, rvList, tvAdd, tvDeviceData, tvDeviceDetection, tvDeviceStatus,
          tvDeviceStop, tvHeartData, tvNetworkStatus, tvTitle);
    }
    // Example: if et_device_no through tv_device_stop are found but tv_heart_data is missing, the
    // tenth lookup breaks out. id still holds R.id.tv_heart_data, and the message ends with
    // id/tv_heart_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the quality inspection layout by inflating it or wrapping an inflated root, and exposes
 * fourteen of its views as final typed fields. The inflate overloads delegate to bind, the single
 * place that builds an instance. bind resolves each id under the root in declaration order and
 * builds the binding only when every lookup succeeds. If any view is absent, it throws a
 * NullPointerException naming the first missing id. Because the constructor is private, every
 * instance holds non-null references that stay fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityQualityInspectionBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind supplies it after
   * casting to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView etDeviceNo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBackData;

  @NonNull
  public final AppCompatTextView tvDetection;

  @NonNull
  public final AppCompatTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvNetworkStatus;

  @NonNull
  public final AppCompatTextView tvQualityInspectionStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersionCode;

  @NonNull
  public final AppCompatTextView tvWarehousing;

  /**
   * Only bind calls this, after every view has been found, so the fields never hold null.
   */
  private ActivityQualityInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView etDeviceNo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvBackData, @NonNull AppCompatTextView tvDetection,
      @NonNull AppCompatTextView tvHumidity, @NonNull AppCompatTextView tvNetworkStatus,
      @NonNull AppCompatTextView tvQualityInspectionStatus, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVersionCode, @NonNull AppCompatTextView tvWarehousing) {
    this.rootView = rootView;
    this.etDeviceNo = etDeviceNo;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.tvAdd = tvAdd;
    this.tvBackData = tvBackData;
    this.tvDetection = tvDetection;
    this.tvHumidity = tvHumidity;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvQualityInspectionStatus = tvQualityInspectionStatus;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvVersionCode = tvVersionCode;
    this.tvWarehousing = tvWarehousing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by handing back the root that all field views were found under.
    return rootView;
  }

  @NonNull
  public static ActivityQualityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent container and without attaching; the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's own root; parent is passed only so
    // layout attributes on that root are resolved against it.
    View root = inflater.inflate(R.layout.activity_quality_inspection, parent, false);
    // This branch dereferences parent, so a null parent with attachToParent set to true is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still names the
    // view that was not found. For example, a layout without tv_humidity breaks at the seventh
    // lookup, after et_device_no through tv_detection have succeeded, and tv_humidity is what gets
    // reported.
    missingId: {
      id = R.id.et_device_no;
      // Each view found must also be of the declared type, since findViewById's generic result is
      // cast on assignment.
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

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back_data;
      AppCompatTextView tvBackData = rootView.findViewById(id);
      if (tvBackData == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      AppCompatTextView tvDetection = rootView.findViewById(id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      AppCompatTextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      AppCompatTextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_quality_inspection_status;
      AppCompatTextView tvQualityInspectionStatus = rootView.findViewById(id);
      if (tvQualityInspectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      AppCompatTextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_warehousing;
      AppCompatTextView tvWarehousing = rootView.findViewById(id);
      if (tvWarehousing == null) {
        break missingId;
      }

      // Only reached after all fourteen views were found; the root must itself be a LinearLayout
      // for this cast to succeed.
      return new ActivityQualityInspectionBinding((LinearLayout) rootView, etDeviceNo, ivBack,
          ivScan, tvAdd, tvBackData, tvDetection, tvHumidity, tvNetworkStatus,
          tvQualityInspectionStatus, tvStatus, tvTemperature, tvTitle, tvVersionCode, tvWarehousing);
    }
    // Converts the failing numeric id to its resource name, in the package:type/entry form, for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

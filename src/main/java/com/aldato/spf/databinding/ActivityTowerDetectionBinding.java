/*
 * Binds the views of the activity_tower_detection layout to typed fields, including a
 * DampingScrollView from this app and a RadarScanningView from another package. The inflate
 * overloads inflate the layout without attaching it and then call bind. bind resolves eighteen
 * child ids one at a time and constructs the binding only when every one is present; otherwise it
 * throws with the resource name of the first gap. The root must be a LinearLayout.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.RadarScanningView;

import com.aldato.spf.R;
import com.aldato.spf.widget.DampingScrollView;

/**
 * All fields are final and set once. The constructor is private and only bind calls it, so no
 * field is null in a returned instance.
 */
public final class ActivityTowerDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dsv and rsv are custom view types, so the layout must use exactly those classes or subclasses
   * for these ids, or the casts in bind fail.
   */
  @NonNull
  public final DampingScrollView dsv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivLoading;

  /**
   * Typed as RelativeLayout despite the ll prefix. bind therefore needs the ll_loading id on a
   * RelativeLayout or subclass, and a LinearLayout there fails the cast.
   */
  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadarScanningView rsv;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvDensity;

  @NonNull
  public final AppCompatTextView tvDetectionStatus;

  @NonNull
  public final AppCompatTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvMeasurementMode;

  @NonNull
  public final AppCompatTextView tvMeasurementResult;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSignalStrength;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTowerVolume;

  /**
   * The argument order mirrors the call at the end of bind, so adding a view means extending the
   * fields, this constructor and that call together.
   */
  private ActivityTowerDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull DampingScrollView dsv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFinish, @NonNull AppCompatImageView ivLoading,
      @NonNull RelativeLayout llLoading, @NonNull ProgressBar progressBar,
      @NonNull RadarScanningView rsv, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvDensity, @NonNull AppCompatTextView tvDetectionStatus,
      @NonNull AppCompatTextView tvHumidity, @NonNull AppCompatTextView tvMeasurementMode,
      @NonNull AppCompatTextView tvMeasurementResult, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSignalStrength, @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTowerVolume) {
    this.rootView = rootView;
    this.dsv = dsv;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.progressBar = progressBar;
    this.rsv = rsv;
    this.tvCountdown = tvCountdown;
    this.tvDensity = tvDensity;
    this.tvDetectionStatus = tvDetectionStatus;
    this.tvHumidity = tvHumidity;
    this.tvMeasurementMode = tvMeasurementMode;
    this.tvMeasurementResult = tvMeasurementResult;
    this.tvRemark = tvRemark;
    this.tvSignalStrength = tvSignalStrength;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTowerVolume = tvTowerVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without parent-derived layout params and left
   * detached.
   */
  @NonNull
  public static ActivityTowerDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attachment, if requested, is done
    // just after.
    View root = inflater.inflate(R.layout.activity_tower_detection, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eighteen required children of rootView. Nothing is cached, so each call does
   * fresh lookups and returns a new binding.
   */
  @NonNull
  public static ActivityTowerDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check jumps past the constructor call to the error path, with id still set to
    // the value assigned just before the failing lookup.
    missingId: {
      id = R.id.dsv;
      DampingScrollView dsv = (DampingScrollView) rootView.findViewById(id);
      if (dsv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      AppCompatImageView ivFinish = (AppCompatImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      AppCompatImageView ivLoading = (AppCompatImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      RelativeLayout llLoading = (RelativeLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If every view before rsv is found but rsv is missing, id equals R.id.rsv at the break, and
      // only that name appears in the message.
      id = R.id.rsv;
      RadarScanningView rsv = (RadarScanningView) rootView.findViewById(id);
      if (rsv == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = (AppCompatTextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_density;
      AppCompatTextView tvDensity = (AppCompatTextView) rootView.findViewById(id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tv_detection_status;
      AppCompatTextView tvDetectionStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvDetectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      AppCompatTextView tvHumidity = (AppCompatTextView) rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_measurement_mode;
      AppCompatTextView tvMeasurementMode = (AppCompatTextView) rootView.findViewById(id);
      if (tvMeasurementMode == null) {
        break missingId;
      }

      id = R.id.tv_measurement_result;
      AppCompatTextView tvMeasurementResult = (AppCompatTextView) rootView.findViewById(id);
      if (tvMeasurementResult == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = (AppCompatTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_signal_strength;
      AppCompatTextView tvSignalStrength = (AppCompatTextView) rootView.findViewById(id);
      if (tvSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = (AppCompatTextView) rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tower_volume;
      AppCompatTextView tvTowerVolume = (AppCompatTextView) rootView.findViewById(id);
      if (tvTowerVolume == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a LinearLayout throws ClassCastException
      // even when all children exist.
      return new ActivityTowerDetectionBinding((LinearLayout) rootView, dsv, ivBack, ivFinish,
          ivLoading, llLoading, progressBar, rsv, tvCountdown, tvDensity, tvDetectionStatus,
          tvHumidity, tvMeasurementMode, tvMeasurementResult, tvRemark, tvSignalStrength,
          tvTemperature, tvTitle, tvTowerVolume);
    }
    // Reached only through a break, so id always names a failed lookup. getResourceName gives it
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

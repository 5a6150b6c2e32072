/*
 * Binds the activity_measurement_report layout, exposing its root LinearLayout, a back image, a
 * RecyclerView and eight text views as non-null public fields. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and then call bind. bind looks up the
 * ten ids in a fixed order and stops at the first miss with a NullPointerException naming that id.
 * A binding therefore exists only when the layout contains every listed view with a compatible
 * type.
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

public final class ActivityMeasurementReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller must
   * set both before items can appear.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBackFat;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvEarNumber;

  @NonNull
  public final AppCompatTextView tvFieldCode;

  @NonNull
  public final AppCompatTextView tvMeasurer;

  /**
   * Required together with rvList; bind looks up both and sets neither one's visibility.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies only views it has
   * already checked for null.
   */
  private ActivityMeasurementReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvBackFat, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvEarNumber, @NonNull AppCompatTextView tvFieldCode,
      @NonNull AppCompatTextView tvMeasurer, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvBackFat = tvBackFat;
    this.tvDateTime = tvDateTime;
    this.tvEarNumber = tvEarNumber;
    this.tvFieldCode = tvFieldCode;
    this.tvMeasurer = tvMeasurer;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the method can return this layout's root; attaching is
    // done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_measurement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementReportBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: a layout whose back image exists but which has no rv_list leaves the block here,
      // so the message names rv_list even though later views are never checked.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_back_fat;
      AppCompatTextView tvBackFat = rootView.findViewById(id);
      if (tvBackFat == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_ear_number;
      AppCompatTextView tvEarNumber = rootView.findViewById(id);
      if (tvEarNumber == null) {
        break missingId;
      }

      id = R.id.tv_field_code;
      AppCompatTextView tvFieldCode = rootView.findViewById(id);
      if (tvFieldCode == null) {
        break missingId;
      }

      id = R.id.tv_measurer;
      AppCompatTextView tvMeasurer = rootView.findViewById(id);
      if (tvMeasurer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the passed view to be the LinearLayout root of this layout.
      return new ActivityMeasurementReportBinding((LinearLayout) rootView, ivBack, rvList,
          tvBackFat, tvDateTime, tvEarNumber, tvFieldCode, tvMeasurer, tvNoData, tvTitle, tvTotal);
    }
    // Converts the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

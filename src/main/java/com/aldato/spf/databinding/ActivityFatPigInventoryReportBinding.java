/*
 * Binds the chart report layout: inflate builds the tree, and bind finds a horizontal bar chart,
 * an image view and two text views in it by id. bind builds the object only if all four exist, and
 * otherwise throws with the name of the first missing id.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.aldato.spf.R;

public final class ActivityFatPigInventoryReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout after the four child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvNoChart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this; the argument order there matches these parameters.
   */
  private ActivityFatPigInventoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart chart, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvNoChart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivBack = ivBack;
    this.tvNoChart = tvNoChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatPigInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatPigInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned; attaching, which needs a non-null parent,
    // happens below.
    View root = inflater.inflate(R.layout.activity_fat_pig_inventory_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatPigInventoryReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result breaks out with id still set to the failed lookup,
    // so only a full pass returns.
    missingId: {
      id = R.id.chart;
      HorizontalBarChart chart = (HorizontalBarChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_no_chart;
      AppCompatTextView tvNoChart = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFatPigInventoryReportBinding((LinearLayout) rootView, chart, ivBack,
          tvNoChart, tvTitle);
    }
    // Only reached after a break, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

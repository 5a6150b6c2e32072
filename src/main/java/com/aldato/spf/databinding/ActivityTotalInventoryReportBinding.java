/*
 * Binds the activity_total_inventory_report layout to ten children: a PieChart, a RecyclerView,
 * two LinearLayouts, a back image and five texts. inflate produces the tree, and bind checks each
 * of the ten ids against it in the order they are declared. The private constructor then stores
 * the results with the root. Any one missing child makes bind throw, so callers can rely on every
 * public field being non-null.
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

import com.github.mikephil.charting.charts.PieChart;
import com.aldato.spf.R;

public final class ActivityTotalInventoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoChart;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRatio;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Parameters follow the same order as the lookups in bind, so a new view must be added in the
   * fields, here, in bind and in its return call.
   */
  private ActivityTotalInventoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart chart, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llData,
      @NonNull LinearLayout llStatistics, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoChart, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvRatio, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llStatistics = llStatistics;
    this.rvList = rvList;
    this.tvNoChart = tvNoChart;
    this.tvNoData = tvNoData;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_total_inventory_report, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalInventoryReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the declared field order; with both tv_no_chart and tv_no_data absent, id
    // stops at R.id.tv_no_chart, and that is the name reported.
    missingId: {
      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = rootView.findViewById(id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_chart;
      AppCompatTextView tvNoChart = rootView.findViewById(id);
      if (tvNoChart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      AppCompatTextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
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

      // Reached only after all ten lookups returned non-null; the cast to LinearLayout matches
      // getRoot's return type and fails with ClassCastException for any other root.
      return new ActivityTotalInventoryReportBinding((LinearLayout) rootView, chart, ivBack, llData,
          llStatistics, rvList, tvNoChart, tvNoData, tvRatio, tvTitle, tvTotal);
    }
    // Resolving the id to its resource name makes the message show an entry such as tv_total
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

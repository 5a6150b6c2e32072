/*
 * Wraps the activity_bf_summary_report layout. The root is inflated, or an existing one is
 * supplied, and fourteen descendant views are resolved into final fields for direct use. The
 * fields cover image views, two RelativeLayout containers, a LinearLayout, a plain status-bar View
 * and six text views. Bind checks the ids in sequence, and its labelled block exits early at the
 * first lookup returning null, so construction happens only after all fourteen checks pass. The
 * resulting object keeps no other state: getRoot returns the root that bind received.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBfSummaryReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  /**
   * Held as a plain View, so its concrete widget class is not constrained by binding.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvMonthlyComparisonReportQuery;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvSummaryReportQuery;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so callers cannot build a binding with missing views. Every argument comes from a
   * null-checked lookup in bind.
   */
  private ActivityBfSummaryReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvMonthlyComparisonReportQuery,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvSummaryReportQuery, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llPigFarmName = llPigFarmName;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlStartDateSelection = rlStartDateSelection;
    this.statusBarView = statusBarView;
    this.tvEndDate = tvEndDate;
    this.tvMonthlyComparisonReportQuery = tvMonthlyComparisonReportQuery;
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvSummaryReportQuery = tvSummaryReportQuery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBfSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBfSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. Attaching is done by addView below,
    // so a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_bf_summary_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBfSummaryReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup sets id before searching. If the view with id iv is absent, the block is
      // left at once and the message names iv, without the other thirteen ids being checked.
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      AppCompatImageView ivEndDate = rootView.findViewById(id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      AppCompatImageView ivStartDate = rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. A view with this id must therefore sit
      // somewhere in that tree, not necessarily as a direct child.
      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_end_date_selection;
      RelativeLayout rlEndDateSelection = rootView.findViewById(id);
      if (rlEndDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      RelativeLayout rlStartDateSelection = rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      // Like llPigFarmName and the two RelativeLayouts, this view is stored without being
      // inspected further. Binding only confirms it exists.
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_monthly_comparison_report_query;
      AppCompatTextView tvMonthlyComparisonReportQuery = rootView.findViewById(id);
      if (tvMonthlyComparisonReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_summary_report_query;
      AppCompatTextView tvSummaryReportQuery = rootView.findViewById(id);
      if (tvSummaryReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The LinearLayout cast on rootView
      // is the last point that can fail, with ClassCastException rather than the missing-view
      // exception.
      return new ActivityBfSummaryReportBinding((LinearLayout) rootView, iv, ivBack, ivEndDate,
          ivStartDate, llPigFarmName, rlEndDateSelection, rlStartDateSelection, statusBarView,
          tvEndDate, tvMonthlyComparisonReportQuery, tvPigFarmName, tvStartDate,
          tvSummaryReportQuery, tvTitle);
    }
    // Converts the numeric id that caused the break into its resource name. For a missing
    // tv_title, the last id checked, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

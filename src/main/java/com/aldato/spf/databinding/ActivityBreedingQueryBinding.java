/*
 * Binds the views of the activity_breeding_query layout to typed fields, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the holder only when every
 * one of them is found. Otherwise it throws, naming the first id it could not find. The holder
 * keeps no other state, and getRoot returns the same LinearLayout that bind was given.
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

/**
 * Immutable holder: every field is final and set once by the private constructor, and each call to
 * bind builds a new instance for the tree it is given.
 */
public final class ActivityBreedingQueryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of the
   * ViewBinding interface to LinearLayout.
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
   * Typed as plain View, so any view class placed under status_bar_view in the layout satisfies
   * the lookup.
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
   * Private, so bind, which checks every view first, is the only way in; the constructor itself
   * only stores references and checks nothing.
   */
  private ActivityBreedingQueryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBreedingQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the layout's root no layout params from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreedingQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching stays
    // false here because inflating with attach set to true returns the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_breeding_query, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreedingQueryBinding bind(@NonNull View rootView) {
    // Every lookup sets id before searching, so after a break id still holds the id that was not
    // found.
    int id;
    // Any break jumps past the return to the throw below. Only a pass in which all fourteen
    // lookups succeed reaches the constructor call.
    missingId: {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new ActivityBreedingQueryBinding((LinearLayout) rootView, iv, ivBack, ivEndDate,
          ivStartDate, llPigFarmName, rlEndDateSelection, rlStartDateSelection, statusBarView,
          tvEndDate, tvMonthlyComparisonReportQuery, tvPigFarmName, tvStartDate, tvSummaryReportQuery,
          tvTitle);
    }
    // Example: if iv and iv_back are found but iv_end_date is not, id still holds
    // R.id.iv_end_date. The message then ends with a resource name of the form
    // package:id/iv_end_date, and the later eleven views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

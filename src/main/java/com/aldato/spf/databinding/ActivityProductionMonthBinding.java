/*
 * Wraps the activity_production_month layout with the root LinearLayout and 13 child views found
 * by id. inflate creates the view tree and hands its root to bind. bind looks up each id in a
 * fixed order and calls the private constructor only when all are present, so a returned binding
 * never holds a null view.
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

public final class ActivityProductionMonthBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, so getRoot returns the layout's top element
   * even when inflate has attached it to a parent.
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

  /**
   * The rl_end_date_selection id is looked up as a RelativeLayout here but as a LinearLayout in
   * ActivityProductionInformationBinding. Each binding must match the class used in its own
   * layout, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewReport;

  /**
   * Private; only bind calls it, after every lookup has passed its null check.
   */
  private ActivityProductionMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewReport) {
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
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductionMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root rather than parent, which bind
    // needs. Attaching, when asked for, happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_production_month, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductionMonthBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run from iv through tv_view_report, and when several ids are absent only the first
    // in this order is reported. For example, with status_bar_view and tv_title both missing, the
    // message names status_bar_view.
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
      // Plain View type, so any view class with this id passes.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      AppCompatTextView tvViewReport = rootView.findViewById(id);
      if (tvViewReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityProductionMonthBinding((LinearLayout) rootView, iv, ivBack, ivEndDate,
          ivStartDate, llPigFarmName, rlEndDateSelection, rlStartDateSelection, statusBarView,
          tvEndDate, tvPigFarmName, tvStartDate, tvTitle, tvViewReport);
    }
    // The numeric id becomes its resource name, of the form package:id/entry, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

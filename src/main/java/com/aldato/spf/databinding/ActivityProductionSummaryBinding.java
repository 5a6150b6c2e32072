/*
 * Inflates or wraps the production summary layout and exposes its views as typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads end in bind. bind looks up
 * twelve views by id in a fixed order and throws at the first one that is absent. Otherwise it
 * passes every view, plus the root cast to LinearLayout, to the private constructor. An instance
 * therefore only exists with all twelve views present, and its fields never change after
 * construction.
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

public final class ActivityProductionSummaryBinding implements ViewBinding {
  /**
   * Holds the top-level view returned by getRoot; it is the same view passed into bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final RelativeLayout rlCurrentMonth;

  @NonNull
  public final LinearLayout rlPigFarmName;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvBreedReportQuery;

  @NonNull
  public final AppCompatTextView tvChildbirthReportQuery;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaningReportQuery;

  private ActivityProductionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivStartDate, @NonNull RelativeLayout rlCurrentMonth,
      @NonNull LinearLayout rlPigFarmName, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvBreedReportQuery,
      @NonNull AppCompatTextView tvChildbirthReportQuery, @NonNull AppCompatTextView tvCurrentMonth,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWeaningReportQuery) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivStartDate = ivStartDate;
    this.rlCurrentMonth = rlCurrentMonth;
    this.rlPigFarmName = rlPigFarmName;
    this.statusBarView = statusBarView;
    this.tvBreedReportQuery = tvBreedReportQuery;
    this.tvChildbirthReportQuery = tvChildbirthReportQuery;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvPigFarmName = tvPigFarmName;
    this.tvTitle = tvTitle;
    this.tvWeaningReportQuery = tvWeaningReportQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, so attaching this root shows exactly the views held in the
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityProductionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but asks the inflater
    // not to attach; with attaching, the inflater would return parent instead of the layout's own
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_production_summary, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that failed. For example, if iv_start_date is absent, the block exits after the third
    // lookup and that id is reported, even if later views are missing too.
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

      id = R.id.iv_start_date;
      AppCompatImageView ivStartDate = rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.rl_current_month;
      RelativeLayout rlCurrentMonth = rootView.findViewById(id);
      if (rlCurrentMonth == null) {
        break missingId;
      }

      id = R.id.rl_pig_farm_name;
      LinearLayout rlPigFarmName = rootView.findViewById(id);
      if (rlPigFarmName == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_breed_report_query;
      AppCompatTextView tvBreedReportQuery = rootView.findViewById(id);
      if (tvBreedReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_childbirth_report_query;
      AppCompatTextView tvChildbirthReportQuery = rootView.findViewById(id);
      if (tvChildbirthReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      AppCompatTextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weaning_report_query;
      AppCompatTextView tvWeaningReportQuery = rootView.findViewById(id);
      if (tvWeaningReportQuery == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityProductionSummaryBinding((LinearLayout) rootView, iv, ivBack, ivStartDate,
          rlCurrentMonth, rlPigFarmName, statusBarView, tvBreedReportQuery,
          tvChildbirthReportQuery, tvCurrentMonth, tvPigFarmName, tvTitle, tvWeaningReportQuery);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

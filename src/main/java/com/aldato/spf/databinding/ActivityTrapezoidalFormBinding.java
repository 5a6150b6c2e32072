/*
 * Gives typed, final access to the views of the activity_trapezoidal_form layout, whose root is
 * cast to LinearLayout. The inflate overloads create the hierarchy and hand its root to bind. bind
 * finds ten child ids in order and either constructs the binding with all of them or throws,
 * naming the first absent one.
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

public final class ActivityTrapezoidalFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so that the root is reachable only through that ViewBinding
   * method.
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
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlCurrentMonth;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvReportQuery;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind calls it, after checking each reference for null.
   */
  private ActivityTrapezoidalFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlCurrentMonth,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvCurrentMonth,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvReportQuery,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivStartDate = ivStartDate;
    this.llPigFarmName = llPigFarmName;
    this.rlCurrentMonth = rlCurrentMonth;
    this.statusBarView = statusBarView;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvPigFarmName = tvPigFarmName;
    this.tvReportQuery = tvReportQuery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrapezoidalFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrapezoidalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attach stays false so that the inflater
    // returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_trapezoidal_form, parent, false);
    // attachToParent true with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works in field order, so the id reported on failure depends on that order. If both
   * iv_start_date and tv_title are missing, id equals iv_start_date at the break, and that name
   * appears in the message.
   */
  @NonNull
  public static ActivityTrapezoidalFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_current_month;
      RelativeLayout rlCurrentMonth = rootView.findViewById(id);
      if (rlCurrentMonth == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Any view type under status_bar_view is accepted, since the field's type is plain View and
      // only null is checked.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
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

      id = R.id.tv_report_query;
      AppCompatTextView tvReportQuery = rootView.findViewById(id);
      if (tvReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all ten
      // lookups have succeeded.
      return new ActivityTrapezoidalFormBinding((LinearLayout) rootView, iv, ivBack, ivStartDate,
          llPigFarmName, rlCurrentMonth, statusBarView, tvCurrentMonth, tvPigFarmName, tvReportQuery,
          tvTitle);
    }
    // Runs only after a break; getResourceName maps the failed id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

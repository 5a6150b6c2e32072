/*
 * Wraps the inflated activity_mating_delivery_rate layout and holds a typed, non-null reference to
 * its root LinearLayout and to sixteen views found inside it. Both inflate overloads lead into
 * bind. bind searches the view tree for every required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so an
 * instance exists only after bind has found every view. Callers then read the public final fields
 * and use getRoot() as the screen's content.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityMatingDeliveryRateBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that bind searches; bind casts it to LinearLayout, so
   * the layout's top element must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivAboutBreed;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final RelativeLayout rlAboutBreed;

  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlPigFarmName;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  @NonNull
  public final Spinner spinnerAboutBreed;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvFarm;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewReport;

  private ActivityMatingDeliveryRateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivAboutBreed,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEndDate,
      @NonNull AppCompatImageView ivStartDate, @NonNull RelativeLayout rlAboutBreed,
      @NonNull RelativeLayout rlEndDateSelection, @NonNull RelativeLayout rlPigFarmName,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull Spinner spinnerAboutBreed,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvFarm, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewReport) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAboutBreed = ivAboutBreed;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.rlAboutBreed = rlAboutBreed;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlPigFarmName = rlPigFarmName;
    this.rlStartDateSelection = rlStartDateSelection;
    this.spinnerAboutBreed = spinnerAboutBreed;
    this.statusBarView = statusBarView;
    this.tvEndDate = tvEndDate;
    this.tvFarm = tvFarm;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvViewReport = tvViewReport;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes get no LayoutParams from a parent
   * and the view is left detached.
   */
  @NonNull
  public static ActivityMatingDeliveryRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityMatingDeliveryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflated root as the return value
    // instead of the parent, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_mating_delivery_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatingDeliveryRateBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the block itself
    // can only end in the return, so the error path runs only on a miss.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_about_breed;
      AppCompatImageView ivAboutBreed = rootView.findViewById(id);
      if (ivAboutBreed == null) {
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

      id = R.id.rl_about_breed;
      RelativeLayout rlAboutBreed = rootView.findViewById(id);
      if (rlAboutBreed == null) {
        break missingId;
      }

      // Example: if every lookup up to rl_about_breed succeeds but rl_end_date_selection is
      // absent, the block is left here with id equal to R.id.rl_end_date_selection, and the
      // exception message names that resource.
      id = R.id.rl_end_date_selection;
      RelativeLayout rlEndDateSelection = rootView.findViewById(id);
      if (rlEndDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_pig_farm_name;
      RelativeLayout rlPigFarmName = rootView.findViewById(id);
      if (rlPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      RelativeLayout rlStartDateSelection = rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      id = R.id.spinner_about_breed;
      Spinner spinnerAboutBreed = rootView.findViewById(id);
      if (spinnerAboutBreed == null) {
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

      id = R.id.tv_farm;
      AppCompatTextView tvFarm = rootView.findViewById(id);
      if (tvFarm == null) {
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

      // The cast assumes the searched view is the layout's LinearLayout root; passing any other
      // view type throws ClassCastException here.
      return new ActivityMatingDeliveryRateBinding((LinearLayout) rootView, iv, ivAboutBreed,
          ivBack, ivEndDate, ivStartDate, rlAboutBreed, rlEndDateSelection, rlPigFarmName,
          rlStartDateSelection, spinnerAboutBreed, statusBarView, tvEndDate, tvFarm, tvStartDate,
          tvTitle, tvViewReport);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

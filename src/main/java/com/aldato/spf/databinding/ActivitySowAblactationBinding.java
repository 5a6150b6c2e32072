/*
 * Wraps the views of the activity_sow_ablactation layout in one object, with a typed final field
 * for each of the 22 required views. Both inflate methods inflate the layout and then pass the
 * root to bind, and callers may also call bind directly on a tree that is already inflated. bind
 * looks up every view by id in a fixed order and calls the private constructor only once every
 * lookup has succeeded. As a result, a returned binding never holds a null field, and the first
 * absent view stops binding with a NullPointerException that names its id.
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

/**
 * Instances come only from bind, because the constructor is private, so every field below is set
 * exactly once and never changes afterwards.
 */
public final class ActivitySowAblactationBinding implements ViewBinding {
  /**
   * This is the same object that bind searched, cast to LinearLayout, and getRoot hands it back.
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
  public final AppCompatImageView ivMajorSubItem;

  @NonNull
  public final AppCompatImageView ivMajorTerm;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlMajorTerm;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  @NonNull
  public final RelativeLayout rlSubItem;

  /**
   * The binding only holds this Spinner and sets no adapter or listener on it, so callers must
   * configure it after binding.
   */
  @NonNull
  public final Spinner spinnerMajorTerm;

  @NonNull
  public final Spinner spinnerSubItem;

  /**
   * Typed as plain View, so the status_bar_view lookup accepts any widget class and fails only
   * when the id is absent.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvMajorSubItem;

  @NonNull
  public final AppCompatTextView tvMajorTerm;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeaningDayQuery;

  @NonNull
  public final AppCompatTextView tvWeaningRateQuery;

  /**
   * Stores each argument as given and checks nothing itself; bind has already rejected every
   * missing view before this runs.
   */
  private ActivitySowAblactationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivMajorSubItem,
      @NonNull AppCompatImageView ivMajorTerm, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlMajorTerm, @NonNull RelativeLayout rlStartDateSelection,
      @NonNull RelativeLayout rlSubItem, @NonNull Spinner spinnerMajorTerm,
      @NonNull Spinner spinnerSubItem, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvMajorSubItem,
      @NonNull AppCompatTextView tvMajorTerm, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWeaningDayQuery,
      @NonNull AppCompatTextView tvWeaningRateQuery) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivMajorSubItem = ivMajorSubItem;
    this.ivMajorTerm = ivMajorTerm;
    this.ivStartDate = ivStartDate;
    this.llPigFarmName = llPigFarmName;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlMajorTerm = rlMajorTerm;
    this.rlStartDateSelection = rlStartDateSelection;
    this.rlSubItem = rlSubItem;
    this.spinnerMajorTerm = spinnerMajorTerm;
    this.spinnerSubItem = spinnerSubItem;
    this.statusBarView = statusBarView;
    this.tvEndDate = tvEndDate;
    this.tvMajorSubItem = tvMajorSubItem;
    this.tvMajorTerm = tvMajorTerm;
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvWeaningDayQuery = tvWeaningDayQuery;
    this.tvWeaningRateQuery = tvWeaningRateQuery;
  }

  /**
   * Returns the stored reference itself, and the LinearLayout return type is narrower than the
   * View that ViewBinding requires, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the resulting tree is attached to nothing.
   */
  @NonNull
  public static ActivitySowAblactationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySowAblactationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's LayoutParams but
    // returns the root itself rather than parent, and bind needs the root as its search start.
    View root = inflater.inflate(R.layout.activity_sow_ablactation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the inflated root stays added
    // to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a LinearLayout and which contains every id looked up
   * below.
   */
  @NonNull
  public static ActivitySowAblactationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks past the return to the error path below, leaving id
    // holding the resource id that was not found.
    missingId: {
      // Lookups run in field order, so if both iv and iv_back are missing, the exception names iv,
      // because it is checked first.
      id = R.id.iv;
      // findViewById checks rootView itself and then its descendants, and its generic result is
      // cast to AppCompatImageView on assignment, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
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

      id = R.id.iv_major_sub_item;
      AppCompatImageView ivMajorSubItem = rootView.findViewById(id);
      if (ivMajorSubItem == null) {
        break missingId;
      }

      id = R.id.iv_major_term;
      AppCompatImageView ivMajorTerm = rootView.findViewById(id);
      if (ivMajorTerm == null) {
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

      id = R.id.rl_major_term;
      RelativeLayout rlMajorTerm = rootView.findViewById(id);
      if (rlMajorTerm == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      RelativeLayout rlStartDateSelection = rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_sub_item;
      RelativeLayout rlSubItem = rootView.findViewById(id);
      if (rlSubItem == null) {
        break missingId;
      }

      id = R.id.spinner_major_term;
      Spinner spinnerMajorTerm = rootView.findViewById(id);
      if (spinnerMajorTerm == null) {
        break missingId;
      }

      id = R.id.spinner_sub_item;
      Spinner spinnerSubItem = rootView.findViewById(id);
      if (spinnerSubItem == null) {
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

      id = R.id.tv_major_sub_item;
      AppCompatTextView tvMajorSubItem = rootView.findViewById(id);
      if (tvMajorSubItem == null) {
        break missingId;
      }

      id = R.id.tv_major_term;
      AppCompatTextView tvMajorTerm = rootView.findViewById(id);
      if (tvMajorTerm == null) {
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

      id = R.id.tv_weaning_day_query;
      AppCompatTextView tvWeaningDayQuery = rootView.findViewById(id);
      if (tvWeaningDayQuery == null) {
        break missingId;
      }

      id = R.id.tv_weaning_rate_query;
      AppCompatTextView tvWeaningRateQuery = rootView.findViewById(id);
      if (tvWeaningRateQuery == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have succeeded; the cast still throws ClassCastException
      // if the top view of the tree is not a LinearLayout.
      return new ActivitySowAblactationBinding((LinearLayout) rootView, iv, ivBack, ivEndDate,
          ivMajorSubItem, ivMajorTerm, ivStartDate, llPigFarmName, rlEndDateSelection, rlMajorTerm,
          rlStartDateSelection, rlSubItem, spinnerMajorTerm, spinnerSubItem, statusBarView,
          tvEndDate, tvMajorSubItem, tvMajorTerm, tvPigFarmName, tvStartDate, tvTitle,
          tvWeaningDayQuery, tvWeaningRateQuery);
    }
    // getResourceName returns the package:type/entry form, for example "com.aldato.spf:id/tv_title".
    // It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, for example "Missing required view with ID:
    // com.aldato.spf:id/iv_back" when iv_back is the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

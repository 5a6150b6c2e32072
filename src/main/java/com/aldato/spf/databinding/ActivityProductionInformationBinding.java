/*
 * Wraps the activity_production_information layout, holding the root LinearLayout and 25 child
 * views found by id. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind checks each id in turn and only then calls the private constructor, which copies the
 * views into final public fields. Callers therefore either get a binding whose fields are all
 * non-null or an exception, and they reach the views through these fields instead of calling
 * findViewById again.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityProductionInformationBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view that was passed to bind, so it is the layout's
   * own top element, not a parent it was attached to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEarNum;

  @NonNull
  public final AppCompatEditText etFieldNumber;

  @NonNull
  public final AppCompatEditText etIndNum;

  @NonNull
  public final AppCompatEditText etPigpen;

  @NonNull
  public final AppCompatEditText etStrain;

  @NonNull
  public final AppCompatEditText etVarieties;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final LinearLayout llCurrentStatus;

  @NonNull
  public final LinearLayout llInducedMood;

  @NonNull
  public final LinearLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlPigFarmName;

  @NonNull
  public final LinearLayout rlSex;

  @NonNull
  public final LinearLayout rlStartDateSelection;

  /**
   * Typed as plain View, so bind accepts any view class carrying the status_bar_view id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvCurrentStatus;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvInducedMood;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewReport;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityProductionInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEarNum, @NonNull AppCompatEditText etFieldNumber,
      @NonNull AppCompatEditText etIndNum, @NonNull AppCompatEditText etPigpen,
      @NonNull AppCompatEditText etStrain, @NonNull AppCompatEditText etVarieties,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llCurrentStatus, @NonNull LinearLayout llInducedMood,
      @NonNull LinearLayout rlEndDateSelection, @NonNull RelativeLayout rlPigFarmName,
      @NonNull LinearLayout rlSex, @NonNull LinearLayout rlStartDateSelection,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvCurrentStatus,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvInducedMood,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewReport) {
    this.rootView = rootView;
    this.etEarNum = etEarNum;
    this.etFieldNumber = etFieldNumber;
    this.etIndNum = etIndNum;
    this.etPigpen = etPigpen;
    this.etStrain = etStrain;
    this.etVarieties = etVarieties;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llCurrentStatus = llCurrentStatus;
    this.llInducedMood = llInducedMood;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlPigFarmName = rlPigFarmName;
    this.rlSex = rlSex;
    this.rlStartDateSelection = rlStartDateSelection;
    this.statusBarView = statusBarView;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvEndDate = tvEndDate;
    this.tvInducedMood = tvInducedMood;
    this.tvPigFarmName = tvPigFarmName;
    this.tvSex = tvSex;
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
  public static ActivityProductionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, LayoutInflater
    // would return parent rather than the new root, and bind must search from the layout's own
    // root. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_production_information, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductionInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The lookups run in a fixed order and break out on the first null, leaving id set to that
    // view's id. If et_strain and tv_title were both absent, id would hold R.id.et_strain because
    // its lookup runs first, and only that name would be reported.
    missingId: {
      id = R.id.et_ear_num;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. An id that is present on a view of another class throws ClassCastException here
      // instead of reaching the missing-id error.
      AppCompatEditText etEarNum = rootView.findViewById(id);
      if (etEarNum == null) {
        break missingId;
      }

      id = R.id.et_field_number;
      AppCompatEditText etFieldNumber = rootView.findViewById(id);
      if (etFieldNumber == null) {
        break missingId;
      }

      id = R.id.et_ind_num;
      AppCompatEditText etIndNum = rootView.findViewById(id);
      if (etIndNum == null) {
        break missingId;
      }

      id = R.id.et_pigpen;
      AppCompatEditText etPigpen = rootView.findViewById(id);
      if (etPigpen == null) {
        break missingId;
      }

      id = R.id.et_strain;
      AppCompatEditText etStrain = rootView.findViewById(id);
      if (etStrain == null) {
        break missingId;
      }

      id = R.id.et_varieties;
      AppCompatEditText etVarieties = rootView.findViewById(id);
      if (etVarieties == null) {
        break missingId;
      }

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

      id = R.id.ll_current_status;
      LinearLayout llCurrentStatus = rootView.findViewById(id);
      if (llCurrentStatus == null) {
        break missingId;
      }

      id = R.id.ll_induced_mood;
      LinearLayout llInducedMood = rootView.findViewById(id);
      if (llInducedMood == null) {
        break missingId;
      }

      id = R.id.rl_end_date_selection;
      // The rl prefix notwithstanding, this is looked up as a LinearLayout. A RelativeLayout with
      // this id would fail the cast rather than break out of the block.
      LinearLayout rlEndDateSelection = rootView.findViewById(id);
      if (rlEndDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_pig_farm_name;
      // Unlike the other rl-prefixed lookups in this method, this one expects a RelativeLayout, so
      // the layout must use that class for this id.
      RelativeLayout rlPigFarmName = rootView.findViewById(id);
      if (rlPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      LinearLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      LinearLayout rlStartDateSelection = rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      AppCompatTextView tvCurrentStatus = rootView.findViewById(id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_induced_mood;
      AppCompatTextView tvInducedMood = rootView.findViewById(id);
      if (tvInducedMood == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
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

      // Reached only when all 25 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top element is of another class.
      return new ActivityProductionInformationBinding((LinearLayout) rootView, etEarNum,
          etFieldNumber, etIndNum, etPigpen, etStrain, etVarieties, iv, ivBack, ivEndDate,
          ivStartDate, llCurrentStatus, llInducedMood, rlEndDateSelection, rlPigFarmName, rlSex,
          rlStartDateSelection, statusBarView, tvCurrentStatus, tvEndDate, tvInducedMood,
          tvPigFarmName, tvSex, tvStartDate, tvTitle, tvViewReport);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/et_ear_num, which is appended to the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

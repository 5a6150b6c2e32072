/*
 * Binds the views of the activity_seed_file layout, including four text-entry fields, to typed
 * public fields. inflate turns that layout into a view tree, and bind checks nineteen ids in a
 * fixed order, stopping at the first one not found. Only when all of them resolve does the private
 * constructor receive them, together with the root. Callers therefore get either a binding whose
 * every field is a view of that tree, or a NullPointerException that names the first absent id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivitySeedFileBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etBatchNo;

  @NonNull
  public final AppCompatEditText etEarNum;

  @NonNull
  public final AppCompatEditText etIndNum;

  @NonNull
  public final AppCompatEditText etPigpen;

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
  public final LinearLayout llPigFarmName;

  /**
   * Typed as LinearLayout, so the view with id rl_end_date_selection must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException. The same rule holds for rlStartDateSelection
   * below.
   */
  @NonNull
  public final LinearLayout rlEndDateSelection;

  @NonNull
  public final LinearLayout rlStartDateSelection;

  /**
   * Plain View type, so the lookup accepts whatever view class carries status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvCurrentStatus;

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
   * Called only from bind, which supplies the arguments in the same order as its lookups; each
   * field is final and set once here.
   */
  private ActivitySeedFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etBatchNo, @NonNull AppCompatEditText etEarNum,
      @NonNull AppCompatEditText etIndNum, @NonNull AppCompatEditText etPigpen,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llCurrentStatus, @NonNull LinearLayout llPigFarmName,
      @NonNull LinearLayout rlEndDateSelection, @NonNull LinearLayout rlStartDateSelection,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvCurrentStatus,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewReport) {
    this.rootView = rootView;
    this.etBatchNo = etBatchNo;
    this.etEarNum = etEarNum;
    this.etIndNum = etIndNum;
    this.etPigpen = etPigpen;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llCurrentStatus = llCurrentStatus;
    this.llPigFarmName = llPigFarmName;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlStartDateSelection = rlStartDateSelection;
    this.statusBarView = statusBarView;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvEndDate = tvEndDate;
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySeedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root itself. The parent, if any, only
    // shapes the layout params, and attaching happens by hand in the next step.
    View root = inflater.inflate(R.layout.activity_seed_file, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeedFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so when a check breaks out it still holds the id that failed.
    int id;
    // Lookups run top to bottom and the first null one leaves this block, so later ids are never
    // checked. For example, with all four et_ views found but iv missing, id equals R.id.iv at the
    // break, and the message names iv even if views further down are also absent.
    missingId: {
      id = R.id.et_batch_no;
      AppCompatEditText etBatchNo = rootView.findViewById(id);
      if (etBatchNo == null) {
        break missingId;
      }

      id = R.id.et_ear_num;
      AppCompatEditText etEarNum = rootView.findViewById(id);
      if (etEarNum == null) {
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

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_end_date_selection;
      LinearLayout rlEndDateSelection = rootView.findViewById(id);
      if (rlEndDateSelection == null) {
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

      // Succeeds only if the layout's root is a LinearLayout; another root type throws
      // ClassCastException instead of building the binding.
      return new ActivitySeedFileBinding((LinearLayout) rootView, etBatchNo, etEarNum, etIndNum,
          etPigpen, iv, ivBack, ivEndDate, ivStartDate, llCurrentStatus, llPigFarmName,
          rlEndDateSelection, rlStartDateSelection, statusBarView, tvCurrentStatus, tvEndDate,
          tvPigFarmName, tvStartDate, tvTitle, tvViewReport);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error text points at
    // the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

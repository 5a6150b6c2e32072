/*
 * Gives typed, non-null access to the views of the activity_transfer_hou_bei_zhu layout so callers
 * can use fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds twenty-three required views by id under the root and hands them, with the
 * root, to the private constructor. Every field is final and set once, so an instance stays tied
 * to the one tree it was bound from. If any required view is absent, bind throws instead of
 * returning a partial binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.widget.cus.CusEdView;

public final class ActivityTransferHouBeiZhuBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; callers usually pass it to setContentView
   * or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final CusEdView etWeight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llHouseNameZc;

  @NonNull
  public final LinearLayout llHouseNameZr;

  @NonNull
  public final LinearLayout llIndividualNumber;

  @NonNull
  public final LinearLayout llPiCiZc;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHouseNameZc;

  @NonNull
  public final TextView tvHouseNameZr;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvPiCiZc;

  @NonNull
  public final TextView tvPiCiZr;

  @NonNull
  public final TextView tvPigTypeZc;

  @NonNull
  public final TextView tvPigTypeZr;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvStrain;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTransferHouBeiZhuBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull CusEdView etWeight, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llFlow,
      @NonNull LinearLayout llHouseNameZc, @NonNull LinearLayout llHouseNameZr,
      @NonNull LinearLayout llIndividualNumber, @NonNull LinearLayout llPiCiZc,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvFlow, @NonNull TextView tvHouseNameZc,
      @NonNull TextView tvHouseNameZr, @NonNull TextView tvIndividualNumber,
      @NonNull TextView tvPiCiZc, @NonNull TextView tvPiCiZr, @NonNull TextView tvPigTypeZc,
      @NonNull TextView tvPigTypeZr, @NonNull AppCompatTextView tvSaveAndAdd,
      @NonNull TextView tvStrain, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.llFlow = llFlow;
    this.llHouseNameZc = llHouseNameZc;
    this.llHouseNameZr = llHouseNameZr;
    this.llIndividualNumber = llIndividualNumber;
    this.llPiCiZc = llPiCiZc;
    this.statusBarView = statusBarView;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvFlow = tvFlow;
    this.tvHouseNameZc = tvHouseNameZc;
    this.tvHouseNameZr = tvHouseNameZr;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvPiCiZc = tvPiCiZc;
    this.tvPiCiZr = tvPiCiZr;
    this.tvPigTypeZc = tvPigTypeZc;
    this.tvPigTypeZr = tvPigTypeZr;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvStrain = tvStrain;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object on every call, never a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached; the
   * caller decides where it goes.
   */
  @NonNull
  public static ActivityTransferHouBeiZhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferHouBeiZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root itself, because with true it
    // would return the parent instead of the layout's root. Passing parent still lets it build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_transfer_hou_bei_zhu, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, such as a root inflated elsewhere.
   * That root must itself be a LinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityTransferHouBeiZhuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss, so only one id is ever
      // reported. If both et_remarks and tv_title were absent, et_remarks would be the one named.
      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CusEdView etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = rootView.findViewById(id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_house_name_zc;
      LinearLayout llHouseNameZc = rootView.findViewById(id);
      if (llHouseNameZc == null) {
        break missingId;
      }

      id = R.id.ll_house_name_zr;
      LinearLayout llHouseNameZr = rootView.findViewById(id);
      if (llHouseNameZr == null) {
        break missingId;
      }

      id = R.id.ll_individual_number;
      LinearLayout llIndividualNumber = rootView.findViewById(id);
      if (llIndividualNumber == null) {
        break missingId;
      }

      id = R.id.ll_pi_ci_zc;
      LinearLayout llPiCiZc = rootView.findViewById(id);
      if (llPiCiZc == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Typed as plain View, so any view class carrying this id satisfies the check.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_house_name_zc;
      TextView tvHouseNameZc = rootView.findViewById(id);
      if (tvHouseNameZc == null) {
        break missingId;
      }

      id = R.id.tv_house_name_zr;
      TextView tvHouseNameZr = rootView.findViewById(id);
      if (tvHouseNameZr == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_pi_ci_zc;
      TextView tvPiCiZc = rootView.findViewById(id);
      if (tvPiCiZc == null) {
        break missingId;
      }

      id = R.id.tv_pi_ci_zr;
      TextView tvPiCiZr = rootView.findViewById(id);
      if (tvPiCiZr == null) {
        break missingId;
      }

      id = R.id.tv_pig_type_zc;
      TextView tvPigTypeZc = rootView.findViewById(id);
      if (tvPigTypeZc == null) {
        break missingId;
      }

      id = R.id.tv_pig_type_zr;
      TextView tvPigTypeZr = rootView.findViewById(id);
      if (tvPigTypeZr == null) {
        break missingId;
      }

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      id = R.id.tv_strain;
      TextView tvStrain = rootView.findViewById(id);
      if (tvStrain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new ActivityTransferHouBeiZhuBinding((LinearLayout) rootView, etRemarks, etWeight,
          ivBack, llDate, llFlow, llHouseNameZc, llHouseNameZr, llIndividualNumber, llPiCiZc,
          statusBarView, tvConfirm, tvDate, tvFlow, tvHouseNameZc, tvHouseNameZr,
          tvIndividualNumber, tvPiCiZc, tvPiCiZr, tvPigTypeZc, tvPigTypeZr, tvSaveAndAdd, tvStrain,
          tvTitle);
    }
    // Resource names take the form package:type/entry, so an absent title view would be reported
    // as "com.aldato.spf:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right away, at bind time, rather than leaving a null field to crash later at its first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_transfer_zhong_zhu layout, which is rooted in a LinearLayout, to
 * final typed fields. Callers get an instance from either inflate overload or by calling bind on
 * an existing root. Every route ends in bind, which looks up fifteen child ids in order and passes
 * them to the private constructor. A returned object therefore has every field set to a found
 * view, and a failed bind throws instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityTransferZhongZhuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain EditText, so the lookup accepts an EditText or any subclass of it under this
   * id.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llIndividualNumber;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as View, the widest type: any view class with this id passes the lookup, and callers get
   * only the View API through this field.
   */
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
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after every reference has passed its null check; it stores them without
   * further checks.
   */
  private ActivityTransferZhongZhuBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etRemarks, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout llIndividualNumber,
      @NonNull RecyclerView rvList, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvFlow,
      @NonNull TextView tvHouseNameZc, @NonNull TextView tvHouseNameZr,
      @NonNull TextView tvIndividualNumber, @NonNull AppCompatTextView tvSaveAndAdd,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etRemarks = etRemarks;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.llIndividualNumber = llIndividualNumber;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvFlow = tvFlow;
    this.tvHouseNameZc = tvHouseNameZc;
    this.tvHouseNameZr = tvHouseNameZr;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferZhongZhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, there are no container layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferZhongZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind requires;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_transfer_zhong_zhu, parent, false);
    // Requires parent to be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each of the fifteen ids in field order and stops at the first
   * one not found. For example, with et_remarks absent, et_num is found, id is then set to
   * et_remarks, the lookup yields null, and the break skips the constructor.
   */
  @NonNull
  public static ActivityTransferZhongZhuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_individual_number;
      LinearLayout llIndividualNumber = rootView.findViewById(id);
      if (llIndividualNumber == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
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

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the root has another
      // type, even when all children are present.
      return new ActivityTransferZhongZhuBinding((LinearLayout) rootView, etNum, etRemarks, ivBack,
          ivScan, llIndividualNumber, rvList, statusBarView, tvConfirm, tvDate, tvFlow,
          tvHouseNameZc, tvHouseNameZr, tvIndividualNumber, tvSaveAndAdd, tvTitle);
    }
    // id here is the failed id left by the break; its resource name makes the message readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

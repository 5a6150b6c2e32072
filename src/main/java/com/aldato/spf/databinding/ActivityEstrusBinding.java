/*
 * Wraps one inflated layout and holds a typed reference to each of its 35 required child views, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads inflate
 * the layout and then hand its root to bind, which is also the entry point for a tree that was
 * inflated elsewhere. bind finds every view by id, in field order, and builds the object only if
 * all of them exist. Otherwise it throws and names the first missing id. All fields are final and
 * set once in the private constructor, so an instance never changes after bind returns it.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.widget.cus.CusEdAllView;

public final class ActivityEstrusBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; bind casts it to LinearLayout, so a
   * layout whose root element is another class fails in bind rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  /**
   * Typed as the app's own CusEdAllView, so the element with id et_weight must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CusEdAllView etWeight;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBf;

  @NonNull
  public final AppCompatImageView ivRight1;

  @NonNull
  public final AppCompatImageView ivRight2;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBackFat;

  @NonNull
  public final LinearLayout llBatchAndAge;

  @NonNull
  public final LinearLayout llEstrousHouse;

  @NonNull
  public final LinearLayout llIndividualNumber;

  @NonNull
  public final LinearLayout llPhysicalConditionScore;

  @NonNull
  public final LinearLayout llPigType;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RelativeLayout rlSpinner1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinner1;

  /**
   * The only field fetched without a cast, so any view class under status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  /**
   * This field, tvLeftTitle, tvSave and tvSaveAndAdd are typed AppCompatTextView while the other
   * text fields are plain TextView; the element behind each must resolve to that narrower class
   * for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView tvBackFat;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvInspectionResult;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final TextView tvPhysicalConditionScore;

  @NonNull
  public final TextView tvPigType;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance; parameter order matches the call in
   * bind, so adding a view means a new field, parameter, assignment, lookup and argument, each in
   * the same position.
   */
  private ActivityEstrusBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks,
      @NonNull CusEdAllView etWeight, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBf,
      @NonNull AppCompatImageView ivRight1, @NonNull AppCompatImageView ivRight2,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout ll, @NonNull LinearLayout llBackFat,
      @NonNull LinearLayout llBatchAndAge, @NonNull LinearLayout llEstrousHouse,
      @NonNull LinearLayout llIndividualNumber, @NonNull LinearLayout llPhysicalConditionScore,
      @NonNull LinearLayout llPigType, @NonNull LinearLayout llWeight,
      @NonNull RelativeLayout rlSpinner1, @NonNull RecyclerView rvList, @NonNull Spinner spinner1,
      @NonNull View statusBarView, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull AppCompatTextView tvBackFat, @NonNull TextView tvBatch, @NonNull TextView tvDate,
      @NonNull TextView tvDayAge, @NonNull TextView tvHouseName,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvInspectionResult,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull TextView tvPhysicalConditionScore,
      @NonNull TextView tvPigType, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.etWeight = etWeight;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivBf = ivBf;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivScan = ivScan;
    this.ll = ll;
    this.llBackFat = llBackFat;
    this.llBatchAndAge = llBatchAndAge;
    this.llEstrousHouse = llEstrousHouse;
    this.llIndividualNumber = llIndividualNumber;
    this.llPhysicalConditionScore = llPhysicalConditionScore;
    this.llPigType = llPigType;
    this.llWeight = llWeight;
    this.rlSpinner1 = rlSpinner1;
    this.rvList = rvList;
    this.spinner1 = spinner1;
    this.statusBarView = statusBarView;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tvBackFat = tvBackFat;
    this.tvBatch = tvBatch;
    this.tvDate = tvDate;
    this.tvDayAge = tvDayAge;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvInspectionResult = tvInspectionResult;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPhysicalConditionScore = tvPhysicalConditionScore;
    this.tvPigType = tvPigType;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvTime = tvTime;
  }

  /**
   * Meets the ViewBinding contract with the narrowed LinearLayout type, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the tree comes back detached; with a null parent
   * LayoutInflater has nothing to build layout params from, so layout_ attributes on the root
   * element are not applied.
   */
  @NonNull
  public static ActivityEstrusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstrusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that inflate returns the layout's own root rather
    // than the parent; when parent is non-null it is still used to create the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_estrus, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent; the one-argument
    // overload never reaches this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds on the new root, not on the parent, so the lookups are limited to this layout's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityEstrusBinding bind(@NonNull View rootView) {
    // Holds the id being looked up and is assigned before each findViewById, so when a lookup
    // fails and the block is left, it still names the view that failed.
    int id;
    // Each null result breaks out of this labeled block; only a full pass reaches the return
    // inside it, so the code after the block runs only on failure. Lookups run in field order and
    // stop at the first miss: if et_remarks exists but et_weight does not, id is R.id.et_weight at
    // the break and the message names that entry.
    missingId: {
      id = R.id.et_remarks;
      // A view that exists but has a different class throws ClassCastException at the cast, which
      // is a separate failure from the null path handled by the break.
      EditText etRemarks = (EditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CusEdAllView etWeight = (CusEdAllView) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = (AppCompatImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bf;
      AppCompatImageView ivBf = (AppCompatImageView) rootView.findViewById(id);
      if (ivBf == null) {
        break missingId;
      }

      id = R.id.iv_right_1;
      AppCompatImageView ivRight1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right_2;
      AppCompatImageView ivRight2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = (AppCompatImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_back_fat;
      LinearLayout llBackFat = (LinearLayout) rootView.findViewById(id);
      if (llBackFat == null) {
        break missingId;
      }

      id = R.id.ll_batch_and_age;
      LinearLayout llBatchAndAge = (LinearLayout) rootView.findViewById(id);
      if (llBatchAndAge == null) {
        break missingId;
      }

      id = R.id.ll_estrous_house;
      LinearLayout llEstrousHouse = (LinearLayout) rootView.findViewById(id);
      if (llEstrousHouse == null) {
        break missingId;
      }

      id = R.id.ll_individual_number;
      LinearLayout llIndividualNumber = (LinearLayout) rootView.findViewById(id);
      if (llIndividualNumber == null) {
        break missingId;
      }

      id = R.id.ll_physical_condition_score;
      LinearLayout llPhysicalConditionScore = (LinearLayout) rootView.findViewById(id);
      if (llPhysicalConditionScore == null) {
        break missingId;
      }

      id = R.id.ll_pig_type;
      LinearLayout llPigType = (LinearLayout) rootView.findViewById(id);
      if (llPigType == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = (LinearLayout) rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rl_spinner1;
      RelativeLayout rlSpinner1 = (RelativeLayout) rootView.findViewById(id);
      if (rlSpinner1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = (Spinner) rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_back_fat;
      AppCompatTextView tvBackFat = (AppCompatTextView) rootView.findViewById(id);
      if (tvBackFat == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = (TextView) rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_age;
      TextView tvDayAge = (TextView) rootView.findViewById(id);
      if (tvDayAge == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = (TextView) rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = (TextView) rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_inspection_result;
      TextView tvInspectionResult = (TextView) rootView.findViewById(id);
      if (tvInspectionResult == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_physical_condition_score;
      TextView tvPhysicalConditionScore = (TextView) rootView.findViewById(id);
      if (tvPhysicalConditionScore == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      TextView tvPigType = (TextView) rootView.findViewById(id);
      if (tvPigType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = (AppCompatTextView) rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the root is cast only now, so a root that is
      // not a LinearLayout fails after every child lookup has passed.
      return new ActivityEstrusBinding((LinearLayout) rootView, etRemarks, etWeight, iv1, ivBack,
          ivBf, ivRight1, ivRight2, ivScan, ll, llBackFat, llBatchAndAge, llEstrousHouse,
          llIndividualNumber, llPhysicalConditionScore, llPigType, llWeight, rlSpinner1, rvList,
          spinner1, statusBarView, tv2, tv21, tvBackFat, tvBatch, tvDate, tvDayAge, tvHouseName,
          tvIndividualNumber, tvInspectionResult, tvLeftTitle, tvPhysicalConditionScore, tvPigType,
          tvSave, tvSaveAndAdd, tvTime);
    }
    // Turns the int id into its resource name, of the form package:type/entry, so the message is
    // readable; the id is the one that failed because the break left it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, naming the view, instead of leaving a null field to fail later at some
    // unrelated access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

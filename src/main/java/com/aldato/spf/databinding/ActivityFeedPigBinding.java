/*
 * Inflates the activity_feed_pig layout, or wraps a copy that is already inflated, and exposes
 * twenty-one of its child views as typed final fields. Callers then need no repeated findViewById
 * calls or casts. Both inflate overloads lead into bind, which finds each child by id in a fixed
 * order and passes them to the private constructor, the only place an instance is created. Once
 * built, the object holds no mutable state, only references into a view tree whose root is a
 * RelativeLayout. If any id is missing under that root, bind throws instead of returning a
 * binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityFeedPigBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is public final and set once in the constructor, and bind never passes null,
   * so callers can use these fields without null checks.
   */
  @NonNull
  public final Toolbar bar;

  @NonNull
  public final AppCompatEditText etEarNumber;

  @NonNull
  public final AppCompatEditText etFeedingAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEarNum;

  @NonNull
  public final AppCompatImageView ivFenceHouse;

  @NonNull
  public final AppCompatImageView ivHouse;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final RelativeLayout rlSelectSex;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEar;

  @NonNull
  public final AppCompatTextView tvFeedPigDate;

  @NonNull
  public final AppCompatTextView tvFiledNumber;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvScanFiledNumber;

  @NonNull
  public final AppCompatTextView tvSelectFenceHouse;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityFeedPigBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar bar,
      @NonNull AppCompatEditText etEarNumber, @NonNull AppCompatEditText etFeedingAmount,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEarNum,
      @NonNull AppCompatImageView ivFenceHouse, @NonNull AppCompatImageView ivHouse,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivSex,
      @NonNull RelativeLayout rlSelectSex, @NonNull Spinner spinner, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvEar, @NonNull AppCompatTextView tvFeedPigDate,
      @NonNull AppCompatTextView tvFiledNumber, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvScanFiledNumber,
      @NonNull AppCompatTextView tvSelectFenceHouse, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.etEarNumber = etEarNumber;
    this.etFeedingAmount = etFeedingAmount;
    this.ivBack = ivBack;
    this.ivEarNum = ivEarNum;
    this.ivFenceHouse = ivFenceHouse;
    this.ivHouse = ivHouse;
    this.ivScan = ivScan;
    this.ivSex = ivSex;
    this.rlSelectSex = rlSelectSex;
    this.spinner = spinner;
    this.tvDate = tvDate;
    this.tvEar = tvEar;
    this.tvFeedPigDate = tvFeedPigDate;
    this.tvFiledNumber = tvFiledNumber;
    this.tvHouse = tvHouse;
    this.tvSave = tvSave;
    this.tvScanFiledNumber = tvScanFiledNumber;
    this.tvSelectFenceHouse = tvSelectFenceHouse;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedPigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so that inflate returns the new root rather than parent. If
    // it returned parent, bind would search and cast the wrong view. Parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_feed_pig, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes false, so
    // its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedPigBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. The
    // lookups stop at the first miss, so only one absent view is reported even if several are
    // missing.
    missingId: {
      id = R.id.bar;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view with this id but a different class raises ClassCastException rather than
      // giving null.
      Toolbar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_ear_number;
      AppCompatEditText etEarNumber = rootView.findViewById(id);
      if (etEarNumber == null) {
        break missingId;
      }

      id = R.id.et_feeding_amount;
      AppCompatEditText etFeedingAmount = rootView.findViewById(id);
      if (etFeedingAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ear_num;
      AppCompatImageView ivEarNum = rootView.findViewById(id);
      if (ivEarNum == null) {
        break missingId;
      }

      id = R.id.iv_fence_house;
      AppCompatImageView ivFenceHouse = rootView.findViewById(id);
      if (ivFenceHouse == null) {
        break missingId;
      }

      id = R.id.iv_house;
      AppCompatImageView ivHouse = rootView.findViewById(id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rl_select_sex;
      RelativeLayout rlSelectSex = rootView.findViewById(id);
      if (rlSelectSex == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ear;
      AppCompatTextView tvEar = rootView.findViewById(id);
      if (tvEar == null) {
        break missingId;
      }

      id = R.id.tv_feed_pig_date;
      AppCompatTextView tvFeedPigDate = rootView.findViewById(id);
      if (tvFeedPigDate == null) {
        break missingId;
      }

      id = R.id.tv_filed_number;
      AppCompatTextView tvFiledNumber = rootView.findViewById(id);
      if (tvFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scan_filed_number;
      AppCompatTextView tvScanFiledNumber = rootView.findViewById(id);
      if (tvScanFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_fence_house;
      AppCompatTextView tvSelectFenceHouse = rootView.findViewById(id);
      if (tvSelectFenceHouse == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast requires the root to be a
      // RelativeLayout; a root of any other type throws ClassCastException here, after every
      // lookup has passed.
      return new ActivityFeedPigBinding((RelativeLayout) rootView, bar, etEarNumber, etFeedingAmount,
          ivBack, ivEarNum, ivFenceHouse, ivHouse, ivScan, ivSex, rlSelectSex, spinner, tvDate,
          tvEar, tvFeedPigDate, tvFiledNumber, tvHouse, tvSave, tvScanFiledNumber,
          tvSelectFenceHouse, tvSex, tvTitle);
    }
    // Example: bar and et_ear_number are found but et_feeding_amount is not. id still holds
    // R.id.et_feeding_amount, getResourceName turns it into a name of the form
    // package:id/et_feeding_amount, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

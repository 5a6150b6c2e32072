/*
 * Holds typed references to the views of the activity_birthing_house layout, so callers reach each
 * widget without their own lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every required id under the root in a fixed order and passes the found views
 * to the private constructor. If any id is absent, bind throws before a binding object exists, so
 * a returned binding never holds a null view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Implements the androidx ViewBinding contract, and every field is final and set once by the
 * constructor, so the set of views cannot change for the life of the object.
 */
public final class ActivityBirthingHouseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable AppCompatEditText, unlike tvSystemFeedingAmount below, which is a text view.
   */
  @NonNull
  public final AppCompatEditText etCorrectFeedingAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEarNum;

  @NonNull
  public final AppCompatImageView ivHouse;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final SwitchCompat sc;

  /**
   * Typed as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEarNum;

  @NonNull
  public final AppCompatTextView tvFeederCodeRead;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvPigletsDay;

  /**
   * Although it is named like the text views, it is typed AppCompatEditText, so it accepts input
   * like etCorrectFeedingAmount.
   */
  @NonNull
  public final AppCompatEditText tvPigletsNumber;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSystemFeedingAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, which guarantees the null checks have
   * run for every argument.
   */
  private ActivityBirthingHouseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCorrectFeedingAmount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEarNum, @NonNull AppCompatImageView ivHouse,
      @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightTwo,
      @NonNull SwitchCompat sc, @NonNull View statusBarView, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEarNum, @NonNull AppCompatTextView tvFeederCodeRead,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvPigletsDay,
      @NonNull AppCompatEditText tvPigletsNumber, @NonNull AppCompatTextView tvRemove,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSystemFeedingAmount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etCorrectFeedingAmount = etCorrectFeedingAmount;
    this.ivBack = ivBack;
    this.ivEarNum = ivEarNum;
    this.ivHouse = ivHouse;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.sc = sc;
    this.statusBarView = statusBarView;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvEarNum = tvEarNum;
    this.tvFeederCodeRead = tvFeederCodeRead;
    this.tvHouse = tvHouse;
    this.tvPigletsDay = tvPigletsDay;
    this.tvPigletsNumber = tvPigletsNumber;
    this.tvRemove = tvRemove;
    this.tvSave = tvSave;
    this.tvSystemFeedingAmount = tvSystemFeedingAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call, and that root is the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthingHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // to anything, so the caller must place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthingHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for the root's
    // layout params while still returning the layout's own root; when attach is true, inflate
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_birthing_house, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, so a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, as long as every id below exists somewhere in
   * it, including on the root itself.
   */
  @NonNull
  public static ActivityBirthingHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups follow the constructor's argument order, so the error names only the first
      // absent id. For example, if both iv_back and tv_title are missing, the exception names
      // iv_back.
      id = R.id.et_correct_feeding_amount;
      AppCompatEditText etCorrectFeedingAmount = rootView.findViewById(id);
      if (etCorrectFeedingAmount == null) {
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

      id = R.id.iv_house;
      AppCompatImageView ivHouse = rootView.findViewById(id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      AppCompatTextView tvEarNum = rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_feeder_code_read;
      AppCompatTextView tvFeederCodeRead = rootView.findViewById(id);
      if (tvFeederCodeRead == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_piglets_day;
      AppCompatTextView tvPigletsDay = rootView.findViewById(id);
      if (tvPigletsDay == null) {
        break missingId;
      }

      id = R.id.tv_piglets_number;
      AppCompatEditText tvPigletsNumber = rootView.findViewById(id);
      if (tvPigletsNumber == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_system_feeding_amount;
      AppCompatTextView tvSystemFeedingAmount = rootView.findViewById(id);
      if (tvSystemFeedingAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException, and only after all the lookups have succeeded.
      return new ActivityBirthingHouseBinding((LinearLayout) rootView, etCorrectFeedingAmount,
          ivBack, ivEarNum, ivHouse, ivRightOne, ivRightTwo, sc, statusBarView, tv, tvAddress,
          tvDesc, tvEarNum, tvFeederCodeRead, tvHouse, tvPigletsDay, tvPigletsNumber, tvRemove,
          tvSave, tvSystemFeedingAmount, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message is
    // readable, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout mismatch at once rather than at the first use
    // of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_bind_ear_number layout, whose root is a RelativeLayout, to seventeen typed
 * child views: a toolbar, image views, a progress bar, a nested RelativeLayout and text views. The
 * inflate methods build the tree and delegate to bind. Bind checks the children one by one in a
 * fixed order and builds the object only if every lookup succeeds. The binding therefore never
 * holds a null field, and a layout missing any of these IDs fails at bind time rather than when a
 * field is first used.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBindEarNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the androidx Toolbar, so the view under R.id.bar must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar bar;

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

  /**
   * Any show or hide state of this bar is left to callers; the binding only stores the reference.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSelectEarNumber;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEarNum;

  @NonNull
  public final AppCompatTextView tvFieldCode;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvIndNum;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in the same order bind finds them. Because several arguments share a type,
   * swapping two of them in a call would still compile but bind the wrong views.
   */
  private ActivityBindEarNumberBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar bar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEarNum,
      @NonNull AppCompatImageView ivHouse, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlSelectEarNumber, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvEarNum, @NonNull AppCompatTextView tvFieldCode,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvIndNum,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.ivEarNum = ivEarNum;
    this.ivHouse = ivHouse;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.progressBar = progressBar;
    this.rlSelectEarNumber = rlSelectEarNumber;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvEarNum = tvEarNum;
    this.tvFieldCode = tvFieldCode;
    this.tvHouse = tvHouse;
    this.tvIndNum = tvIndNum;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps only its own layout attributes and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on purpose; attaching is done by the explicit addView below so
    // both paths end in bind with the same root.
    View root = inflater.inflate(R.layout.activity_bind_ear_number, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent at this point throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEarNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so that on break the exit code below can
      // report the ID that actually failed.
      id = R.id.bar;
      Toolbar bar = rootView.findViewById(id);
      if (bar == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_select_ear_number;
      RelativeLayout rlSelectEarNumber = rootView.findViewById(id);
      if (rlSelectEarNumber == null) {
        break missingId;
      }

      // The shortest ID in this layout. Its lookup follows the same rule as the rest: null stops
      // binding.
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

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      AppCompatTextView tvEarNum = rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_field_code;
      AppCompatTextView tvFieldCode = rootView.findViewById(id);
      if (tvFieldCode == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_ind_num;
      AppCompatTextView tvIndNum = rootView.findViewById(id);
      if (tvIndNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The last check; passing it means all seventeen lookups found a view, so the constructor
      // call below receives no null argument.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBindEarNumberBinding((RelativeLayout) rootView, bar, ivBack, ivEarNum,
          ivHouse, ivRightOne, ivRightTwo, progressBar, rlSelectEarNumber, tv, tvAddress, tvConfirm,
          tvEarNum, tvFieldCode, tvHouse, tvIndNum, tvSave, tvTitle);
    }
    // For example, if only tv_save is absent, id holds R.id.tv_save when the block is left, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

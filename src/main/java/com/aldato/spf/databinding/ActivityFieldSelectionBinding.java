/*
 * Exposes seventeen views of the activity_field_selection layout as final fields, together with
 * the LinearLayout root: one AppCompatEditText, ten AppCompatTextViews, three image views and
 * three containers. The two inflate methods inflate the layout and hand its root to bind, which
 * can also be used on its own. bind performs one lookup per field in declaration order and stops
 * at the first view that is absent, throwing a NullPointerException that names it. Otherwise it
 * passes all seventeen views to the private constructor.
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

public final class ActivityFieldSelectionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, which is the class bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView etFeedingAmount;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCurrentStage;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llBf;

  @NonNull
  public final LinearLayout llFeedingAmount;

  @NonNull
  public final RelativeLayout rlSelectStage;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCs;

  @NonNull
  public final AppCompatTextView tvCurrentStage;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFiled;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRowNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the root first and then the views in the same order bind finds them; only bind calls it.
   */
  private ActivityFieldSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView etFeedingAmount, @NonNull AppCompatEditText etLocation,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCurrentStage,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout llBf,
      @NonNull LinearLayout llFeedingAmount, @NonNull RelativeLayout rlSelectStage,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvCs,
      @NonNull AppCompatTextView tvCurrentStage, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFiled, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvRowNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etFeedingAmount = etFeedingAmount;
    this.etLocation = etLocation;
    this.ivBack = ivBack;
    this.ivCurrentStage = ivCurrentStage;
    this.ivScan = ivScan;
    this.llBf = llBf;
    this.llFeedingAmount = llFeedingAmount;
    this.rlSelectStage = rlSelectStage;
    this.tvConfirm = tvConfirm;
    this.tvCs = tvCs;
    this.tvCurrentStage = tvCurrentStage;
    this.tvDesc = tvDesc;
    this.tvFiled = tvFiled;
    this.tvHouse = tvHouse;
    this.tvLocation = tvLocation;
    this.tvRowNumber = tvRowNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no container to
    // derive layout parameters from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // rather than parent, which bind requires; parent still supplies layout parameters when
    // non-null.
    View root = inflater.inflate(R.layout.activity_field_selection, parent, false);
    // This branch calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below exits this block with id naming the view just looked up. The
    // search is sequential, so if tv_cs is absent the error names tv_cs, and tv_current_stage
    // onward are never looked up.
    missingId: {
      id = R.id.et_feeding_amount;
      // findViewById is generic, so its result is cast to AppCompatTextView on assignment; the
      // view with this id must be that class or a subclass, or a ClassCastException is thrown
      // instead of the missing-view error.
      AppCompatTextView etFeedingAmount = rootView.findViewById(id);
      if (etFeedingAmount == null) {
        break missingId;
      }

      id = R.id.et_location;
      AppCompatEditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_current_stage;
      AppCompatImageView ivCurrentStage = rootView.findViewById(id);
      if (ivCurrentStage == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_bf;
      LinearLayout llBf = rootView.findViewById(id);
      if (llBf == null) {
        break missingId;
      }

      id = R.id.ll_feeding_amount;
      LinearLayout llFeedingAmount = rootView.findViewById(id);
      if (llFeedingAmount == null) {
        break missingId;
      }

      id = R.id.rl_select_stage;
      RelativeLayout rlSelectStage = rootView.findViewById(id);
      if (rlSelectStage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      AppCompatTextView tvCs = rootView.findViewById(id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_current_stage;
      AppCompatTextView tvCurrentStage = rootView.findViewById(id);
      if (tvCurrentStage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_filed;
      AppCompatTextView tvFiled = rootView.findViewById(id);
      if (tvFiled == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_row_number;
      AppCompatTextView tvRowNumber = rootView.findViewById(id);
      if (tvRowNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the remaining requirement is that the root is a
      // LinearLayout, or the cast throws a ClassCastException.
      return new ActivityFieldSelectionBinding((LinearLayout) rootView, etFeedingAmount, etLocation,
          ivBack, ivCurrentStage, ivScan, llBf, llFeedingAmount, rlSelectStage, tvConfirm, tvCs,
          tvCurrentStage, tvDesc, tvFiled, tvHouse, tvLocation, tvRowNumber, tvTitle);
    }
    // The message carries the resource name, e.g. "com.aldato.spf:id/tv_title", not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised inside bind, so a mismatched layout fails when binding
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

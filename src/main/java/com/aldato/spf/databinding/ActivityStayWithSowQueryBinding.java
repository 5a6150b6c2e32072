/*
 * Binds the activity_stay_with_sow_query layout to ten typed final fields, covering image views, a
 * spinner, layout containers and text views. Inflating through either inflate method ends in bind,
 * which finds each view by id in a fixed order. The private constructor runs only after every
 * lookup succeeds, so no field of a returned binding is null. The first absent view makes bind
 * throw NullPointerException with that view's resource name.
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
 * Callers obtain instances only through bind or inflate, since the constructor is private.
 */
public final class ActivityStayWithSowQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivAboutDelivery;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlAboutDelivery;

  /**
   * Holds the Spinner only; this binding sets no adapter or listener on it.
   */
  @NonNull
  public final Spinner spinnerAboutDelivery;

  /**
   * Typed as View, so any widget class under status_bar_view passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewReport;

  /**
   * Assigns each reference without checks; bind guarantees that none of them is null.
   */
  private ActivityStayWithSowQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivAboutDelivery,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llPigFarmName,
      @NonNull RelativeLayout rlAboutDelivery, @NonNull Spinner spinnerAboutDelivery,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewReport) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAboutDelivery = ivAboutDelivery;
    this.ivBack = ivBack;
    this.llPigFarmName = llPigFarmName;
    this.rlAboutDelivery = rlAboutDelivery;
    this.spinnerAboutDelivery = spinnerAboutDelivery;
    this.statusBarView = statusBarView;
    this.tvPigFarmName = tvPigFarmName;
    this.tvTitle = tvTitle;
    this.tvViewReport = tvViewReport;
  }

  /**
   * Returns the stored LinearLayout itself, typed narrower than ViewBinding's View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ActivityStayWithSowQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStayWithSowQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind needs, and
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_stay_with_sow_query, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing view leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStayWithSowQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the error path with id still naming it; with iv_back and tv_title
    // both missing, iv_back is reported because it is checked earlier.
    missingId: {
      id = R.id.iv;
      // Each findViewById result is cast to its variable's type, so a view of the wrong class
      // throws ClassCastException instead of failing the null check.
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_about_delivery;
      AppCompatImageView ivAboutDelivery = rootView.findViewById(id);
      if (ivAboutDelivery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_about_delivery;
      RelativeLayout rlAboutDelivery = rootView.findViewById(id);
      if (rlAboutDelivery == null) {
        break missingId;
      }

      id = R.id.spinner_about_delivery;
      Spinner spinnerAboutDelivery = rootView.findViewById(id);
      if (spinnerAboutDelivery == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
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

      // Reached only when all ten views are found, and the cast throws ClassCastException if the
      // top view of the tree is not a LinearLayout.
      return new ActivityStayWithSowQueryBinding((LinearLayout) rootView, iv, ivAboutDelivery,
          ivBack, llPigFarmName, rlAboutDelivery, spinnerAboutDelivery, statusBarView, tvPigFarmName,
          tvTitle, tvViewReport);
    }
    // The message carries the full resource name, for example "com.aldato.spf:id/tv_view_report".
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing rl_about_delivery, the message reads "Missing required view with ID:
    // com.aldato.spf:id/rl_about_delivery".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

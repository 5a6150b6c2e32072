/*
 * Holds direct references to the views of the activity_add_device_all layout: a frame container,
 * four tab rows, and numbered text views grouped by index 1 to 4. inflate builds the layout and
 * passes it to bind, which looks up every required view by ID in a fixed order. The first lookup
 * that returns null ends the search, and the failure is reported as a NullPointerException naming
 * that view's resource. When every view is present, they are handed to the private constructor,
 * which stores them in final fields. getRoot returns the outer LinearLayout.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still obtain the root view
 * through getRoot.
 */
public final class ActivityAddDeviceAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeviceAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvAddDevice;

  @NonNull
  public final AppCompatTextView tvBinderTower;

  @NonNull
  public final AppCompatTextView tvDetection;

  @NonNull
  public final AppCompatTextView tvLine1End;

  @NonNull
  public final AppCompatTextView tvLine1Start;

  @NonNull
  public final AppCompatTextView tvLine2End;

  @NonNull
  public final AppCompatTextView tvLine2Start;

  @NonNull
  public final AppCompatTextView tvLine3End;

  @NonNull
  public final AppCompatTextView tvLine3Start;

  @NonNull
  public final AppCompatTextView tvLine4End;

  @NonNull
  public final AppCompatTextView tvLine4Start;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  @NonNull
  public final AppCompatTextView tvNumber3;

  @NonNull
  public final AppCompatTextView tvNumber4;

  @NonNull
  public final AppCompatTextView tvPowerThroughNetwork;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor: instances exist only through bind, which checks each argument for null
   * before calling it.
   */
  private ActivityAddDeviceAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeviceAll, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvAddDevice, @NonNull AppCompatTextView tvBinderTower,
      @NonNull AppCompatTextView tvDetection, @NonNull AppCompatTextView tvLine1End,
      @NonNull AppCompatTextView tvLine1Start, @NonNull AppCompatTextView tvLine2End,
      @NonNull AppCompatTextView tvLine2Start, @NonNull AppCompatTextView tvLine3End,
      @NonNull AppCompatTextView tvLine3Start, @NonNull AppCompatTextView tvLine4End,
      @NonNull AppCompatTextView tvLine4Start, @NonNull AppCompatTextView tvNumber1,
      @NonNull AppCompatTextView tvNumber2, @NonNull AppCompatTextView tvNumber3,
      @NonNull AppCompatTextView tvNumber4, @NonNull AppCompatTextView tvPowerThroughNetwork,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flDeviceAll = flDeviceAll;
    this.ivBack = ivBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.statusBarView = statusBarView;
    this.tvAddDevice = tvAddDevice;
    this.tvBinderTower = tvBinderTower;
    this.tvDetection = tvDetection;
    this.tvLine1End = tvLine1End;
    this.tvLine1Start = tvLine1Start;
    this.tvLine2End = tvLine2End;
    this.tvLine2Start = tvLine2Start;
    this.tvLine3End = tvLine3End;
    this.tvLine3Start = tvLine3Start;
    this.tvLine4End = tvLine4End;
    this.tvLine4Start = tvLine4Start;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvPowerThroughNetwork = tvPowerThroughNetwork;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the result is a detached tree sized without a
   * parent's layout parameters.
   */
  @NonNull
  public static ActivityAddDeviceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is passed straight to
   * addView.
   */
  @NonNull
  public static ActivityAddDeviceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build suitable layout parameters; attaching
    // is always deferred to the next step.
    View root = inflater.inflate(R.layout.activity_add_device_all, parent, false);
    // Adding the view after inflation instead of through the inflater means bind always receives
    // the new layout's own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs the view lookups; findViewById searches this view and all its descendants, and a view
   * whose class does not match its local variable throws ClassCastException on assignment.
   */
  @NonNull
  public static ActivityAddDeviceAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only route to the exception below; a normal pass
    // through the block returns the new binding.
    missingId: {
      // The ID is stored before each lookup so that, after a break, id identifies exactly the view
      // that was not found.
      id = R.id.fl_device_all;
      FrameLayout flDeviceAll = rootView.findViewById(id);
      if (flDeviceAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The four tab rows are checked in index order, so if both ll_tab_2 and ll_tab_3 are
      // missing, only ll_tab_2 is reported.
      id = R.id.ll_tab_1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab_4;
      LinearLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      AppCompatTextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_binder_tower;
      AppCompatTextView tvBinderTower = rootView.findViewById(id);
      if (tvBinderTower == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      AppCompatTextView tvDetection = rootView.findViewById(id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_line_1_end;
      AppCompatTextView tvLine1End = rootView.findViewById(id);
      if (tvLine1End == null) {
        break missingId;
      }

      id = R.id.tv_line_1_start;
      AppCompatTextView tvLine1Start = rootView.findViewById(id);
      if (tvLine1Start == null) {
        break missingId;
      }

      id = R.id.tv_line_2_end;
      AppCompatTextView tvLine2End = rootView.findViewById(id);
      if (tvLine2End == null) {
        break missingId;
      }

      id = R.id.tv_line_2_start;
      AppCompatTextView tvLine2Start = rootView.findViewById(id);
      if (tvLine2Start == null) {
        break missingId;
      }

      id = R.id.tv_line_3_end;
      AppCompatTextView tvLine3End = rootView.findViewById(id);
      if (tvLine3End == null) {
        break missingId;
      }

      id = R.id.tv_line_3_start;
      AppCompatTextView tvLine3Start = rootView.findViewById(id);
      if (tvLine3Start == null) {
        break missingId;
      }

      id = R.id.tv_line_4_end;
      AppCompatTextView tvLine4End = rootView.findViewById(id);
      if (tvLine4End == null) {
        break missingId;
      }

      id = R.id.tv_line_4_start;
      AppCompatTextView tvLine4Start = rootView.findViewById(id);
      if (tvLine4Start == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      AppCompatTextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      AppCompatTextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      AppCompatTextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      AppCompatTextView tvNumber4 = rootView.findViewById(id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_power_through_network;
      AppCompatTextView tvPowerThroughNetwork = rootView.findViewById(id);
      if (tvPowerThroughNetwork == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here,
      // after all child lookups have succeeded.
      return new ActivityAddDeviceAllBinding((LinearLayout) rootView, flDeviceAll, ivBack, llTab1,
          llTab2, llTab3, llTab4, statusBarView, tvAddDevice, tvBinderTower, tvDetection,
          tvLine1End, tvLine1Start, tvLine2End, tvLine2Start, tvLine3End, tvLine3Start, tvLine4End,
          tvLine4Start, tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvPowerThroughNetwork, tvTitle);
    }
    // Resolves the failing ID to its full package:type/entry name. For example, a layout without
    // tv_title yields a name ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the failure points to one
    // specific view ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_add_tower_device layout. Inflation goes through
 * inflate, which hands the new root to bind, or a caller binds an existing root directly. bind
 * checks nineteen required ids one after another under the root and constructs the binding only if
 * none is missing. The first id that fails aborts the checks and is reported by name in a
 * NullPointerException. The fields are final and assigned once, so a binding never switches to
 * another tree.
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
 * Through the ViewBinding interface, code that does not know this class can still reach the root
 * via getRoot.
 */
public final class ActivityAddTowerDeviceBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after a cast that requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvAddDevice;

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
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  @NonNull
  public final AppCompatTextView tvNumber3;

  @NonNull
  public final AppCompatTextView tvPowerThroughNetwork;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, which has confirmed that each argument is non-null before this call.
   */
  private ActivityAddTowerDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDevice, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvAddDevice,
      @NonNull AppCompatTextView tvDetection, @NonNull AppCompatTextView tvLine1End,
      @NonNull AppCompatTextView tvLine1Start, @NonNull AppCompatTextView tvLine2End,
      @NonNull AppCompatTextView tvLine2Start, @NonNull AppCompatTextView tvLine3End,
      @NonNull AppCompatTextView tvLine3Start, @NonNull AppCompatTextView tvNumber1,
      @NonNull AppCompatTextView tvNumber2, @NonNull AppCompatTextView tvNumber3,
      @NonNull AppCompatTextView tvPowerThroughNetwork, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flDevice = flDevice;
    this.ivBack = ivBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.statusBarView = statusBarView;
    this.tvAddDevice = tvAddDevice;
    this.tvDetection = tvDetection;
    this.tvLine1End = tvLine1End;
    this.tvLine1Start = tvLine1Start;
    this.tvLine2End = tvLine2End;
    this.tvLine2Start = tvLine2Start;
    this.tvLine3End = tvLine3End;
    this.tvLine3Start = tvLine3Start;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvPowerThroughNetwork = tvPowerThroughNetwork;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTowerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTowerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams that match that
    // parent; adding it afterwards keeps those params.
    View root = inflater.inflate(R.layout.activity_add_tower_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional addView, so a failed lookup leaves the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddTowerDeviceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the lookup that failed.
    int id;
    // A break from any check skips everything left in this block, including the construction at
    // its end.
    missingId: {
      id = R.id.fl_device;
      // The result is cast to the declared type; if the view with this id is of another class, a
      // ClassCastException is thrown here rather than the missing-id exception.
      FrameLayout flDevice = rootView.findViewById(id);
      if (flDevice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.status_bar_view;
      // Typed as View, so the lookup passes whatever view class carries this id.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // tv_add_device, tv_detection and tv_power_through_network are the ids this layout checks
      // that the tower binding does not.
      id = R.id.tv_add_device;
      AppCompatTextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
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

      // Runs only when all nineteen views were found; it also fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddTowerDeviceBinding((LinearLayout) rootView, flDevice, ivBack, llTab1,
          llTab2, llTab3, statusBarView, tvAddDevice, tvDetection, tvLine1End, tvLine1Start,
          tvLine2End, tvLine2Start, tvLine3End, tvLine3Start, tvNumber1, tvNumber2, tvNumber3,
          tvPowerThroughNetwork, tvTitle);
    }
    // Gives the readable form of the id. For example, a failed fl_device lookup gives
    // "com.aldato.spf:id/fl_device".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even if several are missing; if fl_device and tv_title are both
    // absent, fl_device is named because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

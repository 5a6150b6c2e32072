/*
 * Wraps one inflated item_host_machine_detail layout: a LinearLayout root, an image view, a nested
 * LinearLayout, five text views and a plain View, all found by ID. Data moves one way: inflate
 * builds the tree, bind collects the eight children, and the private constructor stores them in
 * final public fields that callers read directly. Nothing is cached between calls, so each inflate
 * or bind produces a new, independent binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemHostMachineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final AppCompatTextView tvFeederName;

  @NonNull
  public final AppCompatTextView tvFeederNumber;

  @NonNull
  public final AppCompatTextView tvOfflineTime;

  @NonNull
  public final AppCompatTextView tvStartNumber;

  @NonNull
  public final AppCompatTextView tvStopNumber;

  @NonNull
  public final View viewLine;

  private ItemHostMachineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llHost,
      @NonNull AppCompatTextView tvFeederName, @NonNull AppCompatTextView tvFeederNumber,
      @NonNull AppCompatTextView tvOfflineTime, @NonNull AppCompatTextView tvStartNumber,
      @NonNull AppCompatTextView tvStopNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llHost = llHost;
    this.tvFeederName = tvFeederName;
    this.tvFeederNumber = tvFeederNumber;
    this.tvOfflineTime = tvOfflineTime;
    this.tvStartNumber = tvStartNumber;
    this.tvStopNumber = tvStopNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, already typed as LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemHostMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_host_machine_detail, parent, false);
    // attachToParent with a null parent fails here with NullPointerException, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostMachineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups are checked in declaration order; with ivImage and llHost present but
      // tv_feeder_name absent, the third break fires and the message names tv_feeder_name.
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.tv_feeder_name;
      AppCompatTextView tvFeederName = rootView.findViewById(id);
      if (tvFeederName == null) {
        break missingId;
      }

      id = R.id.tv_feeder_number;
      AppCompatTextView tvFeederNumber = rootView.findViewById(id);
      if (tvFeederNumber == null) {
        break missingId;
      }

      id = R.id.tv_offline_time;
      AppCompatTextView tvOfflineTime = rootView.findViewById(id);
      if (tvOfflineTime == null) {
        break missingId;
      }

      id = R.id.tv_start_number;
      AppCompatTextView tvStartNumber = rootView.findViewById(id);
      if (tvStartNumber == null) {
        break missingId;
      }

      id = R.id.tv_stop_number;
      AppCompatTextView tvStopNumber = rootView.findViewById(id);
      if (tvStopNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A plain View type accepts any widget with this ID, so this last lookup fails only if the
      // ID is absent.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new ItemHostMachineDetailBinding((LinearLayout) rootView, ivImage, llHost,
          tvFeederName, tvFeederNumber, tvOfflineTime, tvStartNumber, tvStopNumber, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

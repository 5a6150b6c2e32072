/*
 * Binds the activity_hardware_monitor layout to ten typed fields, three image views and seven text
 * views, under a LinearLayout root. Inflation goes through inflate, which always ends in bind.
 * bind resolves all ten IDs against the root in declaration order. It then either builds the
 * binding or throws a NullPointerException naming the first ID not found. Callers read views from
 * the final fields instead of searching the tree again.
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

public final class ActivityHardwareMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned only from a successful findViewById result in
   * bind, so it is non-null for the whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivControlStatus;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvControlPid;

  @NonNull
  public final AppCompatTextView tvControlStatus;

  @NonNull
  public final AppCompatTextView tvControlVersion;

  @NonNull
  public final AppCompatTextView tvPid;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  /**
   * Private, so bind is the only way to get an instance. It runs only after all ten lookups have
   * succeeded.
   */
  private ActivityHardwareMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivControlStatus,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvControlPid,
      @NonNull AppCompatTextView tvControlStatus, @NonNull AppCompatTextView tvControlVersion,
      @NonNull AppCompatTextView tvPid, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpgrade) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivControlStatus = ivControlStatus;
    this.ivStatus = ivStatus;
    this.tvControlPid = tvControlPid;
    this.tvControlStatus = tvControlStatus;
    this.tvControlVersion = tvControlVersion;
    this.tvPid = tvPid;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, the view to show or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityHardwareMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardwareMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself; the addView call below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_hardware_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardwareMonitorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      // Each step first stores the ID in id and only then looks it up. That order is why, after a
      // break, id names exactly the view that was missing.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_control_status;
      AppCompatImageView ivControlStatus = rootView.findViewById(id);
      if (ivControlStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_control_pid;
      AppCompatTextView tvControlPid = rootView.findViewById(id);
      if (tvControlPid == null) {
        break missingId;
      }

      id = R.id.tv_control_status;
      AppCompatTextView tvControlStatus = rootView.findViewById(id);
      if (tvControlStatus == null) {
        break missingId;
      }

      id = R.id.tv_control_version;
      AppCompatTextView tvControlVersion = rootView.findViewById(id);
      if (tvControlVersion == null) {
        break missingId;
      }

      id = R.id.tv_pid;
      AppCompatTextView tvPid = rootView.findViewById(id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout. Another root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityHardwareMonitorBinding((LinearLayout) rootView, ivBack, ivControlStatus,
          ivStatus, tvControlPid, tvControlStatus, tvControlVersion, tvPid, tvStatus, tvTitle,
          tvUpgrade);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. For example, a
    // missing tv_pid yields a message ending in :id/tv_pid instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

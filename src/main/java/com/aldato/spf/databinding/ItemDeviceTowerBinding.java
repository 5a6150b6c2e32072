/*
 * Gives typed access to the item_device_tower layout: a LinearLayout root with an image and three
 * text views. Both inflate overloads end in bind, which looks up each child by id. bind either
 * returns a complete binding or throws NullPointerException naming the first missing id, so
 * callers never see null fields.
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

public final class ItemDeviceTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so if the view with this id is of a different class, bind
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final AppCompatImageView ivDeviceStatus;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNo;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  private ItemDeviceTowerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceStatus, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceNo, @NonNull AppCompatTextView tvDeviceStatus) {
    this.rootView = rootView;
    this.ivDeviceStatus = ivDeviceStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller attaches
    // it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root; the explicit addView then attaches it, and it
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_device_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTowerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Every step assigns id before its lookup, so a break leaves the block with id set to the view
    // that failed. For example, if the first two views are found, a missing third reports
    // tv_device_no.
    missingId: {
      id = R.id.iv_device_status;
      AppCompatImageView ivDeviceStatus = rootView.findViewById(id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      AppCompatTextView tvDeviceNo = rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      return new ItemDeviceTowerBinding((LinearLayout) rootView, ivDeviceStatus, tvDeviceName,
          tvDeviceNo, tvDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_tower_device_detail layout's eight required child views, plus its
 * LinearLayout root, to final fields. inflate inflates the layout unattached, optionally adds it
 * to a parent and passes it to bind. bind checks each id in order and throws NullPointerException
 * naming the first one it cannot find.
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

/**
 * Instances come only through bind, so each field is a non-null view from the bound hierarchy.
 */
public final class ActivityTowerDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceNo;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTowerDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llDeviceName, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceNo, @NonNull AppCompatTextView tvDeviceStatus,
      @NonNull AppCompatTextView tvRestart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llDeviceName = llDeviceName;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView. Otherwise the binding is built
   * from the inflated root, whether or not it was attached.
   */
  @NonNull
  public static ActivityTowerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tower_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does fresh lookups on every call, checking the eight ids in the same order as the fields.
   */
  @NonNull
  public static ActivityTowerDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, if iv through tv_device_no were found
    // but tv_device_status was not, id is R.id.tv_device_status.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = (LinearLayout) rootView.findViewById(id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      AppCompatTextView tvDeviceNo = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = (AppCompatTextView) rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all children have passed.
      return new ActivityTowerDeviceDetailBinding((LinearLayout) rootView, iv, ivBack, llDeviceName,
          tvDeviceName, tvDeviceNo, tvDeviceStatus, tvRestart, tvTitle);
    }
    // Converts the id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_bind_device_v2 layout to typed view fields. The inflate methods build the
 * view tree and pass its root to bind. Bind finds each child by ID and only then calls the private
 * constructor, so any instance it returns has every public field set and non-null. Code that
 * already holds an inflated tree can call bind directly and skip inflation.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBindDeviceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityBindDeviceV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlBar,
      @NonNull AppCompatTextView tvKnow, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.tvKnow = tvKnow;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree's root as its concrete LinearLayout type, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and attaches by hand just below, so here parent only
    // supplies layout params; parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_bind_device_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindDeviceV2Binding((LinearLayout) rootView, ivBack, rlBar, tvKnow,
          tvNoData);
    }
    // id still holds the ID of the lookup that failed. If both tv_know and tv_no_data were absent,
    // the block stops at tv_know, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

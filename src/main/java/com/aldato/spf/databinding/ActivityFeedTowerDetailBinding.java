/*
 * Holds typed references to the views of the activity_feed_tower_detail layout, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required view by id and throws if any one is absent; only after every
 * lookup succeeds does it call the private constructor. As a result, every instance has all eleven
 * child references set, and getRoot returns the outer LinearLayout.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityFeedTowerDetailBinding implements ViewBinding {
  /**
   * The view that bind was given, kept private and exposed through getRoot; every other field is a
   * view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDeviceNo;

  @NonNull
  public final AppCompatTextView tvDownGirth;

  @NonNull
  public final AppCompatTextView tvDownHeight;

  @NonNull
  public final AppCompatTextView tvInHeight;

  @NonNull
  public final AppCompatTextView tvInRadius;

  @NonNull
  public final AppCompatTextView tvNeckHeight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpRadius;

  @NonNull
  public final AppCompatTextView tvUpSlopeLen;

  private ActivityFeedTowerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvDeviceNo, @NonNull AppCompatTextView tvDownGirth,
      @NonNull AppCompatTextView tvDownHeight, @NonNull AppCompatTextView tvInHeight,
      @NonNull AppCompatTextView tvInRadius, @NonNull AppCompatTextView tvNeckHeight,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpRadius,
      @NonNull AppCompatTextView tvUpSlopeLen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDownGirth = tvDownGirth;
    this.tvDownHeight = tvDownHeight;
    this.tvInHeight = tvInHeight;
    this.tvInRadius = tvInRadius;
    this.tvNeckHeight = tvNeckHeight;
    this.tvTitle = tvTitle;
    this.tvUpRadius = tvUpRadius;
    this.tvUpSlopeLen = tvUpSlopeLen;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedTowerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedTowerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand; a parent that is
    // passed in still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_feed_tower_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, the same lookup in bind runs and may throw on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedTowerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so if iv_back and tv_title are both missing, iv_back is
      // the one reported.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      AppCompatTextView tvDeviceNo = rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_down_girth;
      AppCompatTextView tvDownGirth = rootView.findViewById(id);
      if (tvDownGirth == null) {
        break missingId;
      }

      id = R.id.tv_down_height;
      AppCompatTextView tvDownHeight = rootView.findViewById(id);
      if (tvDownHeight == null) {
        break missingId;
      }

      id = R.id.tv_in_height;
      AppCompatTextView tvInHeight = rootView.findViewById(id);
      if (tvInHeight == null) {
        break missingId;
      }

      id = R.id.tv_in_radius;
      AppCompatTextView tvInRadius = rootView.findViewById(id);
      if (tvInRadius == null) {
        break missingId;
      }

      id = R.id.tv_neck_height;
      AppCompatTextView tvNeckHeight = rootView.findViewById(id);
      if (tvNeckHeight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_radius;
      AppCompatTextView tvUpRadius = rootView.findViewById(id);
      if (tvUpRadius == null) {
        break missingId;
      }

      id = R.id.tv_up_slopeLen;
      AppCompatTextView tvUpSlopeLen = rootView.findViewById(id);
      if (tvUpSlopeLen == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other type raises a ClassCastException
      // here, even though every lookup passed.
      return new ActivityFeedTowerDetailBinding((LinearLayout) rootView, ivBack, progressBar,
          tvDeviceNo, tvDownGirth, tvDownHeight, tvInHeight, tvInRadius, tvNeckHeight, tvTitle,
          tvUpRadius, tvUpSlopeLen);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

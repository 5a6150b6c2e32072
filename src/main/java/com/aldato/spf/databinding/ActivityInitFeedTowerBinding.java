/*
 * Gives typed access to the fourteen views of the activity_init_feed_tower layout: an editable
 * text field, six images, three layouts and four text views. Either inflate overload inflates the
 * layout and hands its root to bind, and bind may also receive a root inflated elsewhere. bind
 * resolves every view by id in a fixed order and throws, naming the id, at the first one it cannot
 * find. Only a complete set reaches the private constructor, whose final fields then hold those
 * views for the binding's lifetime.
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

public final class ActivityInitFeedTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedTowerNo;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFarm;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final LinearLayout rlSelectFarm;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFarm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Field order follows the argument order bind passes; all fourteen arguments are expected to be
   * non-null views from the same root.
   */
  private ActivityInitFeedTowerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedTowerNo, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFarm,
      @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightTwo,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout llDrop,
      @NonNull LinearLayout rlSelectFarm, @NonNull RelativeLayout rlSetting,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFarm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etFeedTowerNo = etFeedTowerNo;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivFarm = ivFarm;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.ivScan = ivScan;
    this.llDrop = llDrop;
    this.rlSelectFarm = rlSelectFarm;
    this.rlSetting = rlSetting;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvFarm = tvFarm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, not any of the child views.
    return rootView;
  }

  @NonNull
  public static ActivityInitFeedTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout parameters are generated for the root, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitFeedTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent. When
    // attachToParent is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_init_feed_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitFeedTowerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom. The first null result breaks out of this block, so the id
    // reported below is the first absent one and none after it are checked.
    missingId: {
      id = R.id.et_feed_tower_no;
      // findViewById takes its return type from the local's type, so a view with this id that is
      // not an AppCompatEditText throws ClassCastException here rather than breaking out.
      AppCompatEditText etFeedTowerNo = rootView.findViewById(id);
      if (etFeedTowerNo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_farm;
      AppCompatImageView ivFarm = rootView.findViewById(id);
      if (ivFarm == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.rl_select_farm;
      // The view found under rl_select_farm must be a LinearLayout, as the local's type demands,
      // even though rl_setting below is a RelativeLayout.
      LinearLayout rlSelectFarm = rootView.findViewById(id);
      if (rlSelectFarm == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      AppCompatTextView tvFarm = rootView.findViewById(id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityInitFeedTowerBinding((LinearLayout) rootView, etFeedTowerNo, ivArrow,
          ivBack, ivFarm, ivRightOne, ivRightTwo, ivScan, llDrop, rlSelectFarm, rlSetting,
          tvConfirm, tvDesc, tvFarm, tvTitle);
    }
    // Example: a layout without et_feed_tower_no yields "Missing required view with ID:
    // com.aldato.spf:id/et_feed_tower_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

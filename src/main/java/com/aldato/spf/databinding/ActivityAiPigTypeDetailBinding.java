/*
 * Turns the activity_ai_pig_type_detail layout into an object holding typed references to nine of
 * its child views, with the LinearLayout root returned by getRoot. Both inflate methods build the
 * view tree and end in bind, and bind can also be called on a tree the caller already has. bind
 * looks the children up by resource id in a fixed order and constructs the object only when every
 * lookup finds a view; otherwise it throws a NullPointerException naming the first id not found.
 * Every field is final and set once, so one instance describes one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityAiPigTypeDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; each public field below points at a view found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDeviceAddress;

  @NonNull
  public final AppCompatTextView tvPigOutState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalWeight;

  /**
   * Private, so instances come only from bind, which has checked each argument against null before
   * this call.
   */
  private ActivityAiPigTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llVideo,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvDeviceAddress, @NonNull AppCompatTextView tvPigOutState,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvTotalWeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llVideo = llVideo;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvPigOutState = tvPigOutState;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and the
   * root comes back detached.
   */
  @NonNull
  public static ActivityAiPigTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, so the inflater returns the layout root and not parent; the root
   * is added by hand afterwards when attachToParent is true. A given parent still supplies layout
   * params during inflation. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAiPigTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_pig_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it after all nine lookups
   * pass. Each findViewById searches rootView and its descendants; a view that has the id but is
   * of another class fails its cast with ClassCastException, not the NullPointerException below.
   */
  @NonNull
  public static ActivityAiPigTypeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      AppCompatTextView tvDeviceAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_pig_out_state;
      AppCompatTextView tvPigOutState = (AppCompatTextView) rootView.findViewById(id);
      if (tvPigOutState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      AppCompatTextView tvTotalWeight = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      return new ActivityAiPigTypeDetailBinding((LinearLayout) rootView, ivBack, llVideo, rvList,
          toolbar, tvDeviceAddress, tvPigOutState, tvTitle, tvTotalCount, tvTotalWeight);
    }
    // id still holds the first lookup that failed, in the order above, so only that view is named.
    // An example is "com.aldato.spf:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the thirteen child views of the activity_ai layout plus its
 * RelativeLayout root, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads build the view tree and then hand its root to bind. bind either returns a
 * complete instance or throws, so an instance never exists with some views unset. Every field is
 * final and set once by the private constructor, and the class keeps no other state.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

import com.google.android.material.tabs.TabLayout;
import com.aldato.spf.R;

public final class ActivityAiBinding implements ViewBinding {
  /**
   * The view given to bind, after the cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPassageway;

  @NonNull
  public final LinearLayout llPigpen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final SegmentTabLayout tl;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager21;

  @NonNull
  public final ViewPager2 viewPager22;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is non-null for the life of the instance.
   */
  private ActivityAiBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llPassageway, @NonNull LinearLayout llPigpen,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBar,
      @NonNull TabLayout tabLayout1, @NonNull TabLayout tabLayout2, @NonNull SegmentTabLayout tl,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager21,
      @NonNull ViewPager2 viewPager22) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPassageway = llPassageway;
    this.llPigpen = llPigpen;
    this.progressBar = progressBar;
    this.rlBar = rlBar;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tl = tl;
    this.tv = tv;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.viewPager21 = viewPager21;
    this.viewPager22 = viewPager22;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are dropped; callers that need them use the three-argument
    // form with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true would return the parent instead
    // of the new root, and bind needs the new root; passing the parent still lets the root's
    // layout params be built for it.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its ID.
    int id;
    // Each step stores the ID before its lookup, so after a break, id holds exactly the ID that
    // failed. Lookups run in a fixed order and stop at the first miss: if both iv_back and
    // tv_title are absent, only iv_back is reported.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_passageway;
      LinearLayout llPassageway = rootView.findViewById(id);
      if (llPassageway == null) {
        break missingId;
      }

      id = R.id.ll_pigpen;
      LinearLayout llPigpen = rootView.findViewById(id);
      if (llPigpen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      TabLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tl;
      SegmentTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_1;
      ViewPager2 viewPager21 = rootView.findViewById(id);
      if (viewPager21 == null) {
        break missingId;
      }

      id = R.id.viewPager2_2;
      ViewPager2 viewPager22 = rootView.findViewById(id);
      if (viewPager22 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAiBinding((RelativeLayout) rootView, ivBack, llPassageway, llPigpen,
          progressBar, rlBar, tabLayout1, tabLayout2, tl, tv, tvNoData, tvTitle, viewPager21,
          viewPager22);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

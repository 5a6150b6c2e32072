/*
 * Holds references to the views of the activity_field_management layout so callers can use them
 * without looking each one up. Both inflate methods inflate that layout and pass its root to bind,
 * and bind can also be called directly with a root inflated elsewhere. bind finds eleven views
 * below a root that must be a LinearLayout. If it cannot find one, it throws a
 * NullPointerException naming the first missing view, so an instance never holds a null field.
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

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFieldManagementBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it stays private, and callers get it through getRoot, whose
   * return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPigpen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPigpenName;

  @NonNull
  public final AppCompatTextView tvSaveThree;

  @NonNull
  public final AppCompatTextView tvSaveTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private ActivityFieldManagementBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llPigpen, @NonNull ProgressBar progressBar,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvPigpenName, @NonNull AppCompatTextView tvSaveThree,
      @NonNull AppCompatTextView tvSaveTwo, @NonNull AppCompatTextView tvTitle,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llPigpen = llPigpen;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.tvNoData = tvNoData;
    this.tvPigpenName = tvPigpenName;
    this.tvSaveThree = tvSaveThree;
    this.tvSaveTwo = tvSaveTwo;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent; parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_field_management, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id left on the lookup that failed. Lookups run in a fixed order and stop at the first
    // failure: if indicator is found but iv_back is not, the message names iv_back even when
    // view_pager is also absent.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pigpen_name;
      AppCompatTextView tvPigpenName = rootView.findViewById(id);
      if (tvPigpenName == null) {
        break missingId;
      }

      id = R.id.tv_save_three;
      AppCompatTextView tvSaveThree = rootView.findViewById(id);
      if (tvSaveThree == null) {
        break missingId;
      }

      id = R.id.tv_save_two;
      AppCompatTextView tvSaveTwo = rootView.findViewById(id);
      if (tvSaveTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast means bind only accepts a LinearLayout root; any other root type gets a
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityFieldManagementBinding((LinearLayout) rootView, indicator, ivBack,
          llPigpen, progressBar, statusBarView, tvNoData, tvPigpenName, tvSaveThree, tvSaveTwo,
          tvTitle, viewPager);
    }
    // Only reachable by a break, so id is the one whose findViewById call returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

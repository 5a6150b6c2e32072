/*
 * Binds the activity_tower layout to nine child views: a MagicIndicator, a NoScrollViewPager, four
 * image views, a ProgressBar and two texts. inflate turns the layout into a detached tree,
 * optionally adds it to a parent, and hands the root to bind. bind finds each child by id in
 * declaration order, then either builds the binding through the private constructor or throws with
 * the first id it could not find.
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

public final class ActivityTowerBinding implements ViewBinding {
  /**
   * Held separately from the children because getRoot must return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivZ;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityTowerBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivZ,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivZ = ivZ;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_tower, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and assumes parent is non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it always names the lookup that
    // failed.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_z;
      AppCompatImageView ivZ = rootView.findViewById(id);
      if (ivZ == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // view_pager is checked last, so it is reported only when all eight earlier views are
      // present.
      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups succeeded; the arguments must stay in the constructor's parameter order,
      // since several share the AppCompatImageView type and a swap would still compile.
      return new ActivityTowerBinding((LinearLayout) rootView, indicator, ivAdd, ivBack, ivHelp,
          ivZ, progressBar, tvNoData, tvTitle, viewPager);
    }
    // The missing id becomes a full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

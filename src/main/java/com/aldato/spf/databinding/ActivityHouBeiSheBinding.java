/*
 * Gives typed access to the toolbar, two images, title and NoScrollViewPager of the
 * activity_hou_bei_she layout. The inflate overloads build that layout and hand its root to bind.
 * bind finds the five views by id in a fixed order and either throws for the first one missing or
 * builds an instance whose final fields keep those views.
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
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

public final class ActivityHouBeiSheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityHouBeiSheBinding(@NonNull LinearLayout rootView, @NonNull Toolbar bar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatTextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.ivRightOne = ivRightOne;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouBeiSheBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouBeiSheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of parent. The addView
    // below then attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hou_bei_she, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouBeiSheBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks to the code after this block, where id names the view
    // that was missing; views found before it are discarded.
    missingId: {
      id = R.id.bar;
      Toolbar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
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

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityHouBeiSheBinding((LinearLayout) rootView, bar, ivBack, ivRightOne,
          tvTitle, viewPager);
    }
    // getResourceName returns the full name, for example "com.aldato.spf:id/view_pager", so the
    // message names the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_and_fragment_tab_vp2 layout, whose root is a LinearLayout, to eight typed
 * child views: a MagicIndicator, four AppCompatImageViews, a LinearLayout, an AppCompatTextView
 * and a NoScrollViewPager. Both inflate methods build the tree and end in bind, which checks the
 * ids from indicator through view_pager in order. It builds the object only when every view is
 * found and otherwise throws a NullPointerException naming the first id that was missing. The
 * fields are final and are set once by the private constructor.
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

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAndFragmentTabVp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivManagerScan;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private; bind is the only caller, and it has checked every argument against null.
   */
  private ActivityAndFragmentTabVp2Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivManagerScan, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull LinearLayout llDrop,
      @NonNull AppCompatTextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivManagerScan = ivManagerScan;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.llDrop = llDrop;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndFragmentTabVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false so the inflater returns the layout root that bind
   * needs; the root is then added to parent by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityAndFragmentTabVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_and_fragment_tab_vp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast before its null check, so indicator must inflate as a
   * MagicIndicator and view_pager as a NoScrollViewPager, or subclasses of them. A view with the
   * right id but the wrong class throws ClassCastException at its own lookup. rootView must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityAndFragmentTabVp2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_manager_scan;
      AppCompatImageView ivManagerScan = (AppCompatImageView) rootView.findViewById(id);
      if (ivManagerScan == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = (LinearLayout) rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. Four arguments share the
      // AppCompatImageView type, so they must stay in the constructor's order: ivBack,
      // ivManagerScan, ivRightOne, ivRightTwo.
      return new ActivityAndFragmentTabVp2Binding((LinearLayout) rootView, indicator, ivBack,
          ivManagerScan, ivRightOne, ivRightTwo, llDrop, tvTitle, viewPager);
    }
    // id names the first lookup that failed in the order above, for example
    // "com.aldato.spf:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_feeding_data layout by inflating or accepting its view tree and keeping the
 * root LinearLayout and fourteen child views as final fields. Construction goes through bind,
 * which checks every child ID in a fixed sequence before calling the private constructor, so a
 * returned binding never holds a null field. Callers use getRoot as the content view and the
 * public fields for setup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFeedingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCal;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDs;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget that carries the top_view ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvField;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  @NonNull
  public final NoScrollViewPager viewPagerDs;

  private ActivityFeedingDataBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCal,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llDs, @NonNull View topView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvField,
      @NonNull AppCompatTextView tvTitle, @NonNull NoScrollViewPager viewPager,
      @NonNull RelativeLayout viewPagerContainer, @NonNull NoScrollViewPager viewPagerDs) {
    this.rootView = rootView;
    this.cv = cv;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCal = ivCal;
    this.llDate = llDate;
    this.llDs = llDs;
    this.topView = topView;
    this.tvDate = tvDate;
    this.tvField = tvField;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerDs = viewPagerDs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout attributes, since it has
    // no parent type to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it. Attaching is left to addView, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feeding_data, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID just tried. Lookups run in constructor-parameter order, so with fourteen checks
    // only the first missing view is reported. For example, if cv and indicator are found but
    // iv_back is absent, the message names iv_back and ll_date onward are never searched.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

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

      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cal;
      AppCompatImageView ivCal = rootView.findViewById(id);
      if (ivCal == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_ds;
      LinearLayout llDs = rootView.findViewById(id);
      if (llDs == null) {
        break missingId;
      }

      id = R.id.top_view;
      // findViewById searches rootView and all its descendants, so the ID may sit at any depth of
      // the tree.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_field;
      AppCompatTextView tvField = rootView.findViewById(id);
      if (tvField == null) {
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

      id = R.id.viewPager_container;
      RelativeLayout viewPagerContainer = rootView.findViewById(id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_ds;
      NoScrollViewPager viewPagerDs = rootView.findViewById(id);
      if (viewPagerDs == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFeedingDataBinding((LinearLayout) rootView, cv, indicator, ivBack, ivBg,
          ivCal, llDate, llDs, topView, tvDate, tvField, tvTitle, viewPager, viewPagerContainer,
          viewPagerDs);
    }
    // getResourceName converts the int ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

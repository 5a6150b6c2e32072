/*
 * Binds the activity_feeder_blank_time_list layout to typed fields. These include a
 * MagicIndicator, a NoScrollViewPager, four image views, an inner LinearLayout, a ProgressBar, a
 * plain View and two text views. inflate builds the view tree and calls bind. bind looks up the
 * eleven ids in declaration order and stops at the first null, throwing with that id's resource
 * name. Only when every lookup succeeds does the private constructor run, so no field of a built
 * instance is null.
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

public final class ActivityFeederBlankTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MagicIndicator comes from the net.lucode.hackware.magicindicator library; the view with id
   * indicator must be of this type, or the lookup throws a ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so any widget type with the id status_bar_view passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * NoScrollViewPager comes from assess.ebicom.com.widget; like the indicator, it is checked only
   * by its id and type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives the root and eleven children that bind has already confirmed are non-null; nothing
   * else constructs this class.
   */
  private ActivityFeederBlankTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivHelp, @NonNull LinearLayout ll,
      @NonNull ProgressBar progressBar, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivHelp = ivHelp;
    this.ll = ll;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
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
  public static ActivityFeederBlankTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeederBlankTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, shapes the root's layout params; a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feeder_blank_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeederBlankTimeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // indicator is checked first, so if both indicator and view_pager are absent, the message
      // names indicator.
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

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Because the lookup type is View, the null check is the only condition this id must meet.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_pager is the last id checked, so reaching the return means all eleven children were
      // found.
      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise a ClassCastException arises here rather than
      // the missing-view exception below.
      return new ActivityFeederBlankTimeListBinding((LinearLayout) rootView, indicator, ivAdd,
          ivBack, ivEdit, ivHelp, ll, progressBar, statusBarView, tvNoData, tvTitle, viewPager);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_reserve_pig_death layout to typed public fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and passes it to bind. bind looks up each of the sixteen child views by id and hands
 * them, with the root, to the private constructor. That constructor is reached only after every
 * lookup succeeds, so each field of a built instance refers to a view that exists in the tree. A
 * layout that lacks one of the ids, or whose root is not a LinearLayout, makes bind throw instead
 * of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityReservePigDeathBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final LinearLayout llYearMoth;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * Private, so instances come only from bind, which passes views it has just checked for null.
   */
  private ActivityReservePigDeathBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull AppCompatImageView ivScan,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llDrop, @NonNull LinearLayout llYearMoth,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipe, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYearMonth) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.ivScan = ivScan;
    this.llDate = llDate;
    this.llDrop = llDrop;
    this.llYearMoth = llYearMoth;
    this.progressBar = progressBar;
    this.rlBar = rlBar;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tvEndDate = tvEndDate;
    this.tvNoData = tvNoData;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityReservePigDeathBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservePigDeathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_reserve_pig_death, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservePigDeathBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each check breaks out of this labeled block on the first null result, so only the first
    // missing id is reported even when several are absent. For example, with iv_back present and
    // iv_right_one absent, id is R.id.iv_right_one at the break.
    missingId: {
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

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.ll_year_moth;
      LinearLayout llYearMoth = rootView.findViewById(id);
      if (llYearMoth == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      AppCompatTextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReservePigDeathBinding((LinearLayout) rootView, ivBack, ivRightOne,
          ivRightTwo, ivScan, llDate, llDrop, llYearMoth, progressBar, rlBar, rvList, swipe,
          tvEndDate, tvNoData, tvStartDate, tvTitle, tvYearMonth);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending for example in
    // id/iv_right_one, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

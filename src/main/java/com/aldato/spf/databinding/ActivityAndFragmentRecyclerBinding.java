/*
 * Binds the activity_and_fragment_recycler layout, whose root is a LinearLayout, to an object
 * holding eighteen view references. Seventeen are child views found by resource id; the
 * eighteenth, llList, is the root itself, so llList and getRoot return the same object. Both
 * inflate methods create the tree and pass it to bind, which runs the lookups in a fixed order and
 * returns the object only if each one finds a view, otherwise throwing a NullPointerException
 * naming the first id not found. All fields are final and set once through the private
 * constructor.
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

public final class ActivityAndFragmentRecyclerBinding implements ViewBinding {
  /**
   * Same object as llList; both come from the rootView argument of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivManagerScan;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDrop;

  /**
   * Refers to the root itself, not to a descendant, so no id lookup can fail for it.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind passes the same root view as both rootView and llList.
   */
  private ActivityAndFragmentRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivManagerScan,
      @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightTwo,
      @NonNull LinearLayout ll, @NonNull LinearLayout llDate, @NonNull LinearLayout llDrop,
      @NonNull LinearLayout llList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlBar,
      @NonNull RelativeLayout rlList, @NonNull SwipeRefreshLayout swipe,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivManagerScan = ivManagerScan;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.ll = ll;
    this.llDate = llDate;
    this.llDrop = llDrop;
    this.llList = llList;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlBar = rlBar;
    this.rlList = rlList;
    this.swipe = swipe;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvNoData = tvNoData;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so the returned root is the layout root and not parent; when
   * attachToParent is true the root is added by hand, and parent must then be non-null or addView
   * throws.
   */
  @NonNull
  public static ActivityAndFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_and_fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout twice, once for llList and once for the constructor call. A
   * root of another class therefore throws ClassCastException at llList, after the first seven
   * lookups have passed and before progress_bar is checked.
   */
  @NonNull
  public static ActivityAndFragmentRecyclerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with id holding its resource id.
    int id;
    missingId: {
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

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = (LinearLayout) rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      // No findViewById and no break here, since the root is always present; id still holds
      // ll_drop's id, but the next lookup overwrites it before any break can read it.
      LinearLayout llList = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = (RelativeLayout) rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = (RelativeLayout) rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The arguments must follow the
      // constructor's parameter order; several share a type, such as ivRightOne and ivRightTwo or
      // tvStartDate and tvEndDate, so a swap would compile and bind each field to the other view.
      return new ActivityAndFragmentRecyclerBinding((LinearLayout) rootView, ivBack, ivManagerScan,
          ivRightOne, ivRightTwo, ll, llDate, llDrop, llList, progressBar, recycler, rlBar, rlList,
          swipe, tvConfirm, tvEndDate, tvNoData, tvStartDate, tvTitle);
    }
    // Only the first missing view in the lookup order is reported. The name has the form
    // "com.aldato.spf:id/tv_no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

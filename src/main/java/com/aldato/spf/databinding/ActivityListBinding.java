/*
 * Gives typed, non-null access to the views of the list layout: four image views, a LinearLayout,
 * a ProgressBar, a SwipeRefreshLayout, a RecyclerView and two text views under a LinearLayout
 * root. Both inflate overloads end in bind, which checks all ten ids in order and either builds
 * the binding or throws naming the first id that was not found. The private constructor makes bind
 * the only way an instance is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull LinearLayout llDrop,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.llDrop = llDrop;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing
    // getRoot in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly and the root is added before any view is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block to the throw with id still holding the failed
    // lookup; for example, a layout without rv_list passes the first seven checks and reports
    // R.id.rv_list.
    missingId: {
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

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup reaches views at any depth under the root, not only its direct children, so
      // nesting inside containers does not affect whether an id is found.
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      // Casting assumes the root itself is a LinearLayout; otherwise ClassCastException is thrown
      // even though all ten ids were found.
      return new ActivityListBinding((LinearLayout) rootView, ivAdd, ivBack, ivRightOne,
          ivRightTwo, llDrop, progressBar, refresh, rvList, tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to twelve views of the activity_select_farm_all layout, including a
 * CusDeleteEditText, a progress bar, a RecyclerView, a SwipeRefreshLayout and several text views.
 * An instance can only be obtained through inflate or bind, and both inflate overloads end in
 * bind. bind checks every child id in field order and constructs the object only when all are
 * found. The fields are final, so a binding stays tied to the one view tree it was built from. A
 * layout that lacks any of these views makes bind throw rather than leave a field null.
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

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivitySelectFarmAllBinding implements ViewBinding {
  /**
   * Private because getRoot is the public way to reach it. It holds the same object passed to
   * bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusDeleteEditText etDelete;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivitySelectFarmAllBinding(@NonNull LinearLayout rootView,
      @NonNull CusDeleteEditText etDelete, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.etDelete = etDelete;
    this.ivBack = ivBack;
    this.llBg = llBg;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvCancel = tvCancel;
    this.tvHouse = tvHouse;
    this.tvId = tvId;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFarmAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFarmAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this layout's own root.
    // Passing false and then calling addView gives bind the right view either way, but a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_farm_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFarmAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. So if both ll_bg and tv_no_data
    // were absent, only ll_bg would be reported.
    missingId: {
      id = R.id.et_delete;
      // findViewById searches rootView and its descendants and infers the target type from this
      // variable. A view with this id but another class throws ClassCastException here instead of
      // being reported as missing.
      CusDeleteEditText etDelete = rootView.findViewById(id);
      if (etDelete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast also requires the layout root to
      // be a LinearLayout.
      return new ActivitySelectFarmAllBinding((LinearLayout) rootView, etDelete, ivBack, llBg,
          llSearch, progressBar, recycler, swipe, tvCancel, tvHouse, tvId, tvLeftTitle, tvNoData);
    }
    // Reports the resource name rather than the raw integer, so the message names an entry such as
    // id/tv_house.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

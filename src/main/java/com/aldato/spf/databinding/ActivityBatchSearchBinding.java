/*
 * Inflates the activity_batch_search layout and binds twelve of its views, among them a search
 * field, a SwipeRefreshLayout wrapping a RecyclerView, a ProgressBar and several text views, as
 * public final fields. The flow runs inflate, then optional attachment to a parent, then bind.
 * Bind performs one findViewById per id in field order and constructs the binding only if none
 * returns null. The view fields are fixed at construction. What the views display is left entirely
 * to the code holding the binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivityBatchSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final CusDeleteEditText etDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvStrain;

  /**
   * Takes the root and each child in the same order bind looks them up. Reached only from bind.
   */
  private ActivityBatchSearchBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull CusDeleteEditText etDelete, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvStrain) {
    this.rootView = rootView;
    this.bar = bar;
    this.etDelete = etDelete;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvHouse = tvHouse;
    this.tvId = tvId;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvStrain = tvStrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets layout params come from the parent
    // without the inflater attaching the view. That avoids adding the root twice when
    // attachToParent is true and addView runs.
    View root = inflater.inflate(R.layout.activity_batch_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup uses the generic View type, so no cast to a specific widget happens for bar,
      // unlike the typed lookups that follow.
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_delete;
      // The declared type drives findViewById's generic return. If the view under et_delete is not
      // a CusDeleteEditText, the assignment throws ClassCastException instead of hitting the null
      // check.
      CusDeleteEditText etDelete = rootView.findViewById(id);
      if (etDelete == null) {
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_strain;
      AppCompatTextView tvStrain = rootView.findViewById(id);
      if (tvStrain == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the inflated or supplied
      // root has another type, even when all twelve children were found.
      return new ActivityBatchSearchBinding((LinearLayout) rootView, bar, etDelete, llSearch,
          progressBar, refresh, rvList, tvCancel, tvHouse, tvId, tvNoData, tvNum, tvStrain);
    }
    // Runs only after a break. id then holds the id of the lookup that returned null, since each
    // step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

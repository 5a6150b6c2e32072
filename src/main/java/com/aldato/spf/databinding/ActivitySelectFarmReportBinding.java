/*
 * Holds typed references to nine views of the activity_select_farm_report layout, among them a
 * CusDeleteEditText, a RecyclerView, a SwipeRefreshLayout, a progress bar and three text views.
 * Both inflate overloads create the tree and hand it to bind. bind finds every required child by
 * id before constructing the binding. A missing child stops binding with an exception naming its
 * resource, so a successfully returned object always has every field set.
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

public final class ActivitySelectFarmReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusDeleteEditText etDelete;

  @NonNull
  public final AppCompatImageView ivBack;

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
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivitySelectFarmReportBinding(@NonNull LinearLayout rootView,
      @NonNull CusDeleteEditText etDelete, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.etDelete = etDelete;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvCancel = tvCancel;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFarmReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFarmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_farm_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFarmReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id then identifies
    // which lookup failed.
    missingId: {
      id = R.id.et_delete;
      // Search covers rootView and its descendants; a match of another class throws
      // ClassCastException on this assignment.
      CusDeleteEditText etDelete = rootView.findViewById(id);
      if (etDelete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // Runs only after all nine lookups returned a view; the root must be a LinearLayout for the
      // cast to pass.
      return new ActivitySelectFarmReportBinding((LinearLayout) rootView, etDelete, ivBack, llSearch,
          progressBar, recycler, swipe, tvCancel, tvLeftTitle, tvNoData);
    }
    // Converts the id into its resource name for the message, for example one ending in
    // id/recycler if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

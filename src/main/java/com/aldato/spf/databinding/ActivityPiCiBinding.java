/*
 * Holds typed references to the views of the activity_pi_ci layout, built through the same
 * inflate-then-bind path. inflate builds the tree, and bind finds each required id in a fixed
 * order before calling the private constructor. The first id not found stops binding with a
 * NullPointerException naming it, so a returned binding has no null field. getRoot gives back the
 * LinearLayout root the tree was bound from.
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

public final class ActivityPiCiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusDeleteEditText etDelete;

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
  public final AppCompatTextView tvNoData;

  private ActivityPiCiBinding(@NonNull LinearLayout rootView, @NonNull CusDeleteEditText etDelete,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.etDelete = etDelete;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiCiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root, not parent, comes back for bind;
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pi_ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiCiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup so that it names the absent view when the block is
      // left early; the exception message below is built from it.
      id = R.id.et_delete;
      CusDeleteEditText etDelete = rootView.findViewById(id);
      if (etDelete == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The same progress_bar id is used by ActivityPcDeadDetailBinding; the search is limited to
      // rootView's tree, so only this layout's view is found.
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

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException.
      return new ActivityPiCiBinding((LinearLayout) rootView, etDelete, llSearch, progressBar,
          recycler, swipe, tvCancel, tvNoData);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_select_farm layout to twelve typed fields: a CusDeleteEditText, a back icon,
 * two LinearLayouts, a progress bar, a RecyclerView, a SwipeRefreshLayout and five text views.
 * Control always flows from either inflate overload into bind. bind resolves each id from the root
 * downward and only then calls the private constructor. If any id is not found, the method ends in
 * an exception that names the first missing resource, so callers never see a partly bound object.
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

public final class ActivitySelectFarmBinding implements ViewBinding {
  /**
   * Same view that bind received, exposed through getRoot as the ViewBinding root.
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

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivitySelectFarmBinding(@NonNull LinearLayout rootView,
      @NonNull CusDeleteEditText etDelete, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull AppCompatTextView tvNoData) {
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
  public static ActivitySelectFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind receives its own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the code after this block. id still holds the
    // value assigned just before the break, so the report matches the view that was missing.
    missingId: {
      id = R.id.et_delete;
      // The generic findViewById casts to the declared type, so a same-id view of a different
      // class fails with ClassCastException rather than the missing-view exception.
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

      // Requires the inflated root to be a LinearLayout; any other root class makes this cast
      // throw.
      return new ActivitySelectFarmBinding((LinearLayout) rootView, etDelete, ivBack, llBg,
          llSearch, progressBar, recycler, swipe, tvCancel, tvHouse, tvId, tvLeftTitle, tvNoData);
    }
    // Only the first missing id in lookup order is named. For example, missing swipe and tv_id
    // yields a message naming swipe alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

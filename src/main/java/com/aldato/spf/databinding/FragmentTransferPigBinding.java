/*
 * Binds the fragment_transfer_pig layout, a LinearLayout root holding an image view, a progress
 * bar, a swipe-refresh container, a RelativeLayout, a RecyclerView and three text views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand it to bind, which
 * resolves all eight children before the private constructor stores them.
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

public final class FragmentTransferPigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSelectFieldOut;

  @NonNull
  public final RecyclerView rvListOut;

  @NonNull
  public final AppCompatTextView tvNoDataOut;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStartFiledNumberOut;

  /**
   * Stores references only; the views stay owned by the hierarchy under rootView.
   */
  private FragmentTransferPigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStart, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlSelectFieldOut,
      @NonNull RecyclerView rvListOut, @NonNull AppCompatTextView tvNoDataOut,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvStartFiledNumberOut) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rlSelectFieldOut = rlSelectFieldOut;
    this.rvListOut = rvListOut;
    this.tvNoDataOut = tvNoDataOut;
    this.tvNumber = tvNumber;
    this.tvStartFiledNumberOut = tvStartFiledNumberOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferPigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_pig, parent, false);
    // parent must be non-null here; the null-parent overload always passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferPigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is named when several are missing: a
      // layout lacking both refresh and tv_number reports refresh, since it is checked first.
      id = R.id.iv_start;
      AppCompatImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // SwipeRefreshLayout throws ClassCastException here instead of reaching the null check.
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_select_field_out;
      RelativeLayout rlSelectFieldOut = rootView.findViewById(id);
      if (rlSelectFieldOut == null) {
        break missingId;
      }

      id = R.id.rv_list_out;
      RecyclerView rvListOut = rootView.findViewById(id);
      if (rvListOut == null) {
        break missingId;
      }

      id = R.id.tv_no_data_out;
      AppCompatTextView tvNoDataOut = rootView.findViewById(id);
      if (tvNoDataOut == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_filed_number_out;
      AppCompatTextView tvStartFiledNumberOut = rootView.findViewById(id);
      if (tvStartFiledNumberOut == null) {
        break missingId;
      }

      // Needs the layout's root element to be a LinearLayout, or the cast fails.
      return new FragmentTransferPigBinding((LinearLayout) rootView, ivStart, progressBar, refresh,
          rlSelectFieldOut, rvListOut, tvNoDataOut, tvNumber, tvStartFiledNumberOut);
    }
    // getResourceName resolves the last id assigned before the break, which is the id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the report query layout and exposes ten of its views, including three
 * RecyclerViews and a DampingScrollView, as final fields. Both inflate overloads funnel into bind.
 * bind finds each view by id in order and gives up at the first absent one. When nothing is
 * missing, it builds the binding through the private constructor with the root cast to
 * LinearLayout.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.widget.DampingScrollView;

public final class ActivityReportQueryBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot, taken from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView rvRccx;

  @NonNull
  public final RecyclerView rvSctj;

  @NonNull
  public final RecyclerView rvZhfx;

  @NonNull
  public final DampingScrollView sv;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor, reached only from bind once all ten views are non-null.
   */
  private ActivityReportQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull RecyclerView rvRccx, @NonNull RecyclerView rvSctj,
      @NonNull RecyclerView rvZhfx, @NonNull DampingScrollView sv,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rvRccx = rvRccx;
    this.rvSctj = rvSctj;
    this.rvZhfx = rvZhfx;
    this.sv = sv;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // relies on; parent only informs how the root's layout attributes are read.
    View root = inflater.inflate(R.layout.activity_report_query, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks from this labeled block to the error path with id naming that view.
    // If ll_2 is missing, for instance, the block stops at the third lookup, after iv_back and
    // ll_1 were found.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rv_rccx;
      RecyclerView rvRccx = rootView.findViewById(id);
      if (rvRccx == null) {
        break missingId;
      }

      id = R.id.rv_sctj;
      RecyclerView rvSctj = rootView.findViewById(id);
      if (rvSctj == null) {
        break missingId;
      }

      id = R.id.rv_zhfx;
      RecyclerView rvZhfx = rootView.findViewById(id);
      if (rvZhfx == null) {
        break missingId;
      }

      id = R.id.sv;
      // The view under R.id.sv must be a DampingScrollView, or the assignment from the generic
      // lookup fails with a cast error.
      DampingScrollView sv = rootView.findViewById(id);
      if (sv == null) {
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

      // Runs only when all ten lookups succeeded, and needs the root to be a LinearLayout.
      return new ActivityReportQueryBinding((LinearLayout) rootView, ivBack, ll1, ll2, ll3, rvRccx,
          rvSctj, rvZhfx, sv, tvNoData, tvTitle);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

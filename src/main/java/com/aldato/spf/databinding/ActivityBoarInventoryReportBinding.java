/*
 * Holds typed references to the seventeen child views of the activity_boar_inventory_report
 * layout, plus its LinearLayout root. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up every child by id in a fixed order and only
 * then calls the private constructor. An instance therefore exists only when every field is
 * non-null, because the first missing view ends in an exception instead of a half-filled binding.
 * All fields are final, so a binding keeps pointing at the same views for as long as it is held.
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

import com.github.mikephil.charting.charts.PieChart;
import com.aldato.spf.R;

/**
 * getRoot is the only ViewBinding method implemented; the child views are reached through the
 * public fields below.
 */
public final class ActivityBoarInventoryReportBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as a LinearLayout; it is private and reachable only through
   * getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a PieChart, or a subclass of it, under R.id.chart, otherwise the cast
   * in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llProportion;

  @NonNull
  public final LinearLayout llSubtotal;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoChart;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSumProportion;

  @NonNull
  public final AppCompatTextView tvSumSubtotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVarietyProportion1;

  @NonNull
  public final AppCompatTextView tvVarietyProportion2;

  @NonNull
  public final AppCompatTextView tvVarietySubtotal1;

  @NonNull
  public final AppCompatTextView tvVarietySubtotal2;

  private ActivityBoarInventoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart chart, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llProportion,
      @NonNull LinearLayout llSubtotal, @NonNull RecyclerView rvChart, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoChart, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvSumProportion, @NonNull AppCompatTextView tvSumSubtotal,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVarietyProportion1,
      @NonNull AppCompatTextView tvVarietyProportion2,
      @NonNull AppCompatTextView tvVarietySubtotal1,
      @NonNull AppCompatTextView tvVarietySubtotal2) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llDesc = llDesc;
    this.llProportion = llProportion;
    this.llSubtotal = llSubtotal;
    this.rvChart = rvChart;
    this.rvList = rvList;
    this.tvNoChart = tvNoChart;
    this.tvNoData = tvNoData;
    this.tvSumProportion = tvSumProportion;
    this.tvSumSubtotal = tvSumSubtotal;
    this.tvTitle = tvTitle;
    this.tvVarietyProportion1 = tvVarietyProportion1;
    this.tvVarietyProportion2 = tvVarietyProportion2;
    this.tvVarietySubtotal1 = tvVarietySubtotal1;
    this.tvVarietySubtotal2 = tvVarietySubtotal2;
  }

  /**
   * Returns the same object bind received, not a new view; the return type narrows the ViewBinding
   * contract from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached, and LayoutInflater ignores the layout_
   * attributes of the XML root element because it has no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityBoarInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityBoarInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_boar_inventory_report, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation attaches the tree to parent while the binding still wraps
      // the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout; rootView itself must be a LinearLayout, or the
   * final cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityBoarInventoryReportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path; the block only finishes normally through the return.
    missingId: {
      // findViewById searches rootView and its descendants, and the order of the checks decides
      // which missing view gets reported.
      id = R.id.chart;
      PieChart chart = (PieChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_proportion;
      LinearLayout llProportion = (LinearLayout) rootView.findViewById(id);
      if (llProportion == null) {
        break missingId;
      }

      id = R.id.ll_subtotal;
      LinearLayout llSubtotal = (LinearLayout) rootView.findViewById(id);
      if (llSubtotal == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = (RecyclerView) rootView.findViewById(id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_chart;
      AppCompatTextView tvNoChart = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoChart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sum_proportion;
      AppCompatTextView tvSumProportion = (AppCompatTextView) rootView.findViewById(id);
      if (tvSumProportion == null) {
        break missingId;
      }

      id = R.id.tv_sum_subtotal;
      AppCompatTextView tvSumSubtotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvSumSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variety_proportion_1;
      AppCompatTextView tvVarietyProportion1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvVarietyProportion1 == null) {
        break missingId;
      }

      id = R.id.tv_variety_proportion_2;
      AppCompatTextView tvVarietyProportion2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvVarietyProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_variety_subtotal_1;
      AppCompatTextView tvVarietySubtotal1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvVarietySubtotal1 == null) {
        break missingId;
      }

      id = R.id.tv_variety_subtotal_2;
      AppCompatTextView tvVarietySubtotal2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvVarietySubtotal2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityBoarInventoryReportBinding((LinearLayout) rootView, chart, ivBack, llData,
          llDesc, llProportion, llSubtotal, rvChart, rvList, tvNoChart, tvNoData, tvSumProportion,
          tvSumSubtotal, tvTitle, tvVarietyProportion1, tvVarietyProportion2, tvVarietySubtotal1,
          tvVarietySubtotal2);
    }
    // Example: if ll_desc is absent, the block exits with id equal to R.id.ll_desc, and
    // getResourceName turns it into a name of the form package:id/ll_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

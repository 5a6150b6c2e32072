/*
 * Holds typed references to the root and the twenty child views of the activity_v2_tower layout,
 * so callers use fields instead of their own id lookups. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds each required child by id in
 * a fixed order and hands them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws with the id's resource name, so a binding object only exists once
 * every child was found.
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

import assess.ebicom.com.widget.HorizontalProgressBar;
import assess.ebicom.com.widget.LineTextProgressView;

import com.github.mikephil.charting.charts.LineChart;
import com.aldato.spf.R;

/**
 * Every view reference is final and set once, so one binding describes exactly one inflated tree;
 * inflating again gives a new binding over new view objects.
 */
public final class ActivityV2TowerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the root
   * it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LineTextProgressView linePb;

  /**
   * Separate from progressBar below: this one is the widget library's HorizontalProgressBar, the
   * other the platform ProgressBar, and each has its own id.
   */
  @NonNull
  public final HorizontalProgressBar pb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTower;

  @NonNull
  public final AppCompatTextView tvDetection;

  @NonNull
  public final AppCompatTextView tvMonthlyMaterials;

  @NonNull
  public final AppCompatTextView tvMonthlyReplenishment;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoTower;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvReplenishmentNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodayMaterials;

  @NonNull
  public final AppCompatTextView tvTodaySupplement;

  @NonNull
  public final AppCompatTextView tvTowerSurplusMaterial;

  @NonNull
  public final AppCompatTextView tvYearAccumulatedMaterials;

  private ActivityV2TowerBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull LineTextProgressView linePb, @NonNull HorizontalProgressBar pb,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvTower, @NonNull AppCompatTextView tvDetection,
      @NonNull AppCompatTextView tvMonthlyMaterials,
      @NonNull AppCompatTextView tvMonthlyReplenishment, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoTower, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvReplenishmentNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTodayMaterials, @NonNull AppCompatTextView tvTodaySupplement,
      @NonNull AppCompatTextView tvTowerSurplusMaterial,
      @NonNull AppCompatTextView tvYearAccumulatedMaterials) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.linePb = linePb;
    this.pb = pb;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvTower = rvTower;
    this.tvDetection = tvDetection;
    this.tvMonthlyMaterials = tvMonthlyMaterials;
    this.tvMonthlyReplenishment = tvMonthlyReplenishment;
    this.tvNoData = tvNoData;
    this.tvNoTower = tvNoTower;
    this.tvPercentage = tvPercentage;
    this.tvReplenishmentNumber = tvReplenishmentNumber;
    this.tvTitle = tvTitle;
    this.tvTodayMaterials = tvTodayMaterials;
    this.tvTodaySupplement = tvTodaySupplement;
    this.tvTowerSurplusMaterial = tvTowerSurplusMaterial;
    this.tvYearAccumulatedMaterials = tvYearAccumulatedMaterials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, not a copy, so changes to it show in the displayed
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityV2TowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the layout_ attributes of the layout's top
    // element, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2TowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the call return the layout's own root; with
    // true it would return parent, and bind would then search and cast the wrong view. Passing
    // parent still lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_v2_tower, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; findViewById searches rootView and all its
   * descendants, so the children may sit at any depth.
   */
  @NonNull
  public static ActivityV2TowerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block lets every failed lookup leave through one exit; only the successful path
    // reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is named in the exception.
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_pb;
      LineTextProgressView linePb = rootView.findViewById(id);
      if (linePb == null) {
        break missingId;
      }

      id = R.id.pb;
      HorizontalProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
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

      id = R.id.rv_tower;
      RecyclerView rvTower = rootView.findViewById(id);
      if (rvTower == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      AppCompatTextView tvDetection = rootView.findViewById(id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_monthly_materials;
      AppCompatTextView tvMonthlyMaterials = rootView.findViewById(id);
      if (tvMonthlyMaterials == null) {
        break missingId;
      }

      id = R.id.tv_monthly_replenishment;
      AppCompatTextView tvMonthlyReplenishment = rootView.findViewById(id);
      if (tvMonthlyReplenishment == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_tower;
      AppCompatTextView tvNoTower = rootView.findViewById(id);
      if (tvNoTower == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_replenishment_number;
      AppCompatTextView tvReplenishmentNumber = rootView.findViewById(id);
      if (tvReplenishmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_materials;
      AppCompatTextView tvTodayMaterials = rootView.findViewById(id);
      if (tvTodayMaterials == null) {
        break missingId;
      }

      id = R.id.tv_today_supplement;
      AppCompatTextView tvTodaySupplement = rootView.findViewById(id);
      if (tvTodaySupplement == null) {
        break missingId;
      }

      id = R.id.tv_tower_surplus_material;
      AppCompatTextView tvTowerSurplusMaterial = rootView.findViewById(id);
      if (tvTowerSurplusMaterial == null) {
        break missingId;
      }

      id = R.id.tv_year_accumulated_materials;
      AppCompatTextView tvYearAccumulatedMaterials = rootView.findViewById(id);
      if (tvYearAccumulatedMaterials == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a view from another layout that happens to contain all these ids.
      return new ActivityV2TowerBinding((LinearLayout) rootView, chart, ivBack, ivRight, linePb,
          pb, progressBar, refresh, rvTower, tvDetection, tvMonthlyMaterials,
          tvMonthlyReplenishment, tvNoData, tvNoTower, tvPercentage, tvReplenishmentNumber, tvTitle,
          tvTodayMaterials, tvTodaySupplement, tvTowerSurplusMaterial,
          tvYearAccumulatedMaterials);
    }
    // Only ids taken from R.id reach here, so the name resolves to the full form, e.g.
    // "com.aldato.spf:id/chart" for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers are not forced to catch it; a layout that lacks
    // any of these ids fails on the first bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

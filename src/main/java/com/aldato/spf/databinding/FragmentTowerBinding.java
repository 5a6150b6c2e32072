/*
 * Binds the fragment_tower layout, which holds a line chart, a RecyclerView, a SwipeRefreshLayout,
 * three image views, two custom widgets, a ProgressBar and fourteen text views. inflate builds the
 * view tree and hands it to bind. bind looks up all twenty-three child views in one fixed order
 * and builds the instance only when every one exists. Otherwise it throws a NullPointerException
 * naming the first missing ID, so callers holding an instance can use every field without null
 * checks.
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
 * All fields are final and set once by the private constructor, so a binding stays tied to the
 * single view tree passed to bind.
 */
public final class FragmentTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view from the MPAndroidChart library. It is looked up first, so a layout lacking it
   * reports chart no matter which other views are also missing.
   */
  @NonNull
  public final LineChart chart;

  /**
   * The three image fields are declared, passed and looked up in the order One, Three, Two, not
   * One, Two, Three. A new field has to be placed at the matching position in the constructor and
   * in the call from bind.
   */
  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightThree;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LineTextProgressView linePb;

  @NonNull
  public final HorizontalProgressBar pb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTower;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDetection;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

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
  public final AppCompatTextView tvPigTypeName;

  @NonNull
  public final AppCompatTextView tvReplenishmentNumber;

  @NonNull
  public final AppCompatTextView tvTodayMaterials;

  @NonNull
  public final AppCompatTextView tvTodaySupplement;

  @NonNull
  public final AppCompatTextView tvTowerSurplusMaterial;

  @NonNull
  public final AppCompatTextView tvYearAccumulatedMaterials;

  /**
   * Fourteen parameters share the type AppCompatTextView and three share AppCompatImageView, so
   * the compiler cannot catch two of them swapped. The call in bind must list them in exactly this
   * order.
   */
  private FragmentTowerBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightThree,
      @NonNull AppCompatImageView ivRightTwo, @NonNull LineTextProgressView linePb,
      @NonNull HorizontalProgressBar pb, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvTower,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDetection,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvMonthlyMaterials,
      @NonNull AppCompatTextView tvMonthlyReplenishment, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoTower, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvPigTypeName, @NonNull AppCompatTextView tvReplenishmentNumber,
      @NonNull AppCompatTextView tvTodayMaterials, @NonNull AppCompatTextView tvTodaySupplement,
      @NonNull AppCompatTextView tvTowerSurplusMaterial,
      @NonNull AppCompatTextView tvYearAccumulatedMaterials) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivRightOne = ivRightOne;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.linePb = linePb;
    this.pb = pb;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvTower = rvTower;
    this.tvAddress = tvAddress;
    this.tvDetection = tvDetection;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMonthlyMaterials = tvMonthlyMaterials;
    this.tvMonthlyReplenishment = tvMonthlyReplenishment;
    this.tvNoData = tvNoData;
    this.tvNoTower = tvNoTower;
    this.tvPercentage = tvPercentage;
    this.tvPigTypeName = tvPigTypeName;
    this.tvReplenishmentNumber = tvReplenishmentNumber;
    this.tvTodayMaterials = tvTodayMaterials;
    this.tvTodaySupplement = tvTodaySupplement;
    this.tvTowerSurplusMaterial = tvTowerSurplusMaterial;
    this.tvYearAccumulatedMaterials = tvYearAccumulatedMaterials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params until it is added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent, while the add is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_tower, parent, false);
    // parent is @Nullable, yet this branch calls addView on it, so callers that pass true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Each step first stores the ID in id and then looks it up. When a lookup returns null, id
    // identifies that view for the error message after the block.
    missingId: {
      id = R.id.chart;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view with this ID but another class throws ClassCastException instead of
      // reaching the null check.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_three;
      AppCompatImageView ivRightThree = rootView.findViewById(id);
      if (ivRightThree == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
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
      // The SwipeRefreshLayout is required like every other view here. A layout without
      // R.id.refresh fails binding even if the list and chart are present.
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_tower;
      RecyclerView rvTower = rootView.findViewById(id);
      if (rvTower == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      AppCompatTextView tvDetection = rootView.findViewById(id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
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

      // tv_no_data and tv_no_tower are required views too. bind does not change their visibility,
      // so showing or hiding them is left to the caller.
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

      id = R.id.tv_pig_type_name;
      AppCompatTextView tvPigTypeName = rootView.findViewById(id);
      if (tvPigTypeName == null) {
        break missingId;
      }

      id = R.id.tv_replenishment_number;
      AppCompatTextView tvReplenishmentNumber = rootView.findViewById(id);
      if (tvReplenishmentNumber == null) {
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

      // Reached only after all twenty-three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the NullPointerException used for missing
      // views.
      return new FragmentTowerBinding((LinearLayout) rootView, chart, ivRightOne, ivRightThree,
          ivRightTwo, linePb, pb, progressBar, refresh, rvTower, tvAddress, tvDetection, tvLeftTitle,
          tvMonthlyMaterials, tvMonthlyReplenishment, tvNoData, tvNoTower, tvPercentage,
          tvPigTypeName, tvReplenishmentNumber, tvTodayMaterials, tvTodaySupplement,
          tvTowerSurplusMaterial, tvYearAccumulatedMaterials);
    }
    // getResourceName returns the package:type/name form, e.g. com.aldato.spf:id/chart, which is
    // easier to trace than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same for every missing view. Only the message, built from the
    // resource name, tells which lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve child views of the
 * activity_body_condition_distribution_table layout, plus its LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind fetches each child by id in a fixed
 * order and only builds the binding when every lookup succeeds. The first missing view ends in a
 * NullPointerException naming its id. Fields are final, so each binding is tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.aldato.spf.R;

public final class ActivityBodyConditionDistributionTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * chart1 and chart2 are separate PieChart instances found under R.id.chart_1 and R.id.chart_2; a
   * layout that uses another chart class under either id fails the cast in bind.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llChart1;

  @NonNull
  public final LinearLayout llChart2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvChart1Data;

  @NonNull
  public final AppCompatTextView tvChart2Data;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only entry; every argument has already passed its null check.
   */
  private ActivityBodyConditionDistributionTableBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PieChart chart1, @NonNull PieChart chart2,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llChart1,
      @NonNull LinearLayout llChart2, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvChart1Data,
      @NonNull AppCompatTextView tvChart2Data, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.ivBack = ivBack;
    this.llChart1 = llChart1;
    this.llChart2 = llChart2;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvChart1Data = tvChart1Data;
    this.tvChart2Data = tvChart2Data;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the root element's layout_ attributes
   * are not applied without a parent.
   */
  @NonNull
  public static ActivityBodyConditionDistributionTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityBodyConditionDistributionTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root and not parent, which keeps
    // what bind receives the same in both cases.
    View root = inflater.inflate(R.layout.activity_body_condition_distribution_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout built from this layout; a different root type passes every
   * lookup but fails the cast before the constructor runs.
   */
  @NonNull
  public static ActivityBodyConditionDistributionTableBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, and only the return inside it avoids the
    // exception path.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chart_1;
      PieChart chart1 = (PieChart) rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_2;
      PieChart chart2 = (PieChart) rootView.findViewById(id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_chart1;
      LinearLayout llChart1 = (LinearLayout) rootView.findViewById(id);
      if (llChart1 == null) {
        break missingId;
      }

      id = R.id.ll_chart2;
      LinearLayout llChart2 = (LinearLayout) rootView.findViewById(id);
      if (llChart2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Found as plain View with no cast, so any view class under this id is accepted.
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_chart1_data;
      AppCompatTextView tvChart1Data = (AppCompatTextView) rootView.findViewById(id);
      if (tvChart1Data == null) {
        break missingId;
      }

      id = R.id.tv_chart2_data;
      AppCompatTextView tvChart2Data = (AppCompatTextView) rootView.findViewById(id);
      if (tvChart2Data == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityBodyConditionDistributionTableBinding((LinearLayout) rootView, appBarLayout,
          chart1, chart2, ivBack, llChart1, llChart2, progressBar, rvList, statusBarView,
          tvChart1Data, tvChart2Data, tvTitle);
    }
    // Example: if ll_chart2 is missing, id equals R.id.ll_chart2 at the break, and the message
    // carries its full resource name of the form package:id/ll_chart2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_year_feeding_data layout, whose CardView root holds an MPAndroidChart
 * PieChart, a list, a title and a no-chart message. inflate builds the tree and hands its root to
 * bind. bind confirms each child exists before the private constructor stores them. A missing
 * child stops binding with an exception naming its ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.aldato.spf.R;

public final class FragmentYearFeedingDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view with ID chart must be a PieChart or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoChart;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentYearFeedingDataBinding(@NonNull CardView rootView, @NonNull PieChart chart,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvNoChart,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.rvList = rvList;
    this.tvNoChart = tvNoChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearFeedingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearFeedingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params while keeping
    // the returned view the CardView root that bind expects.
    View root = inflater.inflate(R.layout.fragment_year_feeding_data, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearFeedingDataBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // Checks run chart, rv_list, tv_no_chart, tv_title, and id holds the one being tried. A
      // layout lacking both chart and tv_title reports chart.
      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_chart;
      AppCompatTextView tvNoChart = rootView.findViewById(id);
      if (tvNoChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all four lookups
      // passed.
      return new FragmentYearFeedingDataBinding((CardView) rootView, chart, rvList, tvNoChart,
          tvTitle);
    }
    // getResourceName gives a readable name such as com.aldato.spf:id/tv_title for the failed
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

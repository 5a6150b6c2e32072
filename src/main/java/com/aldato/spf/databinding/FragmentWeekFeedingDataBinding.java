/*
 * Binds the fragment_week_feeding_data layout, whose root is a CardView holding a PieChart, a
 * RecyclerView and two text views. Inflation optionally adds the root to a parent and then calls
 * bind, which finds all four children or throws, naming the first one missing.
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

public final class FragmentWeekFeedingDataBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, so a layout with any other root element
   * cannot be bound.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoChart;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentWeekFeedingDataBinding(@NonNull CardView rootView, @NonNull PieChart chart,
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
  public static FragmentWeekFeedingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekFeedingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView itself; when attachToParent is
    // true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_week_feeding_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekFeedingDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Checked in the order chart, rv_list, tv_no_chart, tv_title; if both chart and tv_title are
      // absent, the break happens at chart and only chart is named.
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

      // Reached only when all four lookups returned non-null views, and the cast throws
      // ClassCastException if the root is not a CardView.
      return new FragmentWeekFeedingDataBinding((CardView) rootView, chart, rvList, tvNoChart,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

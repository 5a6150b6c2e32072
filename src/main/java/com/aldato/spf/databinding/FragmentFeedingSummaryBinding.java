/*
 * Wraps the fragment_feeding_summary layout, exposing a bar chart from the charting library and a
 * text view through typed fields. inflate loads the layout and optionally attaches it. bind then
 * resolves both ids and builds the instance, or throws naming the first id it could not find.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.aldato.spf.R;

public final class FragmentFeedingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartFeedingSummary;

  @NonNull
  public final AppCompatTextView tvFeedingSummaryData;

  private FragmentFeedingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartFeedingSummary, @NonNull AppCompatTextView tvFeedingSummaryData) {
    this.rootView = rootView;
    this.chartFeedingSummary = chartFeedingSummary;
    this.tvFeedingSummaryData = tvFeedingSummaryData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, so the view returned is the layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_feeding_summary, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // chart_feeding_summary is checked first. When both views are absent, the error names it and
    // tv_feeding_summary_data is never searched.
    missingId: {
      id = R.id.chart_feeding_summary;
      BarChart chartFeedingSummary = (BarChart) rootView.findViewById(id);
      if (chartFeedingSummary == null) {
        break missingId;
      }

      id = R.id.tv_feeding_summary_data;
      AppCompatTextView tvFeedingSummaryData = (AppCompatTextView) rootView.findViewById(id);
      if (tvFeedingSummaryData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after both
      // child lookups have succeeded.
      return new FragmentFeedingSummaryBinding((LinearLayout) rootView, chartFeedingSummary,
          tvFeedingSummaryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

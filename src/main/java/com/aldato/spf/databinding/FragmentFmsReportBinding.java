/*
 * Binds the fragment_fms_report layout and exposes its daily and monthly bar charts as final
 * fields. inflate builds the view tree and passes the root to bind. bind finds chart_daily, then
 * chart_month, and either wraps them with the LinearLayout root or throws, naming the first id it
 * could not find.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.aldato.spf.R;

public final class FragmentFmsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartDaily;

  @NonNull
  public final BarChart chartMonth;

  private FragmentFmsReportBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartDaily,
      @NonNull BarChart chartMonth) {
    this.rootView = rootView;
    this.chartDaily = chartDaily;
    this.chartMonth = chartMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by addView, so bind
    // always gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fms_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmsReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Both lookups search the whole tree under the root, so the charts need not be direct
      // children.
      id = R.id.chart_daily;
      BarChart chartDaily = rootView.findViewById(id);
      if (chartDaily == null) {
        break missingId;
      }

      id = R.id.chart_month;
      BarChart chartMonth = rootView.findViewById(id);
      if (chartMonth == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentFmsReportBinding((LinearLayout) rootView, chartDaily, chartMonth);
    }
    // If both charts are missing, only chart_daily is reported, because the lookup stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

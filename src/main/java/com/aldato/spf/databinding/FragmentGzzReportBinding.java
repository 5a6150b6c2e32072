/*
 * Binds the fragment_gzz_report layout and holds its daily and monthly bar charts in final fields.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves
 * chart_daily and then chart_month, and returns a binding only when both exist; otherwise it
 * throws, naming the missing id.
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

public final class FragmentGzzReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartDaily;

  @NonNull
  public final BarChart chartMonth;

  private FragmentGzzReportBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartDaily,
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
  public static FragmentGzzReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGzzReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout itself. Attaching happens
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gzz_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGzzReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.chart_daily;
      BarChart chartDaily = rootView.findViewById(id);
      if (chartDaily == null) {
        break missingId;
      }

      // Reached only after chart_daily was found, so chart_daily and chart_month are never both
      // reported.
      id = R.id.chart_month;
      BarChart chartMonth = rootView.findViewById(id);
      if (chartMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGzzReportBinding((LinearLayout) rootView, chartDaily, chartMonth);
    }
    // Example: with chart_month absent, id holds R.id.chart_month here, and the
    // NullPointerException message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

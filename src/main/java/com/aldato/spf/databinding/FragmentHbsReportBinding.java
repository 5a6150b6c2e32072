/*
 * Binds the fragment_hbs_report layout, exposing its daily and monthly bar charts through final
 * fields. The inflate overloads inflate the layout and delegate to bind. bind looks up both charts
 * by id in a fixed order and either wraps them with the LinearLayout root or throws on the first
 * missing one.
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

public final class FragmentHbsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartDaily;

  @NonNull
  public final BarChart chartMonth;

  private FragmentHbsReportBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartDaily,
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
  public static FragmentHbsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHbsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, so bind receives the inflated layout root
    // in every case.
    View root = inflater.inflate(R.layout.fragment_hbs_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHbsReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // chart_daily is checked first, so it is the id reported when both charts are missing.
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

      // Casting requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentHbsReportBinding((LinearLayout) rootView, chartDaily, chartMonth);
    }
    // Only reached after a break, with id set to the view that was missing. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_feed_per_head layout, exposing its bar chart from the charting library and a
 * no-data text through typed fields once bind has confirmed both ids resolve. inflate only loads
 * the layout and optionally attaches it before delegating to bind.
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

public final class FragmentFeedPerHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentFeedPerHeadBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_per_head, parent, false);
    // attachToParent true needs a non-null parent. The root was inflated with attachToRoot false,
    // so adding it here is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPerHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // There are two lookups, chart first. If chart is absent, the block breaks before tv_no_data
    // is searched, so only chart is reported.
    missingId: {
      id = R.id.chart;
      BarChart chart = (BarChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentFeedPerHeadBinding((LinearLayout) rootView, chart, tvNoData);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id/chart rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

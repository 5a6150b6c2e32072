/*
 * Binds the views of the activity_charts_feeding layout, including a BarChart and a LineChart from
 * the charting library, to typed fields. Inflation and binding run in the same order as in the
 * other bindings: inflate builds the tree, and bind checks twelve required children one by one.
 * The holder is built only when all twelve exist, and otherwise an exception names the first id
 * that was absent.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.aldato.spf.R;

/**
 * Holds only final references, all set once in the private constructor; getRoot narrows the
 * interface's View to the LinearLayout root.
 */
public final class ActivityChartsFeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is guaranteed non-null because bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final BarChart bcOne;

  /**
   * Declared as a LineChart although it sits beside the BarChart field; callers must use LineChart
   * methods on it.
   */
  @NonNull
  public final LineChart bcTwo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDecline;

  @NonNull
  public final AppCompatImageView ivRise;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final AppCompatTextView tvDeclineValue;

  @NonNull
  public final AppCompatTextView tvRiseValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvWeekCount;

  /**
   * Only bind calls this, after every lookup has passed, so it stores the references without
   * checking them again.
   */
  private ActivityChartsFeedingBinding(@NonNull LinearLayout rootView, @NonNull BarChart bcOne,
      @NonNull LineChart bcTwo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDecline, @NonNull AppCompatImageView ivRise,
      @NonNull TextView tvDaily, @NonNull TextView tvDayCount,
      @NonNull AppCompatTextView tvDeclineValue, @NonNull AppCompatTextView tvRiseValue,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTrend,
      @NonNull TextView tvWeekCount) {
    this.rootView = rootView;
    this.bcOne = bcOne;
    this.bcTwo = bcTwo;
    this.ivBack = ivBack;
    this.ivDecline = ivDecline;
    this.ivRise = ivRise;
    this.tvDaily = tvDaily;
    this.tvDayCount = tvDayCount;
    this.tvDeclineValue = tvDeclineValue;
    this.tvRiseValue = tvRiseValue;
    this.tvTitle = tvTitle;
    this.tvTrend = tvTrend;
    this.tvWeekCount = tvWeekCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and attachToParent is
    // forced to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // needs, while still letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_charts_feeding, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartsFeedingBinding bind(@NonNull View rootView) {
    // Assigned before each search, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bc_one;
      // The generic findViewById result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view message.
      BarChart bcOne = rootView.findViewById(id);
      if (bcOne == null) {
        break missingId;
      }

      id = R.id.bc_two;
      LineChart bcTwo = rootView.findViewById(id);
      if (bcTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_decline;
      AppCompatImageView ivDecline = rootView.findViewById(id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.iv_rise;
      AppCompatImageView ivRise = rootView.findViewById(id);
      if (ivRise == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      TextView tvDaily = rootView.findViewById(id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = rootView.findViewById(id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_decline_value;
      AppCompatTextView tvDeclineValue = rootView.findViewById(id);
      if (tvDeclineValue == null) {
        break missingId;
      }

      id = R.id.tv_rise_value;
      AppCompatTextView tvRiseValue = rootView.findViewById(id);
      if (tvRiseValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = rootView.findViewById(id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tv_week_count;
      TextView tvWeekCount = rootView.findViewById(id);
      if (tvWeekCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after all twelve lookups have
      // already succeeded.
      return new ActivityChartsFeedingBinding((LinearLayout) rootView, bcOne, bcTwo, ivBack,
          ivDecline, ivRise, tvDaily, tvDayCount, tvDeclineValue, tvRiseValue, tvTitle, tvTrend,
          tvWeekCount);
    }
    // Example: if bc_one and bc_two are found but iv_back is absent, id holds R.id.iv_back. The
    // message ends with its resource name, and the nine lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

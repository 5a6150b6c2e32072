/*
 * Gives the feeder screen typed access to fourteen views of its layout: two pie charts, three
 * recycler lists, a swipe-to-refresh container, a progress bar, three image views and four text
 * views. Each inflate overload ends in bind, and bind can also be used on a hierarchy inflated
 * elsewhere. bind resolves the IDs one after another in field order, so the exception reports the
 * earliest missing ID in that order even when several are absent. Once built, the binding holds
 * final references and never looks views up again.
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

import com.github.mikephil.charting.charts.PieChart;
import com.aldato.spf.R;

public final class ActivityV2FeederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found and stored only; no data or styling is applied to either chart here.
   */
  @NonNull
  public final PieChart chartDeviceNum;

  @NonNull
  public final PieChart chartYearFeeding;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind searches the whole subtree of the root, so this container and any view placed inside it
   * are found the same way wherever they sit.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The three lists are bound without adapters or layout managers, and those must be attached
   * before any items can show.
   */
  @NonNull
  public final RecyclerView rvDeviceNum;

  @NonNull
  public final RecyclerView rvFeeding;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final AppCompatTextView tvDeviceNumData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodayFeeding;

  @NonNull
  public final AppCompatTextView tvYearTotal;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * parameter order matches the order in which bind looks the views up.
   */
  private ActivityV2FeederBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart chartDeviceNum, @NonNull PieChart chartYearFeeding,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivRight, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvDeviceNum,
      @NonNull RecyclerView rvFeeding, @NonNull RecyclerView rvFunction,
      @NonNull AppCompatTextView tvDeviceNumData, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTodayFeeding, @NonNull AppCompatTextView tvYearTotal) {
    this.rootView = rootView;
    this.chartDeviceNum = chartDeviceNum;
    this.chartYearFeeding = chartYearFeeding;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvDeviceNum = rvDeviceNum;
    this.rvFeeding = rvFeeding;
    this.rvFunction = rvFunction;
    this.tvDeviceNumData = tvDeviceNumData;
    this.tvTitle = tvTitle;
    this.tvTodayFeeding = tvTodayFeeding;
    this.tvYearTotal = tvYearTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2FeederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2FeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind whether or not it was attached, so both paths give the same
    // kind of binding.
    View root = inflater.inflate(R.layout.activity_v2_feeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2FeederBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the shared error path with one break instead of
    // fourteen separate throws.
    missingId: {
      id = R.id.chart_device_num;
      PieChart chartDeviceNum = rootView.findViewById(id);
      if (chartDeviceNum == null) {
        break missingId;
      }

      id = R.id.chart_year_feeding;
      PieChart chartYearFeeding = rootView.findViewById(id);
      if (chartYearFeeding == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_device_num;
      RecyclerView rvDeviceNum = rootView.findViewById(id);
      if (rvDeviceNum == null) {
        break missingId;
      }

      id = R.id.rv_feeding;
      RecyclerView rvFeeding = rootView.findViewById(id);
      if (rvFeeding == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      // If every view up to rv_function is present but tv_device_num_data is not, id is left on
      // tv_device_num_data and the three text views after it are never searched.
      id = R.id.tv_device_num_data;
      AppCompatTextView tvDeviceNumData = rootView.findViewById(id);
      if (tvDeviceNumData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_feeding;
      AppCompatTextView tvTodayFeeding = rootView.findViewById(id);
      if (tvTodayFeeding == null) {
        break missingId;
      }

      id = R.id.tv_year_total;
      AppCompatTextView tvYearTotal = rootView.findViewById(id);
      if (tvYearTotal == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several of them share a type,
      // so a swapped pair such as ivBack and ivRight would still compile.
      return new ActivityV2FeederBinding((LinearLayout) rootView, chartDeviceNum, chartYearFeeding,
          iv, ivBack, ivRight, progressBar, refresh, rvDeviceNum, rvFeeding, rvFunction,
          tvDeviceNumData, tvTitle, tvTodayFeeding, tvYearTotal);
    }
    // Turns the integer ID into a readable name, such as one ending in id/refresh, so the message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

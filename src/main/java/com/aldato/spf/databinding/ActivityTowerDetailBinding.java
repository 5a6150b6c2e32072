/*
 * Binds the views of the activity_tower_detail layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up twenty-five child ids in a fixed order and builds the object only if all of
 * them are found; otherwise it throws, naming the first absent id. The root must be a
 * LinearLayout, and an instance holds nothing but these view references, which stay fixed for its
 * lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.aldato.spf.R;

/**
 * Holds one final reference per required view. The constructor is private and only bind calls it,
 * after null-checking every view, so each public field can be used without a null check.
 */
public final class ActivityTowerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A BarChart from the MPAndroidChart library. bind casts the found view to this type, so the
   * layout must declare the chart id on a BarChart or a subclass.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llDetection;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llFeedTower;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llScheduledTask;

  @NonNull
  public final LinearLayout llTowerInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvChartData;

  @NonNull
  public final AppCompatTextView tvCoverStatus;

  @NonNull
  public final AppCompatTextView tvDetachEquipment;

  @NonNull
  public final AppCompatTextView tvDeviceNo;

  @NonNull
  public final AppCompatTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvNoMaterial;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvPigpenName;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWorkStatus;

  @NonNull
  public final AppCompatTextView tvYll;

  /**
   * Only stores references, since all lookup and validation happen in bind beforehand. The
   * argument order must match the constructor call at the end of bind.
   */
  private ActivityTowerDetailBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivProgress,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llDetection,
      @NonNull LinearLayout llDeviceInfo, @NonNull LinearLayout llFeedTower,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llScheduledTask,
      @NonNull LinearLayout llTowerInfo, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvChartData, @NonNull AppCompatTextView tvCoverStatus,
      @NonNull AppCompatTextView tvDetachEquipment, @NonNull AppCompatTextView tvDeviceNo,
      @NonNull AppCompatTextView tvHumidity, @NonNull AppCompatTextView tvNoMaterial,
      @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvPigpenName,
      @NonNull AppCompatTextView tvRestart, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWorkStatus, @NonNull AppCompatTextView tvYll) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivBack = ivBack;
    this.ivProgress = ivProgress;
    this.llChart = llChart;
    this.llDetection = llDetection;
    this.llDeviceInfo = llDeviceInfo;
    this.llFeedTower = llFeedTower;
    this.llReport = llReport;
    this.llScheduledTask = llScheduledTask;
    this.llTowerInfo = llTowerInfo;
    this.progressBar = progressBar;
    this.tvChartData = tvChartData;
    this.tvCoverStatus = tvCoverStatus;
    this.tvDetachEquipment = tvDetachEquipment;
    this.tvDeviceNo = tvDeviceNo;
    this.tvHumidity = tvHumidity;
    this.tvNoMaterial = tvNoMaterial;
    this.tvPercentage = tvPercentage;
    this.tvPigpenName = tvPigpenName;
    this.tvRestart = tvRestart;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvWorkStatus = tvWorkStatus;
    this.tvYll = tvYll;
  }

  /**
   * Satisfies ViewBinding, and the narrower LinearLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTowerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityTowerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the root's layout params be created from it.
    View root = inflater.inflate(R.layout.activity_tower_detail, parent, false);
    // Attachment is done by hand after inflation, so root still refers to the layout root when it
    // is passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a LinearLayout that contains all
   * twenty-five ids.
   */
  @NonNull
  public static ActivityTowerDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a failed check the code below the block
    // knows which view was missing.
    int id;
    // Labeled block: any failed check breaks out to the throw below and skips construction.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.chart;
      // findViewById searches rootView and its descendants. If the id sits on a view of another
      // type, the cast throws ClassCastException instead of yielding null.
      BarChart chart = (BarChart) rootView.findViewById(id);
      // Lookups run in order, so only the first missing id is reported. If chart and iv_back are
      // found but iv_progress is absent, id still holds R.id.iv_progress at the break and the
      // message names it, even if later ids are also missing.
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = (AppCompatImageView) rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = (LinearLayout) rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_detection;
      LinearLayout llDetection = (LinearLayout) rootView.findViewById(id);
      if (llDetection == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = (LinearLayout) rootView.findViewById(id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_feed_tower;
      LinearLayout llFeedTower = (LinearLayout) rootView.findViewById(id);
      if (llFeedTower == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = (LinearLayout) rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_scheduled_task;
      LinearLayout llScheduledTask = (LinearLayout) rootView.findViewById(id);
      if (llScheduledTask == null) {
        break missingId;
      }

      id = R.id.ll_tower_info;
      LinearLayout llTowerInfo = (LinearLayout) rootView.findViewById(id);
      if (llTowerInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_chart_data;
      AppCompatTextView tvChartData = (AppCompatTextView) rootView.findViewById(id);
      if (tvChartData == null) {
        break missingId;
      }

      id = R.id.tv_cover_status;
      AppCompatTextView tvCoverStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvCoverStatus == null) {
        break missingId;
      }

      id = R.id.tv_detach_equipment;
      AppCompatTextView tvDetachEquipment = (AppCompatTextView) rootView.findViewById(id);
      if (tvDetachEquipment == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      AppCompatTextView tvDeviceNo = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      AppCompatTextView tvHumidity = (AppCompatTextView) rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_no_material;
      AppCompatTextView tvNoMaterial = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = (AppCompatTextView) rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_pigpen_name;
      AppCompatTextView tvPigpenName = (AppCompatTextView) rootView.findViewById(id);
      if (tvPigpenName == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = (AppCompatTextView) rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = (AppCompatTextView) rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      AppCompatTextView tvWorkStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_yll;
      AppCompatTextView tvYll = (AppCompatTextView) rootView.findViewById(id);
      if (tvYll == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type surfaces here as
      // ClassCastException, not as a missing-view error.
      return new ActivityTowerDetailBinding((LinearLayout) rootView, chart, ivBack, ivProgress,
          llChart, llDetection, llDeviceInfo, llFeedTower, llReport, llScheduledTask, llTowerInfo,
          progressBar, tvChartData, tvCoverStatus, tvDetachEquipment, tvDeviceNo, tvHumidity,
          tvNoMaterial, tvPercentage, tvPigpenName, tvRestart, tvStatus, tvTemperature, tvTitle,
          tvWorkStatus, tvYll);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore gets an exception and never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_feeder layout, exposing sixteen typed views. These are two pie charts from
 * the charting library, three images, a progress bar, a swipe-refresh container, three lists and
 * six text views. inflate loads the layout and passes the root to bind, which resolves every id in
 * the order the fields are declared. bind builds the instance only when all sixteen are present;
 * any absent id ends the search at once and throws with that id's resource name. getRoot returns
 * the LinearLayout that contains them all.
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

public final class FragmentFeederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both charts are PieChart instances. bind casts by id, so an id that names a different view
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PieChart chartDeviceNum;

  @NonNull
  public final PieChart chartYearFeeding;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The three RecyclerView fields come from the distinct ids rv_device_num, rv_feeding and
   * rv_function. bind checks them in that order.
   */
  @NonNull
  public final RecyclerView rvDeviceNum;

  @NonNull
  public final RecyclerView rvFeeding;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDeviceNumData;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvPigTypeName;

  @NonNull
  public final AppCompatTextView tvTodayFeeding;

  @NonNull
  public final AppCompatTextView tvYearTotal;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null before calling it.
   */
  private FragmentFeederBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart chartDeviceNum, @NonNull PieChart chartYearFeeding,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvDeviceNum,
      @NonNull RecyclerView rvFeeding, @NonNull RecyclerView rvFunction,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDeviceNumData,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvPigTypeName,
      @NonNull AppCompatTextView tvTodayFeeding, @NonNull AppCompatTextView tvYearTotal) {
    this.rootView = rootView;
    this.chartDeviceNum = chartDeviceNum;
    this.chartYearFeeding = chartYearFeeding;
    this.iv = iv;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvDeviceNum = rvDeviceNum;
    this.rvFeeding = rvFeeding;
    this.rvFunction = rvFunction;
    this.tvAddress = tvAddress;
    this.tvDeviceNumData = tvDeviceNumData;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPigTypeName = tvPigTypeName;
    this.tvTodayFeeding = tvTodayFeeding;
    this.tvYearTotal = tvYearTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false keeps the returned view as the layout's own root. With true, the
    // inflater would return parent instead, and bind would treat parent as the root.
    View root = inflater.inflate(R.layout.fragment_feeder, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so the same root view reaches bind either way. attachToParent
      // true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeederBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The sixteen lookups run top to bottom, and each null breaks out with id left on that lookup.
    // For example, if iv_right_two and tv_address are both absent, iv_right_two is reached first
    // and is the one reported.
    missingId: {
      id = R.id.chart_device_num;
      PieChart chartDeviceNum = (PieChart) rootView.findViewById(id);
      if (chartDeviceNum == null) {
        break missingId;
      }

      id = R.id.chart_year_feeding;
      PieChart chartYearFeeding = (PieChart) rootView.findViewById(id);
      if (chartYearFeeding == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      // Views from here on are searched only once both chart ids and all three image ids have
      // resolved.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_device_num;
      RecyclerView rvDeviceNum = (RecyclerView) rootView.findViewById(id);
      if (rvDeviceNum == null) {
        break missingId;
      }

      id = R.id.rv_feeding;
      RecyclerView rvFeeding = (RecyclerView) rootView.findViewById(id);
      if (rvFeeding == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = (RecyclerView) rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_num_data;
      AppCompatTextView tvDeviceNumData = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeviceNumData == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_pig_type_name;
      AppCompatTextView tvPigTypeName = (AppCompatTextView) rootView.findViewById(id);
      if (tvPigTypeName == null) {
        break missingId;
      }

      id = R.id.tv_today_feeding;
      AppCompatTextView tvTodayFeeding = (AppCompatTextView) rootView.findViewById(id);
      if (tvTodayFeeding == null) {
        break missingId;
      }

      id = R.id.tv_year_total;
      AppCompatTextView tvYearTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvYearTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding accepts only a tree whose top view is a
      // LinearLayout. The sixteen checked views are passed in field order.
      return new FragmentFeederBinding((LinearLayout) rootView, chartDeviceNum, chartYearFeeding,
          iv, ivRightOne, ivRightTwo, progressBar, refresh, rvDeviceNum, rvFeeding, rvFunction,
          tvAddress, tvDeviceNumData, tvLeftTitle, tvPigTypeName, tvTodayFeeding, tvYearTotal);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the R.layout.item_pig layout onto five TextView references held beside its LinearLayout
 * root. inflate builds the view and hands it to bind. bind resolves every id under the root and
 * either returns the holder or throws with the first id it could not resolve.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 猪只信息
 */
public final class ItemPigBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 业务日期
   */
  @NonNull
  public final TextView tvBusDate;

  /**
   * 日龄
   */
  @NonNull
  public final TextView tvDayOfAge;

  /**
   * 耳号
   */
  @NonNull
  public final TextView tvEarNumber;

  /**
   * 个体号
   */
  @NonNull
  public final TextView tvIndividualNumber;

  /**
   * 状态
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so each instance is built by bind once all five text views were found.
   */
  private ItemPigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusDate,
      @NonNull TextView tvDayOfAge, @NonNull TextView tvEarNumber,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBusDate = tvBusDate;
    this.tvDayOfAge = tvDayOfAge;
    this.tvEarNumber = tvEarNumber;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; attaching happens in the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Lookups run from tv_bus_date to tv_status in declaration order, each setting id first so a
    // break carries the failed id.
    missingId: {
      id = R.id.tv_bus_date;
      // The cast is to plain TextView, so the layout may use TextView or any subclass such as
      // AppCompatTextView for these ids.
      TextView tvBusDate = (TextView) rootView.findViewById(id);
      if (tvBusDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_age;
      TextView tvDayOfAge = (TextView) rootView.findViewById(id);
      if (tvDayOfAge == null) {
        break missingId;
      }

      id = R.id.tv_ear_number;
      TextView tvEarNumber = (TextView) rootView.findViewById(id);
      if (tvEarNumber == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = (TextView) rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // succeed.
      return new ItemPigBinding((LinearLayout) rootView, tvBusDate, tvDayOfAge, tvEarNumber,
          tvIndividualNumber, tvStatus);
    }
    // Example: with tv_day_of_age absent, the second check breaks and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

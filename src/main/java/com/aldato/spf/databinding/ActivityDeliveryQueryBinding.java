/*
 * Binds the activity_delivery_query layout to sixteen typed view references and its root
 * LinearLayout. The layout holds two date-selection rows, a spinner row, a pig-farm-name row, a
 * report text and a status-bar view. Views reach the binding in one of two ways: an inflate
 * overload builds the tree and passes it to bind, or a caller passes an existing tree to bind.
 * bind checks every ID in a fixed order and calls the private constructor only after all sixteen
 * are found, so every public field is non-null for the instance's lifetime.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDeliveryQueryBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout. getRoot returns it, so callers
   * use it as the content view or attach it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivAboutDelivery;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlAboutDelivery;

  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  @NonNull
  public final Spinner spinnerAboutDelivery;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup. Callers get only
   * View methods here, such as setting its size or visibility.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewReport;

  /**
   * Called only from bind after every lookup has returned non-null. The arguments follow the order
   * of the lookups.
   */
  private ActivityDeliveryQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivAboutDelivery,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEndDate,
      @NonNull AppCompatImageView ivStartDate, @NonNull LinearLayout llPigFarmName,
      @NonNull RelativeLayout rlAboutDelivery, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull Spinner spinnerAboutDelivery,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewReport) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAboutDelivery = ivAboutDelivery;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llPigFarmName = llPigFarmName;
    this.rlAboutDelivery = rlAboutDelivery;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlStartDateSelection = rlStartDateSelection;
    this.spinnerAboutDelivery = spinnerAboutDelivery;
    this.statusBarView = statusBarView;
    this.tvEndDate = tvEndDate;
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the new root. Attaching is done
    // separately below, so when attachToParent is false the root stays detached and the caller
    // must add it.
    View root = inflater.inflate(R.layout.activity_delivery_query, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. Otherwise this call throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Because
    // id is set before each search, it always names the view that was just missed. findViewById
    // searches rootView and all its descendants and returns the first match. If that view is not
    // of the declared class, the assignment throws ClassCastException, not the missing-view error.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_about_delivery;
      AppCompatImageView ivAboutDelivery = rootView.findViewById(id);
      if (ivAboutDelivery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      AppCompatImageView ivEndDate = rootView.findViewById(id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      AppCompatImageView ivStartDate = rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_about_delivery;
      RelativeLayout rlAboutDelivery = rootView.findViewById(id);
      if (rlAboutDelivery == null) {
        break missingId;
      }

      id = R.id.rl_end_date_selection;
      RelativeLayout rlEndDateSelection = rootView.findViewById(id);
      if (rlEndDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      RelativeLayout rlStartDateSelection = rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      id = R.id.spinner_about_delivery;
      Spinner spinnerAboutDelivery = rootView.findViewById(id);
      if (spinnerAboutDelivery == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      AppCompatTextView tvViewReport = rootView.findViewById(id);
      if (tvViewReport == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The cast fails if the layout's outer
      // view is not a LinearLayout.
      return new ActivityDeliveryQueryBinding((LinearLayout) rootView, iv, ivAboutDelivery, ivBack,
          ivEndDate, ivStartDate, llPigFarmName, rlAboutDelivery, rlEndDateSelection,
          rlStartDateSelection, spinnerAboutDelivery, statusBarView, tvEndDate, tvPigFarmName,
          tvStartDate, tvTitle, tvViewReport);
    }
    // getResourceName turns the numeric ID into a package:type/name string. Example: if
    // tv_start_date is absent, every lookup before it succeeds, id holds R.id.tv_start_date, and
    // the exception message ends with id/tv_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

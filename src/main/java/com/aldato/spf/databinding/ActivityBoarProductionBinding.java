/*
 * Holds typed references to the thirteen child views of the activity_boar_production layout, plus
 * its LinearLayout root. inflate builds the tree from the layout resource, adds it to a parent
 * only on request, and hands the root to bind. bind finds each view by id in a fixed order and
 * throws on the first one that is absent, so an instance is only created when all are present. All
 * fields are final and are set once by the private constructor.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBoarProductionBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and returned by getRoot; its declared type requires the
   * layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  /**
   * Declared as plain View, so bind stores whatever view carries R.id.status_bar_view without a
   * cast and accepts any view class there.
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
   * Reached only from bind after every lookup has passed its null check, so no argument is ever
   * null.
   */
  private ActivityBoarProductionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewReport) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llPigFarmName = llPigFarmName;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlStartDateSelection = rlStartDateSelection;
    this.statusBarView = statusBarView;
    this.tvEndDate = tvEndDate;
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvViewReport = tvViewReport;
  }

  /**
   * Returns the stored root as a LinearLayout; the same object is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached with no parent, so the root element's layout_ attributes are not
   * resolved into LayoutParams.
   */
  @NonNull
  public static ActivityBoarProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if it is true and parent is null,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBoarProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_boar_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoarProductionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the view that was missing.
    int id;
    // Any null lookup breaks out of the labeled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      AppCompatImageView ivEndDate = (AppCompatImageView) rootView.findViewById(id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      AppCompatImageView ivStartDate = (AppCompatImageView) rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = (LinearLayout) rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_end_date_selection;
      RelativeLayout rlEndDateSelection = (RelativeLayout) rootView.findViewById(id);
      if (rlEndDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      RelativeLayout rlStartDateSelection = (RelativeLayout) rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      // No cast here, unlike the other lookups, because the field's type is View.
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = (AppCompatTextView) rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      AppCompatTextView tvViewReport = (AppCompatTextView) rootView.findViewById(id);
      if (tvViewReport == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs last, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      return new ActivityBoarProductionBinding((LinearLayout) rootView, iv, ivBack, ivEndDate,
          ivStartDate, llPigFarmName, rlEndDateSelection, rlStartDateSelection, statusBarView,
          tvEndDate, tvPigFarmName, tvStartDate, tvTitle, tvViewReport);
    }
    // Example: if iv through rl_end_date_selection are found but rl_start_date_selection is not,
    // id still holds R.id.rl_start_date_selection, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

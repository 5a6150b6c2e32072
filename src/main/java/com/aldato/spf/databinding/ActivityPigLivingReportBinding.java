/*
 * Binds the views of the activity_pig_living_report layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate methods end in bind, and a caller may also hand an
 * already inflated tree straight to bind. bind finds all fifteen child views by id and only then
 * builds the instance through the private constructor, so every field of a returned binding is
 * non-null. getRoot hands back the outer LinearLayout.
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

public final class ActivityPigLivingReportBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached only through getRoot. It is the same View object that was
   * passed to bind, not the result of a lookup.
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
  public final AppCompatTextView tvViewReport0;

  @NonNull
  public final AppCompatTextView tvViewReport1;

  @NonNull
  public final AppCompatTextView tvViewReport2;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores the references it
   * is given without checking them again, so the non-null contract rests entirely on bind.
   */
  private ActivityPigLivingReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewReport0, @NonNull AppCompatTextView tvViewReport1,
      @NonNull AppCompatTextView tvViewReport2) {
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
    this.tvViewReport0 = tvViewReport0;
    this.tvViewReport1 = tvViewReport1;
    this.tvViewReport2 = tvViewReport2;
  }

  /**
   * Returns the view that was passed to bind, which for an inflated binding is the layout's top
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent the inflater cannot build layout params for the root,
   * so the root's own layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityPigLivingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigLivingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true. The parent only supplies the
    // root's layout params here, and the attach happens separately in the next step.
    View root = inflater.inflate(R.layout.activity_pig_living_report, parent, false);
    // Attaching calls addView on parent, so a caller that passes true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the finished tree either way. They search
    // only root and its descendants, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  /**
   * Fails fast. If any of the fifteen ids is not found under rootView, no binding is built and a
   * NullPointerException is thrown instead, so no half-filled object is returned.
   */
  @NonNull
  public static ActivityPigLivingReportBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its resource id.
    int id;
    // Each break leaves the block and skips the return below, carrying the failed id out in id.
    // Reaching the return therefore means every lookup succeeded. findViewById checks rootView
    // itself and then its descendants, and if an id occurs twice, the first view it meets is the
    // one bound.
    missingId: {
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

      id = R.id.tv_view_report_0;
      AppCompatTextView tvViewReport0 = rootView.findViewById(id);
      if (tvViewReport0 == null) {
        break missingId;
      }

      id = R.id.tv_view_report_1;
      AppCompatTextView tvViewReport1 = rootView.findViewById(id);
      if (tvViewReport1 == null) {
        break missingId;
      }

      id = R.id.tv_view_report_2;
      AppCompatTextView tvViewReport2 = rootView.findViewById(id);
      if (tvViewReport2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other view type fails here with a
      // ClassCastException, even when every child id was found.
      return new ActivityPigLivingReportBinding((LinearLayout) rootView, iv, ivBack, ivEndDate,
          ivStartDate, llPigFarmName, rlEndDateSelection, rlStartDateSelection, statusBarView,
          tvEndDate, tvPigFarmName, tvStartDate, tvTitle, tvViewReport0, tvViewReport1,
          tvViewReport2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if the layout lacked tv_end_date, the eight lookups before it would pass, id would hold
    // R.id.tv_end_date, and the message would end in id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

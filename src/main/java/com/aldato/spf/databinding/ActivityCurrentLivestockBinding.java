/*
 * Gathers the views of the activity_current_livestock layout into one object with typed, non-null
 * fields. Both inflate methods build the tree and pass its root to bind. bind looks up the 10
 * child views by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws an exception that names the first missing id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityCurrentLivestockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as LinearLayout, so the lookup in bind requires a LinearLayout or a subclass of it
   * under rl_pig_farm_name.
   */
  @NonNull
  public final LinearLayout rlPigFarmName;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvBoarReportQuery;

  @NonNull
  public final AppCompatTextView tvFatPigReportQuery;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvSowReportQuery;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalInventoryReportQuery;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCurrentLivestockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout rlPigFarmName, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvBoarReportQuery, @NonNull AppCompatTextView tvFatPigReportQuery,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvSowReportQuery,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalInventoryReportQuery) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.rlPigFarmName = rlPigFarmName;
    this.statusBarView = statusBarView;
    this.tvBoarReportQuery = tvBoarReportQuery;
    this.tvFatPigReportQuery = tvFatPigReportQuery;
    this.tvPigFarmName = tvPigFarmName;
    this.tvSowReportQuery = tvSowReportQuery;
    this.tvTitle = tvTitle;
    this.tvTotalInventoryReportQuery = tvTotalInventoryReportQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentLivestockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentLivestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be created for the root. attachToRoot false
    // keeps inflate returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_current_livestock, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentLivestockBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      // Each generic findViewById result is cast to its declared type, so a view of the wrong
      // class under a listed id throws ClassCastException; a missing view yields null.
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        // Stops at the first missing view, so only that id is reported even if others are absent.
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_pig_farm_name;
      LinearLayout rlPigFarmName = rootView.findViewById(id);
      if (rlPigFarmName == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_boar_report_query;
      AppCompatTextView tvBoarReportQuery = rootView.findViewById(id);
      if (tvBoarReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_fat_pig_report_query;
      AppCompatTextView tvFatPigReportQuery = rootView.findViewById(id);
      if (tvFatPigReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_sow_report_query;
      AppCompatTextView tvSowReportQuery = rootView.findViewById(id);
      if (tvSowReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_inventory_report_query;
      AppCompatTextView tvTotalInventoryReportQuery = rootView.findViewById(id);
      if (tvTotalInventoryReportQuery == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root view is not a LinearLayout, even after all 10
      // lookups have succeeded.
      return new ActivityCurrentLivestockBinding((LinearLayout) rootView, iv, ivBack, rlPigFarmName,
          statusBarView, tvBoarReportQuery, tvFatPigReportQuery, tvPigFarmName, tvSowReportQuery,
          tvTitle, tvTotalInventoryReportQuery);
    }
    // E.g. "com.aldato.spf:id/tv_title" when tv_title is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

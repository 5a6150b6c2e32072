/*
 * Connects the activity_bio_safety layout to a back image, a title text view and four
 * RecyclerViews. The inflate methods build the tree, and bind finds each child by ID before
 * constructing the object. Binding stops at the first ID it cannot find, so any instance returned
 * has every field non-null. The lists are only referenced here; filling them is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBioSafetyBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; all public fields lie inside this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This and the other three RecyclerView fields come back without adapters or layout managers;
   * each must be configured separately before it can show rows.
   */
  @NonNull
  public final RecyclerView rvAdmissionManagementOfPersonnel;

  @NonNull
  public final RecyclerView rvBasicInfo;

  @NonNull
  public final RecyclerView rvDailyMonitoring;

  @NonNull
  public final RecyclerView rvVehicleManagement;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBioSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvAdmissionManagementOfPersonnel, @NonNull RecyclerView rvBasicInfo,
      @NonNull RecyclerView rvDailyMonitoring, @NonNull RecyclerView rvVehicleManagement,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAdmissionManagementOfPersonnel = rvAdmissionManagementOfPersonnel;
    this.rvBasicInfo = rvBasicInfo;
    this.rvDailyMonitoring = rvDailyMonitoring;
    this.rvVehicleManagement = rvVehicleManagement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bio_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioSafetyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The four list lookups run in the order they are declared; if several are missing, the
      // first in this sequence is the one reported.
      id = R.id.rv_admission_management_of_personnel;
      RecyclerView rvAdmissionManagementOfPersonnel = rootView.findViewById(id);
      if (rvAdmissionManagementOfPersonnel == null) {
        break missingId;
      }

      id = R.id.rv_basic_info;
      RecyclerView rvBasicInfo = rootView.findViewById(id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      id = R.id.rv_daily_monitoring;
      RecyclerView rvDailyMonitoring = rootView.findViewById(id);
      if (rvDailyMonitoring == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_management;
      RecyclerView rvVehicleManagement = rootView.findViewById(id);
      if (rvVehicleManagement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A mismatch throws ClassCastException, not
      // the missing-view exception.
      return new ActivityBioSafetyBinding((LinearLayout) rootView, ivBack,
          rvAdmissionManagementOfPersonnel, rvBasicInfo, rvDailyMonitoring, rvVehicleManagement,
          tvTitle);
    }
    // id holds the last ID tried. If only tv_title is absent, the five lookups before it pass and
    // tv_title's resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

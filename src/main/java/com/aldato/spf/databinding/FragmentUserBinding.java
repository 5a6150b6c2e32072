/*
 * Binds the fragment_user layout to typed fields: a LinearLayout root holding a CircleImageView,
 * ten LinearLayout rows, a progress bar, a swipe-refresh container, six AppCompatTextViews and two
 * TextViews. Callers either inflate through one of the inflate overloads or call bind on a root
 * they already have; both paths end in bind, which checks all twenty-one children in a fixed
 * order. Only when every lookup succeeds is the private constructor called, so every public field
 * of an instance is non-null.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CircleImageView;

import com.aldato.spf.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * The ten ll fields share the root's LinearLayout type but are separate children located by
   * their own ids, not the root.
   */
  @NonNull
  public final LinearLayout llBle;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llCusSer;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llFeedingProcedure;

  @NonNull
  public final LinearLayout llGuidance;

  @NonNull
  public final LinearLayout llHardwareMonitor;

  @NonNull
  public final LinearLayout llProSet;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSystemConfiguration;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvEditData;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvP;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Typed as plain TextView, which accepts either a TextView or an AppCompatTextView in the
   * layout, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow the order of the lookups in bind, and each is assigned to the field of the
   * same name.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImage,
      @NonNull LinearLayout llBle, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llCusSer, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llFeedingProcedure, @NonNull LinearLayout llGuidance,
      @NonNull LinearLayout llHardwareMonitor, @NonNull LinearLayout llProSet,
      @NonNull LinearLayout llQrCode, @NonNull LinearLayout llSystemConfiguration,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvEditData, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvP, @NonNull AppCompatTextView tvVersion,
      @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBle = llBle;
    this.llChangePwd = llChangePwd;
    this.llCusSer = llCusSer;
    this.llFeedBack = llFeedBack;
    this.llFeedingProcedure = llFeedingProcedure;
    this.llGuidance = llGuidance;
    this.llHardwareMonitor = llHardwareMonitor;
    this.llProSet = llProSet;
    this.llQrCode = llQrCode;
    this.llSystemConfiguration = llSystemConfiguration;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvEditData = tvEditData;
    this.tvExit = tvExit;
    this.tvP = tvP;
    this.tvVersion = tvVersion;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params; it must be added to a container before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, when asked for,
    // is done by addView on the next lines, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so its cast and lookups apply to the inflated
    // layout.
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Twenty-one lookups in this order; the first to come back null breaks out with its id still
      // in id. Example: if ll_guidance is missing, the six lookups before it succeed, id is
      // R.id.ll_guidance at the break, and the exception names that entry even if later ids are
      // missing too.
      id = R.id.iv_image;
      // A view with this id must be a CircleImageView or a subclass, or the typed assignment
      // throws ClassCastException before the null check.
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_ble;
      LinearLayout llBle = rootView.findViewById(id);
      if (llBle == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = rootView.findViewById(id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_cus_ser;
      LinearLayout llCusSer = rootView.findViewById(id);
      if (llCusSer == null) {
        break missingId;
      }

      id = R.id.ll_feed_back;
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_feeding_procedure;
      LinearLayout llFeedingProcedure = rootView.findViewById(id);
      if (llFeedingProcedure == null) {
        break missingId;
      }

      id = R.id.ll_guidance;
      LinearLayout llGuidance = rootView.findViewById(id);
      if (llGuidance == null) {
        break missingId;
      }

      id = R.id.ll_hardware_monitor;
      LinearLayout llHardwareMonitor = rootView.findViewById(id);
      if (llHardwareMonitor == null) {
        break missingId;
      }

      id = R.id.ll_pro_set;
      LinearLayout llProSet = rootView.findViewById(id);
      if (llProSet == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.ll_system_configuration;
      LinearLayout llSystemConfiguration = rootView.findViewById(id);
      if (llSystemConfiguration == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // R.id.progress_bar and R.id.refresh are the same constants other layouts in this package
      // use; the search stays limited to rootView's own tree, so another screen's views with these
      // ids are never matched.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_department;
      AppCompatTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_edit_data;
      AppCompatTextView tvEditData = rootView.findViewById(id);
      if (tvEditData == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_p;
      AppCompatTextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; a different root type
      // throws ClassCastException after all lookups pass.
      return new FragmentUserBinding((LinearLayout) rootView, ivImage, llBle, llChangePwd, llCusSer,
          llFeedBack, llFeedingProcedure, llGuidance, llHardwareMonitor, llProSet, llQrCode,
          llSystemConfiguration, progressBar, refresh, tvCompany, tvDepartment, tvEditData, tvExit,
          tvP, tvVersion, userId, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the raw integer, so
    // the missing view can be told apart from the others.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

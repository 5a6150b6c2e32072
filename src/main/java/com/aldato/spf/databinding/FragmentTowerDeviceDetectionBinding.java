/*
 * Binds the fragment_tower_device_detection layout to an object with a final field for each of ten
 * child views under a LinearLayout root: one progress bar, six text views and three plain views.
 * Both inflate methods inflate the layout and then call bind; bind can also wrap a tree built
 * elsewhere. bind resolves every child once, in a fixed order, and fails on the first one it
 * cannot find, so a successfully built instance never holds a null field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentTowerDeviceDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvElectricityStatus;

  @NonNull
  public final AppCompatTextView tvLastStep;

  @NonNull
  public final AppCompatTextView tvNetworkStatus;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvRadar;

  @NonNull
  public final AppCompatTextView tvRadarStatus;

  /**
   * viewLine1, viewLine2 and viewRadar are typed as plain View, so any view class with the
   * matching ID is accepted for them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewRadar;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private FragmentTowerDeviceDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvElectricityStatus,
      @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNetworkStatus,
      @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvRadar,
      @NonNull AppCompatTextView tvRadarStatus, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewRadar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvElectricityStatus = tvElectricityStatus;
    this.tvLastStep = tvLastStep;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNextStep = tvNextStep;
    this.tvRadar = tvRadar;
    this.tvRadarStatus = tvRadarStatus;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewRadar = viewRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, which is the tree all ten fields were found in.
    return rootView;
  }

  @NonNull
  public static FragmentTowerDeviceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for resolving its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowerDeviceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive the root's LayoutParams
    // from parent without adding it; the manual addView below then returns and binds the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_tower_device_detection, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowerDeviceDetectionBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The generic findViewById casts to the declared type; if a view at this ID has another
      // class, ClassCastException is thrown and the missing-ID path is skipped.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_electricity_status;
      AppCompatTextView tvElectricityStatus = rootView.findViewById(id);
      if (tvElectricityStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      AppCompatTextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      AppCompatTextView tvNetworkStatus = rootView.findViewById(id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      AppCompatTextView tvRadar = rootView.findViewById(id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_radar_status;
      AppCompatTextView tvRadarStatus = rootView.findViewById(id);
      if (tvRadarStatus == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // Because the declared type is View, this lookup can only fail by absence, never by a type
      // mismatch.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_radar;
      View viewRadar = rootView.findViewById(id);
      if (viewRadar == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails here, after all ten children were
      // found.
      return new FragmentTowerDeviceDetectionBinding((LinearLayout) rootView, progressBar,
          tvElectricityStatus, tvLastStep, tvNetworkStatus, tvNextStep, tvRadar, tvRadarStatus,
          viewLine1, viewLine2, viewRadar);
    }
    // The lookup order fixes which ID gets reported; if tv_radar and view_line_2 are both missing,
    // id still holds R.id.tv_radar, and getResourceName gives the "package:id/tv_radar" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

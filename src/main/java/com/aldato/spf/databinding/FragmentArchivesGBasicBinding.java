/*
 * Gives typed access to the views of the fragment_archives_g_basic layout: a FrameLayout root, a
 * ProgressBar and eleven TextView fields. inflate builds the layout and passes its root to bind.
 * bind checks the twelve child ids one after another and constructs the object only when all
 * resolve, so every public field is non-null for the life of the instance. The fields are final
 * and set once in the private constructor, and the class adds no behavior beyond these lookups.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentArchivesGBasicBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, which is the very view passed to bind, cast rather than
   * looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like the text fields: a layout without progress_bar cannot be bound even if every
   * TextView is present.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAgeOfDay;

  @NonNull
  public final TextView tvBackfat;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEarNum;

  @NonNull
  public final TextView tvFeederCode;

  @NonNull
  public final TextView tvFieldCode;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDays;

  @NonNull
  public final TextView tvZc;

  private FragmentArchivesGBasicBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAgeOfDay, @NonNull TextView tvBackfat,
      @NonNull TextView tvBirthday, @NonNull TextView tvEarNum, @NonNull TextView tvFeederCode,
      @NonNull TextView tvFieldCode, @NonNull TextView tvHouseName, @NonNull TextView tvNum,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDays, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAgeOfDay = tvAgeOfDay;
    this.tvBackfat = tvBackfat;
    this.tvBirthday = tvBirthday;
    this.tvEarNum = tvEarNum;
    this.tvFeederCode = tvFeederCode;
    this.tvFieldCode = tvFieldCode;
    this.tvHouseName = tvHouseName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvStatusDays = tvStatusDays;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivesGBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivesGBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the FrameLayout
    // root. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_archives_g_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivesGBasicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // progress_bar is checked first, so if it and tv_zc are both missing, the error names
    // progress_bar. tv_zc, the last lookup, is reported only when all eleven earlier ids resolve.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_age_of_day;
      TextView tvAgeOfDay = rootView.findViewById(id);
      if (tvAgeOfDay == null) {
        break missingId;
      }

      id = R.id.tv_backfat;
      TextView tvBackfat = rootView.findViewById(id);
      if (tvBackfat == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      TextView tvEarNum = rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_feeder_code;
      TextView tvFeederCode = rootView.findViewById(id);
      if (tvFeederCode == null) {
        break missingId;
      }

      id = R.id.tv_field_code;
      TextView tvFieldCode = rootView.findViewById(id);
      if (tvFieldCode == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_days;
      TextView tvStatusDays = rootView.findViewById(id);
      if (tvStatusDays == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast throws ClassCastException if the root
      // given to bind is not a FrameLayout.
      return new FragmentArchivesGBasicBinding((FrameLayout) rootView, progressBar, tvAgeOfDay,
          tvBackfat, tvBirthday, tvEarNum, tvFeederCode, tvFieldCode, tvHouseName, tvNum, tvStatus,
          tvStatusDays, tvZc);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, so the
    // message shows a name such as id/tv_status_days rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

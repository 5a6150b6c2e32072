/*
 * Binds the activity_measurement_method layout, exposing its root LinearLayout and eight required
 * child views as non-null public fields. inflate always inflates without attaching and then hands
 * the root to bind. bind resolves each id in turn and throws a NullPointerException naming the
 * first one that is absent. Instances come only from bind through the private constructor.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityMeasurementMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout element must be that class or a subclass or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCustomMeasurement;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMeasurementMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHelp, @NonNull TextView tvBatch,
      @NonNull TextView tvCustomMeasurement, @NonNull TextView tvHint, @NonNull TextView tvSingle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvBatch = tvBatch;
    this.tvCustomMeasurement = tvCustomMeasurement;
    this.tvHint = tvHint;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_measurement_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementMethodBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure message can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_custom_measurement;
      TextView tvCustomMeasurement = rootView.findViewById(id);
      if (tvCustomMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      // Declared as a plain TextView here, so any TextView subclass in the layout satisfies this
      // lookup.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the passed view to be this layout's root, not some inner
      // view.
      return new ActivityMeasurementMethodBinding((LinearLayout) rootView, btnConfirm, ivBack,
          ivHelp, tvBatch, tvCustomMeasurement, tvHint, tvSingle, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

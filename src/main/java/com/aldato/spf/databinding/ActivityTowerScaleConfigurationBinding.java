/*
 * Binds the six required views of the activity_tower_scale_configuration layout to public fields
 * of a binding whose root is a LinearLayout. The views are two editable text fields, an image
 * view, a plain view and two text views. Inflating always goes through bind, which looks each view
 * up by ID and throws before constructing if one is absent, so every field of a returned binding
 * is set.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityTowerScaleConfigurationBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so a root of another type never
   * produces a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etScale;

  @NonNull
  public final AppCompatEditText etVolume;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods on it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTowerScaleConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etScale, @NonNull AppCompatEditText etVolume,
      @NonNull AppCompatImageView ivBack, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etScale = etScale;
    this.etVolume = etVolume;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerScaleConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerScaleConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterward. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tower_scale_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in field order, starting with et_scale. The first absent ID ends the search and
   * is the only one reported. For example, with et_volume and tv_save both missing, only et_volume
   * appears in the message.
   */
  @NonNull
  public static ActivityTowerScaleConfigurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.et_scale;
      AppCompatEditText etScale = rootView.findViewById(id);
      if (etScale == null) {
        break missingId;
      }

      id = R.id.et_volume;
      AppCompatEditText etVolume = rootView.findViewById(id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTowerScaleConfigurationBinding((LinearLayout) rootView, etScale, etVolume,
          ivBack, statusBarView, tvSave, tvTitle);
    }
    // Builds the message from the resource name of the failed ID and throws NullPointerException
    // instead of returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

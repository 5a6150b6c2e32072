/*
 * Binds the two edit texts of the item_feed_tower_other layout to public final fields under a
 * LinearLayout root. Both inflate methods call bind, which finds both fields by id and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding through the
 * private constructor.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFeedTowerOtherBinding implements ViewBinding {
  /**
   * The root passed to bind after its cast, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etScale;

  @NonNull
  public final AppCompatEditText etVolume;

  private ItemFeedTowerOtherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etScale, @NonNull AppCompatEditText etVolume) {
    this.rootView = rootView;
    this.etScale = etScale;
    this.etVolume = etVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTowerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTowerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, with addView later, so the parent only supplies layout params unless
    // attachToParent is true. A true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_tower_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTowerOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // et_scale is checked before et_volume, so when both are absent the message names et_scale and
    // et_volume is never looked up.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFeedTowerOtherBinding((LinearLayout) rootView, etScale, etVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

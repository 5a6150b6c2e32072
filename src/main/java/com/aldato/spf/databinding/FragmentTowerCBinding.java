/*
 * Binds the fragment_tower_c layout: inflate builds the view tree and bind finds the
 * AppCompatEditText under R.id.et plus the two step text views. All three must exist for the
 * private constructor to run. Otherwise binding stops at the first missing one and throws a
 * NullPointerException with its resource name.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Instances exist only through bind. The final fields keep each binding tied to the tree it was
 * given.
 */
public final class FragmentTowerCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatTextView tvLastStep;

  @NonNull
  public final AppCompatTextView tvNextStep;

  private FragmentTowerCBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText et,
      @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNextStep) {
    this.rootView = rootView;
    this.et = et;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTowerCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the root's layout params can be built from it. The branch below adds
    // the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tower_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowerCBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Only the first missing view is reported. For example, with et absent the search ends at once
    // and tv_last_step and tv_next_step are never looked up.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      AppCompatTextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout. Another root class throws
      // ClassCastException here after all three lookups passed.
      return new FragmentTowerCBinding((LinearLayout) rootView, et, tvLastStep, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored integer id into its resource name, so the message shows
    // which layout entry is absent rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

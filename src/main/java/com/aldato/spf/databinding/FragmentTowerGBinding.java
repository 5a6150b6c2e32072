/*
 * Binds the fragment_tower_g layout, an edit field and two text views inside a LinearLayout root,
 * to an object holding each view in a final field. Both inflate overloads end in bind, which can
 * also wrap a tree built elsewhere; it resolves the three children once and fails on the first one
 * absent.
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

public final class FragmentTowerGBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatTextView tvLastStep;

  @NonNull
  public final AppCompatTextView tvNextStep;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private FragmentTowerGBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText et,
      @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNextStep) {
    this.rootView = rootView;
    this.et = et;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root view bind received; all fields were found within it.
    return rootView;
  }

  @NonNull
  public static FragmentTowerGBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent for LayoutParams and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowerGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create LayoutParams for the root, but attachToRoot
    // stays false so the root itself is returned and bound.
    View root = inflater.inflate(R.layout.fragment_tower_g, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a true attachToParent with a null parent throws on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowerGBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.et;
      // The implicit cast from the generic findViewById throws ClassCastException if this ID
      // belongs to a view of another class.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentTowerGBinding((LinearLayout) rootView, et, tvLastStep, tvNextStep);
    }
    // Checks go et, tv_last_step, tv_next_step, so with et and tv_next_step both missing, only et
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

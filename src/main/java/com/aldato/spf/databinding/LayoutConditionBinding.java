/*
 * Holds the two text views tvDs and tvGd of the layout_condition layout, found under a
 * LinearLayout root. A caller inflates the layout or binds an existing one; either way bind checks
 * tv_ds first and then tv_gd, and throws for whichever is first absent.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class LayoutConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDs;

  @NonNull
  public final AppCompatTextView tvGd;

  private LayoutConditionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDs,
      @NonNull AppCompatTextView tvGd) {
    this.rootView = rootView;
    this.tvDs = tvDs;
    this.tvGd = tvGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ds;
      AppCompatTextView tvDs = rootView.findViewById(id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      AppCompatTextView tvGd = rootView.findViewById(id);
      if (tvGd == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the only remaining failure is a root that is not a
      // LinearLayout.
      return new LayoutConditionBinding((LinearLayout) rootView, tvDs, tvGd);
    }
    // Turns the failing id into its resource name for the message, e.g. a layout without tv_gd
    // reports that id after tv_ds was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

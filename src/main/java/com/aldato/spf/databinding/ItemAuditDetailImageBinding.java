/*
 * Gives typed access to the single required text view, tv_image_name, in the
 * item_audit_detail_image layout. The view is reached either by inflating the layout or by binding
 * a view inflated elsewhere.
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

public final class ItemAuditDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvImageName;

  private ItemAuditDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvImageName) {
    this.rootView = rootView;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. When attachToParent is true the view
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditDetailImageBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block. The error is raised in place and carries
    // this ID's resource name.
    int id = R.id.tv_image_name;
    AppCompatTextView tvImageName = rootView.findViewById(id);
    if (tvImageName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemAuditDetailImageBinding((LinearLayout) rootView, tvImageName);
  }
}

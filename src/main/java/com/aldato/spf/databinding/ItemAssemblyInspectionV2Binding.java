/*
 * Gives typed access to an image view and a text view in the item_assembly_inspection_v2 layout.
 * Both inflate overloads end in bind. bind finds iv_image and then tv_name, builds the instance
 * only when both exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemAssemblyInspectionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAssemblyInspectionV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssemblyInspectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssemblyInspectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only shapes the layout params. The addView below
    // attaches the view when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_assembly_inspection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssemblyInspectionV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // The generic result of findViewById is cast here. A view under iv_image that is not an
      // AppCompatImageView throws ClassCastException instead of reaching the null check.
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root has to be a LinearLayout for this cast
      // to pass.
      return new ItemAssemblyInspectionV2Binding((LinearLayout) rootView, ivImage, tvName);
    }
    // id still holds whichever lookup failed, so the message names iv_image or tv_name
    // accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

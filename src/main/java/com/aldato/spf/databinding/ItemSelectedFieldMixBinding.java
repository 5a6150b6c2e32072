/*
 * Binds a mixed selected-field row: an image, field-name and total text views, and a divider under
 * a LinearLayout root, with no remove view. It is built like ItemSelectedFieldBinding but inflates
 * item_selected_field_mix. Construction always goes through bind, which checks four ids in order
 * and returns a complete holder or throws with the first missing id.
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

public final class ItemSelectedFieldMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvFieldName;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Kept as a plain View, so its class in the layout can change without changing this field.
   */
  @NonNull
  public final View viewLine;

  private ItemSelectedFieldMixBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvFieldName, @NonNull AppCompatTextView tvTotal,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvFieldName = tvFieldName;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFieldMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFieldMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual add below means attaching happens only after inflation completes.
    View root = inflater.inflate(R.layout.item_selected_field_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFieldMixBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the view that failed. If
    // only tv_total is absent, iv and tv_field_name are found first, and the message names
    // tv_total.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      AppCompatTextView tvFieldName = (AppCompatTextView) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A lookup with no cast, so any view type with this id passes.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned non-null views.
      return new ItemSelectedFieldMixBinding((LinearLayout) rootView, iv, tvFieldName, tvTotal,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

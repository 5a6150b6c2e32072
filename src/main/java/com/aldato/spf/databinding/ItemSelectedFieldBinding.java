/*
 * Wraps a selected-field row with five required children: an image, field-name, remove and total
 * text views, and a divider view under a LinearLayout root. Either inflate overload inflates
 * item_selected_field and delegates to bind, which does all the checking. bind looks up the
 * children one by one, records the id it is currently checking, and throws on the first one that
 * is null. The holder keeps only references and adds no state of its own.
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

public final class ItemSelectedFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvFieldName;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Typed as plain View, so any view class with the view_line id is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemSelectedFieldBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvFieldName, @NonNull AppCompatTextView tvRemove,
      @NonNull AppCompatTextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvFieldName = tvFieldName;
    this.tvRemove = tvRemove;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_selected_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, tv_field_name, tv_remove, tv_total, view_line. For example, if
    // tv_remove and view_line are both missing, the exception names tv_remove, and view_line is
    // never checked.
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

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = (AppCompatTextView) rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is done here, so this lookup can fail only by returning null.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemSelectedFieldBinding((LinearLayout) rootView, iv, tvFieldName, tvRemove,
          tvTotal, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, such as package:id/tv_total.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

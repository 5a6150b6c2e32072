/*
 * Holds typed references to a module-selection row: an image view, an inner LinearLayout and a
 * text view under a LinearLayout root. Callers get an instance either by inflating
 * item_select_module through an inflate overload or by calling bind on a view that is already
 * inflated. All paths end in bind, which checks the children in a fixed order and fails fast on
 * the first one that is missing.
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

public final class ItemSelectModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llSelectModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectModuleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llSelectModule, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.llSelectModule = llSelectModule;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was checked and cast in bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemSelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and then added to the parent by hand, so the parent's layout
    // params apply whether or not it is attached.
    View root = inflater.inflate(R.layout.item_select_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModuleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Only a complete
    // set of non-null children reaches the constructor call.
    missingId: {
      id = R.id.iv;
      // findViewById searches rootView itself and all its descendants. If a view with this id is
      // not an AppCompatImageView, the cast throws ClassCastException.
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_select_module;
      LinearLayout llSelectModule = (LinearLayout) rootView.findViewById(id);
      if (llSelectModule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectModuleBinding((LinearLayout) rootView, iv, llSelectModule, tvName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

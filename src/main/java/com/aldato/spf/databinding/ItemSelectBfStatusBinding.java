/*
 * Binds the item_select_bf_status layout: a RelativeLayout named rlModule and a tv_name text view,
 * both under a LinearLayout root. inflate produces the tree, and bind resolves rl_module and then
 * tv_name. bind either returns an instance whose fields are all non-null or throws.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemSelectBfStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectBfStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlModule, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.rlModule = rlModule;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBfStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBfStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only borrows its layout params; the addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.item_select_bf_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBfStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_module is looked up first, so if both children are missing the error names rl_module.
      id = R.id.rl_module;
      RelativeLayout rlModule = rootView.findViewById(id);
      if (rlModule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, so the private constructor is reached only with
      // real views.
      return new ItemSelectBfStatusBinding((LinearLayout) rootView, rlModule, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

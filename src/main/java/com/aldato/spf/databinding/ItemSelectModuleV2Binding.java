/*
 * Does the same job as ItemSelectModuleBinding, but for the item_select_module_v2 layout, with the
 * same three child fields and the same LinearLayout root. The inflate overloads create the row and
 * pass it to bind. bind resolves iv, ll_select_module and tv_name in that order and builds the
 * holder only when all three exist; otherwise it throws a NullPointerException that names the
 * missing id.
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

public final class ItemSelectModuleV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llSelectModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectModuleV2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llSelectModule, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.llSelectModule = llSelectModule;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectModuleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectModuleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_module_v2, parent, false);
    // addView runs only after inflation; calling it with a null parent would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModuleV2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides what gets reported. If both iv and tv_name are absent, the block
    // breaks at iv, and only iv appears in the message.
    missingId: {
      id = R.id.iv;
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

      return new ItemSelectModuleV2Binding((LinearLayout) rootView, iv, llSelectModule, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure path for a missing child, and it is reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

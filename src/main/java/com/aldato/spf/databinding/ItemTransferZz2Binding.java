/*
 * Binds the item_transfer_zz_2 layout, a LinearLayout root holding four ImageViews. It also serves
 * as the nested button binding that both transfer-item bindings create through bind. Lookups run
 * in field order and the first absent id aborts with a NullPointerException naming it, so a
 * returned instance always has all four views.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemTransferZz2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final ImageView ivAntiSubmit;

  private ItemTransferZz2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnSubmit, @NonNull ImageView btnUpdate,
      @NonNull ImageView ivAntiSubmit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.ivAntiSubmit = ivAntiSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferZz2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferZz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_transfer_zz_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferZz2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // When called from a transfer-item binding, rootView is that item's button view, so these
      // ids are searched only within it and its descendants.
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_anti_submit;
      ImageView ivAntiSubmit = rootView.findViewById(id);
      if (ivAntiSubmit == null) {
        break missingId;
      }

      // Holds only if the bound root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemTransferZz2Binding((LinearLayout) rootView, btnDelete, btnSubmit, btnUpdate,
          ivAntiSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes three ImageView buttons from the layout_button layout, btnDelete, btnSubmit and
 * btnUpdate, under a LinearLayout root. bind resolves them in that order, and only when all three
 * exist does the private constructor run. inflate creates the tree first and then hands it to
 * bind.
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

public final class LayoutButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ImageView btnUpdate;

  private LayoutButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnSubmit, @NonNull ImageView btnUpdate) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated LinearLayout; the optional
    // attach below then adds that same object to parent.
    View root = inflater.inflate(R.layout.layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // If btn_submit is missing, id equals R.id.btn_submit at the break, so btn_update is never
    // looked up and the error names btn_submit.
    missingId: {
      id = R.id.btn_delete;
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

      return new LayoutButtonBinding((LinearLayout) rootView, btnDelete, btnSubmit, btnUpdate);
    }
    // getResourceName runs only on failure, so successful binds never resolve a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

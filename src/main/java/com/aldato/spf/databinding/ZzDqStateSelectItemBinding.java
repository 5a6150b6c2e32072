/*
 * Binds one item view of the zz_dq_state_select_item layout: a TextView and a CheckBox found by ID
 * inside a LinearLayout root. inflate builds the item and passes its root to bind, which checks
 * both lookups and then constructs the binding; a missing ID ends in NullPointerException carrying
 * the resource name.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ZzDqStateSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zzState;

  @NonNull
  public final CheckBox zzStateCb;

  @NonNull
  public final LinearLayout zzStateCbLl;

  private ZzDqStateSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView zzState,
      @NonNull CheckBox zzStateCb, @NonNull LinearLayout zzStateCbLl) {
    this.rootView = rootView;
    this.zzState = zzState;
    this.zzStateCb = zzStateCb;
    this.zzStateCbLl = zzStateCbLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzDqStateSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzDqStateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root; with attachToParent true the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.zz_dq_state_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzDqStateSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are checked, so id at the throw is either zz_state or zz_state_cb, whichever
    // lookup failed first.
    missingId: {
      id = R.id.zz_state;
      TextView zzState = rootView.findViewById(id);
      if (zzState == null) {
        break missingId;
      }

      id = R.id.zz_state_cb;
      CheckBox zzStateCb = rootView.findViewById(id);
      if (zzStateCb == null) {
        break missingId;
      }

      // The root layout itself is the zz_state_cb_ll view
      LinearLayout zzStateCbLl = (LinearLayout) rootView;

      // zzStateCbLl and getRoot return the same object, and both casts throw ClassCastException if
      // the root is not a LinearLayout.
      return new ZzDqStateSelectItemBinding((LinearLayout) rootView, zzState, zzStateCb,
          zzStateCbLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

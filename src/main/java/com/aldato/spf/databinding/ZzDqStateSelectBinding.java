/*
 * Connects the zz_dq_state_select layout to typed fields: a CheckBox with its LinearLayout, a
 * GridView and two TextViews under a LinearLayout root. Either inflate overload builds the view
 * tree and delegates to bind, which resolves the five views by ID in a fixed order and constructs
 * the binding only when all are present. Callers read the public fields and place getRoot in a
 * window or container; the binding keeps no state beyond these references.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ZzDqStateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox zzStateAll;

  @NonNull
  public final LinearLayout zzStateAllLl;

  @NonNull
  public final TextView zzStateCancel;

  @NonNull
  public final GridView zzStateGv;

  @NonNull
  public final TextView zzStateOk;

  private ZzDqStateSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox zzStateAll,
      @NonNull LinearLayout zzStateAllLl, @NonNull TextView zzStateCancel,
      @NonNull GridView zzStateGv, @NonNull TextView zzStateOk) {
    this.rootView = rootView;
    this.zzStateAll = zzStateAll;
    this.zzStateAllLl = zzStateAllLl;
    this.zzStateCancel = zzStateCancel;
    this.zzStateGv = zzStateGv;
    this.zzStateOk = zzStateOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzDqStateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, leaving the caller to add getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzDqStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root rather than parent; addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zz_dq_state_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzDqStateSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw with id left
    // at the missing view, e.g. zz_state_gv if the grid is absent even though the three earlier
    // lookups succeeded.
    missingId: {
      id = R.id.zz_state_all;
      CheckBox zzStateAll = rootView.findViewById(id);
      if (zzStateAll == null) {
        break missingId;
      }

      id = R.id.zz_state_all_ll;
      LinearLayout zzStateAllLl = rootView.findViewById(id);
      if (zzStateAllLl == null) {
        break missingId;
      }

      id = R.id.zz_state_cancel;
      TextView zzStateCancel = rootView.findViewById(id);
      if (zzStateCancel == null) {
        break missingId;
      }

      id = R.id.zz_state_gv;
      GridView zzStateGv = rootView.findViewById(id);
      if (zzStateGv == null) {
        break missingId;
      }

      id = R.id.zz_state_ok;
      TextView zzStateOk = rootView.findViewById(id);
      if (zzStateOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ZzDqStateSelectBinding((LinearLayout) rootView, zzStateAll, zzStateAllLl,
          zzStateCancel, zzStateGv, zzStateOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

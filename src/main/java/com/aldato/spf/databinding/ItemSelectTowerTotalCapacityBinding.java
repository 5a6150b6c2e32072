/*
 * Binds a tower total-capacity row: a RelativeLayout and a text view inside a LinearLayout root.
 * It has the same layout shape as ItemSelectHouseListBinding but inflates
 * item_select_tower_total_capacity. The inflate overloads hand the new view to bind. bind checks
 * rl_module and then tv_name, and either returns a holder with all fields non-null or throws.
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

public final class ItemSelectTowerTotalCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectTowerTotalCapacityBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectTowerTotalCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached, for callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTowerTotalCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the manual addView below is the only place the row joins
    // the parent.
    View root = inflater.inflate(R.layout.item_select_tower_total_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTowerTotalCapacityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the first id that was not found.
    missingId: {
      id = R.id.rl_module;
      RelativeLayout rlModule = (RelativeLayout) rootView.findViewById(id);
      if (rlModule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so every field of the holder is non-null.
      return new ItemSelectTowerTotalCapacityBinding((LinearLayout) rootView, rlModule, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never get a holder
    // with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_electric_brake layout, whose root LinearLayout holds a RecyclerView and a text
 * view, and exposes both as final fields. inflate creates the view tree and hands it to bind,
 * which checks the two ids in order and builds the object only after both are found.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemElectricBrakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDesc;

  private ItemElectricBrakeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so when attachToParent is true the
    // result is still this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_electric_brake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricBrakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemElectricBrakeBinding((LinearLayout) rootView, rvList, tvDesc);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, a
    // layout without rv_list fails on the first check, and the message names rv_list's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

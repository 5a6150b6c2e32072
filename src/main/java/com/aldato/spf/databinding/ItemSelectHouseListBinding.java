/*
 * Wraps one inflated house-list row, whose root is a LinearLayout, and exposes its RelativeLayout
 * and text view as final fields so callers skip repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child once and throws if any is absent.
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

public final class ItemSelectHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectHouseListBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can build matching layout params; attaching is
    // done below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHouseListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. If rl_module is found but tv_name is not, the break
    // leaves id at tv_name, so the exception names that view.
    int id;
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

      // Casting the root throws ClassCastException if bind gets a view that is not a LinearLayout.
      return new ItemSelectHouseListBinding((LinearLayout) rootView, rlModule, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

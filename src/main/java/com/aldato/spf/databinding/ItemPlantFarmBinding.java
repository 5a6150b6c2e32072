/*
 * Binds the R.layout.item_plant_farm layout to its LinearLayout root, a LinearLayout with id
 * ll_bg, and two text fields. Both inflate overloads pass through bind. bind returns the holder
 * when all three ids resolve and otherwise throws with the first unresolved id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemPlantFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id ll_bg must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so only bind creates instances, after all three views were found.
   */
  private ItemPlantFarmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_plant_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantFarmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Order checked is ll_bg, tv_company, tv_name, and id is set ahead of each lookup so a break
    // reports the right one.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = (LinearLayout) rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      return new ItemPlantFarmBinding((LinearLayout) rootView, llBg, tvCompany, tvName);
    }
    // Example: if only tv_name is absent, the first two checks pass and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

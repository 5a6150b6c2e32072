/*
 * Binds the item_boar_item layout, a LinearLayout root with four AppCompatTextViews found under
 * tv_house_name, tv_sum_subtotal, tv_variety_subtotal_1 and tv_variety_subtotal_2. inflate creates
 * the layout and hands its root to bind. bind resolves the four ids in that order and passes the
 * results to the private constructor, or throws NullPointerException naming the first id it could
 * not find. The binding keeps the found views, so setting text through its fields updates the
 * inflated layout.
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

public final class ItemBoarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvSumSubtotal;

  @NonNull
  public final AppCompatTextView tvVarietySubtotal1;

  @NonNull
  public final AppCompatTextView tvVarietySubtotal2;

  private ItemBoarItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvSumSubtotal,
      @NonNull AppCompatTextView tvVarietySubtotal1,
      @NonNull AppCompatTextView tvVarietySubtotal2) {
    this.rootView = rootView;
    this.tvHouseName = tvHouseName;
    this.tvSumSubtotal = tvSumSubtotal;
    this.tvVarietySubtotal1 = tvVarietySubtotal1;
    this.tvVarietySubtotal2 = tvVarietySubtotal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ XML attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the result is the item root that bind expects;
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_boar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If tv_sum_subtotal is the only missing view, the first lookup passes, the second breaks out
    // with id set to tv_sum_subtotal's id, and the last two are never looked up.
    missingId: {
      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_sum_subtotal;
      AppCompatTextView tvSumSubtotal = rootView.findViewById(id);
      if (tvSumSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_variety_subtotal_1;
      AppCompatTextView tvVarietySubtotal1 = rootView.findViewById(id);
      if (tvVarietySubtotal1 == null) {
        break missingId;
      }

      id = R.id.tv_variety_subtotal_2;
      AppCompatTextView tvVarietySubtotal2 = rootView.findViewById(id);
      if (tvVarietySubtotal2 == null) {
        break missingId;
      }

      return new ItemBoarItemBinding((LinearLayout) rootView, tvHouseName, tvSumSubtotal,
          tvVarietySubtotal1, tvVarietySubtotal2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_fa_qing_2 layout, whose LinearLayout root holds an included layout with id
 * button, a status LinearLayout, five TextViews and a plain View. bind looks up the included
 * layout's root, wraps it through ItemTransferZz2Binding.bind and stores that nested binding
 * rather than the raw view. It also records the root itself a second time as childItem. Every
 * other child is checked by id before the private constructor runs.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFaQing2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View; the views inside the included layout are reached through
   * it.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  /**
   * Refers to the same LinearLayout as getRoot(), because bind fills it by casting rootView rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout childItem;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvIsYouQing;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  private ItemFaQing2Binding(@NonNull LinearLayout rootView, @NonNull ItemTransferZz2Binding button,
      @NonNull LinearLayout childItem, @NonNull LinearLayout llStatus, @NonNull TextView tvDate,
      @NonNull TextView tvHouseName, @NonNull TextView tvIndividualNumber,
      @NonNull TextView tvIsYouQing, @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.childItem = childItem;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvIsYouQing = tvIsYouQing;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaQing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaQing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fa_qing_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaQing2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // Only the presence of the button view is checked here. Any checks on the views inside it
      // are left to ItemTransferZz2Binding.bind, which runs before the remaining lookups.
      ItemTransferZz2Binding binding_button = ItemTransferZz2Binding.bind(button);

      // No null check is needed because rootView is the non-null argument itself. A root that is
      // not a LinearLayout fails here with ClassCastException, before ll_status is searched.
      LinearLayout childItem = (LinearLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_is_you_qing;
      TextView tvIsYouQing = rootView.findViewById(id);
      if (tvIsYouQing == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemFaQing2Binding((LinearLayout) rootView, binding_button, childItem, llStatus,
          tvDate, tvHouseName, tvIndividualNumber, tvIsYouQing, tvStatus, view);
    }
    // If, say, tv_status is absent, id was last set to R.id.tv_status, so the message names that
    // resource. By then button, ll_status and the first four TextViews have already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_duan_nai_2 layout: an included layout under the id button, a status LinearLayout,
 * six text views and a plain view. bind finds each child in order and wraps the button view in its
 * own binding type as soon as it is found. Any missing id stops binding with a
 * NullPointerException naming it. The inflate overloads create the layout and reuse the same bind
 * path.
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

public final class ItemDuanNai2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested ItemTransferZz2Binding, not the raw View, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvParities;

  @NonNull
  public final TextView tvPigNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as View, so a widget of any class under id view binds here.
   */
  @NonNull
  public final View view;

  private ItemDuanNai2Binding(@NonNull LinearLayout rootView, @NonNull ItemTransferZz2Binding button,
      @NonNull LinearLayout llStatus, @NonNull TextView tvDate, @NonNull TextView tvHouseName,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvParities,
      @NonNull TextView tvPigNum, @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvParities = tvParities;
    this.tvPigNum = tvPigNum;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuanNai2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuanNai2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so inflate returns the item root; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_duan_nai_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuanNai2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in declaration order, starting with button; a break at any step leaves id set to
    // the id that was not found.
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found and before the remaining
      // lookups, with the view under id button used as its root.
      ItemTransferZz2Binding binding_button = ItemTransferZz2Binding.bind(button);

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

      id = R.id.tv_parities;
      TextView tvParities = rootView.findViewById(id);
      if (tvParities == null) {
        break missingId;
      }

      id = R.id.tv_pig_num;
      TextView tvPigNum = rootView.findViewById(id);
      if (tvPigNum == null) {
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

      // Reached only when every lookup has passed. The nested binding is stored in place of the
      // button view, and rootView must be a LinearLayout or the cast throws.
      return new ItemDuanNai2Binding((LinearLayout) rootView, binding_button, llStatus, tvDate,
          tvHouseName, tvIndividualNumber, tvParities, tvPigNum, tvStatus, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

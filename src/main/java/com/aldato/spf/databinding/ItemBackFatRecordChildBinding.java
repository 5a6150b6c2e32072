/*
 * Binds the item_back_fat_record_child layout, whose LinearLayout root holds a nested layout under
 * id button, a LinearLayout, seven text views and a plain view. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child in turn and wraps the view found at
 * button in an ItemTransferZz2Binding. It also stores the root itself a second time as childItem.
 * Any absent id ends in a NullPointerException that names it.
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

public final class ItemBackFatRecordChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view found at R.id.button, not that view itself.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the root here without a
   * lookup.
   */
  @NonNull
  public final LinearLayout childItem;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvBf;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFatMeasurementStage;

  @NonNull
  public final TextView tvFatTester;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  private ItemBackFatRecordChildBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTransferZz2Binding button, @NonNull LinearLayout childItem,
      @NonNull LinearLayout llStatus, @NonNull TextView tvBf, @NonNull TextView tvDate,
      @NonNull TextView tvFatMeasurementStage, @NonNull TextView tvFatTester,
      @NonNull TextView tvHouse, @NonNull TextView tvIndividualNumber, @NonNull TextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.childItem = childItem;
    this.llStatus = llStatus;
    this.tvBf = tvBf;
    this.tvDate = tvDate;
    this.tvFatMeasurementStage = tvFatMeasurementStage;
    this.tvFatTester = tvFatTester;
    this.tvHouse = tvHouse;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackFatRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackFatRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps root as the item view that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_back_fat_record_child, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackFatRecordChildBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // If button is absent, id is still R.id.button at the break, so the message names button even
    // when later views are missing too.
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so ItemTransferZz2Binding.bind is
      // never given null.
      ItemTransferZz2Binding buttonBinding = ItemTransferZz2Binding.bind(button);

      // No lookup happens here and id is left unchanged, so a failed cast at this point throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout childItem = (LinearLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_bf;
      TextView tvBf = rootView.findViewById(id);
      if (tvBf == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fat_measurement_stage;
      TextView tvFatMeasurementStage = rootView.findViewById(id);
      if (tvFatMeasurementStage == null) {
        break missingId;
      }

      id = R.id.tv_fat_tester;
      TextView tvFatTester = rootView.findViewById(id);
      if (tvFatTester == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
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

      // rootView is cast again here, so both the root and childItem hold the same object.
      return new ItemBackFatRecordChildBinding((LinearLayout) rootView, buttonBinding, childItem,
          llStatus, tvBf, tvDate, tvFatMeasurementStage, tvFatTester, tvHouse, tvIndividualNumber,
          tvStatus, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

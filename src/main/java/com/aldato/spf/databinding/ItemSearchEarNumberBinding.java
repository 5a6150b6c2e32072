/*
 * Exposes the five TextView fields of the item_search_ear_number layout (bus date, day of age, ear
 * number, individual number and status) under a LinearLayout root. The fields are plain TextView
 * rather than AppCompatTextView, so any TextView subclass in the layout matches. inflate builds
 * the tree, and bind resolves the five children in declaration order before building the instance.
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

public final class ItemSearchEarNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusDate;

  @NonNull
  public final TextView tvDayOfAge;

  @NonNull
  public final TextView tvEarNumber;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvStatus;

  private ItemSearchEarNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusDate, @NonNull TextView tvDayOfAge, @NonNull TextView tvEarNumber,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBusDate = tvBusDate;
    this.tvDayOfAge = tvDayOfAge;
    this.tvEarNumber = tvEarNumber;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through the inflater, so bind always receives the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_ear_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEarNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss. With tv_bus_date and
    // tv_day_of_age present but tv_ear_number absent, id is left as R.id.tv_ear_number and the
    // last two views are never searched.
    missingId: {
      id = R.id.tv_bus_date;
      TextView tvBusDate = rootView.findViewById(id);
      if (tvBusDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_age;
      TextView tvDayOfAge = rootView.findViewById(id);
      if (tvDayOfAge == null) {
        break missingId;
      }

      id = R.id.tv_ear_number;
      TextView tvEarNumber = rootView.findViewById(id);
      if (tvEarNumber == null) {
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

      return new ItemSearchEarNumberBinding((LinearLayout) rootView, tvBusDate, tvDayOfAge,
          tvEarNumber, tvIndividualNumber, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

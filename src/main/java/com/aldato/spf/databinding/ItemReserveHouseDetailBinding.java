/*
 * Holds typed references into the item_reserve_house_detail layout: a group-number text, a total
 * text and a plain View named viewLine, all under a LinearLayout root. Because the constructor is
 * private, instances come only from inflate or bind, and bind checks all three children before
 * building one.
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

public final class ItemReserveHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGroupNo;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final View viewLine;

  private ItemReserveHouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGroupNo, @NonNull AppCompatTextView tvTotal,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGroupNo = tvGroupNo;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root. The
    // optional addView that follows then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reserve_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveHouseDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_group_no;
      AppCompatTextView tvGroupNo = rootView.findViewById(id);
      if (tvGroupNo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is kept as a bare View, so any view type carrying the view_line id satisfies this
      // lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemReserveHouseDetailBinding((LinearLayout) rootView, tvGroupNo, tvTotal,
          viewLine);
    }
    // id holds whichever lookup failed first; once one child is missing, the later children are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

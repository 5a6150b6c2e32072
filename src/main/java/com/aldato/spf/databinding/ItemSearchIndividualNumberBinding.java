/*
 * Wraps the item_search_individual_number layout, whose only bound child is the
 * tv_individual_number text view inside a LinearLayout root. The static inflate overloads create
 * the tree and pass it to bind. bind may also be called alone on a view inflated elsewhere, as
 * long as that view contains the id.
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

public final class ItemSearchIndividualNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvIndividualNumber;

  private ItemSearchIndividualNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvIndividualNumber) {
    this.rootView = rootView;
    this.tvIndividualNumber = tvIndividualNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchIndividualNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchIndividualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; when attachToParent is true it is added to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_search_individual_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchIndividualNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_individual_number;
      AppCompatTextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout must keep that root type or binding
      // fails with ClassCastException.
      return new ItemSearchIndividualNumberBinding((LinearLayout) rootView, tvIndividualNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

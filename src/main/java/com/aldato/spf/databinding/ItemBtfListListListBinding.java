/*
 * Wraps the item_btf_list_list_list layout, whose root is a LinearLayout, and holds typed
 * references to its RecyclerView, a text view and two plain views. Callers either inflate the
 * layout through one of the inflate methods or hand an existing root to bind. Both paths end in
 * bind, which looks up each required child once and fails at the first one absent. The fields are
 * final, so the references found at bind time are kept for the binding's whole life.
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

public final class ItemBtfListListListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemBtfListListListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoData, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtfListListListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtfListListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done separately below when it is requested.
    View root = inflater.inflate(R.layout.item_btf_list_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtfListListListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }
      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }
      return new ItemBtfListListListBinding((LinearLayout) rootView, rvList, tvNoData, viewBottom,
          viewTop);
    }
    // Example: if rv_list is found but tv_no_data is not, id still holds R.id.tv_no_data here, so
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

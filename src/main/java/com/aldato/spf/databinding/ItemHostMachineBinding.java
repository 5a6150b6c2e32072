/*
 * Wraps one inflated item_host_machine layout: a LinearLayout root, a nested LinearLayout, a
 * RecyclerView, a text view and a plain View, each found by ID. bind is the single builder, while
 * inflate only creates the tree, optionally attaches it, and delegates.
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

public final class ItemHostMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  private ItemHostMachineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; with the one-argument inflate the
    // parent is null and none are generated.
    View root = inflater.inflate(R.layout.item_host_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With all four views present, control reaches the return inside the block; any break skips it
    // and leaves id on the failed lookup, e.g. a missing rv_list leaves id at R.id.rv_list, and
    // the error text ends with that resource's name.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Only the root is cast here; the nested ll is typed by its lookup, so both must be
      // LinearLayouts.
      return new ItemHostMachineBinding((LinearLayout) rootView, ll, rvList, tvTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

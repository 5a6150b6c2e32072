/*
 * Binds the item_fa_qing_1 layout: a LinearLayout root holding an ImageView, a RecyclerView, two
 * TextViews and a plain View, each stored as a final field. inflate builds the tree from the
 * layout resource and delegates to bind. bind resolves the five ids in turn and throws if any is
 * absent, so instances are only ever built from a complete tree.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFaQing1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewLine;

  private ItemFaQing1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RecyclerView recycler, @NonNull TextView tvTime, @NonNull TextView tvWeek,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.recycler = recycler;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaQing1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaQing1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent, while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.item_fa_qing_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaQing1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // Searches the whole subtree of rootView, so a view with this id nested anywhere below the
      // root passes the check, not only a direct child.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the bound root is one; any other view type throws
      // ClassCastException after all lookups have passed.
      return new ItemFaQing1Binding((LinearLayout) rootView, ivNext, recycler, tvTime, tvWeek,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

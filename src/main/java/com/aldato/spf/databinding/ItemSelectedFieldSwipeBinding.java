/*
 * Holds references for a swipeable selected-field row: an image, a SwipeLayout, delete, field-name
 * and total text views, and a divider view under a LinearLayout root. The inflate overloads
 * inflate item_selected_field_swipe and pass the view to bind. bind checks six children in a fixed
 * order and builds the holder only when every one is present; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.swipe.SwipeLayout;

import com.aldato.spf.R;

public final class ItemSelectedFieldSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Typed as the imported SwipeLayout class, so the view with this id must be that class or one of
   * its subclasses.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFieldName;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final View viewLine;

  private ItemSelectedFieldSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull SwipeLayout swipeLayout,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvFieldName,
      @NonNull AppCompatTextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvFieldName = tvFieldName;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFieldSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFieldSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it to the
    // parent yet.
    View root = inflater.inflate(R.layout.item_selected_field_swipe, parent, false);
    if (attachToParent) {
      // Adding by hand here means a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFieldSwipeBinding bind(@NonNull View rootView) {
    int id;
    // The order iv, swipe_layout, tv_delete, tv_field_name, tv_total, view_line decides which id
    // is reported. With both tv_delete and tv_total missing, the message names tv_delete.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // A view with the swipe_layout id but of another class throws ClassCastException here, not
      // the NullPointerException below.
      SwipeLayout swipeLayout = (SwipeLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      AppCompatTextView tvFieldName = (AppCompatTextView) rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ItemSelectedFieldSwipeBinding((LinearLayout) rootView, iv, swipeLayout, tvDelete,
          tvFieldName, tvTotal, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error path is shared by all six checks; id tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

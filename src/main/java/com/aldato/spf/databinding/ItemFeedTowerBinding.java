/*
 * Binds the item_feed_tower layout, turning three text views and a divider view into public final
 * fields on an object whose root is a LinearLayout. Both inflate methods end in bind, which finds
 * each child by id. bind stops at the first missing child with a NullPointerException naming it,
 * and builds the instance only when all four exist.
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

public final class ItemFeedTowerBinding implements ViewBinding {
  /**
   * The root handed to bind, stored after the cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvFtName;

  @NonNull
  public final AppCompatTextView tvFtStatus;

  @NonNull
  public final AppCompatTextView tvFtSurplus;

  @NonNull
  public final View viewLine;

  private ItemFeedTowerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvFtName,
      @NonNull AppCompatTextView tvFtStatus, @NonNull AppCompatTextView tvFtSurplus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvFtName = tvFtName;
    this.tvFtStatus = tvFtStatus;
    this.tvFtSurplus = tvFtSurplus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with a null parent and false yields a detached root that has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params while attaching only on request. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.item_feed_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in the order name, status, surplus, divider. If both tv_ft_status and view_line
    // are absent, the block breaks with id holding R.id.tv_ft_status, so only that one is named.
    missingId: {
      id = R.id.tv_ft_name;
      AppCompatTextView tvFtName = rootView.findViewById(id);
      if (tvFtName == null) {
        break missingId;
      }

      id = R.id.tv_ft_status;
      AppCompatTextView tvFtStatus = rootView.findViewById(id);
      if (tvFtStatus == null) {
        break missingId;
      }

      id = R.id.tv_ft_surplus;
      AppCompatTextView tvFtSurplus = rootView.findViewById(id);
      if (tvFtSurplus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemFeedTowerBinding((LinearLayout) rootView, tvFtName, tvFtStatus, tvFtSurplus,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

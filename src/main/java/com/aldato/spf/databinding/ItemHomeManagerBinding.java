/*
 * Wraps one inflated item_home_manager layout, keeping its LinearLayout root plus a FrameLayout,
 * two image views and a text view found by ID. Building always flows from inflate to bind to the
 * private constructor, and bind never returns a partial object because each of the four lookups
 * must succeed. The references are final, so one instance stays tied to the view tree it was bound
 * to.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemHomeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemHomeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemContainer, @NonNull AppCompatImageView ivDelete,
      @NonNull ImageView ivImg, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.item_container;
      FrameLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeManagerBinding((LinearLayout) rootView, itemContainer, ivDelete, ivImg,
          tvName);
    }
    // Reached only after a break; id then holds the failed lookup's ID, which getResourceName
    // turns into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

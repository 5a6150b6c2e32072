/*
 * Binds the item_back_fat layout, whose LinearLayout root must hold one image view with id
 * iv_backfat. Both inflate overloads build the tree and pass its root to bind. bind either returns
 * a binding holding the root and that image, or throws a NullPointerException naming the missing
 * id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemBackFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackfat;

  private ItemBackFatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBackfat) {
    this.rootView = rootView;
    this.ivBackfat = ivBackfat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching separately keeps root pointing at the
    // item and not at parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.item_back_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackFatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // With a single lookup, id is always R.id.iv_backfat when a break reaches the throw.
    missingId: {
      id = R.id.iv_backfat;
      AppCompatImageView ivBackfat = rootView.findViewById(id);
      if (ivBackfat == null) {
        break missingId;
      }

      return new ItemBackFatBinding((LinearLayout) rootView, ivBackfat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the menu_h layout, whose root is a LinearLayout, to final fields for two ImageViews and
 * one TextView. The one-argument inflate passes a null parent and no attaching, while the
 * three-argument one inflates and optionally adds the root to parent. Both end in bind, which
 * performs the lookups and the construction, and callers already holding an inflated view can call
 * bind on its own.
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
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class MenuHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView name;

  private MenuHBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconNext, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconNext = iconNext;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. A root of another type
      // makes bind throw ClassCastException here, after all three children were found, rather than
      // the missing-view NullPointerException.
      return new MenuHBinding((LinearLayout) rootView, icon, iconNext, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

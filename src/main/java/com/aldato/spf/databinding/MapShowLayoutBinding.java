/*
 * Binds the map_show_layout layout to an object holding its LinearLayout root, three ImageViews
 * (icon, iconNext, ivIcon) and two TextViews (name, tvName). Inflating goes through bind, which
 * finds the five children by id and throws on the first missing one, so a returned holder always
 * has all five.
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

public final class MapShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * icon and ivIcon are separate views with the ids icon and iv_icon; likewise, name and tvName
   * map to name and tv_name.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvName;

  private MapShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconNext, @NonNull ImageView ivIcon, @NonNull TextView name,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconNext = iconNext;
    this.ivIcon = ivIcon;
    this.name = name;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; addView below attaches instead, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.map_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShowLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order is icon, icon_next, iv_icon, name, tv_name; if iv_icon and name are both
      // absent, the message names iv_icon.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = (ImageView) rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MapShowLayoutBinding((LinearLayout) rootView, icon, iconNext, ivIcon, name,
          tvName);
    }
    // The message carries the resource name of that id, such as a name ending in id/tv_name,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

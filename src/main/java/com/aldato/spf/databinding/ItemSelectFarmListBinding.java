/*
 * Binds the item_select_farm_list layout, exposing an AppCompatImageView icon, a RelativeLayout
 * module container and a name text view under a LinearLayout root. inflate builds the hierarchy
 * and forwards the root to bind, which checks the three ids in turn. The result holds every child
 * as a non-null field, so callers can set text or images without their own lookups.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemSelectFarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFarmIcon;

  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectFarmListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFarmIcon, @NonNull RelativeLayout rlModule,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivFarmIcon = ivFarmIcon;
    this.rlModule = rlModule;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is a separate addView, so this
    // method always returns a binding over the item root.
    View root = inflater.inflate(R.layout.item_select_farm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFarmListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the throw, with id still naming
    // the lookup that came back null.
    missingId: {
      id = R.id.iv_farm_icon;
      AppCompatImageView ivFarmIcon = rootView.findViewById(id);
      if (ivFarmIcon == null) {
        break missingId;
      }

      id = R.id.rl_module;
      RelativeLayout rlModule = rootView.findViewById(id);
      if (rlModule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ItemSelectFarmListBinding((LinearLayout) rootView, ivFarmIcon, rlModule, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_select_current_stage layout: an image view, a RelativeLayout
 * rlModule and a tv_name text view beneath a LinearLayout root. An instance comes either from
 * inflate, which inflates and then binds, or from bind on an existing tree. The private
 * constructor is reached only after every lookup has returned a view.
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

public final class ItemSelectCurrentStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFarmIcon;

  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSelectCurrentStageBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectCurrentStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCurrentStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_current_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCurrentStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error message: if iv_farm_icon and tv_name are both
      // missing, id stops at R.id.iv_farm_icon and that name is reported.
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

      return new ItemSelectCurrentStageBinding((LinearLayout) rootView, ivFarmIcon, rlModule,
          tvName);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

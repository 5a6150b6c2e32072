/*
 * Gives typed access to the views of the activity_add_feeder_blanking_time layout: thirteen
 * id-bearing children plus the LinearLayout root. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each id in turn and constructs the instance only once every
 * view is found. A missing view stops binding with a NullPointerException that names the id.
 * Fields are final, so an instance never changes after bind returns it.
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

public final class ActivityAddFeederBlankingTimeBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same View object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlSelectHouse;

  @NonNull
  public final RelativeLayout rlSelectLine;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddFeederBlankingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlSelectHouse, @NonNull RelativeLayout rlSelectLine,
      @NonNull RelativeLayout rlSelectTime, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.rlSelectHouse = rlSelectHouse;
    this.rlSelectLine = rlSelectLine;
    this.rlSelectTime = rlSelectTime;
    this.statusBarView = statusBarView;
    this.tvHouseName = tvHouseName;
    this.tvLine = tvLine;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFeederBlankingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so size
    // attributes on the layout's root element are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeederBlankingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are created for the root; attaching happens
    // separately below, so the binding always wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_feeder_blanking_time, parent, false);
    // Passing true with a null parent throws a NullPointerException here, before any lookup is
    // tried.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree and searches the root and its descendants. The first id not
   * found ends the search, so only one missing view is reported even if several are absent.
   */
  @NonNull
  public static ActivityAddFeederBlankingTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the failing id;
      // if both iv_1 and iv_2 are absent, only iv_1 is named.
      id = R.id.iv_1;
      AppCompatImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_select_house;
      RelativeLayout rlSelectHouse = rootView.findViewById(id);
      if (rlSelectHouse == null) {
        break missingId;
      }

      id = R.id.rl_select_line;
      RelativeLayout rlSelectLine = rootView.findViewById(id);
      if (rlSelectLine == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = rootView.findViewById(id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, after all child lookups have succeeded.
      return new ActivityAddFeederBlankingTimeBinding((LinearLayout) rootView, iv1, iv2, iv3,
          ivBack, rlSelectHouse, rlSelectLine, rlSelectTime, statusBarView, tvHouseName, tvLine,
          tvSave, tvTime, tvTitle);
    }
    // Turns the int id into a readable name of the form package:id/entry, for example one ending
    // in id/tv_save when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

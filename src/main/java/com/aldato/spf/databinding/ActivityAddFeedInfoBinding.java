/*
 * Binds the views of the activity_add_feed_info layout. inflate builds the view tree and hands it
 * to bind. bind looks up the back icon, the date row and the entry date, farm and title texts by
 * id, then stores them in final fields, and it fails at once if any of them is absent. Callers
 * reach the root through getRoot and each child through the public fields.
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

/**
 * Holds the views of activity_add_feed_info.
 */
public final class ActivityAddFeedInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final AppCompatTextView tvEntryDate;

  @NonNull
  public final AppCompatTextView tvPigFarm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddFeedInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlDate, @NonNull AppCompatTextView tvEntryDate, @NonNull AppCompatTextView tvPigFarm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlDate = rlDate;
    this.tvEntryDate = tvEntryDate;
    this.tvPigFarm = tvPigFarm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_feed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFeedInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block, id holds the first view
    // that was not found.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      AppCompatTextView tvEntryDate = rootView.findViewById(id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm;
      AppCompatTextView tvPigFarm = rootView.findViewById(id);
      if (tvPigFarm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The child views are only stored once all five lookups have succeeded, so a binding never
      // holds a null field.
      return new ActivityAddFeedInfoBinding((LinearLayout) rootView, ivBack, rlDate, tvEntryDate, tvPigFarm, tvTitle);
    }
    // The missing id is turned into its resource name so that the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

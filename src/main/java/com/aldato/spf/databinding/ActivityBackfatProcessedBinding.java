/*
 * Inflates activity_backfat_processed, or accepts a root that is already inflated, and collects
 * three views into typed fields. Each lookup is null-checked in bind, so a binding exists only
 * when all three ids are present under the root. The lookup under the layout id is converted into
 * a LayoutSelectBackFatNewBinding, and callers reach that part of the screen through the nested
 * binding rather than a raw view.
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

import com.aldato.spf.R;

public final class ActivityBackfatProcessedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LayoutSelectBackFatNewBinding layout;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  private ActivityBackfatProcessedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LayoutSelectBackFatNewBinding layout,
      @NonNull AppCompatTextView tvLeftTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layout = layout;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackfatProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root carries no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackfatProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, since false is passed. If attachToParent is true, the root is
    // added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backfat_processed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackfatProcessedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      LayoutSelectBackFatNewBinding binding_layout = LayoutSelectBackFatNewBinding.bind(layout);

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a LinearLayout. Any other root type throws
      // ClassCastException, even after all three lookups have succeeded.
      return new ActivityBackfatProcessedBinding((LinearLayout) rootView, ivBack, binding_layout,
          tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

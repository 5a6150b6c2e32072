/*
 * Binds the activity_add_used_menu layout to seven typed, final view fields. Inflation through
 * either inflate overload ends in bind, which can also be called directly on an existing root.
 * bind checks each required id under the root in turn and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first id that is missing.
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

import assess.ebicom.com.widget.CustomExpandableListView;

import com.aldato.spf.R;
import com.aldato.spf.widget.drag.DragForScrollView;
import com.aldato.spf.widget.drag.DragGridView;

/**
 * As a ViewBinding, its root is reachable through getRoot under the interface type.
 */
public final class ActivityAddUsedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExpandableListView celv;

  @NonNull
  public final DragGridView dgv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final DragForScrollView sv;

  @NonNull
  public final AppCompatTextView tvDragPosition;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ActivityAddUsedMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableListView celv, @NonNull DragGridView dgv,
      @NonNull AppCompatImageView ivBack, @NonNull DragForScrollView sv,
      @NonNull AppCompatTextView tvDragPosition, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.celv = celv;
    this.dgv = dgv;
    this.ivBack = ivBack;
    this.sv = sv;
    this.tvDragPosition = tvDragPosition;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUsedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUsedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_used_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUsedMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the failing one is known after a break.
    int id;
    missingId: {
      id = R.id.celv;
      // The found view is cast to the declared class, so a view with this id but another class
      // causes ClassCastException.
      CustomExpandableListView celv = rootView.findViewById(id);
      if (celv == null) {
        break missingId;
      }

      id = R.id.dgv;
      DragGridView dgv = rootView.findViewById(id);
      if (dgv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sv;
      DragForScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_drag_position;
      AppCompatTextView tvDragPosition = rootView.findViewById(id);
      if (tvDragPosition == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddUsedMenuBinding((LinearLayout) rootView, celv, dgv, ivBack, sv,
          tvDragPosition, tvRight, tvTitle);
    }
    // For example, a failed dgv lookup reports "com.aldato.spf:id/dgv".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so if both celv and sv are missing, celv is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_bf_status_condition layout, a LinearLayout root containing a single
 * FixItemListView exposed as lvList. inflate builds the tree, optionally appends it to a parent,
 * and always finishes in bind. bind fails with a named id rather than returning an instance with a
 * missing list.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;

public final class LayoutBfStatusConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixItemListView lvList;

  private LayoutBfStatusConditionBinding(@NonNull LinearLayout rootView,
      @NonNull FixItemListView lvList) {
    this.rootView = rootView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBfStatusConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBfStatusConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bf_status_condition, parent, false);
    // Requires a non-null parent when true; addView appends the root after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBfStatusConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_list;
      // The search covers rootView and its descendants, so lv_list may sit at any depth below the
      // root.
      FixItemListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      return new LayoutBfStatusConditionBinding((LinearLayout) rootView, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

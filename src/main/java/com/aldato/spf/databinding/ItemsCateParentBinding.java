/*
 * Gives typed access to the one text view, tv_item_cate_name, in the items_cate_parent layout,
 * whose root must be a LinearLayout. Callers obtain an instance from inflate or bind; getRoot
 * returns the same root that bind received.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemsCateParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemCateName;

  private ItemsCateParentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvItemCateName) {
    this.rootView = rootView;
    this.tvItemCateName = tvItemCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsCateParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes from the XML are not turned into
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_cate_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCateParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_cate_name;
      AppCompatTextView tvItemCateName = rootView.findViewById(id);
      if (tvItemCateName == null) {
        break missingId;
      }

      // rootView is cast rather than searched: the root view itself must be the LinearLayout, not
      // merely contain one.
      return new ItemsCateParentBinding((LinearLayout) rootView, tvItemCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

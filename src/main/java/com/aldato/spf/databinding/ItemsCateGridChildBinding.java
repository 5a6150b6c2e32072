/*
 * Wraps the items_cate_grid_child layout, a LinearLayout root holding one CustomGridView, and
 * exposes that grid as the field cgv once bind has found it.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomGridView;

import com.aldato.spf.R;

public final class ItemsCateGridChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView cgv;

  private ItemsCateGridChildBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView cgv) {
    this.rootView = rootView;
    this.cgv = cgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsCateGridChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCateGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root here because attachToRoot is false; with true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.items_cate_grid_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCateGridChildBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block either returns at once or falls through with
    // id still R.id.cgv, which the message then names.
    missingId: {
      id = R.id.cgv;
      CustomGridView cgv = rootView.findViewById(id);
      if (cgv == null) {
        break missingId;
      }

      return new ItemsCateGridChildBinding((LinearLayout) rootView, cgv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

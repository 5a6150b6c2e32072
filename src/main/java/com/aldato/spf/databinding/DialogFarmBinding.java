/*
 * Holds the dialog_farm layout's LinearLayout root with a FixItemListView and an AppCompatTextView
 * as final fields. The inflate overloads create the tree and delegate to bind. bind finds the two
 * children by id and throws if either is absent.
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

import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;

public final class DialogFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixItemListView lvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFarmBinding(@NonNull LinearLayout rootView, @NonNull FixItemListView lvList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; with true the inflater would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_farm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarmBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.lv_list;
      FixItemListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new DialogFarmBinding((LinearLayout) rootView, lvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

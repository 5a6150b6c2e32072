/*
 * Binds the item_search_device_no layout: a device-number text view plus an included section, held
 * as its own ViewLine1Mar20Binding rather than as a raw view. bind finds the text view, then the
 * include's root by view_line_line, and only then builds the nested binding from that root.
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

public final class ItemSearchDeviceNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDeviceNo;

  @NonNull
  public final ViewLine1Mar20Binding viewLineLine;

  private ItemSearchDeviceNoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDeviceNo, @NonNull ViewLine1Mar20Binding viewLineLine) {
    this.rootView = rootView;
    this.tvDeviceNo = tvDeviceNo;
    this.viewLineLine = viewLineLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater apply the parent's layout params to
    // the root. The addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_device_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_device_no;
      AppCompatTextView tvDeviceNo = rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.view_line_line;
      View viewLineLine = rootView.findViewById(id);
      if (viewLineLine == null) {
        break missingId;
      }
      // The nested binding is built from the found view, not from rootView, and is stored in place
      // of the raw view.
      ViewLine1Mar20Binding binding_viewLineLine = ViewLine1Mar20Binding.bind(viewLineLine);

      return new ItemSearchDeviceNoBinding((LinearLayout) rootView, tvDeviceNo, binding_viewLineLine
          );
    }
    // If either the text view or the include root is missing, the thrown NullPointerException
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

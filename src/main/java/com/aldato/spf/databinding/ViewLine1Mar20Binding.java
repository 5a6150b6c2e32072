/*
 * Binds the view_line_1_mar_20 layout, whose LinearLayout root must hold one view with id
 * view_line. inflate builds the views and hands the root to bind, which looks up view_line or
 * throws a NullPointerException naming that id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Holds the views of view_line_1_mar_20.
 */
public final class ViewLine1Mar20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  private ViewLine1Mar20Binding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine1Mar20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine1Mar20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked, so a given parent still supplies
    // layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_line_1_mar_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine1Mar20Binding bind(@NonNull View rootView) {
    // There is only one lookup, so after a break id is always view_line.
    int id;
    missingId: {
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException.
      return new ViewLine1Mar20Binding((LinearLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

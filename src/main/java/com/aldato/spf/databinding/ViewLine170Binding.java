/*
 * Wraps the view_line_1_70 layout: inflate builds the tree and bind requires one child view with
 * id view_line under a LinearLayout root. The result holds that view and the root; if view_line is
 * absent, bind throws a NullPointerException naming it.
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

public final class ViewLine170Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id as ViewLine10TransparentBinding's field; lookups are confined to each binding's
   * own root, so the two never conflict.
   */
  @NonNull
  public final View viewLine;

  private ViewLine170Binding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine170Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root instead of the parent; addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_line_1_70, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine170Binding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after view_line was found; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new ViewLine170Binding((LinearLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_line_10_transparent layout, whose LinearLayout root must contain a view with id
 * view_line. inflate builds the tree and bind checks for that one view. The result exposes the
 * line view and the root; otherwise bind throws a NullPointerException naming view_line.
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

public final class ViewLine10TransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the id view_line, as ViewLine170Binding does; each bind searches only its own root, so
   * the shared id does not clash.
   */
  @NonNull
  public final View viewLine;

  private ViewLine10TransparentBinding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine10TransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine10TransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; addView attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_line_10_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine10TransparentBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if view_line was found; the cast throws ClassCastException unless rootView is
      // a LinearLayout.
      return new ViewLine10TransparentBinding((LinearLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

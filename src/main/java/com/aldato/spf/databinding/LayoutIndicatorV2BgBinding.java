/*
 * Holds a LinearLayout from layout_indicator_v2_bg along with its line image, its title text and a
 * plain View with ID view_line. inflate builds the tree, attaches it only on request and then
 * calls bind. bind resolves iv_line, tv_title and view_line in that order; the first one missing
 * stops the search and is named in a NullPointerException.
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

public final class LayoutIndicatorV2BgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any widget class carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutIndicatorV2BgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorV2BgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorV2BgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_indicator_v2_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorV2BgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Three lookups share one id variable, and whichever breaks first leaves its ID there for the
    // error path.
    missingId: {
      id = R.id.iv_line;
      AppCompatImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // getRoot on the returned binding gives back this same LinearLayout.
      return new LayoutIndicatorV2BgBinding((LinearLayout) rootView, ivLine, tvTitle, viewLine);
    }
    // Converts the failed ID to its resource name through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout_home_feeding_summary_indicator_bg, whose root LinearLayout contains an iv_line
 * image and a tv_title text view. A caller either inflates the layout here, optionally attaching
 * it to a parent, or hands an existing root to bind. In both cases bind checks the two IDs and
 * builds a fixed set of references.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class LayoutHomeFeedingSummaryIndicatorBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeFeedingSummaryIndicatorBgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, so adding it to a parent attaches everything the
    // fields point to.
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeedingSummaryIndicatorBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedingSummaryIndicatorBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against that container's
    // LayoutParams type.
    View root = inflater.inflate(R.layout.layout_home_feeding_summary_indicator_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedingSummaryIndicatorBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookup order, iv_line then tv_title, also decides which ID the error names.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeFeedingSummaryIndicatorBgBinding((LinearLayout) rootView, ivLine,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

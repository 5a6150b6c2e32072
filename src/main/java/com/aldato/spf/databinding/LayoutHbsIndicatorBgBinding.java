/*
 * Binds layout_hbs_indicator_bg, a LinearLayout with one image and one text view, exposing them as
 * ivLine and tvTitle. Both inflate overloads funnel into bind. bind checks the two IDs in order
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutHbsIndicatorBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked for null by bind; nothing else can create an instance.
   */
  private LayoutHbsIndicatorBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHbsIndicatorBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root that the caller must place in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHbsIndicatorBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hbs_indicator_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHbsIndicatorBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // This label shares its name with the String below; labels and variables live in separate
    // namespaces, so they do not clash.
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

      return new LayoutHbsIndicatorBgBinding((LinearLayout) rootView, ivLine, tvTitle);
    }
    // For example, a missing tv_title yields a message ending in the resource name for tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

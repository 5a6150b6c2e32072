/*
 * Binds the v2 indicator background layout: a LinearLayout root holding an image with ID iv_line
 * and a text view with ID tv_title. The inflate overloads build the view tree from
 * layout_feeder_blank_time_indicator_bg_v2 and pass it to bind. bind resolves both children under
 * the given root and returns a binding whose fields stay fixed for its lifetime.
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

public final class LayoutFeederBlankTimeIndicatorBgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  private LayoutFeederBlankTimeIndicatorBgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull TextView tvTitle) {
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
  public static LayoutFeederBlankTimeIndicatorBgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeederBlankTimeIndicatorBgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feeder_blank_time_indicator_bg_v2, parent, false);
    // Attachment is done here rather than by the inflater, so the inflated root, not the parent,
    // is always what goes on to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeederBlankTimeIndicatorBgV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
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

      return new LayoutFeederBlankTimeIndicatorBgV2Binding((LinearLayout) rootView, ivLine, tvTitle);
    }
    // Turns the numeric ID of the failed lookup into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_report layout: the back icon, a ProgressWebView and the title.
 * bind resolves the three views by id and returns a binding only when all are present, and
 * otherwise it throws with the missing id's name. inflate creates the tree first and then
 * delegates to bind.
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

import assess.ebicom.com.widget.ProgressWebView;

import com.aldato.spf.R;

/**
 * Holds the views of activity_report.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * bind casts the view passed in to LinearLayout, so the root of this layout must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressWebView pwv;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull ProgressWebView pwv, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pwv = pwv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is attached by hand only when asked. In that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id with no view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pwv;
      ProgressWebView pwv = rootView.findViewById(id);
      if (pwv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so the web view and both other views are non-null.
      return new ActivityReportBinding((LinearLayout) rootView, ivBack, pwv, tvTitle);
    }
    // The resource name of the absent id is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

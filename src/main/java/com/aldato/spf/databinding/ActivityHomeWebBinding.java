/*
 * Binds the activity_home_web layout's back image, progress bar, no-data text and WebView, using
 * the same inflate-then-bind flow, where each lookup is checked in turn and the first missing id
 * is reported. The root RelativeLayout is exposed both through getRoot and as the web field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityHomeWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final RelativeLayout web;

  @NonNull
  public final WebView wv;

  private ActivityHomeWebBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar pb,
      @NonNull AppCompatTextView tvNoData, @NonNull RelativeLayout web, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pb = pb;
    this.tvNoData = tvNoData;
    this.web = web;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it manually
    // when asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_home_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The "web" view is the layout's root itself
      RelativeLayout web = (RelativeLayout) rootView;

      id = R.id.wv;
      WebView wv = (WebView) rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // rootView and web refer to the same object here, so the root is cast to RelativeLayout
      // twice.
      return new ActivityHomeWebBinding((RelativeLayout) rootView, ivBack, pb, tvNoData, web, wv);
    }
    // id still holds the last id tried, because web needs no lookup and never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

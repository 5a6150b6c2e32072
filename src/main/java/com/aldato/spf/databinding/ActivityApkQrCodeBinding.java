/*
 * Binds the activity_apk_qr_code layout, rooted in a LinearLayout, to three typed views: ivBack,
 * ivQrCode and tvTitle. The inflate methods build the tree and pass it to bind, which fetches the
 * three views by id in that order. bind then either returns the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class ActivityApkQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after each view has passed its null check.
   */
  private ActivityApkQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApkQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent by
   * hand when attachToParent is true; parent must not be null in that case.
   */
  @NonNull
  public static ActivityApkQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apk_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself before its descendants. If the root carried iv_back, for
   * example, that lookup would return the root, and the cast to AppCompatImageView would throw.
   * rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityApkQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivBack and ivQrCode share a type, so exchanging them here would still compile and would
      // bind each field to the other view.
      return new ActivityApkQrCodeBinding((LinearLayout) rootView, ivBack, ivQrCode, tvTitle);
    }
    // The message names the first missing view in lookup order, for example
    // "com.aldato.spf:id/iv_qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of the activity_custom_scan layout into one object with typed, non-null
 * fields. Both inflate methods build the tree and pass its root to bind. bind looks up the 9 child
 * views by id in a fixed order and builds the binding only when every lookup succeeds; otherwise
 * it throws an exception that names the first id not found.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityCustomScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivScanArea;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTouch;

  /**
   * Private, so bind is the only source of instances, and it passes only views it has checked for
   * null.
   */
  private ActivityCustomScanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFlashlight,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivScanArea,
      @NonNull LinearLayout llFlashlight, @NonNull FrameLayout rim, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTouch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivPhoto = ivPhoto;
    this.ivScanArea = ivScanArea;
    this.llFlashlight = llFlashlight;
    this.rim = rim;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
    this.tvTouch = tvTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not yet inside any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be created for the root. With attachToRoot false,
    // inflate returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_scan, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScanBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A view of the wrong class under a listed id throws ClassCastException at the typed
      // assignment; a missing view yields null.
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        // Leaves at the first missing view, so only that id is reported.
        break missingId;
      }

      id = R.id.iv_flashlight;
      AppCompatImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scan_area;
      AppCompatImageView ivScanArea = rootView.findViewById(id);
      if (ivScanArea == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      LinearLayout llFlashlight = rootView.findViewById(id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      AppCompatTextView tvTouch = rootView.findViewById(id);
      if (tvTouch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout, after all 9 lookups have
      // already passed.
      return new ActivityCustomScanBinding((FrameLayout) rootView, ivBack, ivFlashlight, ivPhoto,
          ivScanArea, llFlashlight, rim, statusBarView, tvTitle, tvTouch);
    }
    // E.g. "com.aldato.spf:id/tv_touch" when tv_touch is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException, using the full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_operation_guidance layout: the back icon, a progress bar, a
 * SubsamplingScaleImageView for large images and the title. bind finds each view by id in order
 * and builds the binding only when all four are found, and otherwise it throws with the missing
 * id's name. inflate creates the tree and then delegates to bind.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.aldato.spf.R;

/**
 * Holds the views of activity_operation_guidance.
 */
public final class ActivityOperationGuidanceBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the root of this layout must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SubsamplingScaleImageView subImageView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityOperationGuidanceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull ProgressBar progressBar, @NonNull SubsamplingScaleImageView subImageView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.subImageView = subImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached every time. It is added to parent by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operation_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it at the first missing
    // view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The lookup returns whatever view type carries this id, so the layout must use
      // SubsamplingScaleImageView here.
      id = R.id.sub_image_view;
      SubsamplingScaleImageView subImageView = rootView.findViewById(id);
      if (subImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so the constructor never receives a null
      // view.
      return new ActivityOperationGuidanceBinding((LinearLayout) rootView, ivBack, progressBar, subImageView, tvTitle);
    }
    // The missing id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

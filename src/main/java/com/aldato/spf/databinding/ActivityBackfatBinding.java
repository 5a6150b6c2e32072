/*
 * Inflates the activity_backfat layout, or takes a root that is already inflated, and holds three
 * of its views as typed final fields. Both inflate overloads end in bind, so every instance has
 * passed bind's checks. Bind either returns an object with every field filled or throws, which is
 * why the fields can carry @NonNull. The view found under the layout id is not kept as a plain
 * View: it is wrapped by LayoutSelectBackFatNewBinding.bind, and only that nested binding is
 * stored.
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

public final class ActivityBackfatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LayoutSelectBackFatNewBinding layout;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  private ActivityBackfatBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LayoutSelectBackFatNewBinding layout, @NonNull AppCompatTextView tvLeftTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layout = layout;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. So when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_backfat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackfatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because it is handed straight to the nested binding rather than
      // stored.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      LayoutSelectBackFatNewBinding binding_layout = LayoutSelectBackFatNewBinding.bind(layout);

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      return new ActivityBackfatBinding((LinearLayout) rootView, ivBack, binding_layout,
          tvLeftTitle);
    }
    // At this point id still holds the last id assigned before the break, so the message names the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

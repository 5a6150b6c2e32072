/*
 * Binds the views of the activity_base layout: a content frame, an image, a progress bar and a
 * text. bind finds each view by id and returns a binding only when all four are present. Otherwise
 * it throws with the name of the missing id. inflate creates the tree first and then delegates to
 * bind.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Holds the views of activity_base.
 */
public final class ActivityBaseBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's root has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentBase;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentBase, @NonNull ImageView image, @NonNull ProgressBar progressBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.contentBase = contentBase;
    this.image = image;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. It is added to parent only afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the view that is
    // absent.
    missingId: {
      id = R.id.content_base;
      FrameLayout contentBase = rootView.findViewById(id);
      if (contentBase == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This point is reached only if no lookup broke out, so every field passed here is non-null.
      return new ActivityBaseBinding((FrameLayout) rootView, contentBase, image, progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException carrying its resource name, not a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_opinion_image layout and exposes its single ImageView. Both inflate
 * overloads delegate to bind, which requires that image and a LinearLayout root.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemOpinionImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView opinionImage;

  private ItemOpinionImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView opinionImage) {
    this.rootView = rootView;
    this.opinionImage = opinionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually, so the returned view is the row; attaching
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_opinion_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionImageBinding bind(@NonNull View rootView) {
    int id;
    // A missing opinion_image sends control to the throw below with id still set to it.
    missingId: {
      id = R.id.opinion_image;
      ImageView opinionImage = rootView.findViewById(id);
      if (opinionImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException.
      return new ItemOpinionImageBinding((LinearLayout) rootView, opinionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

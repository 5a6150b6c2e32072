/*
 * Binds item_ai_pig_house_detail, a FrameLayout whose only required child is a MultiSampleVideo
 * from this app's video package. bind looks that child up and either builds the binding or throws,
 * naming its ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.ai.video.MultiSampleVideo;

public final class ItemAiPigHouseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with ID item_video must be a MultiSampleVideo or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MultiSampleVideo itemVideo;

  private ItemAiPigHouseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MultiSampleVideo itemVideo) {
    this.rootView = rootView;
    this.itemVideo = itemVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPigHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPigHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root, not parent, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_ai_pig_house_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPigHouseDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.item_video;
      MultiSampleVideo itemVideo = rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemAiPigHouseDetailBinding((FrameLayout) rootView, itemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_upload_image layout, whose root is a RelativeLayout, exposing an
 * AppCompatImageView, a nested RelativeLayout and two AppCompatTextViews. The inflate overloads
 * create the tree and pass it to bind. bind resolves the four ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all are found does it build
 * the instance through the private constructor.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemUploadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemHeathImageView;

  @NonNull
  public final RelativeLayout itemHeathRlDelete;

  @NonNull
  public final AppCompatTextView tvTotalPicture;

  @NonNull
  public final AppCompatTextView tvUploadPicture;

  /**
   * Private: bind is the only place that creates instances, and it passes views already checked
   * for null.
   */
  private ItemUploadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemHeathImageView,
      @NonNull RelativeLayout itemHeathRlDelete, @NonNull AppCompatTextView tvTotalPicture,
      @NonNull AppCompatTextView tvUploadPicture) {
    this.rootView = rootView;
    this.itemHeathImageView = itemHeathImageView;
    this.itemHeathRlDelete = itemHeathRlDelete;
    this.tvTotalPicture = tvTotalPicture;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach decision rests only on the flag; a true flag needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_heath_image_view;
      AppCompatImageView itemHeathImageView = rootView.findViewById(id);
      if (itemHeathImageView == null) {
        break missingId;
      }

      id = R.id.item_heath_rl_delete;
      // Must be a RelativeLayout; a view of another type under this id fails the implicit cast of
      // findViewById with ClassCastException.
      RelativeLayout itemHeathRlDelete = rootView.findViewById(id);
      if (itemHeathRlDelete == null) {
        break missingId;
      }

      id = R.id.tv_total_picture;
      AppCompatTextView tvTotalPicture = rootView.findViewById(id);
      if (tvTotalPicture == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      AppCompatTextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws, even though every child was
      // found.
      return new ItemUploadImageBinding((RelativeLayout) rootView, itemHeathImageView,
          itemHeathRlDelete, tvTotalPicture, tvUploadPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

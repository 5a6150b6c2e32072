/*
 * Binds the item_passageway_history layout's six children, an ImageView and five TextViews, to
 * public final fields under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind checks the children by id in a fixed order and throws for the first one it cannot find.
 * This layout has no view_line child, so this binding has no field for one.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemPassagewayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout binds here as well.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPigTotal;

  @NonNull
  public final TextView tvPigTotalWeight;

  @NonNull
  public final TextView tvPigTotalWeightTitle;

  private ItemPassagewayHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvPigTotal,
      @NonNull TextView tvPigTotalWeight, @NonNull TextView tvPigTotalWeightTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvPigTotal = tvPigTotal;
    this.tvPigTotalWeight = tvPigTotalWeight;
    this.tvPigTotalWeightTitle = tvPigTotalWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassagewayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassagewayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off at inflation so that inflate returns this root; a given parent is used
    // only for the root's layout parameters.
    View root = inflater.inflate(R.layout.item_passageway_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassagewayHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is updated before each search, so it names the failing view when the block breaks. For
    // example, if iv_image and tv_code exist but tv_date does not, id is R.id.tv_date and the last
    // three lookups are not done.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pig_total;
      TextView tvPigTotal = rootView.findViewById(id);
      if (tvPigTotal == null) {
        break missingId;
      }

      id = R.id.tv_pig_total_weight;
      TextView tvPigTotalWeight = rootView.findViewById(id);
      if (tvPigTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_pig_total_weight_title;
      TextView tvPigTotalWeightTitle = rootView.findViewById(id);
      if (tvPigTotalWeightTitle == null) {
        break missingId;
      }

      // All six children were found; the cast requires the root to be a LinearLayout.
      return new ItemPassagewayHistoryBinding((LinearLayout) rootView, ivImage, tvCode, tvDate,
          tvPigTotal, tvPigTotalWeight, tvPigTotalWeightTitle);
    }
    // The recorded id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

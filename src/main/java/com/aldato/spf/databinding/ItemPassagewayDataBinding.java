/*
 * Binds the item_passageway_data layout to typed fields: two image views, five AppCompatTextViews
 * including view_line, and the LinearLayout root. inflate builds the tree and passes it to bind,
 * which resolves each child by id in a fixed order and returns a holder only when none is missing.
 * The declared types matter: each lookup is assigned to the field's class, so the layout must use
 * matching or subclass view types.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemPassagewayDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivCheck is a plain ImageView while ivImage is an AppCompatImageView; bind checks each against
   * its own declared type.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPigTotal;

  @NonNull
  public final AppCompatTextView tvPigTotalWeight;

  @NonNull
  public final AppCompatTextView tvPigTotalWeightTitle;

  /**
   * view_line is bound as an AppCompatTextView here just as in the other item layouts, so its
   * class in the layout must stay compatible with that type.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  private ItemPassagewayDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPigTotal, @NonNull AppCompatTextView tvPigTotalWeight,
      @NonNull AppCompatTextView tvPigTotalWeightTitle, @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvPigTotal = tvPigTotal;
    this.tvPigTotalWeight = tvPigTotalWeight;
    this.tvPigTotalWeightTitle = tvPigTotalWeightTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassagewayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassagewayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachment off so it returns the row root; a supplied parent still
    // provides layout parameters for it.
    View root = inflater.inflate(R.layout.item_passageway_data, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassagewayDataBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // The failing lookup decides the reported id. For example, if iv_check, iv_image and tv_date
    // resolve but tv_pig_total does not, id is R.id.tv_pig_total at the break, and the three
    // remaining lookups are skipped.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pig_total;
      AppCompatTextView tvPigTotal = rootView.findViewById(id);
      if (tvPigTotal == null) {
        break missingId;
      }

      id = R.id.tv_pig_total_weight;
      AppCompatTextView tvPigTotalWeight = rootView.findViewById(id);
      if (tvPigTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_pig_total_weight_title;
      AppCompatTextView tvPigTotalWeightTitle = rootView.findViewById(id);
      if (tvPigTotalWeightTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemPassagewayDataBinding((LinearLayout) rootView, ivCheck, ivImage, tvDate,
          tvPigTotal, tvPigTotalWeight, tvPigTotalWeightTitle, viewLine);
    }
    // Turns the recorded id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

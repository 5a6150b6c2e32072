/*
 * Binds the item_feed_tower_detail layout, looking up an image view, three text views and two
 * plain views at top and bottom once and holding them as public final fields. Inflating through
 * either inflate method, or giving an existing root to bind, leads to the same lookups. bind
 * throws a NullPointerException naming the first absent id. Otherwise it casts the root to
 * LinearLayout and constructs the binding.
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

/**
 * 料塔详情
 */
public final class ItemFeedTowerDetailBinding implements ViewBinding {
  /**
   * The view given to bind, stored after the cast; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvFeedTowerName;

  @NonNull
  public final AppCompatTextView tvSurplusMaterial;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, and reached only from bind once all six children are found, so no field of a built
   * instance is null.
   */
  private ItemFeedTowerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvCapacity,
      @NonNull AppCompatTextView tvFeedTowerName, @NonNull AppCompatTextView tvSurplusMaterial,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCapacity = tvCapacity;
    this.tvFeedTowerName = tvFeedTowerName;
    this.tvSurplusMaterial = tvSurplusMaterial;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTowerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTowerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The split between inflation and attachment is the same as in the other bindings: the parent
    // supplies layout params, and addView runs only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_tower_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTowerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order iv, tv_capacity, tv_feed_tower_name, tv_surplus_material,
    // view_bottom, view_top, and the message always names the earliest missing one in that order.
    // Ids are searched only under this root, so the item_feed_tower_group layout reusing
    // tv_capacity or view_top does not affect these lookups.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_feed_tower_name;
      AppCompatTextView tvFeedTowerName = rootView.findViewById(id);
      if (tvFeedTowerName == null) {
        break missingId;
      }

      id = R.id.tv_surplus_material;
      AppCompatTextView tvSurplusMaterial = rootView.findViewById(id);
      if (tvSurplusMaterial == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout; the arguments follow the
      // constructor's parameter order.
      return new ItemFeedTowerDetailBinding((LinearLayout) rootView, iv, tvCapacity,
          tvFeedTowerName, tvSurplusMaterial, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

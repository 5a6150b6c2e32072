/*
 * Binds the item_feed_tower_group layout, the largest of these rows, whose progress image, two
 * nested LinearLayouts, RelativeLayout, ten text views and two plain views become public final
 * fields. The inflate methods create the view hierarchy and hand its root to bind. bind performs
 * sixteen id lookups in a fixed order. It either throws a NullPointerException naming the first
 * absent id, or casts the root to LinearLayout and constructs the binding. Because the constructor
 * is private and reached only from bind, every field of a built instance refers to a view that was
 * found.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 料塔组
 */
public final class ItemFeedTowerGroupBinding implements ViewBinding {
  /**
   * The root passed to bind, held privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgress;

  /**
   * Found by id anywhere under the root, so these containers may sit at any depth, not only as
   * direct children.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSurplusMaterial;

  @NonNull
  public final RelativeLayout rlValue;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityUnit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoMaterial;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSurplusMaterial;

  @NonNull
  public final AppCompatTextView tvSurplusMaterialUnit;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Takes the root plus sixteen views in declaration order, and bind passes them in the same
   * order. Adding or removing a field means changing both this parameter list and the call at the
   * end of bind.
   */
  private ItemFeedTowerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProgress, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llSurplusMaterial, @NonNull RelativeLayout rlValue,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvCapacityUnit,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNoMaterial,
      @NonNull AppCompatTextView tvOffline, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSurplusMaterial,
      @NonNull AppCompatTextView tvSurplusMaterialUnit, @NonNull AppCompatTextView tvVolume,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.llAll = llAll;
    this.llSurplusMaterial = llSurplusMaterial;
    this.rlValue = rlValue;
    this.tvCapacity = tvCapacity;
    this.tvCapacityUnit = tvCapacityUnit;
    this.tvName = tvName;
    this.tvNoMaterial = tvNoMaterial;
    this.tvOffline = tvOffline;
    this.tvPercentage = tvPercentage;
    this.tvStatus = tvStatus;
    this.tvSurplusMaterial = tvSurplusMaterial;
    this.tvSurplusMaterialUnit = tvSurplusMaterialUnit;
    this.tvVolume = tvVolume;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returning LinearLayout lets callers add the row to a container and set its layout properties
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTowerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTowerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params apply, and
    // attaching happens in the next step only when requested. In that case parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_feed_tower_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTowerGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each findViewById result is assigned to a typed local, so a view with the right id but a
    // different class fails here with ClassCastException rather than with the missing-view error.
    // Of the sixteen lookups, only the first absent one is reported. If tv_name and tv_status are
    // both missing, the break happens at tv_name and id keeps R.id.tv_name.
    missingId: {
      id = R.id.iv_progress;
      AppCompatImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_surplus_material;
      LinearLayout llSurplusMaterial = rootView.findViewById(id);
      if (llSurplusMaterial == null) {
        break missingId;
      }

      id = R.id.rl_value;
      RelativeLayout rlValue = rootView.findViewById(id);
      if (rlValue == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_capacity_unit;
      AppCompatTextView tvCapacityUnit = rootView.findViewById(id);
      if (tvCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_material;
      AppCompatTextView tvNoMaterial = rootView.findViewById(id);
      if (tvNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      AppCompatTextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_surplus_material;
      AppCompatTextView tvSurplusMaterial = rootView.findViewById(id);
      if (tvSurplusMaterial == null) {
        break missingId;
      }

      id = R.id.tv_surplus_material_unit;
      AppCompatTextView tvSurplusMaterialUnit = rootView.findViewById(id);
      if (tvSurplusMaterialUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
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

      // The cast to LinearLayout throws ClassCastException for any other root type; the arguments
      // follow the constructor's order.
      return new ItemFeedTowerGroupBinding((LinearLayout) rootView, ivProgress, llAll,
          llSurplusMaterial, rlValue, tvCapacity, tvCapacityUnit, tvName, tvNoMaterial, tvOffline,
          tvPercentage, tvStatus, tvSurplusMaterial, tvSurplusMaterialUnit, tvVolume, viewBottom,
          viewTop);
    }
    // Built only on the failure path: the message is the fixed prefix followed by the full
    // resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

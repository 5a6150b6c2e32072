/*
 * Keeps final references to the ten child views of the item_v2_tower layout, whose root is a
 * LinearLayout, so callers read them as fields instead of searching the tree again. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each view by id in
 * declaration order and either returns a fully populated instance or throws. Instances come only
 * from bind, since the constructor is private, and each field is set once there.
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

public final class ItemV2TowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llOnOrOff;

  @NonNull
  public final AppCompatTextView tvDataStatus;

  @NonNull
  public final AppCompatTextView tvEmptyTower;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvSurplusMaterial;

  @NonNull
  public final AppCompatTextView tvTowerStatus;

  @NonNull
  public final View viewTowerStatus;

  private ItemV2TowerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivProgress,
      @NonNull LinearLayout ll, @NonNull LinearLayout llOnOrOff,
      @NonNull AppCompatTextView tvDataStatus, @NonNull AppCompatTextView tvEmptyTower,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvSurplusMaterial, @NonNull AppCompatTextView tvTowerStatus,
      @NonNull View viewTowerStatus) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ll = ll;
    this.llOnOrOff = llOnOrOff;
    this.tvDataStatus = tvDataStatus;
    this.tvEmptyTower = tvEmptyTower;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvSurplusMaterial = tvSurplusMaterial;
    this.tvTowerStatus = tvTowerStatus;
    this.viewTowerStatus = viewTowerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV2TowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV2TowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here: inflate with attachToRoot true would return the parent
    // instead of the new root, and bind needs the layout's own root. Passing parent still lets its
    // layout params be applied to the root.
    View root = inflater.inflate(R.layout.item_v2_tower, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV2TowerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. Because id is
    // reassigned before every lookup, it holds the id that failed: if iv_progress is found but ll
    // is not, id is R.id.ll when the break happens and the remaining eight lookups never run.
    missingId: {
      id = R.id.iv_progress;
      AppCompatImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_on_or_off;
      LinearLayout llOnOrOff = rootView.findViewById(id);
      if (llOnOrOff == null) {
        break missingId;
      }

      id = R.id.tv_data_status;
      AppCompatTextView tvDataStatus = rootView.findViewById(id);
      if (tvDataStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty_tower;
      AppCompatTextView tvEmptyTower = rootView.findViewById(id);
      if (tvEmptyTower == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_surplus_material;
      AppCompatTextView tvSurplusMaterial = rootView.findViewById(id);
      if (tvSurplusMaterial == null) {
        break missingId;
      }

      id = R.id.tv_tower_status;
      AppCompatTextView tvTowerStatus = rootView.findViewById(id);
      if (tvTowerStatus == null) {
        break missingId;
      }

      id = R.id.view_tower_status;
      View viewTowerStatus = rootView.findViewById(id);
      if (viewTowerStatus == null) {
        break missingId;
      }

      return new ItemV2TowerBinding((LinearLayout) rootView, ivProgress, ll, llOnOrOff, tvDataStatus,
          tvEmptyTower, tvName, tvPercentage, tvSurplusMaterial, tvTowerStatus, viewTowerStatus);
    }
    // Converts the failing numeric id into its full resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

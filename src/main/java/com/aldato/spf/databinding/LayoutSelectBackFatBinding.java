/*
 * Gives typed access to the views of the layout_select_back_fat layout: a TextView btnConfirm,
 * five ImageViews ivBackfat1 to ivBackfat5, and the TextViews tvEarNum and tvFieldCode under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks up all
 * eight children by id in a fixed order and stops at the first one absent. Because the holder is
 * made only once every lookup succeeds, code using it may read any field without a null check.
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

public final class LayoutSelectBackFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The five image fields are held separately, not in an array, so code choosing one by number has
   * to map the index itself.
   */
  @NonNull
  public final ImageView ivBackfat1;

  @NonNull
  public final ImageView ivBackfat2;

  @NonNull
  public final ImageView ivBackfat3;

  @NonNull
  public final ImageView ivBackfat4;

  @NonNull
  public final ImageView ivBackfat5;

  @NonNull
  public final TextView tvEarNum;

  @NonNull
  public final TextView tvFieldCode;

  private LayoutSelectBackFatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivBackfat1, @NonNull ImageView ivBackfat2, @NonNull ImageView ivBackfat3,
      @NonNull ImageView ivBackfat4, @NonNull ImageView ivBackfat5, @NonNull TextView tvEarNum,
      @NonNull TextView tvFieldCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBackfat1 = ivBackfat1;
    this.ivBackfat2 = ivBackfat2;
    this.ivBackfat3 = ivBackfat3;
    this.ivBackfat4 = ivBackfat4;
    this.ivBackfat5 = ivBackfat5;
    this.tvEarNum = tvEarNum;
    this.tvFieldCode = tvFieldCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBackFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBackFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here; the root is added by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_back_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBackFatBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so with several views absent the error names the
      // earliest; for example, if both btn_confirm and iv_backfat_3 are absent, btn_confirm is
      // reported.
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_backfat_1;
      ImageView ivBackfat1 = (ImageView) rootView.findViewById(id);
      if (ivBackfat1 == null) {
        break missingId;
      }

      id = R.id.iv_backfat_2;
      ImageView ivBackfat2 = (ImageView) rootView.findViewById(id);
      if (ivBackfat2 == null) {
        break missingId;
      }

      id = R.id.iv_backfat_3;
      ImageView ivBackfat3 = (ImageView) rootView.findViewById(id);
      if (ivBackfat3 == null) {
        break missingId;
      }

      id = R.id.iv_backfat_4;
      ImageView ivBackfat4 = (ImageView) rootView.findViewById(id);
      if (ivBackfat4 == null) {
        break missingId;
      }

      id = R.id.iv_backfat_5;
      ImageView ivBackfat5 = (ImageView) rootView.findViewById(id);
      if (ivBackfat5 == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      TextView tvEarNum = (TextView) rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_field_code;
      TextView tvFieldCode = (TextView) rootView.findViewById(id);
      if (tvFieldCode == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another type.
      return new LayoutSelectBackFatBinding((LinearLayout) rootView, btnConfirm, ivBackfat1,
          ivBackfat2, ivBackfat3, ivBackfat4, ivBackfat5, tvEarNum, tvFieldCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

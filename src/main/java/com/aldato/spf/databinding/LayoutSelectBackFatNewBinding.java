/*
 * Gives typed access to sixteen child views of the layout_select_back_fat_new layout under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind, which looks
 * up each child by id in the same order as the fields and builds the holder only when all are
 * present; the first absent id ends the lookup with a NullPointerException naming it. The fields
 * are final and set once, so callers share the same view objects for the life of the holder, while
 * the views themselves stay mutable.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class LayoutSelectBackFatNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The five AppCompatImageView fields iv1 to iv5 are distinct from the five plain ImageView
   * fields ivBackfat1 to ivBackfat5; each set has its own ids, and neither is derived from the
   * other.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView ivArrow;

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

  /**
   * rlSelect is a RelativeLayout inside the root; the cast in bind requires the view with id
   * rl_select to be one.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final AppCompatTextView tvEarNum;

  @NonNull
  public final AppCompatTextView tvFieldCode;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Takes the root and all sixteen children in field order; only bind calls it, after every lookup
   * has returned a non-null view.
   */
  private LayoutSelectBackFatNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView ivArrow,
      @NonNull ImageView ivBackfat1, @NonNull ImageView ivBackfat2, @NonNull ImageView ivBackfat3,
      @NonNull ImageView ivBackfat4, @NonNull ImageView ivBackfat5,
      @NonNull RelativeLayout rlSelect, @NonNull AppCompatTextView tvEarNum,
      @NonNull AppCompatTextView tvFieldCode, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivArrow = ivArrow;
    this.ivBackfat1 = ivBackfat1;
    this.ivBackfat2 = ivBackfat2;
    this.ivBackfat3 = ivBackfat3;
    this.ivBackfat4 = ivBackfat4;
    this.ivBackfat5 = ivBackfat5;
    this.rlSelect = rlSelect;
    this.tvEarNum = tvEarNum;
    this.tvFieldCode = tvFieldCode;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBackFatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBackFatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params, while
    // addView below does the attaching; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_select_back_fat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBackFatNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // A view with the right id but the wrong class, for example a plain ImageView under iv_1,
      // fails at its cast with ClassCastException rather than reaching the null check.
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = (AppCompatImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = (AppCompatImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = (AppCompatImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = (AppCompatImageView) rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = (AppCompatImageView) rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The two image groups are looked up one after the other; if iv_3 and iv_backfat_2 are both
      // absent, bind stops at iv_3 and never reaches the second group.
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

      id = R.id.rl_select;
      RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      AppCompatTextView tvEarNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_field_code;
      AppCompatTextView tvFieldCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvFieldCode == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups, so adding a view means
      // updating the field, the constructor and this call together.
      return new LayoutSelectBackFatNewBinding((LinearLayout) rootView, btnConfirm, iv1, iv2, iv3,
          iv4, iv5, ivArrow, ivBackfat1, ivBackfat2, ivBackfat3, ivBackfat4, ivBackfat5, rlSelect,
          tvEarNum, tvFieldCode, tvValue);
    }
    // id holds the last id tried, so getResourceName yields the failed view's name in
    // package:type/entry form, such as a name ending in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.item_pi_ci layout to four typed text fields and its LinearLayout root. Both
 * inflate overloads route through bind. bind returns the holder when all four ids resolve under
 * the root and otherwise throws, naming the first id that did not.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 批次
 */
public final class ItemPiCiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 猪舍
   */
  @NonNull
  public final AppCompatTextView tvHouse;

  /**
   * 编号
   */
  @NonNull
  public final AppCompatTextView tvId;

  /**
   * 数量
   */
  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * 品系
   */
  @NonNull
  public final AppCompatTextView tvStrain;

  /**
   * Private, so instances only come from bind after every lookup has returned a view.
   */
  private ItemPiCiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvStrain) {
    this.rootView = rootView;
    this.tvHouse = tvHouse;
    this.tvId = tvId;
    this.tvNum = tvNum;
    this.tvStrain = tvStrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiCiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiCiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_pi_ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiCiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Checks run in the order tv_house, tv_id, tv_num, tv_strain, and id is updated before each
    // one, so it always names the view that was not found.
    missingId: {
      id = R.id.tv_house;
      AppCompatTextView tvHouse = (AppCompatTextView) rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = (AppCompatTextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_strain;
      AppCompatTextView tvStrain = (AppCompatTextView) rootView.findViewById(id);
      if (tvStrain == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPiCiBinding((LinearLayout) rootView, tvHouse, tvId, tvNum, tvStrain);
    }
    // Example: if tv_num is absent, the first two checks pass, the third breaks with id equal to
    // R.id.tv_num, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

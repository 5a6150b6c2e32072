/*
 * Binds the item_batch layout: a LinearLayout root with a nested LinearLayout and four text views.
 * inflate builds the tree and passes its root to bind. bind finds the five children by id in order
 * and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first id it failed to find.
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

public final class ItemBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by id ll_bg; it is distinct from rootView, which bind takes by
   * cast.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvStrain;

  private ItemBatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvStrain) {
    this.rootView = rootView;
    this.llBg = llBg;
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
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout params here; attachment is done below so that root stays the item
    // view passed to bind.
    View root = inflater.inflate(R.layout.item_batch, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // For example, when ll_bg and tv_house are found but tv_id is not, id equals R.id.tv_id at the
    // break, and the message ends with that resource's name.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_strain;
      AppCompatTextView tvStrain = rootView.findViewById(id);
      if (tvStrain == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemBatchBinding((LinearLayout) rootView, llBg, tvHouse, tvId, tvNum, tvStrain);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references to the item_early_detail layout: a LinearLayout root with a
 * LinearLayout found by id and five AppCompatTextViews. Callers either inflate it or pass an
 * existing view to bind. bind checks the six ids in order and returns a binding only when all are
 * found. Otherwise it throws NullPointerException with the resource name of the first missing id.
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

public final class ItemEarlyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id ll_top; getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvActualValue;

  @NonNull
  public final AppCompatTextView tvColNum;

  @NonNull
  public final AppCompatTextView tvIndNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvWeanDate;

  private ItemEarlyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvActualValue, @NonNull AppCompatTextView tvColNum,
      @NonNull AppCompatTextView tvIndNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvWeanDate) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvActualValue = tvActualValue;
    this.tvColNum = tvColNum;
    this.tvIndNum = tvIndNum;
    this.tvRemark = tvRemark;
    this.tvWeanDate = tvWeanDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so callers that attach it
    // later must set its layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build layout params for the root without attaching it,
    // so the returned view stays the item root. Attaching, if asked for, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_early_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarlyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The checks run on ll_top first, then on the five text views; the first one absent is the id
    // reported in the error.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_actual_value;
      AppCompatTextView tvActualValue = rootView.findViewById(id);
      if (tvActualValue == null) {
        break missingId;
      }

      id = R.id.tv_col_num;
      AppCompatTextView tvColNum = rootView.findViewById(id);
      if (tvColNum == null) {
        break missingId;
      }

      id = R.id.tv_ind_num;
      AppCompatTextView tvIndNum = rootView.findViewById(id);
      if (tvIndNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_wean_date;
      AppCompatTextView tvWeanDate = rootView.findViewById(id);
      if (tvWeanDate == null) {
        break missingId;
      }

      return new ItemEarlyDetailBinding((LinearLayout) rootView, llTop, tvActualValue, tvColNum,
          tvIndNum, tvRemark, tvWeanDate);
    }
    // Only a break reaches this; getResourceName resolves the last assigned id to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_cai_jing_2 layout: a LinearLayout root holding an included sub-layout, another
 * LinearLayout, eight text views and a plain view. Inflation and bind work as in the other item
 * bindings, with one difference. The included layout is exposed as its own binding object rather
 * than a raw view, built by handing the found view to ItemTransferZz2Binding.bind. The remaining
 * children are looked up in a fixed order, and the first one missing stops the lookup and is named
 * in the thrown exception.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemCaiJing2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout found under the id button, not the raw view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHuoYueDu;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZhiChengFenShu;

  @NonNull
  public final View view;

  private ItemCaiJing2Binding(@NonNull LinearLayout rootView,
      @NonNull ItemTransferZz2Binding button, @NonNull LinearLayout llStatus,
      @NonNull TextView tvDate, @NonNull TextView tvHouseName, @NonNull TextView tvHuoYueDu,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvNum, @NonNull TextView tvResult,
      @NonNull TextView tvStatus, @NonNull TextView tvZhiChengFenShu, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvHuoYueDu = tvHuoYueDu;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvNum = tvNum;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvZhiChengFenShu = tvZhiChengFenShu;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaiJing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaiJing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the layout parameters still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_cai_jing_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaiJing2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // Typed as a plain View because it is only handed on to the nested binding's bind and is not
      // stored directly.
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // This nested bind runs before ll_status and the later ids are looked up, so anything it
      // raises comes ahead of a missing-id error for those views.
      ItemTransferZz2Binding binding_button = ItemTransferZz2Binding.bind(button);

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_huo_yue_du;
      TextView tvHuoYueDu = rootView.findViewById(id);
      if (tvHuoYueDu == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_zhi_cheng_fen_shu;
      TextView tvZhiChengFenShu = rootView.findViewById(id);
      if (tvZhiChengFenShu == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The wrapper object, not the button view, goes into the constructor, so the button field
      // never holds the raw included view.
      return new ItemCaiJing2Binding((LinearLayout) rootView, binding_button, llStatus, tvDate,
          tvHouseName, tvHuoYueDu, tvIndividualNumber, tvNum, tvResult, tvStatus, tvZhiChengFenShu,
          view);
    }
    // Example: if every view through tv_result is found but tv_status is absent, id is
    // R.id.tv_status here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

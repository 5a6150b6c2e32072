/*
 * Binds the R.layout.item_ren_jian_2 layout to typed references for a status container, five text
 * fields, a plain view, and the view with id button. That button view is wrapped in its own
 * ItemTransferZz2Binding rather than kept as a view. inflate builds the layout and passes it to
 * bind. bind resolves each id in turn, building the nested binding as soon as button is found, and
 * either returns the holder or throws, naming the first absent id.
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

public final class ItemRenJian2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object built from the view with id button, not that view itself.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 个体号
   */
  @NonNull
  public final TextView tvIndividualNumber;

  /**
   * 结果
   */
  @NonNull
  public final TextView tvResult;

  /**
   * 状态
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every id resolved and the nested binding was
   * built.
   */
  private ItemRenJian2Binding(@NonNull LinearLayout rootView,
      @NonNull ItemTransferZz2Binding button, @NonNull LinearLayout llStatus,
      @NonNull TextView tvDate, @NonNull TextView tvIndividualNumber, @NonNull TextView tvResult,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenJian2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenJian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_ren_jian_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenJian2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Order checked is button, ll_status, tv_date, tv_individual_number, tv_result, tv_status,
    // tv_time, view. id is set before each lookup so a break reports the failing one.
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // The nested bind runs right after button is found and before later ids are checked. Any
      // exception it throws therefore surfaces ahead of a missing ll_status or later view.
      ItemTransferZz2Binding binding_button = ItemTransferZz2Binding.bind(button);

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = (TextView) rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so any view type with id view is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRenJian2Binding((LinearLayout) rootView, binding_button, llStatus, tvDate,
          tvIndividualNumber, tvResult, tvStatus, tvTime, view);
    }
    // Example: if tv_result is absent, the block breaks at its check and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

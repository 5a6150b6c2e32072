/*
 * Wraps an inflated item_transfer_pi_ci_2 layout, whose root is a LinearLayout, and holds its
 * child views in final fields so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child by id in a fixed order and wraps the nested button view in
 * its own ItemTransferZz2Binding. It builds the instance only after every lookup succeeds. A
 * missing child ends bind with a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemTransferPiCi2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the button view; its image buttons are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPiCiZc;

  @NonNull
  public final TextView tvPiCiZr;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView viewLine;

  private ItemTransferPiCi2Binding(@NonNull LinearLayout rootView,
      @NonNull ItemTransferZz2Binding button, @NonNull LinearLayout llStatus,
      @NonNull TextView tvFlow, @NonNull TextView tvNum, @NonNull TextView tvPiCiZc,
      @NonNull TextView tvPiCiZr, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.button = button;
    this.llStatus = llStatus;
    this.tvFlow = tvFlow;
    this.tvNum = tvNum;
    this.tvPiCiZc = tvPiCiZc;
    this.tvPiCiZr = tvPiCiZr;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferPiCi2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPiCi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and any attaching happens below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_transfer_pi_ci_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPiCi2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a child missing inside button fails
      // with that inner id even when later views here are absent too.
      ItemTransferZz2Binding buttonBinding = ItemTransferZz2Binding.bind(button);

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pi_ci_zc;
      TextView tvPiCiZc = rootView.findViewById(id);
      if (tvPiCiZc == null) {
        break missingId;
      }

      id = R.id.tv_pi_ci_zr;
      TextView tvPiCiZr = rootView.findViewById(id);
      if (tvPiCiZr == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTransferPiCi2Binding((LinearLayout) rootView, buttonBinding, llStatus, tvFlow,
          tvNum, tvPiCiZc, tvPiCiZr, tvStatus, viewLine);
    }
    // Example: with button and ll_status present but tv_flow absent, id still holds R.id.tv_flow,
    // so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

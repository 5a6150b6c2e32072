/*
 * Binds the item_transfer_zhong_zhu_2 layout: a LinearLayout root whose button row is held as an
 * ItemTransferZz2Binding beside five TextViews, a status LinearLayout and an AppCompatTextView
 * line. Callers either inflate, which creates the view tree and passes it to bind, or call bind
 * directly on a tree they already hold. bind resolves children one id at a time and stops at the
 * first absent one to report it. Otherwise it hands all of them to the private constructor, so
 * every public field is set once and stays non-null for the life of the instance.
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

public final class ItemTransferZhongZhu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTransferZz2Binding button;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHouseName1;

  @NonNull
  public final TextView tvHouseName2;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private ItemTransferZhongZhu2Binding(@NonNull LinearLayout rootView,
      @NonNull ItemTransferZz2Binding button, @NonNull LinearLayout llStatus,
      @NonNull TextView tvFlow, @NonNull TextView tvHouseName1, @NonNull TextView tvHouseName2,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.button = button;
    this.llStatus = llStatus;
    this.tvFlow = tvFlow;
    this.tvHouseName1 = tvHouseName1;
    this.tvHouseName2 = tvHouseName2;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferZhongZhu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferZhongZhu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps parent's layout params on
    // root, while the flag alone decides the attach step. parent must be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_transfer_zhong_zhu_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferZhongZhu2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // Fails inside the nested bind if the button view lacks any of its own four image ids,
      // before the checks below run.
      ItemTransferZz2Binding buttonBinding = ItemTransferZz2Binding.bind(button);

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      // findViewById casts to the declared type, so a view with this id that is not a TextView
      // throws ClassCastException here rather than reaching the null check.
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_house_name_1;
      TextView tvHouseName1 = rootView.findViewById(id);
      if (tvHouseName1 == null) {
        break missingId;
      }

      id = R.id.tv_house_name_2;
      TextView tvHouseName2 = rootView.findViewById(id);
      if (tvHouseName2 == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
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

      // The root cast only works for a LinearLayout root; a different root type throws
      // ClassCastException after all lookups have passed.
      return new ItemTransferZhongZhu2Binding((LinearLayout) rootView, buttonBinding, llStatus,
          tvFlow, tvHouseName1, tvHouseName2, tvIndividualNumber, tvStatus, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

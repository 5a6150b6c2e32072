/*
 * Holds typed references to the views of the item_death_batch layout, so callers can reach them
 * without repeating lookups. Each inflate overload creates the layout and hands its root to bind,
 * which looks up each child by id and builds the instance. bind can also be called on a view that
 * is already inflated. All fields are final and set once. If any of the sixteen child ids is
 * absent, bind throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemDeathBatchBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot, so callers get it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final TextView column;

  @NonNull
  public final ImageView ivAntiSubmit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvAuditStatusTitle;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvDeathNum;

  @NonNull
  public final TextView tvDeathType;

  @NonNull
  public final TextView tvDeathTypeValue;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  /**
   * Declared as AppCompatTextView, so if the view with id view_line is some other View class, bind
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is null.
   */
  private ItemDeathBatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnSubmit, @NonNull ImageView btnUpdate, @NonNull TextView column,
      @NonNull ImageView ivAntiSubmit, @NonNull LinearLayout llStatus,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvAuditStatusTitle,
      @NonNull TextView tvDeal, @NonNull TextView tvDealType, @NonNull TextView tvDeathNum,
      @NonNull TextView tvDeathType, @NonNull TextView tvDeathTypeValue,
      @NonNull TextView tvHouseName, @NonNull TextView tvIndividualNumber,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.column = column;
    this.ivAntiSubmit = ivAntiSubmit;
    this.llStatus = llStatus;
    this.tvAuditStatus = tvAuditStatus;
    this.tvAuditStatusTitle = tvAuditStatusTitle;
    this.tvDeal = tvDeal;
    this.tvDealType = tvDealType;
    this.tvDeathNum = tvDeathNum;
    this.tvDeathType = tvDeathType;
    this.tvDeathTypeValue = tvDeathTypeValue;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeathBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the root's layout_
    // attributes are dropped until the caller attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeathBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the returned view is the item root, not the parent; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_death_batch, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that pass
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeathBatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still names
    // the view that was not found. For example, if btn_delete is found but btn_submit is absent,
    // the error names btn_submit.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = rootView.findViewById(id);
      if (column == null) {
        break missingId;
      }

      id = R.id.iv_anti_submit;
      ImageView ivAntiSubmit = rootView.findViewById(id);
      if (ivAntiSubmit == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_audit_status_title;
      TextView tvAuditStatusTitle = rootView.findViewById(id);
      if (tvAuditStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      TextView tvDealType = rootView.findViewById(id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tv_death_num;
      TextView tvDeathNum = rootView.findViewById(id);
      if (tvDeathNum == null) {
        break missingId;
      }

      id = R.id.tv_death_type;
      TextView tvDeathType = rootView.findViewById(id);
      if (tvDeathType == null) {
        break missingId;
      }

      id = R.id.tv_death_type_value;
      TextView tvDeathTypeValue = rootView.findViewById(id);
      if (tvDeathTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDeathBatchBinding((LinearLayout) rootView, btnDelete, btnSubmit, btnUpdate,
          column, ivAntiSubmit, llStatus, tvAuditStatus, tvAuditStatusTitle, tvDeal, tvDealType,
          tvDeathNum, tvDeathType, tvDeathTypeValue, tvHouseName, tvIndividualNumber, viewLine);
    }
    // Only a break reaches this; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_audit_pending layout to typed fields: one image view, five text
 * views and two plain views under a LinearLayout root. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every child by id and builds the binding only when all
 * of them are found; otherwise it throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ItemAuditPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvBatchNo;

  @NonNull
  public final AppCompatTextView tvDeathDate;

  @NonNull
  public final AppCompatTextView tvDocumentMaker;

  @NonNull
  public final AppCompatTextView tvDocumentNo;

  @NonNull
  public final AppCompatTextView tvSubmitDate;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemAuditPendingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvBatchNo,
      @NonNull AppCompatTextView tvDeathDate, @NonNull AppCompatTextView tvDocumentMaker,
      @NonNull AppCompatTextView tvDocumentNo, @NonNull AppCompatTextView tvSubmitDate,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvBatchNo = tvBatchNo;
    this.tvDeathDate = tvDeathDate;
    this.tvDocumentMaker = tvDocumentMaker;
    this.tvDocumentNo = tvDocumentNo;
    this.tvSubmitDate = tvSubmitDate;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while still returning the item root; inflating with true would return parent instead, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_audit_pending, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditPendingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // A break leaves this labeled block while id still holds the id just looked up. The return
    // inside the block is the only way past the throw.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_batch_no;
      AppCompatTextView tvBatchNo = rootView.findViewById(id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_death_date;
      AppCompatTextView tvDeathDate = rootView.findViewById(id);
      if (tvDeathDate == null) {
        break missingId;
      }

      id = R.id.tv_document_maker;
      AppCompatTextView tvDocumentMaker = rootView.findViewById(id);
      if (tvDocumentMaker == null) {
        break missingId;
      }

      id = R.id.tv_document_no;
      AppCompatTextView tvDocumentNo = rootView.findViewById(id);
      if (tvDocumentNo == null) {
        break missingId;
      }

      id = R.id.tv_submit_date;
      AppCompatTextView tvSubmitDate = rootView.findViewById(id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemAuditPendingBinding((LinearLayout) rootView, ivCheck, tvBatchNo, tvDeathDate,
          tvDocumentMaker, tvDocumentNo, tvSubmitDate, viewBottom, viewTop);
    }
    // The name has the form package:type/entry, for example com.aldato.spf:id/iv_check, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_check is found but tv_batch_no is not, the second lookup breaks out and
    // the message names tv_batch_no, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

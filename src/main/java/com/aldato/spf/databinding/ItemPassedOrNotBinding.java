/*
 * Wraps an inflated R.layout.item_passed_or_not view in a holder with typed references to its five
 * text fields and its top and bottom line views. Both inflate overloads end in bind. bind searches
 * the root for every required id and either builds the holder or throws, naming the first id it
 * could not find. The holder keeps only these final references and the root, so callers can fill
 * the fields without looking them up again.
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
 * 合格与否
 */
public final class ItemPassedOrNotBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 日期
   */
  @NonNull
  public final AppCompatTextView tvAuditDate;

  /**
   * 批号
   */
  @NonNull
  public final AppCompatTextView tvBatchNo;

  /**
   * 制表人
   */
  @NonNull
  public final AppCompatTextView tvDocumentMaker;

  /**
   * 单据号
   */
  @NonNull
  public final AppCompatTextView tvDocumentNo;

  /**
   * 状态
   */
  @NonNull
  public final AppCompatTextView tvState;

  /**
   * 底线
   */
  @NonNull
  public final View viewBottom;

  /**
   * 顶线
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so every instance comes from bind, and only after each of the seven lookups has
   * returned a non-null view.
   */
  private ItemPassedOrNotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAuditDate, @NonNull AppCompatTextView tvBatchNo,
      @NonNull AppCompatTextView tvDocumentMaker, @NonNull AppCompatTextView tvDocumentNo,
      @NonNull AppCompatTextView tvState, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvAuditDate = tvAuditDate;
    this.tvBatchNo = tvBatchNo;
    this.tvDocumentMaker = tvDocumentMaker;
    this.tvDocumentNo = tvDocumentNo;
    this.tvState = tvState;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassedOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassedOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToRoot stays false. Attachment is
    // left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_passed_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassedOrNotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first absent view. Views
    // are checked in declaration order, from tv_audit_date to view_top.
    missingId: {
      id = R.id.tv_audit_date;
      AppCompatTextView tvAuditDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvAuditDate == null) {
        break missingId;
      }

      id = R.id.tv_batch_no;
      AppCompatTextView tvBatchNo = (AppCompatTextView) rootView.findViewById(id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_document_maker;
      AppCompatTextView tvDocumentMaker = (AppCompatTextView) rootView.findViewById(id);
      if (tvDocumentMaker == null) {
        break missingId;
      }

      id = R.id.tv_document_no;
      AppCompatTextView tvDocumentNo = (AppCompatTextView) rootView.findViewById(id);
      if (tvDocumentNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = (AppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new ItemPassedOrNotBinding((LinearLayout) rootView, tvAuditDate, tvBatchNo,
          tvDocumentMaker, tvDocumentNo, tvState, viewBottom, viewTop);
    }
    // Example: if only tv_batch_no is absent, the block breaks at the second check and the message
    // ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

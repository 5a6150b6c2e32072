/*
 * Binds the views of the activity_audit_detail layout, whose root is a LinearLayout, and exposes
 * 15 of them as final fields. Most of these are text views, along with a back image, an image
 * container and a list. The inflate overloads build the tree from the layout resource and pass it
 * to bind, which can also be called directly on an existing tree. bind resolves each view by id in
 * a fixed order and calls the private constructor once all of them are found. The first view it
 * cannot find stops binding with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Because construction goes through bind, every field of a returned instance refers to a view that
 * exists in the tree.
 */
public final class ActivityAuditDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBatchNo;

  @NonNull
  public final AppCompatTextView tvDeathDate;

  @NonNull
  public final AppCompatTextView tvDeathType;

  @NonNull
  public final AppCompatTextView tvDocumentMaker;

  @NonNull
  public final AppCompatTextView tvDocumentNo;

  @NonNull
  public final AppCompatTextView tvDocumentStatus;

  @NonNull
  public final AppCompatTextView tvIndividualNumber;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvReviewer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalQuantity;

  /**
   * Private so that only bind creates instances. The parameter order mirrors the lookup order in
   * bind.
   */
  private ActivityAuditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llImage,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvBatchNo,
      @NonNull AppCompatTextView tvDeathDate, @NonNull AppCompatTextView tvDeathType,
      @NonNull AppCompatTextView tvDocumentMaker, @NonNull AppCompatTextView tvDocumentNo,
      @NonNull AppCompatTextView tvDocumentStatus, @NonNull AppCompatTextView tvIndividualNumber,
      @NonNull AppCompatTextView tvPigType, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvReviewer, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalQuantity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llImage = llImage;
    this.rvList = rvList;
    this.tvBatchNo = tvBatchNo;
    this.tvDeathDate = tvDeathDate;
    this.tvDeathType = tvDeathType;
    this.tvDocumentMaker = tvDocumentMaker;
    this.tvDocumentNo = tvDocumentNo;
    this.tvDocumentStatus = tvDocumentStatus;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvPigType = tvPigType;
    this.tvRemark = tvRemark;
    this.tvReviewer = tvReviewer;
    this.tvTitle = tvTitle;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  /**
   * Gives callers the layout's top LinearLayout, which is the view to show or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root has no container layout parameters and
   * is not in any hierarchy yet.
   */
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent only provides layout parameters. When
   * attachToParent is true, addView adds the root, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. Assigning each result to its declared type
   * means a view of the wrong class under a listed id throws a ClassCastException.
   */
  @NonNull
  public static ActivityAuditDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Storing the id before each lookup keeps the failing id available after a break. For
      // example, if tv_remark is absent, the block exits with id equal to R.id.tv_remark, and
      // tv_reviewer and the later ids are never searched.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_death_type;
      AppCompatTextView tvDeathType = rootView.findViewById(id);
      if (tvDeathType == null) {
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

      id = R.id.tv_document_status;
      AppCompatTextView tvDocumentStatus = rootView.findViewById(id);
      if (tvDocumentStatus == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      AppCompatTextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      AppCompatTextView tvPigType = rootView.findViewById(id);
      if (tvPigType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reviewer;
      AppCompatTextView tvReviewer = rootView.findViewById(id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_quantity;
      AppCompatTextView tvTotalQuantity = rootView.findViewById(id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded. The cast fails if the layout's root is not a
      // LinearLayout.
      return new ActivityAuditDetailBinding((LinearLayout) rootView, ivBack, llImage, rvList,
          tvBatchNo, tvDeathDate, tvDeathType, tvDocumentMaker, tvDocumentNo, tvDocumentStatus,
          tvIndividualNumber, tvPigType, tvRemark, tvReviewer, tvTitle, tvTotalQuantity);
    }
    // The resource name gives a readable identifier for the first missing view, and that name is
    // what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

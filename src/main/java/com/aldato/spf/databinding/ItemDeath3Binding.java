/*
 * Gives typed access to the fourteen named children of the item_death_3 layout under a
 * LinearLayout root: four image views, a status LinearLayout, eight text views and one
 * AppCompatTextView stored as viewLine. bind walks the ids in a fixed order and stops at the first
 * one that cannot be found, reporting it; otherwise it passes all found views to the private
 * constructor. The inflate overloads only create the tree and then rely on bind.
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

public final class ItemDeath3Binding implements ViewBinding {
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
  public final TextView tvDeathFenceHouse;

  @NonNull
  public final TextView tvDeathNum;

  @NonNull
  public final TextView tvDeathType;

  /**
   * Here view_line resolves to an AppCompatTextView, so it is read as text, not bound as an
   * included section.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Reachable only through bind, which calls it after all fourteen lookups succeed. With eight
   * TextView parameters, a change in argument order compiles but crosses fields such as tvDeal and
   * tvDealType.
   */
  private ItemDeath3Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnSubmit, @NonNull ImageView btnUpdate, @NonNull TextView column,
      @NonNull ImageView ivAntiSubmit, @NonNull LinearLayout llStatus,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvAuditStatusTitle,
      @NonNull TextView tvDeal, @NonNull TextView tvDealType, @NonNull TextView tvDeathFenceHouse,
      @NonNull TextView tvDeathNum, @NonNull TextView tvDeathType,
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
    this.tvDeathFenceHouse = tvDeathFenceHouse;
    this.tvDeathNum = tvDeathNum;
    this.tvDeathType = tvDeathType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeath3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeath3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. If attachToParent is true, the root is added to parent
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_death_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeath3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the failing view. For instance, if
    // tv_audit_status exists but tv_audit_status_title does not, the message names
    // tv_audit_status_title, and tv_deal and the later ids are not searched.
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

      id = R.id.tv_death_fence_house;
      TextView tvDeathFenceHouse = rootView.findViewById(id);
      if (tvDeathFenceHouse == null) {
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

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups pass, so a root of another type
      // fails here with ClassCastException rather than with a missing-view message.
      return new ItemDeath3Binding((LinearLayout) rootView, btnDelete, btnSubmit, btnUpdate, column,
          ivAntiSubmit, llStatus, tvAuditStatus, tvAuditStatusTitle, tvDeal, tvDealType,
          tvDeathFenceHouse, tvDeathNum, tvDeathType, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

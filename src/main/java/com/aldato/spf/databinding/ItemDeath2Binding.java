/*
 * Gives typed access to the fifteen named children of the item_death_2 layout under a LinearLayout
 * root: four image views, a status LinearLayout, nine text views and one AppCompatTextView stored
 * as viewLine. The inflate overloads build the tree and then call bind, which searches each id
 * once in a fixed order and hands every found view to the private constructor. Nothing is looked
 * up again later, so the fields keep pointing at the views found at bind time.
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

public final class ItemDeath2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final ImageView ivAntiSubmit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDeathType;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  /**
   * Typed as AppCompatTextView, so view_line in this layout is a single text view and not an
   * included section with its own binding.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Private, so instances come only from bind after every view was found. Nine of the parameters
   * share the TextView type, so reordering arguments here or in bind would still compile but wire
   * fields to the wrong views.
   */
  private ItemDeath2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnSubmit, @NonNull ImageView btnUpdate, @NonNull ImageView ivAntiSubmit,
      @NonNull LinearLayout llStatus, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvDeal, @NonNull TextView tvDeathType, @NonNull TextView tvHouseName,
      @NonNull TextView tvIndividualNumber, @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.ivAntiSubmit = ivAntiSubmit;
    this.llStatus = llStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAuditStatus = tvAuditStatus;
    this.tvDeal = tvDeal;
    this.tvDeathType = tvDeathType;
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
  public static ItemDeath2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeath2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout parameters. The root is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_death_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeath2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its search, so breaking out leaves id on the first view not
    // found. For example, with btn_delete through tv2 present and tv3 absent, the message names
    // tv3 and the remaining ids are not searched.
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

      // tv1 through tv4 are all plain TextViews looked up one after another, so each one that is
      // missing is reported individually by its own id.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_death_type;
      TextView tvDeathType = rootView.findViewById(id);
      if (tvDeathType == null) {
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

      // The cast to LinearLayout comes last, so a root of another type passes all fifteen lookups
      // before failing with ClassCastException.
      return new ItemDeath2Binding((LinearLayout) rootView, btnDelete, btnSubmit, btnUpdate,
          ivAntiSubmit, llStatus, tv1, tv2, tv3, tv4, tvAuditStatus, tvDeal, tvDeathType,
          tvHouseName, tvIndividualNumber, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

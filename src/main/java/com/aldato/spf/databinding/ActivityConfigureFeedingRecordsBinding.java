/*
 * Gathers the views of the activity_configure_feeding_records layout into one object so callers
 * reach them through typed, non-null fields instead of doing their own lookups. Both inflate
 * methods build the layout tree and pass its root to bind. bind looks up the 27 child views by id
 * in a fixed order and, only if all are found, hands them to the private constructor. A caller
 * that already holds an inflated tree can call bind directly. If any id is missing, no binding is
 * created and bind throws an exception that names that id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.widget.cus.CusEdView;

public final class ActivityConfigureFeedingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusEdView etFeedingAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFeedObject;

  @NonNull
  public final LinearLayout llFeedVarieties;

  @NonNull
  public final LinearLayout llMaterialLineName;

  @NonNull
  public final LinearLayout llObtain;

  @NonNull
  public final LinearLayout llProportion;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFeedObject;

  @NonNull
  public final TextView tvFeedVarieties;

  /**
   * Declared as CusEdView, the same type as etFeedingAmount. The typed lookup in bind requires the
   * view under tv_inventory to be a CusEdView or a subclass of it.
   */
  @NonNull
  public final CusEdView tvInventory;

  @NonNull
  public final TextView tvMaterialLineName;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalNumber;

  private ActivityConfigureFeedingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull CusEdView etFeedingAmount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCheckAll, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llFeedObject,
      @NonNull LinearLayout llFeedVarieties, @NonNull LinearLayout llMaterialLineName,
      @NonNull LinearLayout llObtain, @NonNull LinearLayout llProportion,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvList,
      @NonNull View statusBarView, @NonNull TextView tvDate, @NonNull TextView tvFarmName,
      @NonNull TextView tvFeedObject, @NonNull TextView tvFeedVarieties,
      @NonNull CusEdView tvInventory, @NonNull TextView tvMaterialLineName,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalNumber) {
    this.rootView = rootView;
    this.etFeedingAmount = etFeedingAmount;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ll = ll;
    this.llCheckAll = llCheckAll;
    this.llDate = llDate;
    this.llDelete = llDelete;
    this.llFeedObject = llFeedObject;
    this.llFeedVarieties = llFeedVarieties;
    this.llMaterialLineName = llMaterialLineName;
    this.llObtain = llObtain;
    this.llProportion = llProportion;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvDate = tvDate;
    this.tvFarmName = tvFarmName;
    this.tvFeedObject = tvFeedObject;
    this.tvFeedVarieties = tvFeedVarieties;
    this.tvInventory = tvInventory;
    this.tvMaterialLineName = tvMaterialLineName;
    this.tvNoData = tvNoData;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvTitle = tvTitle;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigureFeedingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root belongs to no view
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureFeedingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, while attachment
    // is left to the next step. Passing attachToRoot false also makes inflate return the layout's
    // own root instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_configure_feeding_records, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // any view is bound.
      parent.addView(root);
    }
    // bind runs after addView, so if the layout lacks a required view, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureFeedingRecordsBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. findViewById searches rootView and its
      // descendants and returns null when nothing matches. Each generic result is cast to its
      // declared type at the assignment, so a view of the wrong class under a listed id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.et_feeding_amount;
      CusEdView etFeedingAmount = rootView.findViewById(id);
      if (etFeedingAmount == null) {
        // Leaving the block skips all remaining lookups and the return. If several ids are absent,
        // only the first one in this order is reported.
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_feed_object;
      LinearLayout llFeedObject = rootView.findViewById(id);
      if (llFeedObject == null) {
        break missingId;
      }

      id = R.id.ll_feed_varieties;
      LinearLayout llFeedVarieties = rootView.findViewById(id);
      if (llFeedVarieties == null) {
        break missingId;
      }

      id = R.id.ll_material_line_name;
      LinearLayout llMaterialLineName = rootView.findViewById(id);
      if (llMaterialLineName == null) {
        break missingId;
      }

      id = R.id.ll_obtain;
      LinearLayout llObtain = rootView.findViewById(id);
      if (llObtain == null) {
        break missingId;
      }

      id = R.id.ll_proportion;
      LinearLayout llProportion = rootView.findViewById(id);
      if (llProportion == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Typed as plain View, so a view of any class under status_bar_view passes this lookup; only
      // its presence is checked.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_feed_object;
      TextView tvFeedObject = rootView.findViewById(id);
      if (tvFeedObject == null) {
        break missingId;
      }

      id = R.id.tv_feed_varieties;
      TextView tvFeedVarieties = rootView.findViewById(id);
      if (tvFeedVarieties == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      CusEdView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_material_line_name;
      TextView tvMaterialLineName = rootView.findViewById(id);
      if (tvMaterialLineName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      AppCompatTextView tvTotalNumber = rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout. Any other root type fails
      // here with ClassCastException, even though all 27 lookups succeeded.
      return new ActivityConfigureFeedingRecordsBinding((LinearLayout) rootView, etFeedingAmount,
          ivBack, ivCheck, ll, llCheckAll, llDate, llDelete, llFeedObject, llFeedVarieties,
          llMaterialLineName, llObtain, llProportion, llSave, llTitle, rvList, statusBarView,
          tvDate, tvFarmName, tvFeedObject, tvFeedVarieties, tvInventory, tvMaterialLineName,
          tvNoData, tvSave, tvSaveAndAdd, tvTitle, tvTotalNumber);
    }
    // The full resource name, e.g. "com.aldato.spf:id/rv_list" when rv_list was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. If the id has no resource name in
    // rootView's resources, getResourceName throws Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

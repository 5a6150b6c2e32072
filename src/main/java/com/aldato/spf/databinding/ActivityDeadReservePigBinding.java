/*
 * Binds the views of layout activity_dead_reserve_pig to typed fields so callers can reach each
 * one without their own lookups. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up every required id under that root in a fixed order, then
 * either builds an instance holding all of them or throws NullPointerException naming the first id
 * it could not find. An instance only comes from bind, so every field is non-null and points into
 * the tree returned by getRoot. Nothing is cached between instances; each bind call does fresh
 * lookups.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomGridView;

import com.aldato.spf.R;
import com.aldato.spf.widget.cus.CusEdView;

public final class ActivityDeadReservePigBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, kept private and handed out only through
   * getRoot, which is what a caller attaches or passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDeadEarNum;

  @NonNull
  public final AppCompatEditText etDeadPolicyNo;

  /**
   * Unlike the other edit fields, this one is typed CusEdView, so the view under et_ind_weight in
   * the layout must be that type; findViewById's generic result is cast on assignment in bind, and
   * a mismatch throws ClassCastException there.
   */
  @NonNull
  public final CusEdView etIndWeight;

  @NonNull
  public final AppCompatEditText etRemarks;

  /**
   * Typed CustomGridView, so the layout's gv_list view must be that class or a subclass, for the
   * same cast reason as etIndWeight.
   */
  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEarNum;

  @NonNull
  public final AppCompatImageView ivPolicyNo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDeadBatch;

  @NonNull
  public final RelativeLayout rlDeadDate;

  @NonNull
  public final RelativeLayout rlDeadDeal;

  @NonNull
  public final RelativeLayout rlDeadEarNum;

  @NonNull
  public final RelativeLayout rlDeadFence;

  @NonNull
  public final RelativeLayout rlDeadIndNum;

  @NonNull
  public final RelativeLayout rlDeadPolicyNo;

  @NonNull
  public final RelativeLayout rlDeadProgenyLine;

  @NonNull
  public final RelativeLayout rlDeadReason;

  @NonNull
  public final RelativeLayout rlDeadType;

  @NonNull
  public final RelativeLayout rlRemarks;

  /**
   * Declared as plain View, so any view type under status_bar_view is accepted and callers get no
   * type-specific methods without a cast of their own.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvDeadBatch;

  @NonNull
  public final AppCompatTextView tvDeadBatchTitle;

  @NonNull
  public final AppCompatTextView tvDeadDate;

  @NonNull
  public final AppCompatTextView tvDeadDateTitle;

  @NonNull
  public final AppCompatTextView tvDeadDeal;

  @NonNull
  public final AppCompatTextView tvDeadDealTitle;

  @NonNull
  public final AppCompatTextView tvDeadEarNumTitle;

  @NonNull
  public final AppCompatTextView tvDeadFence;

  @NonNull
  public final AppCompatTextView tvDeadFenceTitle;

  @NonNull
  public final AppCompatTextView tvDeadIndNum;

  @NonNull
  public final AppCompatTextView tvDeadIndNumTitle;

  @NonNull
  public final AppCompatTextView tvDeadPolicyNoTitle;

  @NonNull
  public final AppCompatTextView tvDeadProgenyLine;

  @NonNull
  public final AppCompatTextView tvDeadProgenyLineTitle;

  @NonNull
  public final AppCompatTextView tvDeadReason;

  @NonNull
  public final AppCompatTextView tvDeadReasonTitle;

  @NonNull
  public final AppCompatTextView tvDeadType;

  @NonNull
  public final AppCompatTextView tvDeadTypeTitle;

  @NonNull
  public final AppCompatTextView tvRemarksTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityDeadReservePigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDeadEarNum, @NonNull AppCompatEditText etDeadPolicyNo,
      @NonNull CusEdView etIndWeight, @NonNull AppCompatEditText etRemarks,
      @NonNull CustomGridView gvList, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEarNum, @NonNull AppCompatImageView ivPolicyNo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDeadBatch,
      @NonNull RelativeLayout rlDeadDate, @NonNull RelativeLayout rlDeadDeal,
      @NonNull RelativeLayout rlDeadEarNum, @NonNull RelativeLayout rlDeadFence,
      @NonNull RelativeLayout rlDeadIndNum, @NonNull RelativeLayout rlDeadPolicyNo,
      @NonNull RelativeLayout rlDeadProgenyLine, @NonNull RelativeLayout rlDeadReason,
      @NonNull RelativeLayout rlDeadType, @NonNull RelativeLayout rlRemarks,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvDeadBatch,
      @NonNull AppCompatTextView tvDeadBatchTitle, @NonNull AppCompatTextView tvDeadDate,
      @NonNull AppCompatTextView tvDeadDateTitle, @NonNull AppCompatTextView tvDeadDeal,
      @NonNull AppCompatTextView tvDeadDealTitle, @NonNull AppCompatTextView tvDeadEarNumTitle,
      @NonNull AppCompatTextView tvDeadFence, @NonNull AppCompatTextView tvDeadFenceTitle,
      @NonNull AppCompatTextView tvDeadIndNum, @NonNull AppCompatTextView tvDeadIndNumTitle,
      @NonNull AppCompatTextView tvDeadPolicyNoTitle, @NonNull AppCompatTextView tvDeadProgenyLine,
      @NonNull AppCompatTextView tvDeadProgenyLineTitle, @NonNull AppCompatTextView tvDeadReason,
      @NonNull AppCompatTextView tvDeadReasonTitle, @NonNull AppCompatTextView tvDeadType,
      @NonNull AppCompatTextView tvDeadTypeTitle, @NonNull AppCompatTextView tvRemarksTitle,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSaveAndAdd,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etDeadEarNum = etDeadEarNum;
    this.etDeadPolicyNo = etDeadPolicyNo;
    this.etIndWeight = etIndWeight;
    this.etRemarks = etRemarks;
    this.gvList = gvList;
    this.ivBack = ivBack;
    this.ivEarNum = ivEarNum;
    this.ivPolicyNo = ivPolicyNo;
    this.progressBar = progressBar;
    this.rlDeadBatch = rlDeadBatch;
    this.rlDeadDate = rlDeadDate;
    this.rlDeadDeal = rlDeadDeal;
    this.rlDeadEarNum = rlDeadEarNum;
    this.rlDeadFence = rlDeadFence;
    this.rlDeadIndNum = rlDeadIndNum;
    this.rlDeadPolicyNo = rlDeadPolicyNo;
    this.rlDeadProgenyLine = rlDeadProgenyLine;
    this.rlDeadReason = rlDeadReason;
    this.rlDeadType = rlDeadType;
    this.rlRemarks = rlRemarks;
    this.statusBarView = statusBarView;
    this.tvDeadBatch = tvDeadBatch;
    this.tvDeadBatchTitle = tvDeadBatchTitle;
    this.tvDeadDate = tvDeadDate;
    this.tvDeadDateTitle = tvDeadDateTitle;
    this.tvDeadDeal = tvDeadDeal;
    this.tvDeadDealTitle = tvDeadDealTitle;
    this.tvDeadEarNumTitle = tvDeadEarNumTitle;
    this.tvDeadFence = tvDeadFence;
    this.tvDeadFenceTitle = tvDeadFenceTitle;
    this.tvDeadIndNum = tvDeadIndNum;
    this.tvDeadIndNumTitle = tvDeadIndNumTitle;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvDeadProgenyLine = tvDeadProgenyLine;
    this.tvDeadProgenyLineTitle = tvDeadProgenyLineTitle;
    this.tvDeadReason = tvDeadReason;
    this.tvDeadReasonTitle = tvDeadReasonTitle;
    this.tvDeadType = tvDeadType;
    this.tvDeadTypeTitle = tvDeadTypeTitle;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call, the root of the tree all the other fields were found
    // in.
    return rootView;
  }

  @NonNull
  public static ActivityDeadReservePigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached; with a null parent
    // LayoutInflater also ignores the root element's layout_ attributes, leaving the caller to
    // attach the root and supply layout params, as setContentView does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeadReservePigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // LayoutInflater returns the parent rather than the new view when it attaches. bind needs the
    // layout's own root. A non-null parent is still used here to build the root's layout params
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_dead_reserve_pig, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeadReservePigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the view that was not found. The block ends in a return, so control reaches the code after
    // it only through a break. The label and the String variable declared later share a name
    // without clashing, since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.et_dead_ear_num;
      // findViewById searches rootView and its descendants; the assignment casts the result to the
      // declared type, so a view of the wrong class under this id throws ClassCastException
      // instead of breaking out.
      AppCompatEditText etDeadEarNum = rootView.findViewById(id);
      if (etDeadEarNum == null) {
        break missingId;
      }

      id = R.id.et_dead_policy_no;
      AppCompatEditText etDeadPolicyNo = rootView.findViewById(id);
      if (etDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.et_ind_weight;
      CusEdView etIndWeight = rootView.findViewById(id);
      if (etIndWeight == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.gv_list;
      CustomGridView gvList = rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ear_num;
      AppCompatImageView ivEarNum = rootView.findViewById(id);
      if (ivEarNum == null) {
        break missingId;
      }

      id = R.id.iv_policy_no;
      AppCompatImageView ivPolicyNo = rootView.findViewById(id);
      if (ivPolicyNo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      // Lookups stop at the first missing view, so views after it are never checked; fixing one
      // missing id can reveal the next one on the following run.
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_dead_batch;
      RelativeLayout rlDeadBatch = rootView.findViewById(id);
      if (rlDeadBatch == null) {
        break missingId;
      }

      id = R.id.rl_dead_date;
      RelativeLayout rlDeadDate = rootView.findViewById(id);
      if (rlDeadDate == null) {
        break missingId;
      }

      id = R.id.rl_dead_deal;
      RelativeLayout rlDeadDeal = rootView.findViewById(id);
      if (rlDeadDeal == null) {
        break missingId;
      }

      id = R.id.rl_dead_ear_num;
      RelativeLayout rlDeadEarNum = rootView.findViewById(id);
      if (rlDeadEarNum == null) {
        break missingId;
      }

      id = R.id.rl_dead_fence;
      RelativeLayout rlDeadFence = rootView.findViewById(id);
      if (rlDeadFence == null) {
        break missingId;
      }

      id = R.id.rl_dead_ind_num;
      RelativeLayout rlDeadIndNum = rootView.findViewById(id);
      if (rlDeadIndNum == null) {
        break missingId;
      }

      id = R.id.rl_dead_policy_no;
      RelativeLayout rlDeadPolicyNo = rootView.findViewById(id);
      if (rlDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.rl_dead_progeny_line;
      RelativeLayout rlDeadProgenyLine = rootView.findViewById(id);
      if (rlDeadProgenyLine == null) {
        break missingId;
      }

      id = R.id.rl_dead_reason;
      RelativeLayout rlDeadReason = rootView.findViewById(id);
      if (rlDeadReason == null) {
        break missingId;
      }

      id = R.id.rl_dead_type;
      RelativeLayout rlDeadType = rootView.findViewById(id);
      if (rlDeadType == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      RelativeLayout rlRemarks = rootView.findViewById(id);
      if (rlRemarks == null) {
        break missingId;
      }

      // status_bar_view is looked up like the others, so the layout must contain it even though
      // any view type is accepted.
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_dead_batch;
      AppCompatTextView tvDeadBatch = rootView.findViewById(id);
      if (tvDeadBatch == null) {
        break missingId;
      }

      id = R.id.tv_dead_batch_title;
      AppCompatTextView tvDeadBatchTitle = rootView.findViewById(id);
      if (tvDeadBatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_date;
      AppCompatTextView tvDeadDate = rootView.findViewById(id);
      if (tvDeadDate == null) {
        break missingId;
      }

      id = R.id.tv_dead_date_title;
      AppCompatTextView tvDeadDateTitle = rootView.findViewById(id);
      if (tvDeadDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_deal;
      AppCompatTextView tvDeadDeal = rootView.findViewById(id);
      if (tvDeadDeal == null) {
        break missingId;
      }

      id = R.id.tv_dead_deal_title;
      AppCompatTextView tvDeadDealTitle = rootView.findViewById(id);
      if (tvDeadDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_ear_num_title;
      AppCompatTextView tvDeadEarNumTitle = rootView.findViewById(id);
      if (tvDeadEarNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_fence;
      AppCompatTextView tvDeadFence = rootView.findViewById(id);
      if (tvDeadFence == null) {
        break missingId;
      }

      id = R.id.tv_dead_fence_title;
      AppCompatTextView tvDeadFenceTitle = rootView.findViewById(id);
      if (tvDeadFenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_ind_num;
      AppCompatTextView tvDeadIndNum = rootView.findViewById(id);
      if (tvDeadIndNum == null) {
        break missingId;
      }

      id = R.id.tv_dead_ind_num_title;
      AppCompatTextView tvDeadIndNumTitle = rootView.findViewById(id);
      if (tvDeadIndNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_policy_no_title;
      AppCompatTextView tvDeadPolicyNoTitle = rootView.findViewById(id);
      if (tvDeadPolicyNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_progeny_line;
      AppCompatTextView tvDeadProgenyLine = rootView.findViewById(id);
      if (tvDeadProgenyLine == null) {
        break missingId;
      }

      id = R.id.tv_dead_progeny_line_title;
      AppCompatTextView tvDeadProgenyLineTitle = rootView.findViewById(id);
      if (tvDeadProgenyLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_reason;
      AppCompatTextView tvDeadReason = rootView.findViewById(id);
      if (tvDeadReason == null) {
        break missingId;
      }

      id = R.id.tv_dead_reason_title;
      AppCompatTextView tvDeadReasonTitle = rootView.findViewById(id);
      if (tvDeadReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_type;
      AppCompatTextView tvDeadType = rootView.findViewById(id);
      if (tvDeadType == null) {
        break missingId;
      }

      id = R.id.tv_dead_type_title;
      AppCompatTextView tvDeadTypeTitle = rootView.findViewById(id);
      if (tvDeadTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      AppCompatTextView tvRemarksTitle = rootView.findViewById(id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      // Example: if both tv_save and tv_title were absent, the earlier 40 lookups succeed, the
      // break fires here with id equal to R.id.tv_save, and the exception names tv_save only,
      // since tv_title is never looked up.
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

      // The cast of rootView to LinearLayout happens only after all 43 lookups succeed; a root of
      // any other class throws ClassCastException here instead of the missing-id exception. bind
      // can also be called on a tree inflated elsewhere, as long as that tree contains every id
      // above.
      return new ActivityDeadReservePigBinding((LinearLayout) rootView, etDeadEarNum,
          etDeadPolicyNo, etIndWeight, etRemarks, gvList, ivBack, ivEarNum, ivPolicyNo, progressBar,
          rlDeadBatch, rlDeadDate, rlDeadDeal, rlDeadEarNum, rlDeadFence, rlDeadIndNum,
          rlDeadPolicyNo, rlDeadProgenyLine, rlDeadReason, rlDeadType, rlRemarks, statusBarView,
          tvDeadBatch, tvDeadBatchTitle, tvDeadDate, tvDeadDateTitle, tvDeadDeal, tvDeadDealTitle,
          tvDeadEarNumTitle, tvDeadFence, tvDeadFenceTitle, tvDeadIndNum, tvDeadIndNumTitle,
          tvDeadPolicyNoTitle, tvDeadProgenyLine, tvDeadProgenyLineTitle, tvDeadReason,
          tvDeadReasonTitle, tvDeadType, tvDeadTypeTitle, tvRemarksTitle, tvSave, tvSaveAndAdd,
          tvTitle);
    }
    // getResourceName turns the stored int id back into its full name in package:type/entry form,
    // so the message names the resource rather than a bare number; it throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time, naming the view,
    // instead of failing later when code uses a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

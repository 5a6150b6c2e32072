/*
 * Keeps typed references to the views of the activity_hbz_dead_detail layout, so callers reach
 * each widget through a field instead of repeated findViewById calls. Both inflate overloads build
 * the view tree, optionally add it to a parent, and pass the root to bind. bind looks up each
 * required id in a fixed order and either builds an instance or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a built
 * instance holds a reference for each one, and getRoot hands back the layout's root LinearLayout.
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

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * are built only after every lookup has succeeded.
 */
public final class ActivityHbzDeadDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout when the instance is built; a root of
   * any other class fails there with ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * The cast in bind requires the view with id gv_list to be a CustomGridView or a subclass of it.
   */
  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDeadBatch;

  @NonNull
  public final RelativeLayout rlDeadDate;

  @NonNull
  public final RelativeLayout rlDeadEarNum;

  @NonNull
  public final RelativeLayout rlDeadIndNum;

  @NonNull
  public final RelativeLayout rlDeadPolicyNo;

  @NonNull
  public final RelativeLayout rlZdr;

  /**
   * Typed as plain View, so whatever class carries the status_bar_view id is accepted; bind does
   * no cast for it.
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
  public final AppCompatTextView tvDeadEarNum;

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
  public final AppCompatTextView tvDeadPolicyNo;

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
  public final AppCompatTextView tvIndWeight;

  @NonNull
  public final AppCompatTextView tvIndWeightTitle;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvRemarksTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvZdr;

  @NonNull
  public final AppCompatTextView tvZdrTitle;

  /**
   * Only stores the references it is given and checks nothing; it relies on bind having found each
   * one non-null.
   */
  private ActivityHbzDeadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull CustomGridView gvList,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llPic,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDeadBatch,
      @NonNull RelativeLayout rlDeadDate, @NonNull RelativeLayout rlDeadEarNum,
      @NonNull RelativeLayout rlDeadIndNum, @NonNull RelativeLayout rlDeadPolicyNo,
      @NonNull RelativeLayout rlZdr, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvDeadBatch, @NonNull AppCompatTextView tvDeadBatchTitle,
      @NonNull AppCompatTextView tvDeadDate, @NonNull AppCompatTextView tvDeadDateTitle,
      @NonNull AppCompatTextView tvDeadDeal, @NonNull AppCompatTextView tvDeadDealTitle,
      @NonNull AppCompatTextView tvDeadEarNum, @NonNull AppCompatTextView tvDeadEarNumTitle,
      @NonNull AppCompatTextView tvDeadFence, @NonNull AppCompatTextView tvDeadFenceTitle,
      @NonNull AppCompatTextView tvDeadIndNum, @NonNull AppCompatTextView tvDeadIndNumTitle,
      @NonNull AppCompatTextView tvDeadPolicyNo, @NonNull AppCompatTextView tvDeadPolicyNoTitle,
      @NonNull AppCompatTextView tvDeadProgenyLine,
      @NonNull AppCompatTextView tvDeadProgenyLineTitle, @NonNull AppCompatTextView tvDeadReason,
      @NonNull AppCompatTextView tvDeadReasonTitle, @NonNull AppCompatTextView tvDeadType,
      @NonNull AppCompatTextView tvDeadTypeTitle, @NonNull AppCompatTextView tvIndWeight,
      @NonNull AppCompatTextView tvIndWeightTitle, @NonNull AppCompatTextView tvRemarks,
      @NonNull AppCompatTextView tvRemarksTitle, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvZdr, @NonNull AppCompatTextView tvZdrTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gvList = gvList;
    this.ivBack = ivBack;
    this.llPic = llPic;
    this.progressBar = progressBar;
    this.rlDeadBatch = rlDeadBatch;
    this.rlDeadDate = rlDeadDate;
    this.rlDeadEarNum = rlDeadEarNum;
    this.rlDeadIndNum = rlDeadIndNum;
    this.rlDeadPolicyNo = rlDeadPolicyNo;
    this.rlZdr = rlZdr;
    this.statusBarView = statusBarView;
    this.tvDeadBatch = tvDeadBatch;
    this.tvDeadBatchTitle = tvDeadBatchTitle;
    this.tvDeadDate = tvDeadDate;
    this.tvDeadDateTitle = tvDeadDateTitle;
    this.tvDeadDeal = tvDeadDeal;
    this.tvDeadDealTitle = tvDeadDealTitle;
    this.tvDeadEarNum = tvDeadEarNum;
    this.tvDeadEarNumTitle = tvDeadEarNumTitle;
    this.tvDeadFence = tvDeadFence;
    this.tvDeadFenceTitle = tvDeadFenceTitle;
    this.tvDeadIndNum = tvDeadIndNum;
    this.tvDeadIndNumTitle = tvDeadIndNumTitle;
    this.tvDeadPolicyNo = tvDeadPolicyNo;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvDeadProgenyLine = tvDeadProgenyLine;
    this.tvDeadProgenyLineTitle = tvDeadProgenyLineTitle;
    this.tvDeadReason = tvDeadReason;
    this.tvDeadReasonTitle = tvDeadReasonTitle;
    this.tvDeadType = tvDeadType;
    this.tvDeadTypeTitle = tvDeadTypeTitle;
    this.tvIndWeight = tvIndWeight;
    this.tvIndWeightTitle = tvIndWeightTitle;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvZdr = tvZdr;
    this.tvZdrTitle = tvZdrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that was passed to bind, so it is the root of the inflated or existing tree
    // and not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityHbzDeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root
    // from, so whoever attaches the returned root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbzDeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent; the parent is still passed so the root gets layout parameters that fit that
    // container type.
    View root = inflater.inflate(R.layout.activity_hbz_dead_detail, parent, false);
    // Passing true with a null parent fails at addView with NullPointerException; a parent is
    // needed whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, such as one set as content by an activity,
   * not only on trees made by inflate.
   */
  @NonNull
  public static ActivityHbzDeadDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; after a break it still names the view that was not
    // found, which the error message below depends on.
    int id;
    // Each null lookup breaks out of this labeled block, so leaving the block always means failure
    // and the return inside it is reached only when every lookup succeeded; the order of lookups
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.et_input;
      // findViewById searches rootView and its descendants; a view that has this id but a
      // different class throws ClassCastException here instead of breaking out.
      AppCompatEditText etInput = (AppCompatEditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gv_list;
      CustomGridView gvList = (CustomGridView) rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = (LinearLayout) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_dead_batch;
      RelativeLayout rlDeadBatch = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadBatch == null) {
        break missingId;
      }

      id = R.id.rl_dead_date;
      RelativeLayout rlDeadDate = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadDate == null) {
        break missingId;
      }

      id = R.id.rl_dead_ear_num;
      RelativeLayout rlDeadEarNum = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadEarNum == null) {
        break missingId;
      }

      id = R.id.rl_dead_ind_num;
      RelativeLayout rlDeadIndNum = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadIndNum == null) {
        break missingId;
      }

      id = R.id.rl_dead_policy_no;
      RelativeLayout rlDeadPolicyNo = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.rl_zdr;
      RelativeLayout rlZdr = (RelativeLayout) rootView.findViewById(id);
      if (rlZdr == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast, so any view class under this id satisfies the lookup.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_dead_batch;
      AppCompatTextView tvDeadBatch = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadBatch == null) {
        break missingId;
      }

      id = R.id.tv_dead_batch_title;
      AppCompatTextView tvDeadBatchTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadBatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_date;
      AppCompatTextView tvDeadDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadDate == null) {
        break missingId;
      }

      id = R.id.tv_dead_date_title;
      AppCompatTextView tvDeadDateTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_deal;
      AppCompatTextView tvDeadDeal = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadDeal == null) {
        break missingId;
      }

      id = R.id.tv_dead_deal_title;
      AppCompatTextView tvDeadDealTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_ear_num;
      AppCompatTextView tvDeadEarNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadEarNum == null) {
        break missingId;
      }

      id = R.id.tv_dead_ear_num_title;
      AppCompatTextView tvDeadEarNumTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadEarNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_fence;
      AppCompatTextView tvDeadFence = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadFence == null) {
        break missingId;
      }

      id = R.id.tv_dead_fence_title;
      AppCompatTextView tvDeadFenceTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadFenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_ind_num;
      AppCompatTextView tvDeadIndNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadIndNum == null) {
        break missingId;
      }

      id = R.id.tv_dead_ind_num_title;
      AppCompatTextView tvDeadIndNumTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadIndNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_policy_no;
      AppCompatTextView tvDeadPolicyNo = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_dead_policy_no_title;
      AppCompatTextView tvDeadPolicyNoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadPolicyNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_progeny_line;
      AppCompatTextView tvDeadProgenyLine = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadProgenyLine == null) {
        break missingId;
      }

      id = R.id.tv_dead_progeny_line_title;
      AppCompatTextView tvDeadProgenyLineTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadProgenyLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_reason;
      AppCompatTextView tvDeadReason = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadReason == null) {
        break missingId;
      }

      id = R.id.tv_dead_reason_title;
      AppCompatTextView tvDeadReasonTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_type;
      AppCompatTextView tvDeadType = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadType == null) {
        break missingId;
      }

      id = R.id.tv_dead_type_title;
      AppCompatTextView tvDeadTypeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ind_weight;
      AppCompatTextView tvIndWeight = (AppCompatTextView) rootView.findViewById(id);
      if (tvIndWeight == null) {
        break missingId;
      }

      id = R.id.tv_ind_weight_title;
      AppCompatTextView tvIndWeightTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvIndWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = (AppCompatTextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      AppCompatTextView tvRemarksTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zdr;
      AppCompatTextView tvZdr = (AppCompatTextView) rootView.findViewById(id);
      if (tvZdr == null) {
        break missingId;
      }

      id = R.id.tv_zdr_title;
      AppCompatTextView tvZdrTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvZdrTitle == null) {
        break missingId;
      }

      // The casts above already fixed each child's class; only the root is cast here, so a
      // non-LinearLayout root is caught last, after all child lookups.
      return new ActivityHbzDeadDetailBinding((LinearLayout) rootView, etInput, gvList, ivBack,
          llPic, progressBar, rlDeadBatch, rlDeadDate, rlDeadEarNum, rlDeadIndNum, rlDeadPolicyNo,
          rlZdr, statusBarView, tvDeadBatch, tvDeadBatchTitle, tvDeadDate, tvDeadDateTitle,
          tvDeadDeal, tvDeadDealTitle, tvDeadEarNum, tvDeadEarNumTitle, tvDeadFence,
          tvDeadFenceTitle, tvDeadIndNum, tvDeadIndNumTitle, tvDeadPolicyNo, tvDeadPolicyNoTitle,
          tvDeadProgenyLine, tvDeadProgenyLineTitle, tvDeadReason, tvDeadReasonTitle, tvDeadType,
          tvDeadTypeTitle, tvIndWeight, tvIndWeightTitle, tvRemarks, tvRemarksTitle, tvSave, tvTitle,
          tvUnit, tvZdr, tvZdrTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name,
    // e.g. if only tv_dead_date is absent, id still equals R.id.tv_dead_date and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

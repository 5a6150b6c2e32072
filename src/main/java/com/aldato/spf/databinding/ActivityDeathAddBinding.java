/*
 * Connects the activity_death_add layout to typed fields, so callers reach each child view without
 * doing their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds every child by ID, fails on the first one that is absent, and hands the full set to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once, so a binding always describes the single tree it was built from
 * and holds no other state.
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

public final class ActivityDeathAddBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts the given
   * root to LinearLayout, so a tree whose top view is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDeadEarNum;

  @NonNull
  public final AppCompatEditText etDeadPolicyNo;

  /**
   * This is the only input field typed as CusEdView. A view with ID et_dead_weight of any other
   * class fails the typed assignment in bind with ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final CusEdView etDeadWeight;

  @NonNull
  public final AppCompatEditText etRemarks;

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
  public final RelativeLayout rlDeadDate;

  @NonNull
  public final RelativeLayout rlDeadDeal;

  @NonNull
  public final RelativeLayout rlDeadEarNum;

  @NonNull
  public final RelativeLayout rlDeadIndNum;

  @NonNull
  public final RelativeLayout rlDeadPolicyNo;

  @NonNull
  public final RelativeLayout rlDeadReason;

  @NonNull
  public final RelativeLayout rlDeadType;

  @NonNull
  public final RelativeLayout rlRemarks;

  /**
   * Typed as plain View, so any view class carrying ID status_bar_view satisfies bind.
   */
  @NonNull
  public final View statusBarView;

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
  public final AppCompatTextView tvDeadIndNum;

  @NonNull
  public final AppCompatTextView tvDeadIndNumTitle;

  @NonNull
  public final AppCompatTextView tvDeadPolicyNoTitle;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores references and does no lookup or validation of its own.
   */
  private ActivityDeathAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDeadEarNum, @NonNull AppCompatEditText etDeadPolicyNo,
      @NonNull CusEdView etDeadWeight, @NonNull AppCompatEditText etRemarks,
      @NonNull CustomGridView gvList, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEarNum, @NonNull AppCompatImageView ivPolicyNo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDeadDate,
      @NonNull RelativeLayout rlDeadDeal, @NonNull RelativeLayout rlDeadEarNum,
      @NonNull RelativeLayout rlDeadIndNum, @NonNull RelativeLayout rlDeadPolicyNo,
      @NonNull RelativeLayout rlDeadReason, @NonNull RelativeLayout rlDeadType,
      @NonNull RelativeLayout rlRemarks, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvDeadDate, @NonNull AppCompatTextView tvDeadDateTitle,
      @NonNull AppCompatTextView tvDeadDeal, @NonNull AppCompatTextView tvDeadDealTitle,
      @NonNull AppCompatTextView tvDeadEarNumTitle, @NonNull AppCompatTextView tvDeadIndNum,
      @NonNull AppCompatTextView tvDeadIndNumTitle, @NonNull AppCompatTextView tvDeadPolicyNoTitle,
      @NonNull AppCompatTextView tvDeadReason, @NonNull AppCompatTextView tvDeadReasonTitle,
      @NonNull AppCompatTextView tvDeadType, @NonNull AppCompatTextView tvDeadTypeTitle,
      @NonNull AppCompatTextView tvRemarksTitle, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etDeadEarNum = etDeadEarNum;
    this.etDeadPolicyNo = etDeadPolicyNo;
    this.etDeadWeight = etDeadWeight;
    this.etRemarks = etRemarks;
    this.gvList = gvList;
    this.ivBack = ivBack;
    this.ivEarNum = ivEarNum;
    this.ivPolicyNo = ivPolicyNo;
    this.progressBar = progressBar;
    this.rlDeadDate = rlDeadDate;
    this.rlDeadDeal = rlDeadDeal;
    this.rlDeadEarNum = rlDeadEarNum;
    this.rlDeadIndNum = rlDeadIndNum;
    this.rlDeadPolicyNo = rlDeadPolicyNo;
    this.rlDeadReason = rlDeadReason;
    this.rlDeadType = rlDeadType;
    this.rlRemarks = rlRemarks;
    this.statusBarView = statusBarView;
    this.tvDeadDate = tvDeadDate;
    this.tvDeadDateTitle = tvDeadDateTitle;
    this.tvDeadDeal = tvDeadDeal;
    this.tvDeadDealTitle = tvDeadDealTitle;
    this.tvDeadEarNumTitle = tvDeadEarNumTitle;
    this.tvDeadIndNum = tvDeadIndNum;
    this.tvDeadIndNumTitle = tvDeadIndNumTitle;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvDeadReason = tvDeadReason;
    this.tvDeadReasonTitle = tvDeadReasonTitle;
    this.tvDeadType = tvDeadType;
    this.tvDeadTypeTitle = tvDeadTypeTitle;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same LinearLayout that bind received, not
   * a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies LayoutParams for the root and nothing is attached; the
   * returned root still has to be added to the screen by the caller.
   */
  @NonNull
  public static ActivityDeathAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeathAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind gets the view it expects. A non-null parent still supplies LayoutParams for
    // that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_death_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing every required ID. findViewById
   * matches the root itself and all of its descendants, so how deeply a child is nested does not
   * matter.
   */
  @NonNull
  public static ActivityDeathAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID that failed.
    // The return inside is reached only when all checks pass, so the code after the block runs
    // solely when a view is missing.
    missingId: {
      id = R.id.et_dead_ear_num;
      // findViewById is generic, so the assigned type is checked only at this assignment; the same
      // pattern repeats for every lookup below.
      AppCompatEditText etDeadEarNum = rootView.findViewById(id);
      if (etDeadEarNum == null) {
        break missingId;
      }

      id = R.id.et_dead_policy_no;
      AppCompatEditText etDeadPolicyNo = rootView.findViewById(id);
      if (etDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.et_dead_weight;
      CusEdView etDeadWeight = rootView.findViewById(id);
      if (etDeadWeight == null) {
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
      if (progressBar == null) {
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

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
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

      // Lookup order decides which ID is reported. If both tv_save and tv_title are absent, the
      // exception names tv_save, because it is checked earlier.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's class, so a root that is not a LinearLayout
      // fails at this cast only after all children were found.
      return new ActivityDeathAddBinding((LinearLayout) rootView, etDeadEarNum, etDeadPolicyNo,
          etDeadWeight, etRemarks, gvList, ivBack, ivEarNum, ivPolicyNo, progressBar, rlDeadDate,
          rlDeadDeal, rlDeadEarNum, rlDeadIndNum, rlDeadPolicyNo, rlDeadReason, rlDeadType,
          rlRemarks, statusBarView, tvDeadDate, tvDeadDateTitle, tvDeadDeal, tvDeadDealTitle,
          tvDeadEarNumTitle, tvDeadIndNum, tvDeadIndNumTitle, tvDeadPolicyNoTitle, tvDeadReason,
          tvDeadReasonTitle, tvDeadType, tvDeadTypeTitle, tvRemarksTitle, tvSave, tvSaveAndAdd,
          tvTitle);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/entry name, so
    // the message shows a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_zz_death_detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers start from one of the static inflate methods, or call bind
 * with a view that is already inflated; inflate builds the hierarchy and then passes its root to
 * bind. bind resolves every required view ID under that root. It stops at the first absent ID and
 * throws with that ID's resource name, and it calls the private constructor only when every lookup
 * succeeds. After that the object holds no mutable state, and every field stays fixed for the life
 * of the binding.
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
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this layout's individual view types.
 */
public final class ActivityZzDeathDetailBinding implements ViewBinding {

  /**
   * Root of the layout. It is private and reached only through getRoot, which returns it as the
   * LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root by the matching ID, for
   * example etInput from R.id.et_input. None can be null, because the constructor runs only after
   * every lookup has returned a view.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDeadDeal;

  @NonNull
  public final RelativeLayout rlDeadEarNum;

  @NonNull
  public final RelativeLayout rlDeadIndNum;

  @NonNull
  public final RelativeLayout rlDeadKg;

  @NonNull
  public final RelativeLayout rlDeadPolicyNo;

  @NonNull
  public final RelativeLayout rlDeadReason;

  @NonNull
  public final RelativeLayout rlDeadType;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final RelativeLayout rlZdr;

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
  public final AppCompatTextView tvDeadEarNum;

  @NonNull
  public final AppCompatTextView tvDeadEarNumTitle;

  @NonNull
  public final AppCompatTextView tvDeadIndNum;

  @NonNull
  public final AppCompatTextView tvDeadIndNumTitle;

  @NonNull
  public final AppCompatTextView tvDeadKgTitle;

  @NonNull
  public final AppCompatTextView tvDeadPolicyNo;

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
  public final AppCompatTextView tvDeadWeight;

  @NonNull
  public final AppCompatTextView tvKg;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvRemarksTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZdr;

  @NonNull
  public final AppCompatTextView tvZdrTitle;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field. The arguments follow the same order as the lookups in bind, and many share the
   * AppCompatTextView type, so swapping two of them would still compile.
   */
  private ActivityZzDeathDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull CustomGridView gvList,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llPic,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDeadDeal,
      @NonNull RelativeLayout rlDeadEarNum, @NonNull RelativeLayout rlDeadIndNum,
      @NonNull RelativeLayout rlDeadKg, @NonNull RelativeLayout rlDeadPolicyNo,
      @NonNull RelativeLayout rlDeadReason, @NonNull RelativeLayout rlDeadType,
      @NonNull RelativeLayout rlRemarks, @NonNull RelativeLayout rlZdr,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvDeadDate,
      @NonNull AppCompatTextView tvDeadDateTitle, @NonNull AppCompatTextView tvDeadDeal,
      @NonNull AppCompatTextView tvDeadDealTitle, @NonNull AppCompatTextView tvDeadEarNum,
      @NonNull AppCompatTextView tvDeadEarNumTitle, @NonNull AppCompatTextView tvDeadIndNum,
      @NonNull AppCompatTextView tvDeadIndNumTitle, @NonNull AppCompatTextView tvDeadKgTitle,
      @NonNull AppCompatTextView tvDeadPolicyNo, @NonNull AppCompatTextView tvDeadPolicyNoTitle,
      @NonNull AppCompatTextView tvDeadReason, @NonNull AppCompatTextView tvDeadReasonTitle,
      @NonNull AppCompatTextView tvDeadType, @NonNull AppCompatTextView tvDeadTypeTitle,
      @NonNull AppCompatTextView tvDeadWeight, @NonNull AppCompatTextView tvKg,
      @NonNull AppCompatTextView tvRemarks, @NonNull AppCompatTextView tvRemarksTitle,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvZdr, @NonNull AppCompatTextView tvZdrTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gvList = gvList;
    this.ivBack = ivBack;
    this.llPic = llPic;
    this.progressBar = progressBar;
    this.rlDeadDeal = rlDeadDeal;
    this.rlDeadEarNum = rlDeadEarNum;
    this.rlDeadIndNum = rlDeadIndNum;
    this.rlDeadKg = rlDeadKg;
    this.rlDeadPolicyNo = rlDeadPolicyNo;
    this.rlDeadReason = rlDeadReason;
    this.rlDeadType = rlDeadType;
    this.rlRemarks = rlRemarks;
    this.rlZdr = rlZdr;
    this.statusBarView = statusBarView;
    this.tvDeadDate = tvDeadDate;
    this.tvDeadDateTitle = tvDeadDateTitle;
    this.tvDeadDeal = tvDeadDeal;
    this.tvDeadDealTitle = tvDeadDealTitle;
    this.tvDeadEarNum = tvDeadEarNum;
    this.tvDeadEarNumTitle = tvDeadEarNumTitle;
    this.tvDeadIndNum = tvDeadIndNum;
    this.tvDeadIndNumTitle = tvDeadIndNumTitle;
    this.tvDeadKgTitle = tvDeadKgTitle;
    this.tvDeadPolicyNo = tvDeadPolicyNo;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvDeadReason = tvDeadReason;
    this.tvDeadReasonTitle = tvDeadReasonTitle;
    this.tvDeadType = tvDeadType;
    this.tvDeadTypeTitle = tvDeadTypeTitle;
    this.tvDeadWeight = tvDeadWeight;
    this.tvKg = tvKg;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvZdr = tvZdr;
    this.tvZdrTitle = tvZdrTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the class bind casts the root to, and
   * returns the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. Because no parent is
   * given, LayoutInflater does not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityZzDeathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZzDeathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies LayoutParams for the root. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_zz_death_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout that contains all 38 IDs below somewhere in its
   * subtree.
   */
  @NonNull
  public static ActivityZzDeathDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its resource ID.
    int id;
    // After a break, id still holds the last ID tried, so it names the view that was absent.
    // Lookups run in field order and only the first missing one is reported: if both gv_list and
    // tv_save were absent, the exception names gv_list.
    missingId: {
      id = R.id.et_input;
      // findViewById searches the root and all its descendants. If a view has this ID but a
      // different class, the assignment fails with ClassCastException instead of taking the
      // missing-ID path.
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.rl_dead_kg;
      RelativeLayout rlDeadKg = rootView.findViewById(id);
      if (rlDeadKg == null) {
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

      id = R.id.rl_zdr;
      RelativeLayout rlZdr = rootView.findViewById(id);
      if (rlZdr == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Assigned to plain View, so whatever class the view under status_bar_view has, this
      // assignment accepts it without a cast failure.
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

      id = R.id.tv_dead_ear_num;
      AppCompatTextView tvDeadEarNum = rootView.findViewById(id);
      if (tvDeadEarNum == null) {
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

      id = R.id.tv_dead_kg_title;
      AppCompatTextView tvDeadKgTitle = rootView.findViewById(id);
      if (tvDeadKgTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_policy_no;
      AppCompatTextView tvDeadPolicyNo = rootView.findViewById(id);
      if (tvDeadPolicyNo == null) {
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

      id = R.id.tv_dead_weight;
      AppCompatTextView tvDeadWeight = rootView.findViewById(id);
      if (tvDeadWeight == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      AppCompatTextView tvKg = rootView.findViewById(id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zdr;
      AppCompatTextView tvZdr = rootView.findViewById(id);
      if (tvZdr == null) {
        break missingId;
      }

      id = R.id.tv_zdr_title;
      AppCompatTextView tvZdrTitle = rootView.findViewById(id);
      if (tvZdrTitle == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. The cast throws ClassCastException if the given
      // root is some other view type, even though every child was found.
      return new ActivityZzDeathDetailBinding((LinearLayout) rootView, etInput, gvList, ivBack,
          llPic, progressBar, rlDeadDeal, rlDeadEarNum, rlDeadIndNum, rlDeadKg, rlDeadPolicyNo,
          rlDeadReason, rlDeadType, rlRemarks, rlZdr, statusBarView, tvDeadDate, tvDeadDateTitle,
          tvDeadDeal, tvDeadDealTitle, tvDeadEarNum, tvDeadEarNumTitle, tvDeadIndNum,
          tvDeadIndNumTitle, tvDeadKgTitle, tvDeadPolicyNo, tvDeadPolicyNoTitle, tvDeadReason,
          tvDeadReasonTitle, tvDeadType, tvDeadTypeTitle, tvDeadWeight, tvKg, tvRemarks,
          tvRemarksTitle, tvSave, tvTitle, tvZdr, tvZdrTitle);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, which
    // makes the message readable. If the ID has no name in these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, when the grid view is
    // absent it ends in id/gv_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every required view of the activity_pc_dead_detail layout, so callers
 * reach them as fields instead of repeated lookups. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind finds each view by id in a fixed order and hands all
 * of them to the private constructor; it can also be called on a tree inflated elsewhere. Lookups
 * happen once, so the fields stay fixed for the life of the object and point into that one tree.
 * Any absent id stops construction with an exception naming that id, so a returned binding never
 * holds a null view.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomGridView;

import com.aldato.spf.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityPcDeadDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout rlExempt;

  @NonNull
  public final RelativeLayout rlZdr;

  /**
   * Typed as plain View, so bind accepts any view class under status_bar_view; only its presence
   * is checked.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvDN;

  @NonNull
  public final AppCompatTextView tvDW;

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
  public final AppCompatTextView tvDeathNum;

  @NonNull
  public final AppCompatTextView tvDeathWeight;

  /**
   * Unlike the neighbouring text fields this one is a plain TextView, so the tv_exempt element
   * only has to be some TextView subclass rather than an AppCompatTextView.
   */
  @NonNull
  public final TextView tvExempt;

  @NonNull
  public final AppCompatTextView tvExemptSelect;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvRemarksTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalStock;

  @NonNull
  public final AppCompatTextView tvTotalStockTitle;

  @NonNull
  public final AppCompatTextView tvUnitTou;

  @NonNull
  public final AppCompatTextView tvUnitWeight;

  @NonNull
  public final AppCompatTextView tvZdr;

  @NonNull
  public final AppCompatTextView tvZdrTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references and does no checks of its own.
   */
  private ActivityPcDeadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull CustomGridView gvList,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llPic,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlExempt,
      @NonNull RelativeLayout rlZdr, @NonNull View statusBarView, @NonNull AppCompatTextView tvDN,
      @NonNull AppCompatTextView tvDW, @NonNull AppCompatTextView tvDeadBatch,
      @NonNull AppCompatTextView tvDeadBatchTitle, @NonNull AppCompatTextView tvDeadDate,
      @NonNull AppCompatTextView tvDeadDateTitle, @NonNull AppCompatTextView tvDeadDeal,
      @NonNull AppCompatTextView tvDeadDealTitle, @NonNull AppCompatTextView tvDeadEarNum,
      @NonNull AppCompatTextView tvDeadEarNumTitle, @NonNull AppCompatTextView tvDeadFence,
      @NonNull AppCompatTextView tvDeadFenceTitle, @NonNull AppCompatTextView tvDeadIndNumTitle,
      @NonNull AppCompatTextView tvDeadPolicyNo, @NonNull AppCompatTextView tvDeadPolicyNoTitle,
      @NonNull AppCompatTextView tvDeadProgenyLine,
      @NonNull AppCompatTextView tvDeadProgenyLineTitle, @NonNull AppCompatTextView tvDeadReason,
      @NonNull AppCompatTextView tvDeadReasonTitle, @NonNull AppCompatTextView tvDeadType,
      @NonNull AppCompatTextView tvDeadTypeTitle, @NonNull AppCompatTextView tvDeathNum,
      @NonNull AppCompatTextView tvDeathWeight, @NonNull TextView tvExempt,
      @NonNull AppCompatTextView tvExemptSelect, @NonNull AppCompatTextView tvPigType,
      @NonNull AppCompatTextView tvRemarks, @NonNull AppCompatTextView tvRemarksTitle,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalStock, @NonNull AppCompatTextView tvTotalStockTitle,
      @NonNull AppCompatTextView tvUnitTou, @NonNull AppCompatTextView tvUnitWeight,
      @NonNull AppCompatTextView tvZdr, @NonNull AppCompatTextView tvZdrTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gvList = gvList;
    this.ivBack = ivBack;
    this.llPic = llPic;
    this.progressBar = progressBar;
    this.rlExempt = rlExempt;
    this.rlZdr = rlZdr;
    this.statusBarView = statusBarView;
    this.tvDN = tvDN;
    this.tvDW = tvDW;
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
    this.tvDeadIndNumTitle = tvDeadIndNumTitle;
    this.tvDeadPolicyNo = tvDeadPolicyNo;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvDeadProgenyLine = tvDeadProgenyLine;
    this.tvDeadProgenyLineTitle = tvDeadProgenyLineTitle;
    this.tvDeadReason = tvDeadReason;
    this.tvDeadReasonTitle = tvDeadReasonTitle;
    this.tvDeadType = tvDeadType;
    this.tvDeadTypeTitle = tvDeadTypeTitle;
    this.tvDeathNum = tvDeathNum;
    this.tvDeathWeight = tvDeathWeight;
    this.tvExempt = tvExempt;
    this.tvExemptSelect = tvExemptSelect;
    this.tvPigType = tvPigType;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTotalStock = tvTotalStock;
    this.tvTotalStockTitle = tvTotalStockTitle;
    this.tvUnitTou = tvUnitTou;
    this.tvUnitWeight = tvUnitWeight;
    this.tvZdr = tvZdr;
    this.tvZdrTitle = tvZdrTitle;
  }

  /**
   * Returns the same LinearLayout on every call; adding it to a window or parent is left to the
   * caller unless the three-argument inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created detached, and with no parent
   * the inflater does not generate layout parameters for the root from its XML attributes.
   */
  @NonNull
  public static ActivityPcDeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used only to build the root's layout parameters during inflation; the
   * root is added to it afterwards only if attachToParent is true, and in that case parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPcDeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_pc_dead_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing these ids, whether produced by
   * inflate or elsewhere. Each lookup searches rootView and its descendants; if an id occurs more
   * than once, the first match findViewById returns is the one kept.
   */
  @NonNull
  public static ActivityPcDeadDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the id that was not
      // found; for example if et_input is present but gv_list is absent, control leaves at the
      // gv_list check with id equal to R.id.gv_list.
      id = R.id.et_input;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gv_list;
      // findViewById is generic, so its result is cast to the declared variable type on
      // assignment; a view with id gv_list of an unrelated class throws ClassCastException here
      // rather than being reported as missing.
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

      id = R.id.rl_exempt;
      RelativeLayout rlExempt = rootView.findViewById(id);
      if (rlExempt == null) {
        break missingId;
      }

      id = R.id.rl_zdr;
      RelativeLayout rlZdr = rootView.findViewById(id);
      if (rlZdr == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_d_n;
      AppCompatTextView tvDN = rootView.findViewById(id);
      if (tvDN == null) {
        break missingId;
      }

      id = R.id.tv_d_w;
      AppCompatTextView tvDW = rootView.findViewById(id);
      if (tvDW == null) {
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

      id = R.id.tv_dead_ind_num_title;
      AppCompatTextView tvDeadIndNumTitle = rootView.findViewById(id);
      if (tvDeadIndNumTitle == null) {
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

      id = R.id.tv_death_num;
      AppCompatTextView tvDeathNum = rootView.findViewById(id);
      if (tvDeathNum == null) {
        break missingId;
      }

      id = R.id.tv_death_weight;
      AppCompatTextView tvDeathWeight = rootView.findViewById(id);
      if (tvDeathWeight == null) {
        break missingId;
      }

      id = R.id.tv_exempt;
      // Looked up as TextView to match its field, while the other text views in this method must
      // be AppCompatTextView.
      TextView tvExempt = rootView.findViewById(id);
      if (tvExempt == null) {
        break missingId;
      }

      id = R.id.tv_exempt_select;
      AppCompatTextView tvExemptSelect = rootView.findViewById(id);
      if (tvExemptSelect == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      AppCompatTextView tvPigType = rootView.findViewById(id);
      if (tvPigType == null) {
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

      id = R.id.tv_total_stock;
      AppCompatTextView tvTotalStock = rootView.findViewById(id);
      if (tvTotalStock == null) {
        break missingId;
      }

      id = R.id.tv_total_stock_title;
      AppCompatTextView tvTotalStockTitle = rootView.findViewById(id);
      if (tvTotalStockTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_tou;
      AppCompatTextView tvUnitTou = rootView.findViewById(id);
      if (tvUnitTou == null) {
        break missingId;
      }

      id = R.id.tv_unit_weight;
      AppCompatTextView tvUnitWeight = rootView.findViewById(id);
      if (tvUnitWeight == null) {
        break missingId;
      }

      id = R.id.tv_zdr;
      AppCompatTextView tvZdr = rootView.findViewById(id);
      if (tvZdr == null) {
        break missingId;
      }

      // Last lookup; the order of checks decides which id is reported when several are absent,
      // e.g. with both tv_dead_date and tv_zdr missing only tv_dead_date is named, because its
      // check runs first.
      id = R.id.tv_zdr_title;
      AppCompatTextView tvZdrTitle = rootView.findViewById(id);
      if (tvZdrTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout happens
      // here, after the searches, so a root of another type with all ids present fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityPcDeadDetailBinding((LinearLayout) rootView, etInput, gvList, ivBack,
          llPic, progressBar, rlExempt, rlZdr, statusBarView, tvDN, tvDW, tvDeadBatch,
          tvDeadBatchTitle, tvDeadDate, tvDeadDateTitle, tvDeadDeal, tvDeadDealTitle, tvDeadEarNum,
          tvDeadEarNumTitle, tvDeadFence, tvDeadFenceTitle, tvDeadIndNumTitle, tvDeadPolicyNo,
          tvDeadPolicyNoTitle, tvDeadProgenyLine, tvDeadProgenyLineTitle, tvDeadReason,
          tvDeadReasonTitle, tvDeadType, tvDeadTypeTitle, tvDeathNum, tvDeathWeight, tvExempt,
          tvExemptSelect, tvPigType, tvRemarks, tvRemarksTitle, tvSave, tvTitle, tvTotalStock,
          tvTotalStockTitle, tvUnitTou, tvUnitWeight, tvZdr, tvZdrTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message identifies the view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report that a required view lookup returned null; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

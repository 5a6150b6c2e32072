/*
 * Binds the views of the activity_dead_batch layout, a LinearLayout root, to typed public fields
 * so callers can reach each widget without their own lookups. A caller either inflates through one
 * of the inflate overloads, which then delegates to bind, or calls bind directly on an already
 * inflated root. bind looks up every required ID in a fixed order, stops at the first one not
 * found, and throws with that resource's name. On success it passes all found views to the private
 * constructor, which only stores them, so each field refers to a view inside the one tree returned
 * by getRoot.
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
import com.aldato.spf.widget.cus.CusEdView;

/**
 * Instances come only from bind, which runs only after every listed view was found and cast, so no
 * field of a returned binding is null. The fields are final: rebinding after a fresh inflation
 * yields a new instance rather than updating this one.
 */
public final class ActivityDeadBatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDeadEarNum;

  @NonNull
  public final AppCompatEditText etDeadPolicyNo;

  @NonNull
  public final AppCompatEditText etDeathNum;

  /**
   * Typed as CusEdView rather than AppCompatEditText, so the view with ID et_death_weight in the
   * layout must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CusEdView etDeathWeight;

  @NonNull
  public final AppCompatEditText etRemarks;

  /**
   * Typed as CustomGridView; bind casts the et_... sibling lookups and this one the same way, so a
   * layout change to another grid class must be mirrored here.
   */
  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final AppCompatImageView iv;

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
  public final RelativeLayout rlDeadPolicyNo;

  @NonNull
  public final RelativeLayout rlDeadReason;

  @NonNull
  public final RelativeLayout rlDeadType;

  @NonNull
  public final RelativeLayout rlExempt;

  @NonNull
  public final RelativeLayout rlPigType;

  @NonNull
  public final RelativeLayout rlRemarks;

  /**
   * Held as a plain View with no cast in bind, so the layout may use any view class for
   * status_bar_view without breaking binding.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvDN;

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

  /**
   * Held as a plain TextView while its neighbours are AppCompatTextView; bind casts to TextView,
   * so any TextView subclass in the layout satisfies it.
   */
  @NonNull
  public final TextView tvExempt;

  @NonNull
  public final AppCompatTextView tvExemptSelect;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final AppCompatTextView tvRemarksTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalStock;

  @NonNull
  public final AppCompatTextView tvTotalStockTitle;

  @NonNull
  public final AppCompatTextView tvUnitTou;

  /**
   * Private so that bind is the only path to an instance; its argument order must match the call
   * in bind exactly, since many adjacent parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityDeadBatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDeadEarNum, @NonNull AppCompatEditText etDeadPolicyNo,
      @NonNull AppCompatEditText etDeathNum, @NonNull CusEdView etDeathWeight,
      @NonNull AppCompatEditText etRemarks, @NonNull CustomGridView gvList,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEarNum, @NonNull AppCompatImageView ivPolicyNo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDeadBatch,
      @NonNull RelativeLayout rlDeadDate, @NonNull RelativeLayout rlDeadDeal,
      @NonNull RelativeLayout rlDeadEarNum, @NonNull RelativeLayout rlDeadFence,
      @NonNull RelativeLayout rlDeadPolicyNo, @NonNull RelativeLayout rlDeadReason,
      @NonNull RelativeLayout rlDeadType, @NonNull RelativeLayout rlExempt,
      @NonNull RelativeLayout rlPigType, @NonNull RelativeLayout rlRemarks,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvDN,
      @NonNull AppCompatTextView tvDeadBatch, @NonNull AppCompatTextView tvDeadBatchTitle,
      @NonNull AppCompatTextView tvDeadDate, @NonNull AppCompatTextView tvDeadDateTitle,
      @NonNull AppCompatTextView tvDeadDeal, @NonNull AppCompatTextView tvDeadDealTitle,
      @NonNull AppCompatTextView tvDeadEarNumTitle, @NonNull AppCompatTextView tvDeadFence,
      @NonNull AppCompatTextView tvDeadFenceTitle, @NonNull AppCompatTextView tvDeadIndNumTitle,
      @NonNull AppCompatTextView tvDeadPolicyNoTitle, @NonNull AppCompatTextView tvDeadProgenyLine,
      @NonNull AppCompatTextView tvDeadProgenyLineTitle, @NonNull AppCompatTextView tvDeadReason,
      @NonNull AppCompatTextView tvDeadReasonTitle, @NonNull AppCompatTextView tvDeadType,
      @NonNull AppCompatTextView tvDeadTypeTitle, @NonNull TextView tvExempt,
      @NonNull AppCompatTextView tvExemptSelect, @NonNull AppCompatTextView tvPigType,
      @NonNull AppCompatTextView tvRemarksTitle, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalStock, @NonNull AppCompatTextView tvTotalStockTitle,
      @NonNull AppCompatTextView tvUnitTou) {
    // Plain field stores with no checks: the non-null guarantee comes from the lookups in bind,
    // not from this constructor.
    this.rootView = rootView;
    this.etDeadEarNum = etDeadEarNum;
    this.etDeadPolicyNo = etDeadPolicyNo;
    this.etDeathNum = etDeathNum;
    this.etDeathWeight = etDeathWeight;
    this.etRemarks = etRemarks;
    this.gvList = gvList;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEarNum = ivEarNum;
    this.ivPolicyNo = ivPolicyNo;
    this.progressBar = progressBar;
    this.rlDeadBatch = rlDeadBatch;
    this.rlDeadDate = rlDeadDate;
    this.rlDeadDeal = rlDeadDeal;
    this.rlDeadEarNum = rlDeadEarNum;
    this.rlDeadFence = rlDeadFence;
    this.rlDeadPolicyNo = rlDeadPolicyNo;
    this.rlDeadReason = rlDeadReason;
    this.rlDeadType = rlDeadType;
    this.rlExempt = rlExempt;
    this.rlPigType = rlPigType;
    this.rlRemarks = rlRemarks;
    this.statusBarView = statusBarView;
    this.tvDN = tvDN;
    this.tvDeadBatch = tvDeadBatch;
    this.tvDeadBatchTitle = tvDeadBatchTitle;
    this.tvDeadDate = tvDeadDate;
    this.tvDeadDateTitle = tvDeadDateTitle;
    this.tvDeadDeal = tvDeadDeal;
    this.tvDeadDealTitle = tvDeadDealTitle;
    this.tvDeadEarNumTitle = tvDeadEarNumTitle;
    this.tvDeadFence = tvDeadFence;
    this.tvDeadFenceTitle = tvDeadFenceTitle;
    this.tvDeadIndNumTitle = tvDeadIndNumTitle;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvDeadProgenyLine = tvDeadProgenyLine;
    this.tvDeadProgenyLineTitle = tvDeadProgenyLineTitle;
    this.tvDeadReason = tvDeadReason;
    this.tvDeadReasonTitle = tvDeadReasonTitle;
    this.tvDeadType = tvDeadType;
    this.tvDeadTypeTitle = tvDeadTypeTitle;
    this.tvExempt = tvExempt;
    this.tvExemptSelect = tvExemptSelect;
    this.tvPigType = tvPigType;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvTitle = tvTitle;
    this.tvTotalStock = tvTotalStock;
    this.tvTotalStockTitle = tvTotalStockTitle;
    this.tvUnitTou = tvUnitTou;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters of the root are not resolved
   * against any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ActivityDeadBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityDeadBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root,
    // not the parent; with true, LayoutInflater would return the parent and bind would search and
    // cast the wrong view. Passing parent still lets its layout parameters be generated for the
    // root.
    View root = inflater.inflate(R.layout.activity_dead_batch, parent, false);
    // The attach is done here by hand instead of by the inflater, keeping the root in hand for
    // bind while still honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views are looked up in the inflated root either
    // way; attaching does not change which views bind finds.
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; the cast at the end throws ClassCastException
   * for any other class. Each lookup uses findViewById, which searches rootView and its
   * descendants and returns null when nothing carries the ID; with duplicate IDs, whichever view
   * the search reaches first is taken.
   */
  @NonNull
  public static ActivityDeadBatchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found, which the error message below relies on.
    int id;
    // The labeled block lets any missing view jump straight to the error code below with a single
    // break, skipping the rest of the lookups and the constructor call.
    missingId: {
      // Lookups run in a fixed order, and only the first missing ID is reported; if both
      // et_dead_ear_num and tv_save were absent, the message would name et_dead_ear_num only.
      id = R.id.et_dead_ear_num;
      AppCompatEditText etDeadEarNum = (AppCompatEditText) rootView.findViewById(id);
      // A null here means the ID is absent from this tree, not that the view is hidden; GONE or
      // INVISIBLE views are still found.
      if (etDeadEarNum == null) {
        break missingId;
      }

      id = R.id.et_dead_policy_no;
      AppCompatEditText etDeadPolicyNo = (AppCompatEditText) rootView.findViewById(id);
      if (etDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.et_death_num;
      AppCompatEditText etDeathNum = (AppCompatEditText) rootView.findViewById(id);
      if (etDeathNum == null) {
        break missingId;
      }

      id = R.id.et_death_weight;
      // The cast happens before the null check; a view present under this ID but of another class
      // throws ClassCastException rather than reaching the missing-view path.
      CusEdView etDeathWeight = (CusEdView) rootView.findViewById(id);
      if (etDeathWeight == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = (AppCompatEditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.gv_list;
      // Same pattern as every lookup: cast, then null check, then move on; none of the found views
      // is modified before the constructor receives it.
      CustomGridView gvList = (CustomGridView) rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ear_num;
      AppCompatImageView ivEarNum = (AppCompatImageView) rootView.findViewById(id);
      if (ivEarNum == null) {
        break missingId;
      }

      id = R.id.iv_policy_no;
      AppCompatImageView ivPolicyNo = (AppCompatImageView) rootView.findViewById(id);
      if (ivPolicyNo == null) {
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

      id = R.id.rl_dead_deal;
      RelativeLayout rlDeadDeal = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadDeal == null) {
        break missingId;
      }

      id = R.id.rl_dead_ear_num;
      RelativeLayout rlDeadEarNum = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadEarNum == null) {
        break missingId;
      }

      id = R.id.rl_dead_fence;
      RelativeLayout rlDeadFence = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadFence == null) {
        break missingId;
      }

      id = R.id.rl_dead_policy_no;
      RelativeLayout rlDeadPolicyNo = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadPolicyNo == null) {
        break missingId;
      }

      id = R.id.rl_dead_reason;
      RelativeLayout rlDeadReason = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadReason == null) {
        break missingId;
      }

      id = R.id.rl_dead_type;
      RelativeLayout rlDeadType = (RelativeLayout) rootView.findViewById(id);
      if (rlDeadType == null) {
        break missingId;
      }

      id = R.id.rl_exempt;
      RelativeLayout rlExempt = (RelativeLayout) rootView.findViewById(id);
      if (rlExempt == null) {
        break missingId;
      }

      id = R.id.rl_pig_type;
      RelativeLayout rlPigType = (RelativeLayout) rootView.findViewById(id);
      if (rlPigType == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      RelativeLayout rlRemarks = (RelativeLayout) rootView.findViewById(id);
      if (rlRemarks == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast is needed because findViewById already returns View, matching the field's type.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_d_n;
      AppCompatTextView tvDN = (AppCompatTextView) rootView.findViewById(id);
      if (tvDN == null) {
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

      id = R.id.tv_dead_ind_num_title;
      AppCompatTextView tvDeadIndNumTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDeadIndNumTitle == null) {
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

      id = R.id.tv_exempt;
      // Cast to the base TextView type, unlike the AppCompatTextView casts around it.
      TextView tvExempt = (TextView) rootView.findViewById(id);
      if (tvExempt == null) {
        break missingId;
      }

      id = R.id.tv_exempt_select;
      AppCompatTextView tvExemptSelect = (AppCompatTextView) rootView.findViewById(id);
      if (tvExemptSelect == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      AppCompatTextView tvPigType = (AppCompatTextView) rootView.findViewById(id);
      if (tvPigType == null) {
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

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = (AppCompatTextView) rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_stock;
      AppCompatTextView tvTotalStock = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalStock == null) {
        break missingId;
      }

      id = R.id.tv_total_stock_title;
      AppCompatTextView tvTotalStockTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalStockTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 52 views besides the root were found, so
      // the constructor receives no null.
      id = R.id.tv_unit_tou;
      AppCompatTextView tvUnitTou = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnitTou == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup succeeded, so a wrong
      // root class surfaces as ClassCastException and a missing child as the NullPointerException
      // below.
      return new ActivityDeadBatchBinding((LinearLayout) rootView, etDeadEarNum, etDeadPolicyNo,
          etDeathNum, etDeathWeight, etRemarks, gvList, iv, ivBack, ivEarNum, ivPolicyNo,
          progressBar, rlDeadBatch, rlDeadDate, rlDeadDeal, rlDeadEarNum, rlDeadFence,
          rlDeadPolicyNo, rlDeadReason, rlDeadType, rlExempt, rlPigType, rlRemarks, statusBarView,
          tvDN, tvDeadBatch, tvDeadBatchTitle, tvDeadDate, tvDeadDateTitle, tvDeadDeal,
          tvDeadDealTitle, tvDeadEarNumTitle, tvDeadFence, tvDeadFenceTitle, tvDeadIndNumTitle,
          tvDeadPolicyNoTitle, tvDeadProgenyLine, tvDeadProgenyLineTitle, tvDeadReason,
          tvDeadReasonTitle, tvDeadType, tvDeadTypeTitle, tvExempt, tvExemptSelect, tvPigType,
          tvRemarksTitle, tvSave, tvSaveAndAdd, tvTitle, tvTotalStock, tvTotalStockTitle, tvUnitTou);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into the package:type/entry form, so a missing tv_save yields a name ending in
    // id/tv_save. If the ID had no resource entry, getResourceName would throw its own
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; callers get no partial binding, since
    // nothing was constructed before the throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

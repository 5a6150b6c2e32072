/*
 * Holds ready-made references to the views of the activity_add_batch_maintenance layout, so
 * callers can reach each input field, label and row without searching the view tree again. Every
 * instance comes from bind, either called directly on an already inflated view or reached through
 * inflate, which builds the layout first and then binds it. bind checks each required view in a
 * fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. When all are found, the private constructor stores them in final fields,
 * and getRoot returns the outer LinearLayout.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot
 * without knowing the concrete layout.
 */
public final class ActivityAddBatchMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etBatchId;

  @NonNull
  public final AppCompatEditText etEntryDayAge;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBatchId;

  @NonNull
  public final AppCompatImageView ivEntryDayAge;

  @NonNull
  public final AppCompatImageView ivRemark;

  @NonNull
  public final RelativeLayout rlBatchId;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlEntryDayAge;

  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final RelativeLayout rlPigType;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvBatchId;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEntryDate;

  @NonNull
  public final AppCompatTextView tvEntryDayAge;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final AppCompatTextView tvOperatorTitle;

  @NonNull
  public final AppCompatTextView tvPigFarm;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectHouse;

  @NonNull
  public final AppCompatTextView tvSelectTvPigType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes a view here only after a
   * non-null check.
   */
  private ActivityAddBatchMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etBatchId, @NonNull AppCompatEditText etEntryDayAge,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBatchId, @NonNull AppCompatImageView ivEntryDayAge,
      @NonNull AppCompatImageView ivRemark, @NonNull RelativeLayout rlBatchId,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlEntryDayAge,
      @NonNull RelativeLayout rlHouse, @NonNull RelativeLayout rlPigType, @NonNull SwitchCompat sc,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvBatchId,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEntryDate,
      @NonNull AppCompatTextView tvEntryDayAge, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOperator,
      @NonNull AppCompatTextView tvOperatorTitle, @NonNull AppCompatTextView tvPigFarm,
      @NonNull AppCompatTextView tvPigType, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSelectHouse,
      @NonNull AppCompatTextView tvSelectTvPigType, @NonNull AppCompatTextView tvTitle) {
    // Assignment order has no effect; each field is final and is written exactly once here.
    this.rootView = rootView;
    this.etBatchId = etBatchId;
    this.etEntryDayAge = etEntryDayAge;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivBatchId = ivBatchId;
    this.ivEntryDayAge = ivEntryDayAge;
    this.ivRemark = ivRemark;
    this.rlBatchId = rlBatchId;
    this.rlDate = rlDate;
    this.rlEntryDayAge = rlEntryDayAge;
    this.rlHouse = rlHouse;
    this.rlPigType = rlPigType;
    this.sc = sc;
    this.statusBarView = statusBarView;
    this.tvBatchId = tvBatchId;
    this.tvDate = tvDate;
    this.tvEntryDate = tvEntryDate;
    this.tvEntryDayAge = tvEntryDayAge;
    this.tvHouse = tvHouse;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvOperatorTitle = tvOperatorTitle;
    this.tvPigFarm = tvPigFarm;
    this.tvPigType = tvPigType;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvSelectHouse = tvSelectHouse;
    this.tvSelectTvPigType = tvSelectTvPigType;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, so the declared type is narrower
   * than the View that the interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a screen with no parent container; it forwards null and false, so the
   * new layout is returned detached.
   */
  @NonNull
  public static ActivityAddBatchMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityAddBatchMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching lets the inflater use the parent's layout
    // parameters without adding the view yet.
    View root = inflater.inflate(R.layout.activity_add_batch_maintenance, parent, false);
    // Attaching happens as a separate step after inflation; with attachToParent false the caller
    // must add getRoot to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind also works on a view that was inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and its descendants; a found view of
   * the wrong class fails with ClassCastException when assigned to its typed local.
   */
  @NonNull
  public static ActivityAddBatchMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out, and the id
    // variable still holds the ID that failed.
    missingId: {
      // Writing id before each lookup is what lets the code after the block name the missing view;
      // reordering these pairs changes which view is reported first.
      id = R.id.et_batch_id;
      AppCompatEditText etBatchId = rootView.findViewById(id);
      if (etBatchId == null) {
        break missingId;
      }

      id = R.id.et_entry_day_age;
      AppCompatEditText etEntryDayAge = rootView.findViewById(id);
      if (etEntryDayAge == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_batch_id;
      AppCompatImageView ivBatchId = rootView.findViewById(id);
      if (ivBatchId == null) {
        break missingId;
      }

      id = R.id.iv_entry_day_age;
      AppCompatImageView ivEntryDayAge = rootView.findViewById(id);
      if (ivEntryDayAge == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      AppCompatImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.rl_batch_id;
      RelativeLayout rlBatchId = rootView.findViewById(id);
      if (rlBatchId == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_entry_day_age;
      RelativeLayout rlEntryDayAge = rootView.findViewById(id);
      if (rlEntryDayAge == null) {
        break missingId;
      }

      id = R.id.rl_house;
      RelativeLayout rlHouse = rootView.findViewById(id);
      if (rlHouse == null) {
        break missingId;
      }

      id = R.id.rl_pig_type;
      RelativeLayout rlPigType = rootView.findViewById(id);
      if (rlPigType == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_batch_id;
      AppCompatTextView tvBatchId = rootView.findViewById(id);
      if (tvBatchId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      AppCompatTextView tvEntryDate = rootView.findViewById(id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_day_age;
      AppCompatTextView tvEntryDayAge = rootView.findViewById(id);
      if (tvEntryDayAge == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      AppCompatTextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_title;
      AppCompatTextView tvOperatorTitle = rootView.findViewById(id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm;
      AppCompatTextView tvPigFarm = rootView.findViewById(id);
      if (tvPigFarm == null) {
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

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_house;
      AppCompatTextView tvSelectHouse = rootView.findViewById(id);
      if (tvSelectHouse == null) {
        break missingId;
      }

      id = R.id.tv_select_tv_pig_type;
      AppCompatTextView tvSelectTvPigType = rootView.findViewById(id);
      if (tvSelectTvPigType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException even if every child was found.
      return new ActivityAddBatchMaintenanceBinding((LinearLayout) rootView, etBatchId, etEntryDayAge,
          etRemark, ivBack, ivBatchId, ivEntryDayAge, ivRemark, rlBatchId, rlDate, rlEntryDayAge,
          rlHouse, rlPigType, sc, statusBarView, tvBatchId, tvDate, tvEntryDate, tvEntryDayAge,
          tvHouse, tvName, tvOperator, tvOperatorTitle, tvPigFarm, tvPigType, tvRemark, tvSave,
          tvSelectHouse, tvSelectTvPigType, tvTitle);
    }
    // Reached only through a break, so id is the first missing view in lookup order. For example,
    // if et_batch_id and et_entry_day_age exist but et_remark does not, id is R.id.et_remark and
    // the name ends in "id/et_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, and concat appends it to the fixed
    // prefix to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

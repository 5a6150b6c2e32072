/*
 * Gives typed, non-null access to the seventeen required views of the activity_transfer_pi_ci
 * layout. The inflate overloads create the tree and defer to bind, which looks each view up by id
 * and builds the instance through a private constructor. A missing view ends binding with a
 * NullPointerException naming its resource, so every instance that is returned has all of its
 * fields set.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.widget.cus.CusEdView;

public final class ActivityTransferPiCiBinding implements ViewBinding {
  /**
   * Top-level view of the layout, held so getRoot can return it after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same CusEdView type as etWeight, so both are located and cast the same way.
   */
  @NonNull
  public final CusEdView etCount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final CusEdView etWeight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAgeOfDay;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHouseNameZc;

  @NonNull
  public final TextView tvHouseNameZr;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPiCiZc;

  @NonNull
  public final TextView tvPiCiZr;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvStrain;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Callable only from bind, after every view has been found, which keeps all the final fields
   * non-null.
   */
  private ActivityTransferPiCiBinding(@NonNull LinearLayout rootView, @NonNull CusEdView etCount,
      @NonNull EditText etRemarks, @NonNull CusEdView etWeight, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull TextView tvAgeOfDay,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvFlow,
      @NonNull TextView tvHouseNameZc, @NonNull TextView tvHouseNameZr, @NonNull TextView tvNum,
      @NonNull TextView tvPiCiZc, @NonNull TextView tvPiCiZr,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull TextView tvStrain,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etRemarks = etRemarks;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvAgeOfDay = tvAgeOfDay;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvFlow = tvFlow;
    this.tvHouseNameZc = tvHouseNameZc;
    this.tvHouseNameZr = tvHouseNameZr;
    this.tvNum = tvNum;
    this.tvPiCiZc = tvPiCiZc;
    this.tvPiCiZr = tvPiCiZr;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvStrain = tvStrain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPiCiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the result carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPiCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to the line below so the value
    // returned here is the layout's own root.
    View root = inflater.inflate(R.layout.activity_transfer_pi_ci, parent, false);
    // A null parent together with attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup covers the root and its descendants, and the root must be a LinearLayout for the
   * cast at the end to succeed.
   */
  @NonNull
  public static ActivityTransferPiCiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The assignment to id comes before each lookup so that, after a break, id still names the
      // view that failed; the first absent view in this order is the one reported.
      id = R.id.et_count;
      CusEdView etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CusEdView etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Declared as View, so this check passes for any widget type with that id.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_age_of_day;
      TextView tvAgeOfDay = rootView.findViewById(id);
      if (tvAgeOfDay == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_house_name_zc;
      TextView tvHouseNameZc = rootView.findViewById(id);
      if (tvHouseNameZc == null) {
        break missingId;
      }

      id = R.id.tv_house_name_zr;
      TextView tvHouseNameZr = rootView.findViewById(id);
      if (tvHouseNameZr == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pi_ci_zc;
      TextView tvPiCiZc = rootView.findViewById(id);
      if (tvPiCiZc == null) {
        break missingId;
      }

      id = R.id.tv_pi_ci_zr;
      TextView tvPiCiZr = rootView.findViewById(id);
      if (tvPiCiZr == null) {
        break missingId;
      }

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      id = R.id.tv_strain;
      TextView tvStrain = rootView.findViewById(id);
      if (tvStrain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when none of the seventeen lookups broke out of the block.
      return new ActivityTransferPiCiBinding((LinearLayout) rootView, etCount, etRemarks, etWeight,
          ivBack, statusBarView, tvAgeOfDay, tvConfirm, tvDate, tvFlow, tvHouseNameZc,
          tvHouseNameZr, tvNum, tvPiCiZc, tvPiCiZr, tvSaveAndAdd, tvStrain, tvTitle);
    }
    // The name has the form package:type/entry, for example "com.aldato.spf:id/et_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, instead of handing back an object with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_configure_electric_brake layout to typed final fields so callers
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each view by id under that root in a fixed order, and either builds the
 * binding from all of them or throws naming the first id it could not find. getRoot then hands
 * back the root LinearLayout the views were found under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Instances come only from bind, since the constructor is private, and bind checks every lookup
 * before constructing. So each public field is non-null for the life of the binding.
 */
public final class ActivityConfigureElectricBrakeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout there. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etElectricId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowShunt1;

  @NonNull
  public final AppCompatImageView ivArrowShunt2;

  @NonNull
  public final AppCompatImageView ivArrowShunt3;

  @NonNull
  public final AppCompatImageView ivArrowShunt4;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The four numbered line layouts, like the numbered arrows and line names, are separate fields
   * rather than an array. Code that walks them in order has to name each one.
   */
  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout llLine4;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlOff;

  @NonNull
  public final RelativeLayout rlOn;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as plain View, so the lookup in bind accepts any view type carrying this id. The
   * typed fields instead fail with a ClassCastException at assignment if the view found has
   * another type.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDeleteOff;

  @NonNull
  public final AppCompatTextView tvDeleteOn;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvLineName1;

  @NonNull
  public final AppCompatTextView tvLineName2;

  @NonNull
  public final AppCompatTextView tvLineName3;

  @NonNull
  public final AppCompatTextView tvLineName4;

  @NonNull
  public final AppCompatTextView tvTimeOff;

  @NonNull
  public final AppCompatTextView tvTimeOn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order of the
   * single call in bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityConfigureElectricBrakeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etElectricId, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrowShunt1,
      @NonNull AppCompatImageView ivArrowShunt2, @NonNull AppCompatImageView ivArrowShunt3,
      @NonNull AppCompatImageView ivArrowShunt4, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2, @NonNull LinearLayout llLine3,
      @NonNull LinearLayout llLine4, @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlOff,
      @NonNull RelativeLayout rlOn, @NonNull RecyclerView rvList, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDeleteOff,
      @NonNull AppCompatTextView tvDeleteOn, @NonNull AppCompatTextView tvHouseName,
      @NonNull AppCompatTextView tvLineName1, @NonNull AppCompatTextView tvLineName2,
      @NonNull AppCompatTextView tvLineName3, @NonNull AppCompatTextView tvLineName4,
      @NonNull AppCompatTextView tvTimeOff, @NonNull AppCompatTextView tvTimeOn,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etElectricId = etElectricId;
    this.etName = etName;
    this.ivArrow = ivArrow;
    this.ivArrowShunt1 = ivArrowShunt1;
    this.ivArrowShunt2 = ivArrowShunt2;
    this.ivArrowShunt3 = ivArrowShunt3;
    this.ivArrowShunt4 = ivArrowShunt4;
    this.ivBack = ivBack;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.llSelect = llSelect;
    this.rlOff = rlOff;
    this.rlOn = rlOn;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tvConfirm = tvConfirm;
    this.tvDeleteOff = tvDeleteOff;
    this.tvDeleteOn = tvDeleteOn;
    this.tvHouseName = tvHouseName;
    this.tvLineName1 = tvLineName1;
    this.tvLineName2 = tvLineName2;
    this.tvLineName3 = tvLineName3;
    this.tvLineName4 = tvLineName4;
    this.tvTimeOff = tvTimeOff;
    this.tvTimeOn = tvTimeOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root found or inflated in bind, which satisfies the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityConfigureElectricBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root is created with no parent ViewGroup
    // to supply its layout params, and the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureElectricBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return the parent rather than the layout root, and bind needs the root. Parent is
    // still used to build the root's layout params, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_configure_electric_brake, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was made, bind does the lookups, so both inflate paths fail the same
    // way on a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureElectricBrakeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and falls through
    // to the throw below. For example, if tv_confirm is absent, the 17 lookups before it have
    // already succeeded, id holds R.id.tv_confirm at the break, and the remaining lookups never
    // run.
    missingId: {
      id = R.id.et_electric_id;
      // findViewById searches rootView itself and all of its descendants. A view nested at any
      // depth in the layout is therefore found.
      AppCompatEditText etElectricId = rootView.findViewById(id);
      if (etElectricId == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_shunt_1;
      AppCompatImageView ivArrowShunt1 = rootView.findViewById(id);
      if (ivArrowShunt1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_shunt_2;
      AppCompatImageView ivArrowShunt2 = rootView.findViewById(id);
      if (ivArrowShunt2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_shunt_3;
      AppCompatImageView ivArrowShunt3 = rootView.findViewById(id);
      if (ivArrowShunt3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_shunt_4;
      AppCompatImageView ivArrowShunt4 = rootView.findViewById(id);
      if (ivArrowShunt4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_line_1;
      LinearLayout llLine1 = rootView.findViewById(id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line_2;
      LinearLayout llLine2 = rootView.findViewById(id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_line_3;
      LinearLayout llLine3 = rootView.findViewById(id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.ll_line_4;
      LinearLayout llLine4 = rootView.findViewById(id);
      if (llLine4 == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_off;
      RelativeLayout rlOff = rootView.findViewById(id);
      if (rlOff == null) {
        break missingId;
      }

      id = R.id.rl_on;
      RelativeLayout rlOn = rootView.findViewById(id);
      if (rlOn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Assigning to View performs no narrowing cast, so only absence, not type, can make this
      // lookup fail.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete_off;
      AppCompatTextView tvDeleteOff = rootView.findViewById(id);
      if (tvDeleteOff == null) {
        break missingId;
      }

      id = R.id.tv_delete_on;
      AppCompatTextView tvDeleteOn = rootView.findViewById(id);
      if (tvDeleteOn == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_line_name_1;
      AppCompatTextView tvLineName1 = rootView.findViewById(id);
      if (tvLineName1 == null) {
        break missingId;
      }

      id = R.id.tv_line_name_2;
      AppCompatTextView tvLineName2 = rootView.findViewById(id);
      if (tvLineName2 == null) {
        break missingId;
      }

      id = R.id.tv_line_name_3;
      AppCompatTextView tvLineName3 = rootView.findViewById(id);
      if (tvLineName3 == null) {
        break missingId;
      }

      id = R.id.tv_line_name_4;
      AppCompatTextView tvLineName4 = rootView.findViewById(id);
      if (tvLineName4 == null) {
        break missingId;
      }

      id = R.id.tv_time_off;
      AppCompatTextView tvTimeOff = rootView.findViewById(id);
      if (tvTimeOff == null) {
        break missingId;
      }

      id = R.id.tv_time_on;
      AppCompatTextView tvTimeOn = rootView.findViewById(id);
      if (tvTimeOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout, so bind also requires a root of that type.
      return new ActivityConfigureElectricBrakeBinding((LinearLayout) rootView, etElectricId,
          etName, ivArrow, ivArrowShunt1, ivArrowShunt2, ivArrowShunt3, ivArrowShunt4, ivBack,
          llLine1, llLine2, llLine3, llLine4, llSelect, rlOff, rlOn, rvList, statusBarView,
          tvConfirm, tvDeleteOff, tvDeleteOn, tvHouseName, tvLineName1, tvLineName2, tvLineName3,
          tvLineName4, tvTimeOff, tvTimeOn, tvTitle);
    }
    // Reached only after a break, when id names the view that was not found. The resource name is
    // the full form package:type/entry, for example com.aldato.spf:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller either gets a binding with every
    // view or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

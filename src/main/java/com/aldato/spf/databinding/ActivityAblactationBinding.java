/*
 * Exposes the activity_ablactation layout as the root LinearLayout plus twenty-one required child
 * views in final fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks each child up by id in a fixed order, from et_avg_weight to tv_weight. The first
 * lookup that returns null stops binding and throws a NullPointerException naming that id, so a
 * caller either gets every field filled or no binding at all.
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
import com.aldato.spf.widget.AddSubView;
import com.aldato.spf.widget.cus.CusEdAllView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityAblactationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom CusEdAllView, so the view with id et_avg_weight in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CusEdAllView etAvgWeight;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * numJc, numJr and numPig all share the AddSubView type; each is bound to its own id.
   */
  @NonNull
  public final AddSubView numJc;

  @NonNull
  public final AddSubView numJr;

  @NonNull
  public final AddSubView numPig;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final AppCompatTextView tvBackFat;

  @NonNull
  public final TextView tvBirthNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseName2;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNestWeight;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvUnitKg2;

  @NonNull
  public final TextView tvWeight;

  /**
   * Arguments arrive in the same order bind looks them up; two adjacent TextView arguments swapped
   * in the call would still compile but bind the wrong views.
   */
  private ActivityAblactationBinding(@NonNull LinearLayout rootView,
      @NonNull CusEdAllView etAvgWeight, @NonNull EditText etRemarks,
      @NonNull AppCompatImageView ivBack, @NonNull AddSubView numJc, @NonNull AddSubView numJr,
      @NonNull AddSubView numPig, @NonNull View statusBarView, @NonNull TextView tv2,
      @NonNull AppCompatTextView tvBackFat, @NonNull TextView tvBirthNum, @NonNull TextView tvDate,
      @NonNull TextView tvHouseName, @NonNull TextView tvHouseName2,
      @NonNull TextView tvIndividualNumber, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull TextView tvMethod, @NonNull TextView tvNestWeight, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull TextView tvUnitKg2,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etAvgWeight = etAvgWeight;
    this.etRemarks = etRemarks;
    this.ivBack = ivBack;
    this.numJc = numJc;
    this.numJr = numJr;
    this.numPig = numPig;
    this.statusBarView = statusBarView;
    this.tv2 = tv2;
    this.tvBackFat = tvBackFat;
    this.tvBirthNum = tvBirthNum;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvHouseName2 = tvHouseName2;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMethod = tvMethod;
    this.tvNestWeight = tvNestWeight;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvUnitKg2 = tvUnitKg2;
    this.tvWeight = tvWeight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAblactationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAblactationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is handled by the next check so bind sees the
    // new root, not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_ablactation, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAblactationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_avg_weight;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      CusEdAllView etAvgWeight = rootView.findViewById(id);
      if (etAvgWeight == null) {
        break missingId;
      }

      // et_remarks is a plain EditText, unlike the custom view above.
      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // If both num_jc and tv_weight were absent, only num_jc would be reported, because checks
      // stop at the first null.
      id = R.id.num_jc;
      AddSubView numJc = rootView.findViewById(id);
      if (numJc == null) {
        break missingId;
      }

      id = R.id.num_jr;
      AddSubView numJr = rootView.findViewById(id);
      if (numJr == null) {
        break missingId;
      }

      id = R.id.num_pig;
      AddSubView numPig = rootView.findViewById(id);
      if (numPig == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_back_fat;
      AppCompatTextView tvBackFat = rootView.findViewById(id);
      if (tvBackFat == null) {
        break missingId;
      }

      id = R.id.tv_birth_num;
      TextView tvBirthNum = rootView.findViewById(id);
      if (tvBirthNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      // tv_house_name_2 is a separate id from tv_house_name; both must exist.
      id = R.id.tv_house_name_2;
      TextView tvHouseName2 = rootView.findViewById(id);
      if (tvHouseName2 == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_nest_weight;
      TextView tvNestWeight = rootView.findViewById(id);
      if (tvNestWeight == null) {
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

      id = R.id.tv_unit_kg_2;
      TextView tvUnitKg2 = rootView.findViewById(id);
      if (tvUnitKg2 == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-one lookups succeeded.
      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAblactationBinding((LinearLayout) rootView, etAvgWeight, etRemarks, ivBack,
          numJc, numJr, numPig, statusBarView, tv2, tvBackFat, tvBirthNum, tvDate, tvHouseName,
          tvHouseName2, tvIndividualNumber, tvLeftTitle, tvMethod, tvNestWeight, tvSave,
          tvSaveAndAdd, tvUnitKg2, tvWeight);
    }
    // getResourceName returns the package:type/entry form, for example "com.aldato.spf:id/tv_weight"
    // when tv_weight is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: no partially filled instance is returned when a view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

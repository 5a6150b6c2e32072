/*
 * Binds the 28 required child views of the activity_childbirth layout to typed fields. The fields
 * mix platform widgets with the app's own AddSubView and CusEdAllView types. A caller either
 * inflates the layout through one of the inflate overloads or passes an existing root to bind.
 * bind searches for every child in declaration order and builds the holder only when all are
 * present. The first absent id stops the search and is reported by name in the thrown exception.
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
 * Immutable holder for one inflated tree: the private constructor sets each field once, and bind
 * creates a fresh instance per call.
 */
public final class ActivityChildbirthBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than the View type the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are public, final and non-null; bind guarantees the non-null part by throwing
   * before construction if any lookup fails.
   */
  @NonNull
  public final AddSubView asvLiveDie;

  @NonNull
  public final AddSubView asvOldDie;

  /**
   * Declared types, not the prefixes, tell what each field can do: edLiveZz and edWeakDie are
   * TextViews, while edMummy and edQualified are AddSubViews.
   */
  @NonNull
  public final TextView edLiveZz;

  @NonNull
  public final AddSubView edMummy;

  @NonNull
  public final AddSubView edQualified;

  @NonNull
  public final TextView edWeakDie;

  /**
   * etRemarks is a platform EditText, whereas etWeight below uses the app's CusEdAllView type.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final CusEdAllView etWeight;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as plain View, so any view class under status_bar_view passes the lookup.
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
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCshzs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeformity;

  @NonNull
  public final TextView tvDie;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final TextView tvPiCi;

  @NonNull
  public final TextView tvPigNum1;

  @NonNull
  public final TextView tvPigNum2;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvStrain;

  @NonNull
  public final TextView tvWearZz;

  /**
   * Only bind calls this, once every view has been found, so the constructor stores references and
   * performs no checks.
   */
  private ActivityChildbirthBinding(@NonNull LinearLayout rootView,
      @NonNull AddSubView asvLiveDie, @NonNull AddSubView asvOldDie, @NonNull TextView edLiveZz,
      @NonNull AddSubView edMummy, @NonNull AddSubView edQualified, @NonNull TextView edWeakDie,
      @NonNull EditText etRemarks, @NonNull CusEdAllView etWeight, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull TextView tv2, @NonNull AppCompatTextView tvBackFat,
      @NonNull TextView tvBirthNum, @NonNull TextView tvCondition, @NonNull TextView tvCshzs,
      @NonNull TextView tvDate, @NonNull TextView tvDeformity, @NonNull TextView tvDie,
      @NonNull TextView tvHouseName, @NonNull TextView tvIndividualNumber,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull TextView tvPiCi, @NonNull TextView tvPigNum1,
      @NonNull TextView tvPigNum2, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull TextView tvStrain,
      @NonNull TextView tvWearZz) {
    this.rootView = rootView;
    this.asvLiveDie = asvLiveDie;
    this.asvOldDie = asvOldDie;
    this.edLiveZz = edLiveZz;
    this.edMummy = edMummy;
    this.edQualified = edQualified;
    this.edWeakDie = edWeakDie;
    this.etRemarks = etRemarks;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tv2 = tv2;
    this.tvBackFat = tvBackFat;
    this.tvBirthNum = tvBirthNum;
    this.tvCondition = tvCondition;
    this.tvCshzs = tvCshzs;
    this.tvDate = tvDate;
    this.tvDeformity = tvDeformity;
    this.tvDie = tvDie;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPiCi = tvPiCi;
    this.tvPigNum1 = tvPigNum1;
    this.tvPigNum2 = tvPigNum2;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvStrain = tvStrain;
    this.tvWearZz = tvWearZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildbirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildbirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs.
    // Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_childbirth, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildbirthBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies exactly the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw; only a
    // full pass of all 28 lookups constructs the holder.
    missingId: {
      id = R.id.asv_live_die;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view of a different class under this id throws ClassCastException, not the
      // missing-view message.
      AddSubView asvLiveDie = rootView.findViewById(id);
      if (asvLiveDie == null) {
        break missingId;
      }

      id = R.id.asv_old_die;
      AddSubView asvOldDie = rootView.findViewById(id);
      if (asvOldDie == null) {
        break missingId;
      }

      id = R.id.ed_live_zz;
      TextView edLiveZz = rootView.findViewById(id);
      if (edLiveZz == null) {
        break missingId;
      }

      id = R.id.ed_mummy;
      AddSubView edMummy = rootView.findViewById(id);
      if (edMummy == null) {
        break missingId;
      }

      id = R.id.ed_qualified;
      AddSubView edQualified = rootView.findViewById(id);
      if (edQualified == null) {
        break missingId;
      }

      id = R.id.ed_weak_die;
      TextView edWeakDie = rootView.findViewById(id);
      if (edWeakDie == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CusEdAllView etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_cshzs;
      TextView tvCshzs = rootView.findViewById(id);
      if (tvCshzs == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deformity;
      TextView tvDeformity = rootView.findViewById(id);
      if (tvDeformity == null) {
        break missingId;
      }

      id = R.id.tv_die;
      TextView tvDie = rootView.findViewById(id);
      if (tvDie == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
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

      id = R.id.tv_pi_ci;
      TextView tvPiCi = rootView.findViewById(id);
      if (tvPiCi == null) {
        break missingId;
      }

      id = R.id.tv_pig_num_1;
      TextView tvPigNum1 = rootView.findViewById(id);
      if (tvPigNum1 == null) {
        break missingId;
      }

      id = R.id.tv_pig_num_2;
      TextView tvPigNum2 = rootView.findViewById(id);
      if (tvPigNum2 == null) {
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

      id = R.id.tv_strain;
      TextView tvStrain = rootView.findViewById(id);
      if (tvStrain == null) {
        break missingId;
      }

      id = R.id.tv_wear_zz;
      TextView tvWearZz = rootView.findViewById(id);
      if (tvWearZz == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and many share the TextView type.
      // Swapping two of them would still compile but would bind the wrong views, so keep both
      // orders in step. The cast also requires rootView to be a LinearLayout.
      return new ActivityChildbirthBinding((LinearLayout) rootView, asvLiveDie, asvOldDie, edLiveZz,
          edMummy, edQualified, edWeakDie, etRemarks, etWeight, ivBack, statusBarView, tv2,
          tvBackFat, tvBirthNum, tvCondition, tvCshzs, tvDate, tvDeformity, tvDie, tvHouseName,
          tvIndividualNumber, tvLeftTitle, tvPiCi, tvPigNum1, tvPigNum2, tvSave, tvSaveAndAdd,
          tvStrain, tvWearZz);
    }
    // Example: if the first seventeen lookups succeed but tv_die is absent, id holds R.id.tv_die.
    // The message ends with a resource name of the form package:id/tv_die, and the remaining ten
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

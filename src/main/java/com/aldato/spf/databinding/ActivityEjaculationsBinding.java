/*
 * Gathers the views of the activity_ejaculations layout into one object whose final fields give
 * typed access to its spinners, text views, editable fields, image views and row containers. Both
 * inflate overloads create the view tree from that layout and hand it to bind. bind looks up
 * thirty-four required ids one after another from the root and either builds the binding with all
 * of them or throws for the first absent id. Each instance holds only the references it was given,
 * and no state is shared between instances.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
 * Because the class is final and its constructor private, an instance exists only after bind has
 * found every view, so no field of a live instance is null.
 */
public final class ActivityEjaculationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the AddSubView type, so bind casts the found view to that class and throws
   * ClassCastException if the layout uses a different class for asv_count.
   */
  @NonNull
  public final AddSubView asvCount;

  /**
   * Each of the four CusEdAllView fields is cast to that type in bind, so the layout must use that
   * class or a subclass of it for these ids.
   */
  @NonNull
  public final CusEdAllView etCaiJingLiang;

  @NonNull
  public final CusEdAllView etJingZiHuoLi;

  @NonNull
  public final CusEdAllView etJingZiMiDu;

  /**
   * Typed as plain EditText, so any EditText subclass in the layout, including AppCompat variants,
   * passes the cast.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final CusEdAllView etXiShiYe;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPreparationPersonnel;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivSpermCollector;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlIsUse;

  /**
   * The four preparation_personnel views (row, icon, spinner and text) are each found from the
   * root rather than from this row, so the binding does not require them to be nested in it; the
   * same holds for the four sperm_collector views.
   */
  @NonNull
  public final RelativeLayout rlPreparationPersonnel;

  @NonNull
  public final RelativeLayout rlSmell;

  @NonNull
  public final RelativeLayout rlSpermCollector;

  /**
   * The three spinner fields and the two named spinners are separate lookups; any of the five
   * missing stops bind.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinnerPreparationPersonnel;

  @NonNull
  public final Spinner spinnerSpermCollector;

  /**
   * Typed as the base View, so bind applies no cast here and any widget or plain View with this id
   * is accepted.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Fields typed TextView accept AppCompatTextView or any other TextView subclass, while
   * tvLeftTitle, tvSave and tvSaveAndAdd require AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final TextView tvPreparationPersonnel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvSmell;

  @NonNull
  public final TextView tvSpermCollector;

  /**
   * Takes the root plus thirty-four views in the same order bind finds them; it stores the
   * references without checking them and relies on bind to pass only non-null values.
   */
  private ActivityEjaculationsBinding(@NonNull LinearLayout rootView, @NonNull AddSubView asvCount,
      @NonNull CusEdAllView etCaiJingLiang, @NonNull CusEdAllView etJingZiHuoLi,
      @NonNull CusEdAllView etJingZiMiDu, @NonNull EditText etRemarks,
      @NonNull CusEdAllView etXiShiYe, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPreparationPersonnel, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatImageView ivSpermCollector, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlIsUse, @NonNull RelativeLayout rlPreparationPersonnel,
      @NonNull RelativeLayout rlSmell, @NonNull RelativeLayout rlSpermCollector,
      @NonNull Spinner spinner, @NonNull Spinner spinner2, @NonNull Spinner spinner3,
      @NonNull Spinner spinnerPreparationPersonnel, @NonNull Spinner spinnerSpermCollector,
      @NonNull View statusBarView, @NonNull TextView tv, @NonNull TextView tvColor,
      @NonNull TextView tvDate, @NonNull TextView tvHouseName, @NonNull TextView tvIndividualNumber,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull TextView tvPreparationPersonnel,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSaveAndAdd,
      @NonNull TextView tvSmell, @NonNull TextView tvSpermCollector) {
    this.rootView = rootView;
    this.asvCount = asvCount;
    this.etCaiJingLiang = etCaiJingLiang;
    this.etJingZiHuoLi = etJingZiHuoLi;
    this.etJingZiMiDu = etJingZiMiDu;
    this.etRemarks = etRemarks;
    this.etXiShiYe = etXiShiYe;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivPreparationPersonnel = ivPreparationPersonnel;
    this.ivSex = ivSex;
    this.ivSpermCollector = ivSpermCollector;
    this.rlColor = rlColor;
    this.rlIsUse = rlIsUse;
    this.rlPreparationPersonnel = rlPreparationPersonnel;
    this.rlSmell = rlSmell;
    this.rlSpermCollector = rlSpermCollector;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinnerPreparationPersonnel = spinnerPreparationPersonnel;
    this.spinnerSpermCollector = spinnerSpermCollector;
    this.statusBarView = statusBarView;
    this.tv = tv;
    this.tvColor = tvColor;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPreparationPersonnel = tvPreparationPersonnel;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvSmell = tvSmell;
    this.tvSpermCollector = tvSpermCollector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned view is the one bind received, already cast to LinearLayout, so it is the top
    // of this layout.
    return rootView;
  }

  @NonNull
  public static ActivityEjaculationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEjaculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, goes to the inflater with attachToRoot set to false, so it is used only
    // to build the root's layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_ejaculations, parent, false);
    // attachToParent true needs a non-null parent; the root is then added as that parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout, and its subtree must contain
   * every required id with a compatible view class.
   */
  @NonNull
  public static ActivityEjaculationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in ascending order of id name, so when several views are absent the message
      // names the earliest: with both rl_color and tv_save missing, rl_color is reported.
      id = R.id.asv_count;
      // findViewById searches rootView and its whole subtree; if two views share an id, the first
      // one that search reaches is the one bound.
      AddSubView asvCount = (AddSubView) rootView.findViewById(id);
      if (asvCount == null) {
        break missingId;
      }

      id = R.id.et_cai_jing_liang;
      CusEdAllView etCaiJingLiang = (CusEdAllView) rootView.findViewById(id);
      if (etCaiJingLiang == null) {
        break missingId;
      }

      id = R.id.et_jing_zi_huo_li;
      CusEdAllView etJingZiHuoLi = (CusEdAllView) rootView.findViewById(id);
      if (etJingZiHuoLi == null) {
        break missingId;
      }

      id = R.id.et_jing_zi_mi_du;
      CusEdAllView etJingZiMiDu = (CusEdAllView) rootView.findViewById(id);
      if (etJingZiMiDu == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      // Each cast happens before its null check, so a view of the wrong class under a required id
      // throws ClassCastException, not the missing-view exception.
      EditText etRemarks = (EditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_xi_shi_ye;
      CusEdAllView etXiShiYe = (CusEdAllView) rootView.findViewById(id);
      if (etXiShiYe == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = (AppCompatImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = (AppCompatImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preparation_personnel;
      AppCompatImageView ivPreparationPersonnel = (AppCompatImageView) rootView.findViewById(id);
      if (ivPreparationPersonnel == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = (AppCompatImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sperm_collector;
      AppCompatImageView ivSpermCollector = (AppCompatImageView) rootView.findViewById(id);
      if (ivSpermCollector == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = (RelativeLayout) rootView.findViewById(id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_is_use;
      RelativeLayout rlIsUse = (RelativeLayout) rootView.findViewById(id);
      if (rlIsUse == null) {
        break missingId;
      }

      id = R.id.rl_preparation_personnel;
      RelativeLayout rlPreparationPersonnel = (RelativeLayout) rootView.findViewById(id);
      if (rlPreparationPersonnel == null) {
        break missingId;
      }

      id = R.id.rl_smell;
      RelativeLayout rlSmell = (RelativeLayout) rootView.findViewById(id);
      if (rlSmell == null) {
        break missingId;
      }

      id = R.id.rl_sperm_collector;
      RelativeLayout rlSpermCollector = (RelativeLayout) rootView.findViewById(id);
      if (rlSpermCollector == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = (Spinner) rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = (Spinner) rootView.findViewById(id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinner_preparation_personnel;
      Spinner spinnerPreparationPersonnel = (Spinner) rootView.findViewById(id);
      if (spinnerPreparationPersonnel == null) {
        break missingId;
      }

      id = R.id.spinner_sperm_collector;
      Spinner spinnerSpermCollector = (Spinner) rootView.findViewById(id);
      if (spinnerSpermCollector == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast is needed because the field type is View.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = (TextView) rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = (TextView) rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_preparation_personnel;
      TextView tvPreparationPersonnel = (TextView) rootView.findViewById(id);
      if (tvPreparationPersonnel == null) {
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

      id = R.id.tv_smell;
      TextView tvSmell = (TextView) rootView.findViewById(id);
      if (tvSmell == null) {
        break missingId;
      }

      id = R.id.tv_sperm_collector;
      TextView tvSpermCollector = (TextView) rootView.findViewById(id);
      if (tvSpermCollector == null) {
        break missingId;
      }

      // The cast of rootView runs only after all thirty-four lookups succeed, so a root that is
      // not a LinearLayout shows up as ClassCastException here, never as a missing-view error.
      return new ActivityEjaculationsBinding((LinearLayout) rootView, asvCount, etCaiJingLiang,
          etJingZiHuoLi, etJingZiMiDu, etRemarks, etXiShiYe, iv2, iv3, ivBack,
          ivPreparationPersonnel, ivSex, ivSpermCollector, rlColor, rlIsUse,
          rlPreparationPersonnel, rlSmell, rlSpermCollector, spinner, spinner2, spinner3,
          spinnerPreparationPersonnel, spinnerSpermCollector, statusBarView, tv, tvColor, tvDate,
          tvHouseName, tvIndividualNumber, tvLeftTitle, tvPreparationPersonnel, tvSave, tvSaveAndAdd,
          tvSmell, tvSpermCollector);
    }
    // The label above and this local are both called missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. getResourceName gives the
    // package:type/entry form, so the message ends in something like id/tv_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

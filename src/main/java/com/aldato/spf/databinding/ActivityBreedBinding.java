/*
 * Ties the activity_breed layout to typed references. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up each child by ID, casts it to
 * its declared widget type and passes all of them to the private constructor. Because bind throws
 * at the first lookup that returns null, any instance it returns holds a non-null reference in
 * every field. The fields are final and set once, so an instance is a fixed snapshot of one view
 * tree; binding the same tree again finds the same views but builds a new object.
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

/**
 * Only bind can create an instance, since the constructor is private; both inflate overloads reach
 * it through bind.
 */
public final class ActivityBreedBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, returned by getRoot; bind casts the view it was given to
   * LinearLayout, so the layout's outermost element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etScore;

  /**
   * The fourteen iv fields are declared in string order of their names, so iv10 to iv13 come
   * between iv1 and iv2. The constructor parameters and the argument list in bind follow the same
   * order, and because all fourteen share one type, a slip in that order would still compile yet
   * wire the wrong image view to a field.
   */
  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv10;

  @NonNull
  public final AppCompatImageView iv11;

  @NonNull
  public final AppCompatImageView iv12;

  @NonNull
  public final AppCompatImageView iv13;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView iv7;

  @NonNull
  public final AppCompatImageView iv8;

  @NonNull
  public final AppCompatImageView iv9;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBf;

  @NonNull
  public final RelativeLayout rlBreeder;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerBreeder;

  /**
   * Typed as plain View, so bind does no cast on it and any view class can sit under
   * status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvBF;

  /**
   * Declared as AppCompatTextView while most text fields are TextView; bind casts to the declared
   * type, so the view under tv_back_fat must be an AppCompatTextView or a subclass, otherwise
   * binding fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatTextView tvBackFat;

  @NonNull
  public final TextView tvBirthNum;

  @NonNull
  public final TextView tvBn;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDOA;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfAge;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvES;

  @NonNull
  public final TextView tvEdc;

  @NonNull
  public final TextView tvFQJG;

  @NonNull
  public final TextView tvFaQingJianGe;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHN;

  @NonNull
  public final TextView tvHouseName1;

  @NonNull
  public final TextView tvHouseName2;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQingQi;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView tvSP;

  /**
   * tvSave, tvSaveAndAdd and tvLeftTitle are also AppCompatTextView, so the same cast rule applies
   * to their views.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final TextView tvShouPeiGongZhu;

  @NonNull
  public final TextView tvU;

  @NonNull
  public final TextView tvYCQ;

  /**
   * Stores each argument in the field of the same name without checks; the non-null guarantee
   * comes from bind, which calls this only after every lookup succeeded.
   */
  private ActivityBreedBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks,
      @NonNull EditText etScore, @NonNull AppCompatImageView iv0, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv10, @NonNull AppCompatImageView iv11,
      @NonNull AppCompatImageView iv12, @NonNull AppCompatImageView iv13,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView iv6,
      @NonNull AppCompatImageView iv7, @NonNull AppCompatImageView iv8, @NonNull AppCompatImageView iv9,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBf,
      @NonNull RelativeLayout rlBreeder, @NonNull Spinner spinner, @NonNull Spinner spinnerBreeder,
      @NonNull View statusBarView, @NonNull TextView tvBF, @NonNull AppCompatTextView tvBackFat,
      @NonNull TextView tvBirthNum, @NonNull TextView tvBn, @NonNull TextView tvD,
      @NonNull TextView tvDOA, @NonNull TextView tvDate, @NonNull TextView tvDayOfAge,
      @NonNull TextView tvDe, @NonNull TextView tvDesc, @NonNull TextView tvES,
      @NonNull TextView tvEdc, @NonNull TextView tvFQJG, @NonNull TextView tvFaQingJianGe,
      @NonNull TextView tvH, @NonNull TextView tvHN, @NonNull TextView tvHouseName1,
      @NonNull TextView tvHouseName2, @NonNull TextView tvIn, @NonNull TextView tvIndividualNumber,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull TextView tvQQ, @NonNull TextView tvQingQi,
      @NonNull TextView tvRe, @NonNull TextView tvSP, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull TextView tvShouPeiGongZhu,
      @NonNull TextView tvU, @NonNull TextView tvYCQ) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.etScore = etScore;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivBack = ivBack;
    this.ivBf = ivBf;
    this.rlBreeder = rlBreeder;
    this.spinner = spinner;
    this.spinnerBreeder = spinnerBreeder;
    this.statusBarView = statusBarView;
    this.tvBF = tvBF;
    this.tvBackFat = tvBackFat;
    this.tvBirthNum = tvBirthNum;
    this.tvBn = tvBn;
    this.tvD = tvD;
    this.tvDOA = tvDOA;
    this.tvDate = tvDate;
    this.tvDayOfAge = tvDayOfAge;
    this.tvDe = tvDe;
    this.tvDesc = tvDesc;
    this.tvES = tvES;
    this.tvEdc = tvEdc;
    this.tvFQJG = tvFQJG;
    this.tvFaQingJianGe = tvFaQingJianGe;
    this.tvH = tvH;
    this.tvHN = tvHN;
    this.tvHouseName1 = tvHouseName1;
    this.tvHouseName2 = tvHouseName2;
    this.tvIn = tvIn;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvLeftTitle = tvLeftTitle;
    this.tvQQ = tvQQ;
    this.tvQingQi = tvQingQi;
    this.tvRe = tvRe;
    this.tvSP = tvSP;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvShouPeiGongZhu = tvShouPeiGongZhu;
    this.tvU = tvU;
    this.tvYCQ = tvYCQ;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than ViewBinding's View so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater ignores the
   * root element's layout_ attributes, so whoever places the view supplies its layout params.
   */
  @NonNull
  public static ActivityBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view. When it is false, a parent still lets the inflater build layout params for the root from
   * its layout_ attributes without adding it.
   */
  @NonNull
  public static ActivityBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because LayoutInflater.inflate returns the parent instead of
    // the new view when it attaches, and bind needs the layout's own root; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a lookup fails the inflated view stays attached to
    // parent even though the exception propagates.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and returns a
   * binding only if all are found. For example, if both et_score and tv_u are absent, the
   * exception reports et_score alone, since the scan stops at the first miss.
   */
  @NonNull
  public static ActivityBreedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error path can name it.
    int id;
    // A labeled block used as a single exit: each null check breaks out to the lines after the
    // block, while the success path returns from inside it and never reaches them.
    missingId: {
      id = R.id.et_remarks;
      // The cast comes before the null check, so a view that exists under this ID but has another
      // type throws ClassCastException here instead of the missing-view exception; a null result
      // passes through the cast unchanged.
      EditText etRemarks = (EditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_score;
      EditText etScore = (EditText) rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.iv_0;
      AppCompatImageView iv0 = (AppCompatImageView) rootView.findViewById(id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = (AppCompatImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_10;
      AppCompatImageView iv10 = (AppCompatImageView) rootView.findViewById(id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      AppCompatImageView iv11 = (AppCompatImageView) rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      AppCompatImageView iv12 = (AppCompatImageView) rootView.findViewById(id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_13;
      AppCompatImageView iv13 = (AppCompatImageView) rootView.findViewById(id);
      if (iv13 == null) {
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

      id = R.id.iv_4;
      AppCompatImageView iv4 = (AppCompatImageView) rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = (AppCompatImageView) rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      AppCompatImageView iv6 = (AppCompatImageView) rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      AppCompatImageView iv7 = (AppCompatImageView) rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      AppCompatImageView iv8 = (AppCompatImageView) rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      AppCompatImageView iv9 = (AppCompatImageView) rootView.findViewById(id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bf;
      AppCompatImageView ivBf = (AppCompatImageView) rootView.findViewById(id);
      if (ivBf == null) {
        break missingId;
      }

      id = R.id.rl_breeder;
      RelativeLayout rlBreeder = (RelativeLayout) rootView.findViewById(id);
      if (rlBreeder == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_breeder;
      Spinner spinnerBreeder = (Spinner) rootView.findViewById(id);
      if (spinnerBreeder == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_b_f;
      TextView tvBF = (TextView) rootView.findViewById(id);
      if (tvBF == null) {
        break missingId;
      }

      id = R.id.tv_back_fat;
      AppCompatTextView tvBackFat = (AppCompatTextView) rootView.findViewById(id);
      if (tvBackFat == null) {
        break missingId;
      }

      id = R.id.tv_birth_num;
      TextView tvBirthNum = (TextView) rootView.findViewById(id);
      if (tvBirthNum == null) {
        break missingId;
      }

      id = R.id.tv_bn;
      TextView tvBn = (TextView) rootView.findViewById(id);
      if (tvBn == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = (TextView) rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_d_o_a;
      TextView tvDOA = (TextView) rootView.findViewById(id);
      if (tvDOA == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_age;
      TextView tvDayOfAge = (TextView) rootView.findViewById(id);
      if (tvDayOfAge == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = (TextView) rootView.findViewById(id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_e_s;
      TextView tvES = (TextView) rootView.findViewById(id);
      if (tvES == null) {
        break missingId;
      }

      id = R.id.tv_edc;
      TextView tvEdc = (TextView) rootView.findViewById(id);
      if (tvEdc == null) {
        break missingId;
      }

      id = R.id.tv_f_q_j_g;
      TextView tvFQJG = (TextView) rootView.findViewById(id);
      if (tvFQJG == null) {
        break missingId;
      }

      id = R.id.tv_fa_qing_jian_ge;
      TextView tvFaQingJianGe = (TextView) rootView.findViewById(id);
      if (tvFaQingJianGe == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = (TextView) rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_h_n;
      TextView tvHN = (TextView) rootView.findViewById(id);
      if (tvHN == null) {
        break missingId;
      }

      id = R.id.tv_house_name_1;
      TextView tvHouseName1 = (TextView) rootView.findViewById(id);
      if (tvHouseName1 == null) {
        break missingId;
      }

      id = R.id.tv_house_name_2;
      TextView tvHouseName2 = (TextView) rootView.findViewById(id);
      if (tvHouseName2 == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = (TextView) rootView.findViewById(id);
      if (tvIn == null) {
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

      id = R.id.tv_q_q;
      TextView tvQQ = (TextView) rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_qing_qi;
      TextView tvQingQi = (TextView) rootView.findViewById(id);
      if (tvQingQi == null) {
        break missingId;
      }

      id = R.id.tv_re;
      TextView tvRe = (TextView) rootView.findViewById(id);
      if (tvRe == null) {
        break missingId;
      }

      id = R.id.tv_s_p;
      TextView tvSP = (TextView) rootView.findViewById(id);
      if (tvSP == null) {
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

      id = R.id.tv_shou_pei_gong_zhu;
      TextView tvShouPeiGongZhu = (TextView) rootView.findViewById(id);
      if (tvShouPeiGongZhu == null) {
        break missingId;
      }

      id = R.id.tv_u;
      TextView tvU = (TextView) rootView.findViewById(id);
      if (tvU == null) {
        break missingId;
      }

      id = R.id.tv_y_c_q;
      TextView tvYCQ = (TextView) rootView.findViewById(id);
      if (tvYCQ == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView itself is cast here, after all
      // child lookups, so a tree whose root is not a LinearLayout passes every check and then
      // fails with ClassCastException. The arguments must stay in the constructor's parameter
      // order.
      return new ActivityBreedBinding((LinearLayout) rootView, etRemarks, etScore, iv0, iv1, iv10,
          iv11, iv12, iv13, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivBack, ivBf, rlBreeder,
          spinner, spinnerBreeder, statusBarView, tvBF, tvBackFat, tvBirthNum, tvBn, tvD, tvDOA,
          tvDate, tvDayOfAge, tvDe, tvDesc, tvES, tvEdc, tvFQJG, tvFaQingJianGe, tvH, tvHN,
          tvHouseName1, tvHouseName2, tvIn, tvIndividualNumber, tvLeftTitle, tvQQ, tvQingQi, tvRe,
          tvSP, tvSave, tvSaveAndAdd, tvShouPeiGongZhu, tvU, tvYCQ);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:id/entry;
    // for example, a missing tv_save yields a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it leaves bind and passes through either inflate
    // overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

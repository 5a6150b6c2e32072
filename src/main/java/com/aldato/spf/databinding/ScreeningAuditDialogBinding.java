/*
 * Binds the screening_audit_dialog layout, rooted at a LinearLayout, to eighteen required child
 * views: layout containers, text and edit fields, image views and plain View elements. The inflate
 * overloads create the tree and pass its root to bind. bind checks every child in a fixed order
 * and builds one immutable binding holding them all. The fields are public and final, so callers
 * read the views directly. A layout that drops or renames any of the eighteen IDs makes bind throw
 * instead of yielding a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ScreeningAuditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ConstraintLayout found inside the root and is distinct from the root itself, which
   * is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout chooseTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etBuildingNum;

  @NonNull
  public final EditText etEarNum;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivYes;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final AppCompatTextView resetBtu;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AppCompatTextView sureBtn;

  @NonNull
  public final TextView textT;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * This field and the two that follow are declared as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewV;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ScreeningAuditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chooseTime, @NonNull TextView endTime,
      @NonNull EditText etBuildingNum, @NonNull EditText etEarNum, @NonNull AppCompatImageView ivNo,
      @NonNull AppCompatImageView ivYes, @NonNull LinearLayout llNo, @NonNull LinearLayout llYes,
      @NonNull AppCompatTextView resetBtu, @NonNull LinearLayout rlBottom,
      @NonNull TextView startTime, @NonNull AppCompatTextView sureBtn, @NonNull TextView textT,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvYes, @NonNull View view1,
      @NonNull View view2, @NonNull View viewV) {
    this.rootView = rootView;
    this.chooseTime = chooseTime;
    this.endTime = endTime;
    this.etBuildingNum = etBuildingNum;
    this.etEarNum = etEarNum;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.llNo = llNo;
    this.llYes = llYes;
    this.resetBtu = resetBtu;
    this.rlBottom = rlBottom;
    this.startTime = startTime;
    this.sureBtn = sureBtn;
    this.textT = textT;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.view1 = view1;
    this.view2 = view2;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreeningAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreeningAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters for the root. attachToParent is
    // honoured by the addView below, so inflating with a parent and false leaves the view
    // detached.
    View root = inflater.inflate(R.layout.screening_audit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreeningAuditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The eighteen lookups run in declaration order. If several IDs are absent, say both
    // et_ear_num and view2, the exception names et_ear_num because its break comes first.
    missingId: {
      id = R.id.choose_time;
      // findViewById returns a generic type, so a view with this ID but an incompatible class
      // fails with ClassCastException at this assignment rather than being reported as missing.
      ConstraintLayout chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_building_num;
      EditText etBuildingNum = rootView.findViewById(id);
      if (etBuildingNum == null) {
        break missingId;
      }

      id = R.id.et_ear_num;
      EditText etEarNum = rootView.findViewById(id);
      if (etEarNum == null) {
        break missingId;
      }

      id = R.id.iv_no;
      AppCompatImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      AppCompatImageView ivYes = rootView.findViewById(id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.reset_btu;
      AppCompatTextView resetBtu = rootView.findViewById(id);
      if (resetBtu == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      AppCompatTextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.text_t;
      TextView textT = rootView.findViewById(id);
      if (textT == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewV;
      View viewV = rootView.findViewById(id);
      if (viewV == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout is detected only after all
      // eighteen children have been found.
      return new ScreeningAuditDialogBinding((LinearLayout) rootView, chooseTime, endTime,
          etBuildingNum, etEarNum, ivNo, ivYes, llNo, llYes, resetBtu, rlBottom, startTime, sureBtn,
          textT, tvNo, tvYes, view1, view2, viewV);
    }
    // The root view's resources turn the numeric ID back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

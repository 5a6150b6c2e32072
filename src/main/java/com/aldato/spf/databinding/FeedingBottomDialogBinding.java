/*
 * Wraps the feeding_bottom_dialog layout in an object whose public final fields point at its
 * twenty-two required child views plus the LinearLayout root. inflate creates the view tree and
 * delegates to bind. bind walks the ids in a fixed order, keeps each found view in a local, and
 * passes them to the private constructor only when all of them resolve, so an instance never
 * exists with a missing field. A layout change that drops or renames any of these ids makes bind
 * throw instead of returning.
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

public final class FeedingBottomDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout, not a separate
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chooseTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVariety;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivNo1;

  @NonNull
  public final AppCompatImageView ivYes;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llNo1;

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
  public final TextView tvHouse;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvNo1;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * view1, view2 and viewV are typed as plain View, so bind accepts any widget class under those
   * ids and checks only that they are present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewV;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private FeedingBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chooseTime, @NonNull TextView endTime, @NonNull EditText etName,
      @NonNull EditText etVariety, @NonNull AppCompatImageView ivNo,
      @NonNull AppCompatImageView ivNo1, @NonNull AppCompatImageView ivYes,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llNo1, @NonNull LinearLayout llYes,
      @NonNull AppCompatTextView resetBtu, @NonNull LinearLayout rlBottom,
      @NonNull TextView startTime, @NonNull AppCompatTextView sureBtn, @NonNull TextView textT,
      @NonNull TextView tvHouse, @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvNo1,
      @NonNull AppCompatTextView tvYes, @NonNull View view1, @NonNull View view2,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.chooseTime = chooseTime;
    this.endTime = endTime;
    this.etName = etName;
    this.etVariety = etVariety;
    this.ivNo = ivNo;
    this.ivNo1 = ivNo1;
    this.ivYes = ivYes;
    this.llNo = llNo;
    this.llNo1 = llNo1;
    this.llYes = llYes;
    this.resetBtu = resetBtu;
    this.rlBottom = rlBottom;
    this.startTime = startTime;
    this.sureBtn = sureBtn;
    this.textT = textT;
    this.tvHouse = tvHouse;
    this.tvNo = tvNo;
    this.tvNo1 = tvNo1;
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
  public static FeedingBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new layout root instead of parent, while parent
    // still provides layout params; attaching happens on the next line. If attachToParent is true
    // and parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.feeding_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first in this
    // sequence is reported. For example, if both iv_no_1 and view2 are absent, the block is left
    // at iv_no_1 with id set to R.id.iv_no_1, and the later lookups never run.
    missingId: {
      id = R.id.choose_time;
      ConstraintLayout chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_variety;
      EditText etVariety = rootView.findViewById(id);
      if (etVariety == null) {
        break missingId;
      }

      id = R.id.iv_no;
      AppCompatImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_no_1;
      AppCompatImageView ivNo1 = rootView.findViewById(id);
      if (ivNo1 == null) {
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

      // ll_no_1, iv_no_1 and tv_no_1 are ids distinct from ll_no, iv_no and tv_no; each is checked
      // separately, so both variants must exist in the layout.
      id = R.id.ll_no_1;
      LinearLayout llNo1 = rootView.findViewById(id);
      if (llNo1 == null) {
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

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_1;
      AppCompatTextView tvNo1 = rootView.findViewById(id);
      if (tvNo1 == null) {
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

      // Reached only when every lookup above returned non-null; the cast also requires the root
      // passed to bind to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FeedingBottomDialogBinding((LinearLayout) rootView, chooseTime, endTime, etName,
          etVariety, ivNo, ivNo1, ivYes, llNo, llNo1, llYes, resetBtu, rlBottom, startTime, sureBtn,
          textT, tvHouse, tvNo, tvNo1, tvYes, view1, view2, viewV);
    }
    // id still holds the value that failed, so getResourceName yields its full name in
    // package:type/entry form, for example ending in id/iv_no_1, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

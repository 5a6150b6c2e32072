/*
 * Holds typed references to the views of the screening_bottom_dialog layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each of the thirteen required child views by id and, only when all are
 * found, builds the binding through the private constructor. Every field is final and set once, so
 * a binding stays tied to the one view tree it was built from. A missing view stops bind with a
 * NullPointerException naming the id, and a root that is not a LinearLayout fails at the cast.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ScreeningBottomDialogBinding implements ViewBinding {
  /**
   * The same view passed to bind; kept private so that getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chooseTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etBuildingNum;

  @NonNull
  public final EditText etEarNum;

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
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewV;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null
   * there.
   */
  private ScreeningBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chooseTime, @NonNull TextView endTime,
      @NonNull EditText etBuildingNum, @NonNull EditText etEarNum,
      @NonNull AppCompatTextView resetBtu, @NonNull LinearLayout rlBottom,
      @NonNull TextView startTime, @NonNull AppCompatTextView sureBtn, @NonNull TextView textT,
      @NonNull TextView tvHouse, @NonNull View view1, @NonNull View view2, @NonNull View viewV) {
    this.rootView = rootView;
    this.chooseTime = chooseTime;
    this.endTime = endTime;
    this.etBuildingNum = etBuildingNum;
    this.etEarNum = etEarNum;
    this.resetBtu = resetBtu;
    this.rlBottom = rlBottom;
    this.startTime = startTime;
    this.sureBtn = sureBtn;
    this.textT = textT;
    this.tvHouse = tvHouse;
    this.view1 = view1;
    this.view2 = view2;
    this.viewV = viewV;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied until a caller adds it to a parent.
   */
  @NonNull
  public static ScreeningBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ScreeningBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the inflater then returns the inflated root
    // rather than the parent, a given parent still supplies layout params, and addView below does
    // the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.screening_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any tree holding the required ids
   * can be bound, not only one made by inflate.
   */
  @NonNull
  public static ScreeningBottomDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the lookup that
    // failed; for example, if choose_time exists but end_time does not, id is R.id.end_time at the
    // throw and the later ids are never searched.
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

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ScreeningBottomDialogBinding((LinearLayout) rootView, chooseTime, endTime,
          etBuildingNum, etEarNum, resetBtu, rlBottom, startTime, sureBtn, textT, tvHouse, view1,
          view2, viewV);
    }
    // Turns the integer id into a readable name such as "com.aldato.spf:id/choose_time" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw sits after the labeled block, so only a break reaches it; the success path has
    // already returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

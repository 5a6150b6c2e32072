/*
 * Binds the year_month_bottom_dialog layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up seven views by ID and hands them, with the root cast to
 * LinearLayout, to the private constructor. The resulting object only holds references, and
 * getRoot returns the root for use as a dialog or container child. bind throws
 * NullPointerException naming the first ID it cannot find, so a layout edit that drops or renames
 * one of these IDs fails when bind runs.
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
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class YearMonthBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuildingNum;

  @NonNull
  public final EditText etEarNum;

  @NonNull
  public final AppCompatTextView resetBtu;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final AppCompatTextView sureBtn;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMonth;

  /**
   * All references are final and set once here; the constructor is private, so instances come only
   * from bind, after every lookup has succeeded.
   */
  private YearMonthBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBuildingNum, @NonNull EditText etEarNum,
      @NonNull AppCompatTextView resetBtu, @NonNull LinearLayout rlBottom,
      @NonNull AppCompatTextView sureBtn, @NonNull TextView tvHouse, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.etBuildingNum = etBuildingNum;
    this.etEarNum = etEarNum;
    this.resetBtu = resetBtu;
    this.rlBottom = rlBottom;
    this.sureBtn = sureBtn;
    this.tvHouse = tvHouse;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMonthBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMonthBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while inflate returns the
    // layout's own root, which bind needs; attaching then happens only on request, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.year_month_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMonthBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break id still holds the ID that was not
    // found; lookups run in this order and the first missing one is reported.
    missingId: {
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

      id = R.id.sure_btn;
      AppCompatTextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new YearMonthBottomDialogBinding((LinearLayout) rootView, etBuildingNum, etEarNum,
          resetBtu, rlBottom, sureBtn, tvHouse, tvMonth);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_batch_remove_pig layout into an object with nine typed view fields plus the
 * root. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing root to bind. Both paths meet in bind, which searches the root's tree for each id and
 * builds the instance only when every lookup returns a view. The first id that resolves to nothing
 * ends binding with a NullPointerException whose message carries that id's resource name, so a
 * layout edit that drops or renames an id fails at bind time rather than at first use of the
 * field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBatchRemovePigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEndFiledNumber;

  @NonNull
  public final AppCompatEditText etStartFiledNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndFiledNumber;

  @NonNull
  public final AppCompatImageView ivStartFiledNumber;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEndFiledNumber;

  @NonNull
  public final AppCompatTextView tvStartFiledNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances only come out of bind, after every view has been checked.
   */
  private ActivityBatchRemovePigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEndFiledNumber,
      @NonNull AppCompatEditText etStartFiledNumber, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndFiledNumber,
      @NonNull AppCompatImageView ivStartFiledNumber, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvEndFiledNumber,
      @NonNull AppCompatTextView tvStartFiledNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etEndFiledNumber = etEndFiledNumber;
    this.etStartFiledNumber = etStartFiledNumber;
    this.ivBack = ivBack;
    this.ivEndFiledNumber = ivEndFiledNumber;
    this.ivStartFiledNumber = ivStartFiledNumber;
    this.tvConfirm = tvConfirm;
    this.tvEndFiledNumber = tvEndFiledNumber;
    this.tvStartFiledNumber = tvStartFiledNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchRemovePigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchRemovePigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against the parent's layout params but not attached. Attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_batch_remove_pig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchRemovePigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and id is overwritten before each lookup. For
      // example, if both edit texts exist but iv_back does not, the break happens with id equal to
      // R.id.iv_back, and that is the name reported.
      id = R.id.et_end_filed_number;
      AppCompatEditText etEndFiledNumber = rootView.findViewById(id);
      if (etEndFiledNumber == null) {
        break missingId;
      }

      id = R.id.et_start_filed_number;
      AppCompatEditText etStartFiledNumber = rootView.findViewById(id);
      if (etStartFiledNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_filed_number;
      AppCompatImageView ivEndFiledNumber = rootView.findViewById(id);
      if (ivEndFiledNumber == null) {
        break missingId;
      }

      id = R.id.iv_start_filed_number;
      AppCompatImageView ivStartFiledNumber = rootView.findViewById(id);
      if (ivStartFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_filed_number;
      AppCompatTextView tvEndFiledNumber = rootView.findViewById(id);
      if (tvEndFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_filed_number;
      AppCompatTextView tvStartFiledNumber = rootView.findViewById(id);
      if (tvStartFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Every argument is an
      // AppCompat view, so swapping two of the same type would compile but bind the wrong views.
      return new ActivityBatchRemovePigBinding((LinearLayout) rootView, etEndFiledNumber,
          etStartFiledNumber, ivBack, ivEndFiledNumber, ivStartFiledNumber, tvConfirm,
          tvEndFiledNumber, tvStartFiledNumber, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

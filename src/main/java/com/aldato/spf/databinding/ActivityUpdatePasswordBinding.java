/*
 * Collects the views of the password-update layout into one object, with a final typed field for
 * each, so callers can use them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view that was inflated elsewhere. bind looks up six views by
 * resource ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a binding it returns never holds a null view.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusDeleteEditText etNewPwd;

  @NonNull
  public final CusDeleteEditText etOriPwd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llOriPwd;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CusDeleteEditText etNewPwd, @NonNull CusDeleteEditText etOriPwd,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llOriPwd,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOriPwd = etOriPwd;
    this.ivBack = ivBack;
    this.llOriPwd = llOriPwd;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters from it, but does not attach here:
    // with the attach flag set, the inflater would return the parent instead of the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // holding the missing view. For example, if et_new_pwd is found but et_ori_pwd is not, the
    // exception names et_ori_pwd and the later views are never looked up.
    missingId: {
      id = R.id.et_new_pwd;
      CusDeleteEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_ori_pwd;
      CusDeleteEditText etOriPwd = rootView.findViewById(id);
      if (etOriPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ori_pwd;
      LinearLayout llOriPwd = rootView.findViewById(id);
      if (llOriPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, etNewPwd, etOriPwd, ivBack,
          llOriPwd, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the login layout, including a CheckBox and two
 * CusDeleteEditText fields, under a LinearLayout root. The inflate overloads pass the inflated
 * root to bind, which checks nine child ids in order and throws on the first one missing. llAll is
 * never looked up: bind assigns it the root view itself, so it and getRoot return the same object.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CusDeleteEditText etAccount;

  @NonNull
  public final CusDeleteEditText etPwd;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Always the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final AppCompatTextView tvAgree;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnLogin,
      @NonNull CheckBox cbPwd, @NonNull CusDeleteEditText etAccount,
      @NonNull CusDeleteEditText etPwd, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llCheck,
      @NonNull AppCompatTextView tvAgree) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPwd = cbPwd;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.llAccount = llAccount;
    this.llAll = llAll;
    this.llCheck = llCheck;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw with id left at that lookup; if et_pwd is missing, for
    // instance, btn_login, cb_pwd and et_account succeed first and the message names et_pwd.
    missingId: {
      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_account;
      CusDeleteEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      CusDeleteEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      // Not null-checked and id is left unchanged: the root is non-null by contract, and if it is
      // not a LinearLayout this cast throws ClassCastException, which bypasses the missing-view
      // message.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // llAll and the first argument are the same cast root, so the binding stores that view
      // twice.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cbPwd, etAccount, etPwd,
          ivArrow, ivCheck, llAccount, llAll, llCheck, tvAgree);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

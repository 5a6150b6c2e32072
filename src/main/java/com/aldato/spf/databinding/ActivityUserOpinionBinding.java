/*
 * Collects the views of the user-opinion layout, among them an edit text, a custom grid view and a
 * submit text view, into one object with final fields. Callers get it from inflate, which inflates
 * the layout and hands the result to bind, or from bind on an existing view. bind searches the
 * given view's subtree for seven IDs in a fixed order and throws if any is absent. The constructor
 * is private and only bind calls it.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomGridView;

import com.aldato.spf.R;

public final class ActivityUserOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final TextView imgType;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submitBut;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityUserOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull CustomGridView gvList,
      @NonNull TextView imgType, @NonNull AppCompatImageView ivBack, @NonNull View line,
      @NonNull TextView submitBut, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gvList = gvList;
    this.imgType = imgType;
    this.ivBack = ivBack;
    this.line = line;
    this.submitBut = submitBut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the returned binding's root has already been added to the parent
   * as its last child through addView.
   */
  @NonNull
  public static ActivityUserOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOpinionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // below.
    int id;
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gv_list;
      CustomGridView gvList = rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.img_type;
      TextView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.submitBut;
      TextView submitBut = rootView.findViewById(id);
      if (submitBut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityUserOpinionBinding((LinearLayout) rootView, etContent, gvList, imgType,
          ivBack, line, submitBut, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A view missing from the layout therefore surfaces at bind time as this exception, not later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

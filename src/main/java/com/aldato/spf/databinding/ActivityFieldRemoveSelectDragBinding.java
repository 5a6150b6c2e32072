/*
 * Wraps the activity_field_remove_select_drag layout, exposing eight of its views as final fields
 * alongside the root. Inflating through either inflate method and binding an existing root both
 * end in bind. bind builds an instance only when every view is found under a LinearLayout root;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomLinearLayout;

import com.aldato.spf.R;

public final class ActivityFieldRemoveSelectDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomLinearLayout cl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after each of the eight views has been found, so no field can be null.
   */
  private ActivityFieldRemoveSelectDragBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull CustomLinearLayout cl, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvRemove,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.cl = cl;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldRemoveSelectDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; without a container, the inflater cannot turn the
    // root's XML layout attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldRemoveSelectDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself rather than parent, which is
    // what bind needs; attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.activity_field_remove_select_drag, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldRemoveSelectDragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break jumps past the return to the lines after this block, with id still set to the failed
    // lookup; for example, if cb and cl are found but iv_back is not, the exception names iv_back
    // and no later view is looked up.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cl;
      CustomLinearLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Narrowing rootView to LinearLayout means a root of another type throws ClassCastException
      // at this point, after all lookups pass.
      return new ActivityFieldRemoveSelectDragBinding((LinearLayout) rootView, cb, cl, ivBack,
          progressBar, rvList, tvNoData, tvRemove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

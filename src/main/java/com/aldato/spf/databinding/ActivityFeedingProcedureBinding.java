/*
 * Holds the activity_feeding_procedure view tree: a root LinearLayout with eight typed children,
 * including a CustomExpandableListView, a ProgressBar and a no-data label. inflate builds the tree
 * from the layout resource and hands it to bind. bind resolves each child by ID and either returns
 * a complete binding or throws, so the fields can be used without null checks.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomExpandableListView;

import com.aldato.spf.R;

public final class ActivityFeedingProcedureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the children are public final, so they cannot be reassigned
   * after bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExpandableListView celv;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityFeedingProcedureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableListView celv, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivUpload,
      @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.celv = celv;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivUpload = ivUpload;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedingProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view tree whose root gets no parent-built layout params, since there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedingProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself, which bind
    // needs. The optional attach step follows separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feeding_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedingProcedureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before calling findViewById, and a null result breaks out of
    // the block, skipping the remaining lookups. So if celv is present but iv_add is missing,
    // control leaves at that check with id equal to R.id.iv_add.
    missingId: {
      id = R.id.celv;
      CustomExpandableListView celv = rootView.findViewById(id);
      if (celv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found; rootView is cast on the assumption that the layout's top
      // element is a LinearLayout.
      return new ActivityFeedingProcedureBinding((LinearLayout) rootView, celv, ivAdd, ivBack,
          ivUpload, llTop, progressBar, tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

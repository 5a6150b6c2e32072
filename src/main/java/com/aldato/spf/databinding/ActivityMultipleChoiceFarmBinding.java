/*
 * Binds the activity_multiple_choice_farm layout, exposing its root LinearLayout and ten required
 * child views, including a CusDeleteEditText and a FixItemListView from a widget library. inflate
 * inflates without attaching, adds the root to the parent only when asked, and then calls bind.
 * bind resolves the ids one by one and throws a NullPointerException naming the first missing one.
 * Only bind can create an instance, through the private constructor, so every public field is
 * non-null once a binding exists.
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
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;
import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;

public final class ActivityMultipleChoiceFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * The lookup is typed to the library class, so the layout must declare CusDeleteEditText or a
   * subclass here, or bind throws ClassCastException.
   */
  @NonNull
  public final CusDeleteEditText etDelete;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This LinearLayout is a child found by id and is separate from rootView, even though both share
   * the type.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Must be a FixItemListView or a subclass in the layout; a plain ListView at this id would fail
   * the typed lookup.
   */
  @NonNull
  public final FixItemListView lvList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityMultipleChoiceFarmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull CusDeleteEditText etDelete, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull FixItemListView lvList,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.etDelete = etDelete;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.lvList = lvList;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityMultipleChoiceFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChoiceFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout's own root is returned; when
    // attachToParent is true, parent must be non-null because it is used to add the view.
    View root = inflater.inflate(R.layout.activity_multiple_choice_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChoiceFarmBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report which view was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search, so later views are
      // not checked once one is missing.
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_delete;
      CusDeleteEditText etDelete = rootView.findViewById(id);
      if (etDelete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv_list;
      FixItemListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ActivityMultipleChoiceFarmBinding((LinearLayout) rootView, cb, etDelete, ivBack,
          llSearch, lvList, progressBar, tvCancel, tvConfirm, tvNoData, tvTitle);
    }
    // Builds the failure message from the resource name of the id that was not found, reached only
    // after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

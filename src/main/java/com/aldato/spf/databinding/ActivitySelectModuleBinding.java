/*
 * Binds the activity_select_module layout to four typed views: a CustomGridView, a progress bar
 * and two text views. The inflate overloads feed their tree into bind, which resolves each id and
 * constructs the binding only when all four are present; otherwise it throws an exception naming
 * the first missing id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomGridView;

import com.aldato.spf.R;

public final class ActivitySelectModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivitySelectModuleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gvList, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.gvList = gvList;
    this.progressBar = progressBar;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's root; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_select_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here leaves id on the failed lookup, so the message after the block names that view
    // and skips the ones after it.
    missingId: {
      id = R.id.gv_list;
      CustomGridView gvList = rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // All four views were found; the cast still requires the layout root to be a LinearLayout.
      return new ActivitySelectModuleBinding((LinearLayout) rootView, gvList, progressBar,
          tvConfirm, tvNoData);
    }
    // For example, a layout lacking tv_confirm yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

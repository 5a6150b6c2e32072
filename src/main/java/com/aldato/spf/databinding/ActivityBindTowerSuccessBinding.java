/*
 * Connects the activity_bind_tower_success layout to seven typed views, including a nested
 * LinearLayout, a progress bar and a RecyclerView. The inflate methods create the tree and pass
 * its root to bind. Bind looks up each child in a fixed order and calls the private constructor
 * only after every lookup has returned a view. Any instance therefore has all fields non-null, and
 * a missing ID stops binding with an exception naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBindTowerSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A LinearLayout inside the tree, separate from the private root of the same type.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it here, so callers must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTowerName;

  private ActivityBindTowerSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout ll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvKnow, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTowerName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll = ll;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.tvTowerName = tvTowerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindTowerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindTowerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, and attaching, if requested, happens next through addView. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_tower_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindTowerSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, but the root's own ID would have to
      // equal R.id.ll for that to happen, so normally this finds a descendant.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      id = R.id.tv_know;
      AppCompatTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tower_name;
      AppCompatTextView tvTowerName = rootView.findViewById(id);
      if (tvTowerName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityBindTowerSuccessBinding((LinearLayout) rootView, ivBack, ll, progressBar,
          rvList, tvKnow, tvTitle, tvTowerName);
    }
    // id keeps the value from the failed step. With rv_list missing, the three earlier checks
    // pass, the block breaks at rv_list, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

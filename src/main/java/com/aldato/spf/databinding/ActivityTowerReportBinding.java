/*
 * Binds the activity_tower_report layout: after it is inflated, bind finds fourteen required views
 * under the LinearLayout root and stores them in final public fields for the caller. These include
 * a RecyclerView, text views and several containers. Instances come only through bind, which
 * throws a NullPointerException naming the first id it cannot find, so a caller never receives a
 * binding with a null field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityTowerReportBinding implements ViewBinding {
  /**
   * Not public; getRoot is the only way out, and the cast in bind means the layout root must
   * really be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch30;

  @NonNull
  public final LinearLayout llSearch7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvExport;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSearch30;

  @NonNull
  public final AppCompatTextView tvSearch7;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field can be null
   * once the object exists.
   */
  private ActivityTowerReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSearch30, @NonNull LinearLayout llSearch7,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvExport,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSearch30,
      @NonNull AppCompatTextView tvSearch7, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llSearch30 = llSearch30;
    this.llSearch7 = llSearch7;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvEnd = tvEnd;
    this.tvExport = tvExport;
    this.tvNoData = tvNoData;
    this.tvSearch30 = tvSearch30;
    this.tvSearch7 = tvSearch7;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object on every call, typed as LinearLayout instead of ViewBinding's plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityTowerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent,
    // while parent still serves to build the root's layout parameters. A true attachToParent with
    // a null parent fails on the addView below.
    View root = inflater.inflate(R.layout.activity_tower_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then breaks out on a null lookup, so after the block id names the
    // missing view. Reaching the end of the block means every lookup succeeded and the method has
    // already returned.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // A view found under R.id.ll must be a LinearLayout because the assignment casts it; the
      // same holds for each typed lookup in this block.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_search30;
      LinearLayout llSearch30 = rootView.findViewById(id);
      if (llSearch30 == null) {
        break missingId;
      }

      id = R.id.ll_search7;
      LinearLayout llSearch7 = rootView.findViewById(id);
      if (llSearch7 == null) {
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

      id = R.id.tv_end;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_export;
      AppCompatTextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search30;
      AppCompatTextView tvSearch30 = rootView.findViewById(id);
      if (tvSearch30 == null) {
        break missingId;
      }

      id = R.id.tv_search7;
      AppCompatTextView tvSearch7 = rootView.findViewById(id);
      if (tvSearch7 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Swapping two values of the
      // same type, such as tvStart and tvEnd, would still compile but bind the wrong views.
      return new ActivityTowerReportBinding((LinearLayout) rootView, flSearch, ivBack, ll,
          llSearch30, llSearch7, progressBar, rvList, tvEnd, tvExport, tvNoData, tvSearch30,
          tvSearch7, tvStart, tvTitle);
    }
    // Names the missing id, such as "com.aldato.spf:id/tv_end", in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by breaking out of the block; callers that want to handle a layout without
    // these ids must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

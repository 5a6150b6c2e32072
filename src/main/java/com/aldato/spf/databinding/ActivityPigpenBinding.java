/*
 * Gives typed access to the eleven views of the activity_pigpen layout, two of them RecyclerViews.
 * Data flows one way: inflate builds the tree from the layout resource, bind looks up each child
 * id beneath that root, and the private constructor only stores what bind found. Because bind
 * throws on the first missing id, a caller either gets a binding whose fields are all non-null or
 * gets no binding at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityPigpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final LinearLayout llFeederVideo;

  /**
   * The binding sets no adapter or layout manager on either list, so the screen that owns it has
   * to supply both before any item appears.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListDp;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataDp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * Reachable only from bind, which passes the found views in declaration order. Adding a view
   * means changing the field list, this signature and the lookup chain together.
   */
  private ActivityPigpenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHistory, @NonNull LinearLayout llFeederVideo,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListDp,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvHouseName,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNoDataDp,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.llFeederVideo = llFeederVideo;
    this.rvList = rvList;
    this.rvListDp = rvListDp;
    this.tvDateTime = tvDateTime;
    this.tvHouseName = tvHouseName;
    this.tvNoData = tvNoData;
    this.tvNoDataDp = tvNoDataDp;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. Use it when the root will be
    // handed to a window rather than placed inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent. The actual attach is left to the branch below.
    View root = inflater.inflate(R.layout.activity_pigpen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigpenBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its resource id.
    int id;
    // The lookups run in a fixed order and stop at the first null, so a layout missing several ids
    // reports only the earliest one in this sequence.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ll_feeder_video;
      LinearLayout llFeederVideo = rootView.findViewById(id);
      if (llFeederVideo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_dp;
      RecyclerView rvListDp = rootView.findViewById(id);
      if (rvListDp == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_dp;
      AppCompatTextView tvNoDataDp = rootView.findViewById(id);
      if (tvNoDataDp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast fails with
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityPigpenBinding((LinearLayout) rootView, ivBack, ivHistory, llFeederVideo,
          rvList, rvListDp, tvDateTime, tvHouseName, tvNoData, tvNoDataDp, tvTitle, tvTotalCount);
    }
    // For example, if tv_no_data_dp were missing, the eight lookups before it would pass, id would
    // hold R.id.tv_no_data_dp, and the message would name it as package:id/tv_no_data_dp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

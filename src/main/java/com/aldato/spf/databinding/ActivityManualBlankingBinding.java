/*
 * Gives typed, non-null access to the views of the manual blanking layout: an edit text, four
 * image views, a ProgressBar, a RelativeLayout, a RecyclerView and four text views under a
 * LinearLayout root. The inflate overloads feed the inflated root into bind, which checks all
 * twelve ids in a fixed order. bind either returns an instance with every field set or throws
 * NullPointerException naming the first absent id, so callers never see a partly filled binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityManualBlankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEnterFeed;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSelectField;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvStartFiledNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityManualBlankingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEnterFeed, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatImageView ivStart, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlSelectField, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvStartFiledNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etEnterFeed = etEnterFeed;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivHistory = ivHistory;
    this.ivStart = ivStart;
    this.progressBar = progressBar;
    this.rlSelectField = rlSelectField;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
    this.tvStartFiledNumber = tvStartFiledNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBlankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBlankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and uses parent only for layout parameters; the next step
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manual_blanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBlankingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id set to that lookup's id. For example, a
    // layout lacking tv_confirm passes the first eight lookups, id becomes R.id.tv_confirm, and
    // the exception message names it.
    missingId: {
      id = R.id.et_enter_feed;
      AppCompatEditText etEnterFeed = rootView.findViewById(id);
      if (etEnterFeed == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_select_field;
      // The result type comes from the variable, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here rather than taking the missing-view path.
      RelativeLayout rlSelectField = rootView.findViewById(id);
      if (rlSelectField == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_start_filed_number;
      AppCompatTextView tvStartFiledNumber = rootView.findViewById(id);
      if (tvStartFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another root type throws ClassCastException here
      // after all twelve lookups have succeeded.
      return new ActivityManualBlankingBinding((LinearLayout) rootView, etEnterFeed, ivBack, ivHelp,
          ivHistory, ivStart, progressBar, rlSelectField, rvList, tvConfirm, tvNoData,
          tvStartFiledNumber, tvTitle);
    }
    // Converts the numeric id to its package:type/name resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

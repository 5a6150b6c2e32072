/*
 * Wraps the view tree of the activity_archives_b layout and exposes 19 of its child views as final
 * fields. An instance comes either from inflate, which builds the tree from the layout resource
 * and may add it to a parent, or from bind, which takes a tree that already exists. Both paths end
 * in bind, which looks each view up by id in a fixed order and hands them all to the private
 * constructor. A returned binding therefore always holds non-null references. If any view is
 * absent, the lookup stops and an exception names that id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityArchivesBBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the passed view to FrameLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBreedNum;

  @NonNull
  public final TextView tvFieldNumber;

  @NonNull
  public final TextView tvGatherNum;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvNotPassNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvRatioNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccessBreedNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUseDay;

  @NonNull
  public final TextView tvVariety;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters are
   * in the same order as the lookups there.
   */
  private ActivityArchivesBBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout ll, @NonNull ProgressBar progressBar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBreedNum, @NonNull TextView tvFieldNumber, @NonNull TextView tvGatherNum,
      @NonNull TextView tvHouseName, @NonNull AppCompatTextView tvInfo,
      @NonNull TextView tvNotPassNum, @NonNull TextView tvNum, @NonNull TextView tvPassNum,
      @NonNull TextView tvRatioNum, @NonNull TextView tvStatus,
      @NonNull TextView tvSuccessBreedNum, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTotalNum, @NonNull TextView tvUseDay, @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll = ll;
    this.progressBar = progressBar;
    this.tvBirthday = tvBirthday;
    this.tvBreedNum = tvBreedNum;
    this.tvFieldNumber = tvFieldNumber;
    this.tvGatherNum = tvGatherNum;
    this.tvHouseName = tvHouseName;
    this.tvInfo = tvInfo;
    this.tvNotPassNum = tvNotPassNum;
    this.tvNum = tvNum;
    this.tvPassNum = tvPassNum;
    this.tvRatioNum = tvRatioNum;
    this.tvStatus = tvStatus;
    this.tvSuccessBreedNum = tvSuccessBreedNum;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvUseDay = tvUseDay;
    this.tvVariety = tvVariety;
  }

  /**
   * Returns the top view of the layout with its type narrowed to FrameLayout. This is the view to
   * pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent. The root therefore gets no layout parameters from a container
   * and is not attached to anything.
   */
  @NonNull
  public static ActivityArchivesBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment turned off even when attaching is requested, so parent only supplies
   * layout parameters and addView does the attaching afterwards. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityArchivesBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archives_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView, including rootView itself. Each result is assigned to its
   * declared type, so a view of another class that uses the same id fails with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public static ActivityArchivesBBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Every step stores the id before searching, so at a break the variable still names the view
      // that was not found. For example, if iv_back exists but ll does not, the block exits with
      // id equal to R.id.ll and the later ids are never searched.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_breed_num;
      TextView tvBreedNum = rootView.findViewById(id);
      if (tvBreedNum == null) {
        break missingId;
      }

      id = R.id.tv_field_number;
      TextView tvFieldNumber = rootView.findViewById(id);
      if (tvFieldNumber == null) {
        break missingId;
      }

      id = R.id.tv_gather_num;
      TextView tvGatherNum = rootView.findViewById(id);
      if (tvGatherNum == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_not_pass_num;
      TextView tvNotPassNum = rootView.findViewById(id);
      if (tvNotPassNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = rootView.findViewById(id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_ratio_num;
      TextView tvRatioNum = rootView.findViewById(id);
      if (tvRatioNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_success_breed_num;
      TextView tvSuccessBreedNum = rootView.findViewById(id);
      if (tvSuccessBreedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_use_day;
      TextView tvUseDay = rootView.findViewById(id);
      if (tvUseDay == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view. The cast throws if the root is not a
      // FrameLayout.
      return new ActivityArchivesBBinding((FrameLayout) rootView, ivBack, ll, progressBar,
          tvBirthday, tvBreedNum, tvFieldNumber, tvGatherNum, tvHouseName, tvInfo, tvNotPassNum,
          tvNum, tvPassNum, tvRatioNum, tvStatus, tvSuccessBreedNum, tvTitle, tvTotalNum, tvUseDay,
          tvVariety);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable. Only the first absent view in lookup order is reported, even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

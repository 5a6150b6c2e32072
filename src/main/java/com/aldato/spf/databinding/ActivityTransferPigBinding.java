/*
 * Holds typed references to the views of the activity_transfer_pig layout, whose root must be a
 * LinearLayout, so callers reach each child without doing their own lookups. Both inflate
 * overloads end in bind, which is the one place where views are looked up, checked and handed to
 * the private constructor. bind checks twenty child ids in a fixed order and either returns a
 * fully populated instance or throws, so every public field of a returned object refers to a view
 * that was found. The fields are final and set once, so a newly inflated hierarchy needs a new
 * instance.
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

public final class ActivityTransferPigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedingAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivColumnRecord;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivStartIn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlColumnRecord;

  @NonNull
  public final RelativeLayout rlSelectFieldIn;

  @NonNull
  public final RelativeLayout rlSelectFieldOut;

  @NonNull
  public final RecyclerView rvListIn;

  @NonNull
  public final RecyclerView rvListOut;

  @NonNull
  public final AppCompatTextView tvColumnRecord;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNoDataIn;

  @NonNull
  public final AppCompatTextView tvNoDataOut;

  @NonNull
  public final AppCompatTextView tvStartFiledNumberIn;

  @NonNull
  public final AppCompatTextView tvStartFiledNumberOut;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private ActivityTransferPigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedingAmount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivColumnRecord, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatImageView ivStartIn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlColumnRecord, @NonNull RelativeLayout rlSelectFieldIn,
      @NonNull RelativeLayout rlSelectFieldOut, @NonNull RecyclerView rvListIn,
      @NonNull RecyclerView rvListOut, @NonNull AppCompatTextView tvColumnRecord,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNoDataIn,
      @NonNull AppCompatTextView tvNoDataOut, @NonNull AppCompatTextView tvStartFiledNumberIn,
      @NonNull AppCompatTextView tvStartFiledNumberOut, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etFeedingAmount = etFeedingAmount;
    this.ivBack = ivBack;
    this.ivColumnRecord = ivColumnRecord;
    this.ivHelp = ivHelp;
    this.ivHistory = ivHistory;
    this.ivStart = ivStart;
    this.ivStartIn = ivStartIn;
    this.progressBar = progressBar;
    this.rlColumnRecord = rlColumnRecord;
    this.rlSelectFieldIn = rlSelectFieldIn;
    this.rlSelectFieldOut = rlSelectFieldOut;
    this.rvListIn = rvListIn;
    this.rvListOut = rvListOut;
    this.tvColumnRecord = tvColumnRecord;
    this.tvConfirm = tvConfirm;
    this.tvNoDataIn = tvNoDataIn;
    this.tvNoDataOut = tvNoDataOut;
    this.tvStartFiledNumberIn = tvStartFiledNumberIn;
    this.tvStartFiledNumberOut = tvStartFiledNumberOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static ActivityTransferPigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent still lets the inflater build the root's layout
    // params from its layout attributes, and attaching is done below, because inflating with
    // attach true would return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_transfer_pig, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field order and builds the binding only when all of them
   * are found. Only the first missing id is reported: if iv_help and tv_title are both absent, the
   * run stops at iv_help, id holds its value, and the message names iv_help.
   */
  @NonNull
  public static ActivityTransferPigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so a break always leaves id equal to the id that
    // just failed.
    missingId: {
      id = R.id.et_feeding_amount;
      // findViewById searches rootView and all its descendants, not only direct children. A view
      // with this id but another class throws ClassCastException on this assignment instead of
      // reaching the missing-view path.
      AppCompatEditText etFeedingAmount = rootView.findViewById(id);
      if (etFeedingAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_column_record;
      AppCompatImageView ivColumnRecord = rootView.findViewById(id);
      if (ivColumnRecord == null) {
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

      id = R.id.iv_start_in;
      AppCompatImageView ivStartIn = rootView.findViewById(id);
      if (ivStartIn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_column_record;
      RelativeLayout rlColumnRecord = rootView.findViewById(id);
      if (rlColumnRecord == null) {
        break missingId;
      }

      id = R.id.rl_select_field_in;
      RelativeLayout rlSelectFieldIn = rootView.findViewById(id);
      if (rlSelectFieldIn == null) {
        break missingId;
      }

      id = R.id.rl_select_field_out;
      RelativeLayout rlSelectFieldOut = rootView.findViewById(id);
      if (rlSelectFieldOut == null) {
        break missingId;
      }

      id = R.id.rv_list_in;
      RecyclerView rvListIn = rootView.findViewById(id);
      if (rvListIn == null) {
        break missingId;
      }

      id = R.id.rv_list_out;
      RecyclerView rvListOut = rootView.findViewById(id);
      if (rvListOut == null) {
        break missingId;
      }

      id = R.id.tv_column_record;
      AppCompatTextView tvColumnRecord = rootView.findViewById(id);
      if (tvColumnRecord == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_no_data_in;
      AppCompatTextView tvNoDataIn = rootView.findViewById(id);
      if (tvNoDataIn == null) {
        break missingId;
      }

      id = R.id.tv_no_data_out;
      AppCompatTextView tvNoDataOut = rootView.findViewById(id);
      if (tvNoDataOut == null) {
        break missingId;
      }

      id = R.id.tv_start_filed_number_in;
      AppCompatTextView tvStartFiledNumberIn = rootView.findViewById(id);
      if (tvStartFiledNumberIn == null) {
        break missingId;
      }

      id = R.id.tv_start_filed_number_out;
      AppCompatTextView tvStartFiledNumberOut = rootView.findViewById(id);
      if (tvStartFiledNumberOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // even when every child was found.
      return new ActivityTransferPigBinding((LinearLayout) rootView, etFeedingAmount, ivBack,
          ivColumnRecord, ivHelp, ivHistory, ivStart, ivStartIn, progressBar, rlColumnRecord,
          rlSelectFieldIn, rlSelectFieldOut, rvListIn, rvListOut, tvColumnRecord, tvConfirm,
          tvNoDataIn, tvNoDataOut, tvStartFiledNumberIn, tvStartFiledNumberOut, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null or partial result, so callers never
    // hold a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

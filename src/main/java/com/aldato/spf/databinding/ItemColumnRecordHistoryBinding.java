/*
 * Wraps the item_column_record_history layout, a LinearLayout root containing two image views, a
 * RelativeLayout, a LinearLayout, a RecyclerView, four text views and three plain views. Both
 * inflate overloads inflate the layout detached and hand the root to bind, first adding it to a
 * parent when asked. bind resolves all twelve children by id in a fixed order and constructs the
 * binding only when every one is present. The first missing child is reported by name.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemColumnRecordHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final RelativeLayout rlDetail;

  /**
   * Typed as LinearLayout, so the view with id rl_left must be one, or assigning the findViewById
   * result in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlLeft;

  /**
   * RecyclerView inside the item row, found in bind like the other children; it is stored as
   * found, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvRow;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineNor;

  @NonNull
  public final View viewTop;

  private ItemColumnRecordHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCircle, @NonNull AppCompatImageView ivState,
      @NonNull RelativeLayout rlDetail, @NonNull LinearLayout rlLeft,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvRow, @NonNull View viewLine, @NonNull View viewLineNor,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivState = ivState;
    this.rlDetail = rlDetail;
    this.rlLeft = rlLeft;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvRow = tvRow;
    this.viewLine = viewLine;
    this.viewLineNor = viewLineNor;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters here; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_column_record_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnRecordHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_circle;
      // The twelve lookups run in declaration order starting here, and each failure breaks out
      // with id naming the child just tried.
      AppCompatImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }
      id = R.id.iv_state;
      AppCompatImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }
      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }
      id = R.id.rl_left;
      LinearLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_end;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }
      id = R.id.tv_row;
      AppCompatTextView tvRow = rootView.findViewById(id);
      if (tvRow == null) {
        break missingId;
      }
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      id = R.id.view_line_nor;
      View viewLineNor = rootView.findViewById(id);
      if (viewLineNor == null) {
        break missingId;
      }
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }
      // All twelve children exist at this point, and the cast requires the root view to be a
      // LinearLayout.
      return new ItemColumnRecordHistoryBinding((LinearLayout) rootView, ivCircle, ivState,
          rlDetail, rlLeft, rvList, tvCount, tvDate, tvEnd, tvRow, viewLine, viewLineNor, viewTop);
    }
    // Example: with rv_list absent, the lookups stop after rl_left succeeds, id is R.id.rv_list,
    // and tv_count through view_top are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

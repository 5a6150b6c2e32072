/*
 * Wraps the item_column_record_detail_history layout, a LinearLayout root with an image view, a
 * RelativeLayout, three text views and a plain view. Callers get an instance either from inflate,
 * which builds the view tree and can add it to a parent, or from bind on an already inflated root.
 * Every path ends in bind, which requires all six children to exist.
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
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemColumnRecordDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvRow;

  @NonNull
  public final View viewLine;

  private ItemColumnRecordDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivState, @NonNull RelativeLayout rlDetail,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvRow, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rlDetail = rlDetail;
    this.tvCount = tvCount;
    this.tvEnd = tvEnd;
    this.tvRow = tvRow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnRecordDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnRecordDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent adds the root afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column_record_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnRecordDetailHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one
      // checked, here iv_state, is reported.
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
      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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
      // This is reached only when all six lookups returned non-null. The root must also be a
      // LinearLayout, or the cast fails.
      return new ItemColumnRecordDetailHistoryBinding((LinearLayout) rootView, ivState, rlDetail,
          tvCount, tvEnd, tvRow, viewLine);
    }
    // getResourceName turns the numeric id back into its package-qualified name, for example one
    // ending in id/tv_end when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

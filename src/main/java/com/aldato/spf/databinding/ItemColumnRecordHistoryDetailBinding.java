/*
 * Wraps the item_column_record_history_detail layout, a LinearLayout root with an image view, four
 * text views and top and bottom views. The inflate methods build the tree and pass it to bind.
 * bind checks seven children in turn and either returns a binding with every field set or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemColumnRecordHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTransferState;

  @NonNull
  public final AppCompatTextView tvEarNumber;

  @NonNull
  public final AppCompatTextView tvEn;

  @NonNull
  public final AppCompatTextView tvFeedingAmount;

  @NonNull
  public final AppCompatTextView tvFieldName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemColumnRecordHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTransferState, @NonNull AppCompatTextView tvEarNumber,
      @NonNull AppCompatTextView tvEn, @NonNull AppCompatTextView tvFeedingAmount,
      @NonNull AppCompatTextView tvFieldName, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivTransferState = ivTransferState;
    this.tvEarNumber = tvEarNumber;
    this.tvEn = tvEn;
    this.tvFeedingAmount = tvFeedingAmount;
    this.tvFieldName = tvFieldName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a container or list row
    // uses the exact inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemColumnRecordHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnRecordHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout parameters; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_column_record_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnRecordHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_transfer_state;
      AppCompatImageView ivTransferState = rootView.findViewById(id);
      if (ivTransferState == null) {
        break missingId;
      }
      id = R.id.tv_ear_number;
      AppCompatTextView tvEarNumber = rootView.findViewById(id);
      if (tvEarNumber == null) {
        break missingId;
      }
      id = R.id.tv_en;
      AppCompatTextView tvEn = rootView.findViewById(id);
      if (tvEn == null) {
        break missingId;
      }
      // The id is spelled tv_feedingAmount, and the lookup only finds the view if the layout uses
      // that exact name.
      id = R.id.tv_feedingAmount;
      AppCompatTextView tvFeedingAmount = rootView.findViewById(id);
      if (tvFeedingAmount == null) {
        break missingId;
      }
      id = R.id.tv_field_name;
      AppCompatTextView tvFieldName = rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }
      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }
      // Every field is non-null once construction is reached, matching the NonNull annotations,
      // and the root cast expects a LinearLayout.
      return new ItemColumnRecordHistoryDetailBinding((LinearLayout) rootView, ivTransferState,
          tvEarNumber, tvEn, tvFeedingAmount, tvFieldName, viewBottom, viewTop);
    }
    // Example: if tv_en is missing, tv_feedingAmount and the later ids are never looked up, and
    // the message ends with the tv_en resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

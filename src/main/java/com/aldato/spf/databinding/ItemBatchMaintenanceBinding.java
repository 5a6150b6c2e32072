/*
 * Binds the views of the item_batch_maintenance layout to typed fields: a LinearLayout for
 * ll_status and thirteen text views. inflate builds the layout and delegates to bind. bind fetches
 * each of the fourteen children by id in a fixed order and calls the private constructor only once
 * all of them are found. A missing child, or a root that is not a LinearLayout, ends in an
 * exception, so callers never receive a partly filled binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemBatchMaintenanceBinding implements ViewBinding {
  /**
   * Stored after the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBatchId;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvFieldName;

  /**
   * tvModify and viewLine are declared as AppCompatTextView, unlike the plain TextView fields, so
   * bind's assignment of those two lookups throws ClassCastException if the layout holds a plain
   * TextView there.
   */
  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final TextView tvPigName;

  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Only bind calls this constructor, passing the views in the order the parameters list them;
   * adding a view means changing this list, the fields and bind together.
   */
  private ItemBatchMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBatchId, @NonNull TextView tvCurrentDay, @NonNull TextView tvDate,
      @NonNull TextView tvEnable, @NonNull TextView tvFieldName, @NonNull AppCompatTextView tvModify,
      @NonNull TextView tvPigName, @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBatchId = tvBatchId;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDate = tvDate;
    this.tvEnable = tvEnable;
    this.tvFieldName = tvFieldName;
    this.tvModify = tvModify;
    this.tvPigName = tvPigName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not turned into layout params
    // for the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root, which bind needs.
    // attachToParent is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On success the block returns; every break lands after it, with id naming the first child not
    // found.
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_batch_id;
      TextView tvBatchId = rootView.findViewById(id);
      if (tvBatchId == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = rootView.findViewById(id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      TextView tvFieldName = rootView.findViewById(id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_pig_name;
      TextView tvPigName = rootView.findViewById(id);
      if (tvPigName == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root comes last, so a missing child is reported before a wrong root type.
      return new ItemBatchMaintenanceBinding((LinearLayout) rootView, llStatus, tv1, tv2, tv3, tv4,
          tv5, tvBatchId, tvCurrentDay, tvDate, tvEnable, tvFieldName, tvModify, tvPigName,
          viewLine);
    }
    // If tv_date is missing, the lookups for ll_status through tv_current_day succeed, id then
    // holds tv_date's id, and the message names it as package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_ai_pig layout, a LinearLayout row with an image, count, date, house-name and time
 * texts, and top and bottom Views. bind finds seven children by ID and takes llItem from the root
 * itself, so getRoot() and llItem return the same object. Any absent child stops binding with an
 * exception that names its ID.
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

public final class ItemAiPigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemAiPigBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llItem, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHouseName,
      @NonNull AppCompatTextView tvTime, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts. parent
    // is passed only so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.item_ai_pig, parent, false);
    // parent must be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPigBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break reports the first missing child in this
      // order.
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // There is no lookup or null check for llItem: the root passed in is used directly. This
      // cast throws ClassCastException for a non-LinearLayout root before any of the later lookups
      // run.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The same root reference is passed twice, as rootView and as llItem.
      return new ItemAiPigBinding((LinearLayout) rootView, ivImage, llItem, tvCount, tvDate,
          tvHouseName, tvTime, viewBottom, viewTop);
    }
    // Converts the failed ID to its full resource name for the message, for example
    // com.aldato.spf:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_hbz_review layout: a LinearLayout root plus seven AppCompatTextView
 * children, all fetched by ID and held in final fields. The static inflate overloads create the
 * view tree and pass it to bind, which is the only place a binding is built; the private
 * constructor just stores what bind found.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemHbzReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvReviewStatus;

  @NonNull
  public final AppCompatTextView tvZdr;

  @NonNull
  public final AppCompatTextView viewLine;

  private ItemHbzReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvReviewStatus,
      @NonNull AppCompatTextView tvZdr, @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvId = tvId;
    this.tvReview = tvReview;
    this.tvReviewStatus = tvReviewStatus;
    this.tvZdr = tvZdr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbzReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbzReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // the parent is used only to build fitting layout params, and the optional attach happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_hbz_review, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbzReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several IDs are absent the error names the first in
      // this list; for example, a layout lacking both tv_id and tv_zdr reports tv_id.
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

      id = R.id.tv_id;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_review;
      AppCompatTextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_status;
      AppCompatTextView tvReviewStatus = rootView.findViewById(id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_zdr;
      AppCompatTextView tvZdr = rootView.findViewById(id);
      if (tvZdr == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type makes this throw
      // ClassCastException instead of the missing-view error.
      return new ItemHbzReviewBinding((LinearLayout) rootView, tvDate, tvHouseName, tvId, tvReview,
          tvReviewStatus, tvZdr, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

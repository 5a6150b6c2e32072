/*
 * Binds the eight text views of the item_zz_review layout, all AppCompatTextView including
 * viewLine, to final fields under a LinearLayout root. Callers either inflate a fresh tree through
 * the inflate overloads or hand an existing root to bind. Both paths end in bind, which performs
 * every lookup before the private constructor runs, so a partly found layout never yields an
 * instance.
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

public final class ItemZzReviewBinding implements ViewBinding {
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
  public final AppCompatTextView tvUser;

  @NonNull
  public final AppCompatTextView tvZdr;

  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Stores the already checked views without further validation; only bind calls it.
   */
  private ItemZzReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvReviewStatus,
      @NonNull AppCompatTextView tvUser, @NonNull AppCompatTextView tvZdr,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHouseName = tvHouseName;
    this.tvId = tvId;
    this.tvReview = tvReview;
    this.tvReviewStatus = tvReviewStatus;
    this.tvUser = tvUser;
    this.tvZdr = tvZdr;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zz_review, parent, false);
    // Adds the root to parent only when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_date, tv_house_name, tv_id, tv_review, tv_review_status,
    // tv_user, tv_zdr, view_line. The exception names the first one absent, so when two views are
    // missing only the earlier one is reported, e.g. tv_id before tv_zdr.
    missingId: {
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

      id = R.id.tv_user;
      AppCompatTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_zdr;
      AppCompatTextView tvZdr = rootView.findViewById(id);
      if (tvZdr == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The view_line element is read as an AppCompatTextView, so the layout must declare a text
      // view there for the cast to succeed.
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemZzReviewBinding((LinearLayout) rootView, tvDate, tvHouseName, tvId, tvReview,
          tvReviewStatus, tvUser, tvZdr, viewLine);
    }
    // Reached only through a break, with id left at the failing lookup; the NullPointerException
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

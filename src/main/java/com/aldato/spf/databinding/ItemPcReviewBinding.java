/*
 * Holds typed references to the seven text views of R.layout.item_pc_review, including view_line,
 * which is looked up and stored as an AppCompatTextView. Both inflate overloads delegate to bind,
 * which searches the root and its descendants for each id. If all are present it returns a holder
 * of final fields; otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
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

/**
 * 复查
 */
public final class ItemPcReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is not otherwise exposed.
   */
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

  /**
   * Private, so the only path to an instance is bind, once all seven views are known to be
   * non-null.
   */
  private ItemPcReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate,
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
  public static ItemPcReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the result still has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's XML attributes. Adding
    // the view stays a separate step, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // id is reassigned before every lookup so that a break leaves it naming the failed view. The
    // order checked is tv_date, tv_house_name, tv_id, tv_review, tv_review_status, tv_zdr,
    // view_line.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = (AppCompatTextView) rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = (AppCompatTextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_review;
      AppCompatTextView tvReview = (AppCompatTextView) rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_status;
      AppCompatTextView tvReviewStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_zdr;
      AppCompatTextView tvZdr = (AppCompatTextView) rootView.findViewById(id);
      if (tvZdr == null) {
        break missingId;
      }

      id = R.id.view_line;
      // If the view with id view_line is some other type, this cast throws ClassCastException
      // instead of reaching the missing-view error.
      AppCompatTextView viewLine = (AppCompatTextView) rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout.
      return new ItemPcReviewBinding((LinearLayout) rootView, tvDate, tvHouseName, tvId, tvReview,
          tvReviewStatus, tvZdr, viewLine);
    }
    // Example: if tv_zdr is the first absent id, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

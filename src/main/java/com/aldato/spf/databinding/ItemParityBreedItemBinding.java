/*
 * Holds typed references to the views of the item_parity_breed_item layout, so a caller can fill
 * one row without looking views up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and builds the holder only
 * when every child is found. All fields are final and set once in the private constructor, so a
 * binding always refers to the one tree it was built from.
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

public final class ItemParityBreedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEstrousInterval;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPigB;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as AppCompatTextView, so the view with id view_line must be that class or a subclass;
   * bind assigns its lookup to this type, and any other view class fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  private ItemParityBreedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEstrousInterval, @NonNull TextView tvName, @NonNull TextView tvPigB,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEstrousInterval = tvEstrousInterval;
    this.tvName = tvName;
    this.tvPigB = tvPigB;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree and the
    // view a caller adds to a list or container.
    return rootView;
  }

  @NonNull
  public static ItemParityBreedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, so
    // the caller sets layout parameters when it attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityBreedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters for the root, and
    // it makes inflate return the new root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_parity_breed_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityBreedItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if tv_date and tv_estrous_interval are found but tv_name is not, the
    // third break runs with id equal to R.id.tv_name, and the later lookups are never tried.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_estrous_interval;
      TextView tvEstrousInterval = rootView.findViewById(id);
      if (tvEstrousInterval == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pig_b;
      TextView tvPigB = rootView.findViewById(id);
      if (tvPigB == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException even when every child exists.
      return new ItemParityBreedItemBinding((LinearLayout) rootView, tvDate, tvEstrousInterval,
          tvName, tvPigB, tvScore, tvStatus, tvTime, viewLine);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five required text views of the item_archives_g_pz layout. Both
 * inflate overloads end in bind, which can also take a view that was inflated elsewhere. bind
 * searches the root for tv_date, tv_estrous_interval, tv_pig_b, tv_score and tv_time, in that
 * order. It builds the instance only if all five are found, and otherwise throws naming the first
 * absent ID. The references are final and set only by the private constructor.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemArchivesGPzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEstrousInterval;

  @NonNull
  public final TextView tvPigB;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemArchivesGPzBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEstrousInterval, @NonNull TextView tvPigB, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEstrousInterval = tvEstrousInterval;
    this.tvPigB = tvPigB;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivesGPzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesGPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it. The
    // view is attached by hand below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_archives_g_pz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesGPzBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the message code with the
    // ID that failed. For example, a missing tv_score stops here before tv_time is looked up.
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five views exist at this point. The root must be a LinearLayout, otherwise the cast
      // throws ClassCastException.
      return new ItemArchivesGPzBinding((LinearLayout) rootView, tvDate, tvEstrousInterval, tvPigB,
          tvScore, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // shows a readable ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_fodder_tower layout so callers reach its two cards, its calendar and
 * a plain View through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves every required child once and stores the results in
 * the final fields. getRoot then exposes the top ConstraintLayout to whoever shows or attaches the
 * screen. bind can also be called on its own, on a tree that was inflated elsewhere.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityFodderTowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CalendarView cvDate;

  @NonNull
  public final View view3;

  private ActivityFodderTowerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CalendarView cvDate, @NonNull View view3) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cvDate = cvDate;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFodderTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFodderTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. Attaching
    // happens through addView below, which keeps the inflated root, not the parent, as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_fodder_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFodderTowerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv_date;
      CalendarView cvDate = rootView.findViewById(id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. A tree with any other
      // root throws ClassCastException here, even when all four IDs are present.
      return new ActivityFodderTowerBinding((ConstraintLayout) rootView, cv1, cv2, cvDate, view3);
    }
    // Example: if cv_1 is found but cv_2 is not, id still holds R.id.cv_2, so the message names
    // that entry in the package:id/cv_2 form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

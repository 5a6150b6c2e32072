/*
 * Wraps an inflated calendarpopupwindow layout and keeps direct final references to its
 * LinearLayout root and three child views, so callers don't repeat lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and fails on the first one
 * that is absent; otherwise it creates the instance through the private constructor.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;
import com.aldato.spf.widget.date_controls.MyCalendarListView;

public final class CalendarpopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCalendarListView calendarList;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView tvFinish;

  private CalendarpopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull MyCalendarListView calendarList, @NonNull ImageView imgClose,
      @NonNull AppCompatTextView tvFinish) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.imgClose = imgClose;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarpopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarpopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout root itself rather than the parent,
    // which is what bind must search; a non-null parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.calendarpopupwindow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarpopupwindowBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.calendarList;
      MyCalendarListView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new CalendarpopupwindowBinding((LinearLayout) rootView, calendarList, imgClose,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

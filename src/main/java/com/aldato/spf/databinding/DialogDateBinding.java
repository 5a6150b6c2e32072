/*
 * Exposes the dialog_date layout's LinearLayout root and six of its children as final fields: a
 * CalendarView from the com.othershe library, two AppCompatImageViews and three
 * AppCompatTextViews. Inflation feeds bind. bind resolves the six children in declaration order,
 * then either builds the instance or throws with the name of the first id it could not find.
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

import com.othershe.calendarview.weiget.CalendarView;
import com.aldato.spf.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so each instance comes from bind and carries six non-null children.
   */
  private DialogDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root; with true the inflater would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The lookup covers the root itself and all its descendants, so null means no view with that
      // id exists anywhere in the tree.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a non-LinearLayout root throws
      // ClassCastException on this cast.
      return new DialogDateBinding((LinearLayout) rootView, calendarView, ivLeft, ivRight,
          tvConfirm, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

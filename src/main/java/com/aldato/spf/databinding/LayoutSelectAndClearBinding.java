/*
 * Binds the layout_select_and_clear layout to an object exposing its root LinearLayout and two
 * AppCompatTextView children, tvClearAll and tvSelectAll. The inflate overloads inflate the
 * resource and delegate to bind, which resolves both children by id and throws if either is
 * absent.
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
 * Immutable after construction; the private constructor leaves bind as the only way in.
 */
public final class LayoutSelectAndClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  private LayoutSelectAndClearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvClearAll, @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAndClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAndClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_and_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAndClearBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are checked in field order, so when both are absent the error reports tv_clear_all.
      id = R.id.tv_clear_all;
      AppCompatTextView tvClearAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout, or a child of another type, fails with
      // ClassCastException instead of the error below.
      return new LayoutSelectAndClearBinding((LinearLayout) rootView, tvClearAll, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

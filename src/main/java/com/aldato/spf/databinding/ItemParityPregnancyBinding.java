/*
 * Binds the item_parity_pregnancy layout, a LinearLayout root with one LinearLayout child, two
 * TextViews and an AppCompatTextView, to final fields. inflate builds the tree and passes it to
 * bind, which checks the four children in order and fails on the first one that is absent.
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

public final class ItemParityPregnancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView viewLine;

  private ItemParityPregnancyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThree, @NonNull TextView tvResult, @NonNull TextView tvTime,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.llThree = llThree;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so inflate returns this row's root and not the parent,
    // while a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_parity_pregnancy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityPregnancyBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Every step records its id before findViewById, so breaking out carries the failing id to the
    // throw below. For example, with ll_three and tv_result present and tv_time missing, id ends
    // as R.id.tv_time.
    missingId: {
      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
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

      // Built only after all four children are found; the root is cast to LinearLayout, which
      // throws for a root of any other type.
      return new ItemParityPregnancyBinding((LinearLayout) rootView, llThree, tvResult, tvTime,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the failing id to its resource name so the message identifies the view that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps a FixItemListView, three AppCompatTextViews and a plain View from the dialog_farm_list
 * layout, beside its LinearLayout root. Callers can inflate the layout or pass an existing root to
 * bind. Either way, bind checks the five ids in a fixed order, throws on the first one absent, and
 * otherwise builds the instance.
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

import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;

public final class DialogFarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixItemListView lvList;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once all five lookups have returned non-null views.
   */
  private DialogFarmListBinding(@NonNull LinearLayout rootView, @NonNull FixItemListView lvList,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the layout root rather than parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.dialog_farm_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarmListBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.lv_list;
      FixItemListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any widget class under view_line is accepted without a
      // cast failure.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogFarmListBinding((LinearLayout) rootView, lvList, tvLeft, tvRight, tvTitle,
          viewLine);
    }
    // Example: with lv_list, tv_left and tv_right present but tv_title absent, id is R.id.tv_title
    // here. The message names tv_title, and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

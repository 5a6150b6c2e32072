/*
 * Wraps the af_list_and_search layout, giving typed access to its search field, two LinearLayout
 * sections, refresh container and type label. inflate builds the hierarchy and hands the root to
 * bind, which looks up the five IDs in order and either builds the binding or throws, naming the
 * first absent ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class AfListAndSearchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llHaveNotData;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private AfListAndSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llHaveNotData,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llChoice = llChoice;
    this.llHaveNotData = llHaveNotData;
    this.swipe = swipe;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfListAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfListAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies LayoutParams here. Attaching happens below so that the root, not
    // the parent, reaches bind, and a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.af_list_and_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfListAndSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_have_not_data;
      LinearLayout llHaveNotData = rootView.findViewById(id);
      if (llHaveNotData == null) {
        break missingId;
      }

      id = R.id.swipe;
      // If a view has this ID but is not a SwipeRefreshLayout, this assignment fails with
      // ClassCastException instead of taking the missing-ID path.
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new AfListAndSearchBinding((LinearLayout) rootView, etSearch, llChoice, llHaveNotData,
          swipe, tvType);
    }
    // After a break, id still holds the ID just tried; if only the refresh layout is absent, that
    // is R.id.swipe. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

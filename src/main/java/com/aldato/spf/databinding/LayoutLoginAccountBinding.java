/*
 * Binds layout_login_account, a LinearLayout root containing a RecyclerView rv_list and a View
 * view_all. Callers either inflate it, optionally attaching it to a parent, or bind an existing
 * root. bind finds rv_list first and then view_all, and throws naming whichever lookup fails
 * first.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class LayoutLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates the RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewAll;

  private LayoutLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull View viewAll) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.layout_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // If rv_list is missing, view_all is not searched and the message names rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutLoginAccountBinding((LinearLayout) rootView, rvList, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

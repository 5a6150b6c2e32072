/*
 * Turns the fragment_death_audit_list layout into an object with typed references to its views.
 * inflate builds the view tree and passes its root to bind, which finds the swipe-refresh
 * container, the list and the no-data text by id and throws if any of them is absent. The public
 * final fields and getRoot then give fixed access to those same views.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentDeathAuditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentDeathAuditListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeathAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeathAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies layout params for the root.
    // Adding the root to the parent is decided separately below.
    View root = inflater.inflate(R.layout.fragment_death_audit_list, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so that call needs a non-null
      // parent. The one-argument inflate passes null with false and skips it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeathAuditListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, which skips the
    // constructor. For example, if both rv_list and tv_no_data are absent, only rv_list is
    // reported.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentDeathAuditListBinding((RelativeLayout) rootView, refresh, rvList,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

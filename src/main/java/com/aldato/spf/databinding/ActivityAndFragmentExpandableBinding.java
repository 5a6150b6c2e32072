/*
 * Binds the activity_and_fragment_expandable layout, whose root is a ConstraintLayout, to an
 * object exposing its single ExpandableListView. Both inflate methods build the tree and end in
 * bind, which looks up elv_times and either builds the object or throws a NullPointerException
 * naming that id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityAndFragmentExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvTimes;

  private ActivityAndFragmentExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvTimes) {
    this.rootView = rootView;
    this.elvTimes = elvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndFragmentExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the root, not parent, is returned and bound; the root is added by hand
   * when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityAndFragmentExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_and_fragment_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it once elv_times is
   * found.
   */
  @NonNull
  public static ActivityAndFragmentExpandableBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.elv_times;
      ExpandableListView elvTimes = (ExpandableListView) rootView.findViewById(id);
      if (elvTimes == null) {
        break missingId;
      }

      return new ActivityAndFragmentExpandableBinding((ConstraintLayout) rootView, elvTimes);
    }
    // The message gives the full resource name, for example "com.aldato.spf:id/elv_times".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

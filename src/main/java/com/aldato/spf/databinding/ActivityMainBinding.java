/*
 * Binds the views of the activity_main layout, the content frame and the navigation view. bind
 * looks both up by id and throws if either is absent. inflate builds the view tree and passes it
 * to bind.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.navigation.NavigationView;

import com.aldato.spf.R;

/**
 * Holds the views of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentApp;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentApp, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.contentApp = contentApp;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and is attached by hand only when requested.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first missing view.
    missingId: {
      id = R.id.content_app;
      FrameLayout contentApp = rootView.findViewById(id);
      if (contentApp == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, contentApp, navView);
    }
    // The resource name of that id goes into the message of the exception thrown when a view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

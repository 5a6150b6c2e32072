/*
 * Binds the activity_system_configuration layout to typed fields: inflate builds the view tree,
 * and bind looks up a back image, a title text and three LinearLayout rows by id. The private
 * constructor then stores them with the root. Callers must go through inflate or bind, since the
 * constructor is private, and then read children from the public final fields instead of searching
 * the tree again.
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

import com.aldato.spf.R;

public final class ActivitySystemConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMessagePush;

  @NonNull
  public final LinearLayout llSystemFeederConfiguration;

  @NonNull
  public final LinearLayout llSystemModuleConfiguration;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySystemConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llMessagePush,
      @NonNull LinearLayout llSystemFeederConfiguration,
      @NonNull LinearLayout llSystemModuleConfiguration, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMessagePush = llMessagePush;
    this.llSystemFeederConfiguration = llSystemFeederConfiguration;
    this.llSystemModuleConfiguration = llSystemModuleConfiguration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and uses
    // parent only for layout params; with true it would return parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_system_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemConfigurationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried;
    // success leaves only through the return inside it.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_message_push;
      LinearLayout llMessagePush = rootView.findViewById(id);
      if (llMessagePush == null) {
        break missingId;
      }

      id = R.id.ll_system_feeder_configuration;
      LinearLayout llSystemFeederConfiguration = rootView.findViewById(id);
      if (llSystemFeederConfiguration == null) {
        break missingId;
      }

      id = R.id.ll_system_module_configuration;
      LinearLayout llSystemModuleConfiguration = rootView.findViewById(id);
      if (llSystemModuleConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails with
      // ClassCastException instead of the missing-id message.
      return new ActivitySystemConfigurationBinding((LinearLayout) rootView, ivBack, llMessagePush,
          llSystemFeederConfiguration, llSystemModuleConfiguration, tvTitle);
    }
    // Example: if iv_back is found but ll_message_push is absent, id stays at
    // R.id.ll_message_push, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

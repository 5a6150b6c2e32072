/*
 * Binds the table_user_message layout: inflate builds its tree and bind finds the two required
 * text views under the ConstraintLayout root. bind returns a binding that holds both views and the
 * root, or throws a NullPointerException naming the first id it cannot find.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class TableUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userMessageName;

  @NonNull
  public final TextView userMessageType;

  private TableUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userMessageName, @NonNull TextView userMessageType) {
    this.rootView = rootView;
    this.userMessageName = userMessageName;
    this.userMessageType = userMessageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root instead of the parent;
    // the parent only lends layout params, and addView attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.table_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableUserMessageBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    // A break jumps past the return to the throw with id still holding the failing lookup, for
    // example R.id.user_message_type when only the name view exists.
    missingId: {
      id = R.id.user_message_name;
      TextView userMessageName = rootView.findViewById(id);
      if (userMessageName == null) {
        break missingId;
      }

      id = R.id.user_message_type;
      TextView userMessageType = rootView.findViewById(id);
      if (userMessageType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new TableUserMessageBinding((ConstraintLayout) rootView, userMessageName,
          userMessageType);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

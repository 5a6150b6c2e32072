/*
 * Keeps direct references to the views of the layout_only_ed_or_tv layout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up each required child by id, stops at the
 * first one absent, and otherwise wraps the root and children in one immutable holder.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Only bind constructs it, so every field is non-null.
 */
public final class LayoutOnlyEdOrTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText ed;

  @NonNull
  public final AppCompatTextView tvMineIn;

  private LayoutOnlyEdOrTvBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText ed,
      @NonNull AppCompatTextView tvMineIn) {
    this.rootView = rootView;
    this.ed = ed;
    this.tvMineIn = tvMineIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlyEdOrTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlyEdOrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_only_ed_or_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlyEdOrTvBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ed;
      AppCompatEditText ed = (AppCompatEditText) rootView.findViewById(id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.tv_mine_in;
      AppCompatTextView tvMineIn = (AppCompatTextView) rootView.findViewById(id);
      if (tvMineIn == null) {
        break missingId;
      }

      return new LayoutOnlyEdOrTvBinding((LinearLayout) rootView, ed, tvMineIn);
    }
    // id still holds the failed lookup, so the message names that view, for example with a name
    // ending in id/tv_mine_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

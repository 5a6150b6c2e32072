/*
 * Wraps a LinearLayout inflated from layout_ed_or_tv_all and keeps typed references to its edit
 * text, image, spinner and three text views, so callers can use them without their own lookups.
 * Both inflate overloads end in bind. bind finds each child by ID in a fixed order and either
 * builds the binding or throws an exception naming the first ID it could not find. getRoot returns
 * the same LinearLayout that bind was given.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class LayoutEdOrTvAllBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. It is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edMine;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final Spinner spMine;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final AppCompatTextView tvMineIn;

  @NonNull
  public final AppCompatTextView tvRight;

  private LayoutEdOrTvAllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edMine, @NonNull AppCompatImageView imgMine,
      @NonNull Spinner spMine, @NonNull AppCompatTextView tvMine,
      @NonNull AppCompatTextView tvMineIn, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.edMine = edMine;
    this.imgMine = imgMine;
    this.spMine = spMine;
    this.tvMine = tvMine;
    this.tvMineIn = tvMineIn;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdOrTvAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdOrTvAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // The parent still supplies layout params, and attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.layout_ed_or_tv_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdOrTvAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported.
    // For example, with both sp_mine and tv_right absent the message names sp_mine.
    missingId: {
      id = R.id.ed_mine;
      AppCompatEditText edMine = rootView.findViewById(id);
      if (edMine == null) {
        break missingId;
      }

      id = R.id.img_mine;
      AppCompatImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.sp_mine;
      Spinner spMine = rootView.findViewById(id);
      if (spMine == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      AppCompatTextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_in;
      AppCompatTextView tvMineIn = rootView.findViewById(id);
      if (tvMineIn == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutEdOrTvAllBinding((LinearLayout) rootView, edMine, imgMine, spMine, tvMine,
          tvMineIn, tvRight);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

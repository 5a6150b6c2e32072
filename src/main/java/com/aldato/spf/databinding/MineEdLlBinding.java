/*
 * Binds the mine_ed_ll layout, rooted at a LinearLayout, to six required child views: an
 * AppCompatEditText, an AppCompatImageView, a Spinner and three AppCompatTextViews. Both inflate
 * overloads inflate without attaching, add the root to the parent themselves when asked, and then
 * call bind. bind looks up each child and builds the immutable holder. Because every field is
 * checked non-null in bind, code using the binding can read the fields without null checks.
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

public final class MineEdLlBinding implements ViewBinding {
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

  private MineEdLlBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edMine,
      @NonNull AppCompatImageView imgMine, @NonNull Spinner spMine, @NonNull AppCompatTextView tvMine,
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
  public static MineEdLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEdLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it
    // while root remains the inflated view. As a result, bind below receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.mine_ed_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEdLlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order of these six lookups decides which ID is reported when several are missing. If
    // img_mine and tv_right are both absent, only img_mine appears in the exception.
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

      return new MineEdLlBinding((LinearLayout) rootView, edMine, imgMine, spMine, tvMine, tvMineIn,
          tvRight);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.aldato.spf:id/ed_mine".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout missing any child fails at bind time
    // rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

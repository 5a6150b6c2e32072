/*
 * Resolves the four views of the item_year_data layout, an image view, two text views and a plain
 * View, into final fields under a LinearLayout root. inflate produces the tree and bind checks
 * each id in turn, so a returned instance never has an unset field.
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

public final class ItemYearDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProportionPh;

  @NonNull
  public final View viewLine;

  private ItemYearDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProportionPh,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvProportionPh = tvProportionPh;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached,
    // so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proportion_ph;
      AppCompatTextView tvProportionPh = rootView.findViewById(id);
      if (tvProportionPh == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise the cast fails only after all four
      // lookups have passed.
      return new ItemYearDataBinding((LinearLayout) rootView, iv, tvName, tvProportionPh, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

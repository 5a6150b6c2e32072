/*
 * Gives typed access to the back icon, shadow image, title text and ReaderViewPager of the
 * activity_select_back_fat layout. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and builds the binding only after all of them are found.
 * A missing child makes bind throw instead of returning a partly filled object.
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

import assess.ebicom.com.widget.ReaderViewPager;

import com.aldato.spf.R;

public final class ActivitySelectBackFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView shadow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ReaderViewPager viewPager;

  private ActivitySelectBackFatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView shadow,
      @NonNull AppCompatTextView tvTitle, @NonNull ReaderViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBackFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBackFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching happens
    // through addView below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_select_back_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBackFatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id on the lookup that failed, and the views after
    // it are not checked.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shadow;
      AppCompatImageView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ReaderViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectBackFatBinding((LinearLayout) rootView, ivBack, shadow, tvTitle,
          viewPager);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/view_pager
    // when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

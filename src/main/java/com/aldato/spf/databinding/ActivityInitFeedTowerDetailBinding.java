/*
 * Gives typed, non-null access to the views of one inflated layout: seven edit texts, four image
 * views and two text views under a LinearLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up every required id in a fixed order and either returns a fully populated instance or throws,
 * so no instance ever holds a null view. The fields are final, so a binding keeps pointing at the
 * views found when bind ran.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityInitFeedTowerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDownGirth;

  @NonNull
  public final AppCompatEditText etDownHeight;

  @NonNull
  public final AppCompatEditText etInGirth;

  @NonNull
  public final AppCompatEditText etInHeight;

  @NonNull
  public final AppCompatEditText etNeckHeight;

  @NonNull
  public final AppCompatEditText etUpRadius;

  @NonNull
  public final AppCompatEditText etUpSlopeLen;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivMiddle;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which calls this only after each view has been
   * found non-null.
   */
  private ActivityInitFeedTowerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDownGirth, @NonNull AppCompatEditText etDownHeight,
      @NonNull AppCompatEditText etInGirth, @NonNull AppCompatEditText etInHeight,
      @NonNull AppCompatEditText etNeckHeight, @NonNull AppCompatEditText etUpRadius,
      @NonNull AppCompatEditText etUpSlopeLen, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivMiddle,
      @NonNull AppCompatImageView ivUp, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etDownGirth = etDownGirth;
    this.etDownHeight = etDownHeight;
    this.etInGirth = etInGirth;
    this.etInHeight = etInHeight;
    this.etNeckHeight = etNeckHeight;
    this.etUpRadius = etUpRadius;
    this.etUpSlopeLen = etUpSlopeLen;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivMiddle = ivMiddle;
    this.ivUp = ivUp;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitFeedTowerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied and the view is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitFeedTowerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false here; passing parent still lets the inflater create
    // layout parameters of the parent's type, and the addView step below does the attaching.
    View root = inflater.inflate(R.layout.activity_init_feed_tower_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the root is
    // added before bind runs, so if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitFeedTowerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the id that was not found. For example, if et_in_girth is absent, the two lookups before it
    // succeed, id becomes R.id.et_in_girth, and the exception below names that resource.
    missingId: {
      id = R.id.et_down_girth;
      // findViewById searches the root and its descendants and infers the result type from the
      // variable, so a view with this id but another class throws ClassCastException here instead
      // of breaking out.
      AppCompatEditText etDownGirth = rootView.findViewById(id);
      if (etDownGirth == null) {
        break missingId;
      }

      id = R.id.et_down_height;
      AppCompatEditText etDownHeight = rootView.findViewById(id);
      if (etDownHeight == null) {
        break missingId;
      }

      id = R.id.et_in_girth;
      AppCompatEditText etInGirth = rootView.findViewById(id);
      if (etInGirth == null) {
        break missingId;
      }

      id = R.id.et_in_height;
      AppCompatEditText etInHeight = rootView.findViewById(id);
      if (etInHeight == null) {
        break missingId;
      }

      id = R.id.et_neck_height;
      AppCompatEditText etNeckHeight = rootView.findViewById(id);
      if (etNeckHeight == null) {
        break missingId;
      }

      id = R.id.et_up_radius;
      AppCompatEditText etUpRadius = rootView.findViewById(id);
      if (etUpRadius == null) {
        break missingId;
      }

      id = R.id.et_up_slopeLen;
      AppCompatEditText etUpSlopeLen = rootView.findViewById(id);
      if (etUpSlopeLen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      AppCompatImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      AppCompatImageView ivMiddle = rootView.findViewById(id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityInitFeedTowerDetailBinding((LinearLayout) rootView, etDownGirth,
          etDownHeight, etInGirth, etInHeight, etNeckHeight, etUpRadius, etUpSlopeLen, ivBack,
          ivDown, ivMiddle, ivUp, tvSave, tvTitle);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so the message names
    // the missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

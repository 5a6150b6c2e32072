/*
 * Wraps the inflated activity_tower_parameter layout and keeps a typed, final reference to each of
 * its twenty required child views, so callers can read or fill them without calling findViewById
 * again. An instance can only come from bind, which both inflate overloads reach after inflating
 * the layout. bind looks up every id under the given root, and the private constructor just stores
 * what it found. A layout that lacks any of these ids makes bind throw a NullPointerException
 * naming the first id it could not find, so a binding is never built with a null field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.sb.SignSeekBar;

import com.aldato.spf.R;

public final class ActivityTowerParameterBinding implements ViewBinding {
  /**
   * The layout's root itself, kept private and handed out only through getRoot; bind casts the
   * passed view to LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as SignSeekBar rather than a platform SeekBar, so the view under seek_bar must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCorrespondingEnclosure;

  @NonNull
  public final AppCompatTextView tvDensity;

  @NonNull
  public final AppCompatTextView tvDownFloor;

  @NonNull
  public final AppCompatTextView tvDownGirth;

  @NonNull
  public final AppCompatTextView tvEquipmentNo;

  @NonNull
  public final AppCompatTextView tvFeedName;

  @NonNull
  public final AppCompatTextView tvInFloor;

  @NonNull
  public final AppCompatTextView tvInHeight;

  @NonNull
  public final AppCompatTextView tvInRadius;

  @NonNull
  public final AppCompatTextView tvNeckHeight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTowerName;

  @NonNull
  public final AppCompatTextView tvUpRadius;

  @NonNull
  public final AppCompatTextView tvUpSlopeLen;

  @NonNull
  public final AppCompatTextView tvWarnValue;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the body only copies the arguments into the final fields.
   */
  private ActivityTowerParameterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEdit,
      @NonNull ProgressBar progressBar, @NonNull SignSeekBar seekBar,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvCorrespondingEnclosure,
      @NonNull AppCompatTextView tvDensity, @NonNull AppCompatTextView tvDownFloor,
      @NonNull AppCompatTextView tvDownGirth, @NonNull AppCompatTextView tvEquipmentNo,
      @NonNull AppCompatTextView tvFeedName, @NonNull AppCompatTextView tvInFloor,
      @NonNull AppCompatTextView tvInHeight, @NonNull AppCompatTextView tvInRadius,
      @NonNull AppCompatTextView tvNeckHeight, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTowerName, @NonNull AppCompatTextView tvUpRadius,
      @NonNull AppCompatTextView tvUpSlopeLen, @NonNull AppCompatTextView tvWarnValue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvCapacity = tvCapacity;
    this.tvCorrespondingEnclosure = tvCorrespondingEnclosure;
    this.tvDensity = tvDensity;
    this.tvDownFloor = tvDownFloor;
    this.tvDownGirth = tvDownGirth;
    this.tvEquipmentNo = tvEquipmentNo;
    this.tvFeedName = tvFeedName;
    this.tvInFloor = tvInFloor;
    this.tvInHeight = tvInHeight;
    this.tvInRadius = tvInRadius;
    this.tvNeckHeight = tvNeckHeight;
    this.tvTitle = tvTitle;
    this.tvTowerName = tvTowerName;
    this.tvUpRadius = tvUpRadius;
    this.tvUpSlopeLen = tvUpSlopeLen;
    this.tvWarnValue = tvWarnValue;
  }

  /**
   * Returns the same root object on every call, with the return type narrowed from ViewBinding's
   * View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflater has no container to build layout parameters from, so the
   * root gets none from its XML until it is added somewhere.
   */
  @NonNull
  public static ActivityTowerParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater derive layout parameters
    // from parent. It also makes inflate return the new root instead of parent, which is the view
    // bind needs; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_tower_parameter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerParameterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block with id still holding the failing id. The block returns only when all twenty lookups
    // succeed, so the code after it runs only for a missing view.
    missingId: {
      // findViewById searches rootView and all its descendants, so an id may sit at any depth.
      // Lookups run in field order, and only the first missing id is reported even when several
      // are absent.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SignSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_corresponding_enclosure;
      AppCompatTextView tvCorrespondingEnclosure = rootView.findViewById(id);
      if (tvCorrespondingEnclosure == null) {
        break missingId;
      }

      id = R.id.tv_density;
      AppCompatTextView tvDensity = rootView.findViewById(id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tv_down_floor;
      AppCompatTextView tvDownFloor = rootView.findViewById(id);
      if (tvDownFloor == null) {
        break missingId;
      }

      id = R.id.tv_down_girth;
      AppCompatTextView tvDownGirth = rootView.findViewById(id);
      if (tvDownGirth == null) {
        break missingId;
      }

      id = R.id.tv_equipment_no;
      AppCompatTextView tvEquipmentNo = rootView.findViewById(id);
      if (tvEquipmentNo == null) {
        break missingId;
      }

      id = R.id.tv_feed_name;
      AppCompatTextView tvFeedName = rootView.findViewById(id);
      if (tvFeedName == null) {
        break missingId;
      }

      id = R.id.tv_in_floor;
      AppCompatTextView tvInFloor = rootView.findViewById(id);
      if (tvInFloor == null) {
        break missingId;
      }

      id = R.id.tv_in_height;
      AppCompatTextView tvInHeight = rootView.findViewById(id);
      if (tvInHeight == null) {
        break missingId;
      }

      id = R.id.tv_in_radius;
      AppCompatTextView tvInRadius = rootView.findViewById(id);
      if (tvInRadius == null) {
        break missingId;
      }

      id = R.id.tv_neck_height;
      AppCompatTextView tvNeckHeight = rootView.findViewById(id);
      if (tvNeckHeight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tower_name;
      AppCompatTextView tvTowerName = rootView.findViewById(id);
      if (tvTowerName == null) {
        break missingId;
      }

      id = R.id.tv_up_radius;
      AppCompatTextView tvUpRadius = rootView.findViewById(id);
      if (tvUpRadius == null) {
        break missingId;
      }

      id = R.id.tv_up_slopeLen;
      AppCompatTextView tvUpSlopeLen = rootView.findViewById(id);
      if (tvUpSlopeLen == null) {
        break missingId;
      }

      id = R.id.tv_warn_value;
      AppCompatTextView tvWarnValue = rootView.findViewById(id);
      if (tvWarnValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root class fails
      // here with a ClassCastException after all lookups have passed.
      return new ActivityTowerParameterBinding((LinearLayout) rootView, ivBack, ivEdit,
          progressBar, seekBar, tvCapacity, tvCorrespondingEnclosure, tvDensity, tvDownFloor,
          tvDownGirth, tvEquipmentNo, tvFeedName, tvInFloor, tvInHeight, tvInRadius, tvNeckHeight,
          tvTitle, tvTowerName, tvUpRadius, tvUpSlopeLen, tvWarnValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

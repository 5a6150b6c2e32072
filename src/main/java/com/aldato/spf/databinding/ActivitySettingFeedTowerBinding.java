/*
 * Builds typed references to the views of the activity_setting_feed_tower layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the root view and hands it
 * to bind. A caller may also call bind directly on a view it inflated itself. bind finds each
 * required child by id and passes all of them to the private constructor, and every field is final
 * and set once. A missing child stops binding with a NullPointerException naming its resource, and
 * a root that is not a LinearLayout fails on the cast.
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

import assess.ebicom.com.widget.sb.SignSeekBar;

import com.aldato.spf.R;

public final class ActivitySettingFeedTowerBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is private, so callers reach it only through
   * the ViewBinding method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedDensity;

  @NonNull
  public final AppCompatEditText etFeedName;

  @NonNull
  public final AppCompatEditText etTowerName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCorrespondingHouse;

  @NonNull
  public final AppCompatImageView ivFeedName;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LinearLayout llCorrespondingHouse;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final LinearLayout llFeedName;

  @NonNull
  public final LinearLayout llInputFeedName;

  @NonNull
  public final LinearLayout rlCapacity;

  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCorrespondingHouse;

  @NonNull
  public final AppCompatTextView tvFeedName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final AppCompatTextView tvWarnValue;

  private ActivitySettingFeedTowerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedDensity, @NonNull AppCompatEditText etFeedName,
      @NonNull AppCompatEditText etTowerName, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCorrespondingHouse, @NonNull AppCompatImageView ivFeedName,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull LinearLayout llCorrespondingHouse,
      @NonNull LinearLayout llDrop, @NonNull LinearLayout llFeedName,
      @NonNull LinearLayout llInputFeedName, @NonNull LinearLayout rlCapacity,
      @NonNull SignSeekBar seekBar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvCorrespondingHouse, @NonNull AppCompatTextView tvFeedName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWarn,
      @NonNull AppCompatTextView tvWarnValue) {
    this.rootView = rootView;
    this.etFeedDensity = etFeedDensity;
    this.etFeedName = etFeedName;
    this.etTowerName = etTowerName;
    this.ivBack = ivBack;
    this.ivCorrespondingHouse = ivCorrespondingHouse;
    this.ivFeedName = ivFeedName;
    this.ivNext = ivNext;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.llCorrespondingHouse = llCorrespondingHouse;
    this.llDrop = llDrop;
    this.llFeedName = llFeedName;
    this.llInputFeedName = llInputFeedName;
    this.rlCapacity = rlCapacity;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvCapacity = tvCapacity;
    this.tvConfirm = tvConfirm;
    this.tvCorrespondingHouse = tvCorrespondingHouse;
    this.tvFeedName = tvFeedName;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.tvWarnValue = tvWarnValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFeedTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFeedTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A non-null parent is still used to
    // build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting_feed_tower, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind sees the same root view whether or not it was added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFeedTowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Reaching the end of this block means every lookup succeeded. Any break skips the constructor
    // call, so a partly filled binding is never returned.
    missingId: {
      // id is set before each lookup so that at a break it names exactly the view that failed. For
      // example, if only et_tower_name is absent, the first two lookups succeed, id ends as
      // R.id.et_tower_name, and the message names that resource.
      id = R.id.et_feed_density;
      // findViewById returns a generic type that is cast on assignment. A view with this id but of
      // another class throws ClassCastException here instead of producing null.
      AppCompatEditText etFeedDensity = rootView.findViewById(id);
      if (etFeedDensity == null) {
        break missingId;
      }

      id = R.id.et_feed_name;
      AppCompatEditText etFeedName = rootView.findViewById(id);
      if (etFeedName == null) {
        break missingId;
      }

      id = R.id.et_tower_name;
      AppCompatEditText etTowerName = rootView.findViewById(id);
      if (etTowerName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_corresponding_house;
      AppCompatImageView ivCorrespondingHouse = rootView.findViewById(id);
      if (ivCorrespondingHouse == null) {
        break missingId;
      }

      id = R.id.iv_feed_name;
      AppCompatImageView ivFeedName = rootView.findViewById(id);
      if (ivFeedName == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.ll_corresponding_house;
      LinearLayout llCorrespondingHouse = rootView.findViewById(id);
      if (llCorrespondingHouse == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.ll_feed_name;
      LinearLayout llFeedName = rootView.findViewById(id);
      if (llFeedName == null) {
        break missingId;
      }

      id = R.id.ll_input_feed_name;
      LinearLayout llInputFeedName = rootView.findViewById(id);
      if (llInputFeedName == null) {
        break missingId;
      }

      id = R.id.rl_capacity;
      LinearLayout rlCapacity = rootView.findViewById(id);
      if (rlCapacity == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The same ordering and cast rules apply to the seek bar widget type as to the AppCompat
      // views above.
      SignSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_corresponding_house;
      AppCompatTextView tvCorrespondingHouse = rootView.findViewById(id);
      if (tvCorrespondingHouse == null) {
        break missingId;
      }

      id = R.id.tv_feed_name;
      AppCompatTextView tvFeedName = rootView.findViewById(id);
      if (tvFeedName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn_value;
      AppCompatTextView tvWarnValue = rootView.findViewById(id);
      if (tvWarnValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // LinearLayout. Any other type throws ClassCastException at this point.
      return new ActivitySettingFeedTowerBinding((LinearLayout) rootView, etFeedDensity, etFeedName,
          etTowerName, ivBack, ivCorrespondingHouse, ivFeedName, ivNext, ivRightOne, ivRightTwo,
          llCorrespondingHouse, llDrop, llFeedName, llInputFeedName, rlCapacity, seekBar, tvAdd,
          tvCapacity, tvConfirm, tvCorrespondingHouse, tvFeedName, tvTitle, tvWarn, tvWarnValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals that the layout no longer matches the fields here, for instance after
    // a view with one of these ids was removed or renamed in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_feed_tower_configure layout, a LinearLayout root, into an object holding
 * twenty-one typed final references to its children. The layout mixes text inputs, images, nested
 * layouts and a SignSeekBar. inflate builds the tree without attaching it, adds it to the parent
 * only on request, then calls bind. bind resolves each child by id in declaration order and
 * creates the instance only when every one is found; otherwise it throws naming the first missing
 * id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.sb.SignSeekBar;

import com.aldato.spf.R;

public final class ActivityFeedTowerConfigureBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedDensity;

  @NonNull
  public final AppCompatEditText etFeedTowerName;

  @NonNull
  public final AppCompatEditText etFeedTowerNo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  /**
   * ll and llDrop share a type and are told apart only by the ids ll and ll_drop. Swapping those
   * ids in the layout would silently swap the fields without any error.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final RelativeLayout rlCapacity;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Typed as the library's SignSeekBar, so the layout must declare that class under seek_bar.
   */
  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvSurplusMaterialWeight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final AppCompatTextView tvWarnValue;

  @NonNull
  public final AppCompatTextView tvZrl;

  /**
   * Private; bind is the only caller and checks each argument for null before getting here.
   */
  private ActivityFeedTowerConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedDensity, @NonNull AppCompatEditText etFeedTowerName,
      @NonNull AppCompatEditText etFeedTowerNo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDrop, @NonNull RelativeLayout rlCapacity,
      @NonNull RelativeLayout rlSetting, @NonNull SignSeekBar seekBar,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvCapacity,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvSetting,
      @NonNull AppCompatTextView tvSurplusMaterialWeight, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarn, @NonNull AppCompatTextView tvWarnValue,
      @NonNull AppCompatTextView tvZrl) {
    this.rootView = rootView;
    this.etFeedDensity = etFeedDensity;
    this.etFeedTowerName = etFeedTowerName;
    this.etFeedTowerNo = etFeedTowerNo;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.ll = ll;
    this.llDrop = llDrop;
    this.rlCapacity = rlCapacity;
    this.rlSetting = rlSetting;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvCapacity = tvCapacity;
    this.tvConfirm = tvConfirm;
    this.tvSetting = tvSetting;
    this.tvSurplusMaterialWeight = tvSurplusMaterialWeight;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.tvWarnValue = tvWarnValue;
    this.tvZrl = tvZrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedTowerConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedTowerConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent instead of the new root, which bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_feed_tower_configure, parent, false);
    // parent must be non-null whenever attachToParent is true; only the three-argument call can
    // request this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedTowerConfigureBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in field order, from et_feed_density to tv_zrl. A break leaves id set to the
    // id whose lookup returned null, and no later id is checked.
    missingId: {
      id = R.id.et_feed_density;
      AppCompatEditText etFeedDensity = rootView.findViewById(id);
      if (etFeedDensity == null) {
        break missingId;
      }

      id = R.id.et_feed_tower_name;
      AppCompatEditText etFeedTowerName = rootView.findViewById(id);
      if (etFeedTowerName == null) {
        break missingId;
      }

      id = R.id.et_feed_tower_no;
      AppCompatEditText etFeedTowerNo = rootView.findViewById(id);
      if (etFeedTowerNo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.rl_capacity;
      RelativeLayout rlCapacity = rootView.findViewById(id);
      if (rlCapacity == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      // A view found under seek_bar that is not a SignSeekBar throws ClassCastException on this
      // assignment instead of breaking out with the id.
      id = R.id.seek_bar;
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

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_surplus_material_weight;
      AppCompatTextView tvSurplusMaterialWeight = rootView.findViewById(id);
      if (tvSurplusMaterialWeight == null) {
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

      id = R.id.tv_zrl;
      AppCompatTextView tvZrl = rootView.findViewById(id);
      if (tvZrl == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityFeedTowerConfigureBinding((LinearLayout) rootView, etFeedDensity,
          etFeedTowerName, etFeedTowerNo, ivBack, ivNext, ivRightOne, ivRightTwo, ll, llDrop,
          rlCapacity, rlSetting, seekBar, tvAdd, tvCapacity, tvConfirm, tvSetting,
          tvSurplusMaterialWeight, tvTitle, tvWarn, tvWarnValue, tvZrl);
    }
    // Example: if only tv_zrl is absent, the twenty earlier lookups succeed and id ends as
    // R.id.tv_zrl. getResourceName gives a name of the form package:id/tv_zrl, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_tower_info_v2 layout, so callers read them
 * as fields instead of looking each one up. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each of the sixteen child views by id and passes them, with the
 * root cast to LinearLayout, to the private constructor. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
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

/**
 * 塔信息
 */
public final class ActivityTowerInfoV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the passed view to
   * LinearLayout, so a root of any other class fails with a ClassCastException rather than a
   * missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 饲料密度
   */
  @NonNull
  public final AppCompatEditText etFeedDensity;

  /**
   * 饲料名称
   */
  @NonNull
  public final AppCompatEditText etFeedName;

  /**
   * 塔名
   */
  @NonNull
  public final AppCompatEditText etTowerName;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed only as View, so the lookup for layout_feed_category_line succeeds whatever widget class
   * carries that id.
   */
  @NonNull
  public final View layoutFeedCategoryLine;

  @NonNull
  public final LinearLayout llCapacity;

  @NonNull
  public final LinearLayout llFeedName;

  @NonNull
  public final LinearLayout llInputFeedName;

  /**
   * The generic findViewById result is cast on assignment, so the view with id seek_bar must be a
   * SignSeekBar or bind throws a ClassCastException.
   */
  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  /**
   * 塔容
   */
  @NonNull
  public final AppCompatTextView tvCapacity;

  /**
   * 饲料名称
   */
  @NonNull
  public final AppCompatTextView tvFeedName;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final AppCompatTextView tvWarnValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityTowerInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedDensity, @NonNull AppCompatEditText etFeedName,
      @NonNull AppCompatEditText etTowerName, @NonNull AppCompatImageView ivBack,
      @NonNull View layoutFeedCategoryLine, @NonNull LinearLayout llCapacity,
      @NonNull LinearLayout llFeedName, @NonNull LinearLayout llInputFeedName,
      @NonNull SignSeekBar seekBar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvFeedName,
      @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarn, @NonNull AppCompatTextView tvWarnValue) {
    this.rootView = rootView;
    this.etFeedDensity = etFeedDensity;
    this.etFeedName = etFeedName;
    this.etTowerName = etTowerName;
    this.ivBack = ivBack;
    this.layoutFeedCategoryLine = layoutFeedCategoryLine;
    this.llCapacity = llCapacity;
    this.llFeedName = llFeedName;
    this.llInputFeedName = llInputFeedName;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvCapacity = tvCapacity;
    this.tvFeedName = tvFeedName;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.tvWarnValue = tvWarnValue;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached until
   * the caller places it.
   */
  @NonNull
  public static ActivityTowerInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent instead of the layout's own root that bind needs; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_tower_info_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere; findViewById searches rootView and all its
   * descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ActivityTowerInfoV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the chain, so if both et_feed_density
      // and tv_warn are absent, only et_feed_density is reported.
      id = R.id.et_feed_density;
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

      id = R.id.layout_feed_category_line;
      View layoutFeedCategoryLine = rootView.findViewById(id);
      if (layoutFeedCategoryLine == null) {
        break missingId;
      }

      id = R.id.ll_capacity;
      LinearLayout llCapacity = rootView.findViewById(id);
      if (llCapacity == null) {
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

      id = R.id.tv_feed_name;
      AppCompatTextView tvFeedName = rootView.findViewById(id);
      if (tvFeedName == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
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

      // Reached only when all sixteen lookups returned views; the root is cast only here, after
      // the child checks.
      return new ActivityTowerInfoV2Binding((LinearLayout) rootView, etFeedDensity, etFeedName,
          etTowerName, ivBack, layoutFeedCategoryLine, llCapacity, llFeedName, llInputFeedName,
          seekBar, tvAdd, tvCapacity, tvFeedName, tvNextStep, tvTitle, tvWarn, tvWarnValue);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a constructed
    // binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

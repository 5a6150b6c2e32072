/*
 * Gives typed access to fifteen views of the fragment_binder_tower layout: the fourteen ids bound
 * by FragmentBasicConfigBinding plus tv_last_step. inflate builds the tree from the layout and
 * passes its root to bind. bind checks each id in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException carrying a resource name. Each field is
 * final, so a binding stays tied to the tree it was created from.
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

import assess.ebicom.com.widget.sb.SignSeekBar;

import com.aldato.spf.R;

/**
 * Has no state beyond the final view references; binding the same tree twice yields two objects
 * that point at the same views.
 */
public final class FragmentBinderTowerBinding implements ViewBinding {
  /**
   * Private and returned as-is by getRoot; it is the view passed to bind, cast to LinearLayout.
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
  public final View layoutFeedCategoryLine;

  @NonNull
  public final LinearLayout llCapacity;

  @NonNull
  public final LinearLayout llFeedName;

  @NonNull
  public final LinearLayout llInputFeedName;

  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvFeedName;

  /**
   * The only field absent from FragmentBasicConfigBinding; a layout without tv_last_step cannot be
   * bound here even if the other fourteen ids exist.
   */
  @NonNull
  public final AppCompatTextView tvLastStep;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final AppCompatTextView tvWarnValue;

  /**
   * Private, so bind is its only caller; many parameters share AppCompatTextView or LinearLayout,
   * so swapped arguments would compile yet bind the wrong views.
   */
  private FragmentBinderTowerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedDensity, @NonNull AppCompatEditText etFeedName,
      @NonNull AppCompatEditText etTowerName, @NonNull View layoutFeedCategoryLine,
      @NonNull LinearLayout llCapacity, @NonNull LinearLayout llFeedName,
      @NonNull LinearLayout llInputFeedName, @NonNull SignSeekBar seekBar,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvCapacity,
      @NonNull AppCompatTextView tvFeedName, @NonNull AppCompatTextView tvLastStep,
      @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvWarn,
      @NonNull AppCompatTextView tvWarnValue) {
    this.rootView = rootView;
    this.etFeedDensity = etFeedDensity;
    this.etFeedName = etFeedName;
    this.etTowerName = etTowerName;
    this.layoutFeedCategoryLine = layoutFeedCategoryLine;
    this.llCapacity = llCapacity;
    this.llFeedName = llFeedName;
    this.llInputFeedName = llInputFeedName;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvCapacity = tvCapacity;
    this.tvFeedName = tvFeedName;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.tvWarn = tvWarn;
    this.tvWarnValue = tvWarnValue;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentBinderTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBinderTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root, not the parent, which the
    // later cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_binder_tower, parent, false);
    // Added by hand after inflation, so the root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all fifteen ids; a mistyped view behind any id
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentBinderTowerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // With both tv_feed_name and tv_warn absent, the search stops at tv_feed_name, the eleventh
      // check, and tv_warn is never queried.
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

      // Checked between tv_feed_name and tv_next_step, the same place its parameter holds in the
      // constructor.
      id = R.id.tv_last_step;
      AppCompatTextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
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

      // A root of any type other than LinearLayout passes all lookups and then fails here with
      // ClassCastException.
      return new FragmentBinderTowerBinding((LinearLayout) rootView, etFeedDensity, etFeedName,
          etTowerName, layoutFeedCategoryLine, llCapacity, llFeedName, llInputFeedName, seekBar,
          tvAdd, tvCapacity, tvFeedName, tvLastStep, tvNextStep, tvWarn, tvWarnValue);
    }
    // id still holds the lookup that broke out, so the message names the first missing view, e.g.
    // "com.aldato.spf:id/tv_last_step".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a missing view;
    // the message is the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to fourteen views of the fragment_basic_config layout, whose root is a
 * LinearLayout: three AppCompatEditText inputs, three LinearLayout containers, a SignSeekBar, six
 * AppCompatTextViews and one plain View. inflate creates the view tree and hands its root to bind.
 * bind looks up each id in a fixed order and returns a binding only if none is missing; otherwise
 * it throws an exception naming the absent id. The fields are public and final, so callers read
 * them directly and cannot reassign them.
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
 * Declares the same view fields as FragmentBinderTowerBinding, except that it has no tvLastStep.
 */
public final class FragmentBasicConfigBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor and returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedDensity;

  @NonNull
  public final AppCompatEditText etFeedName;

  @NonNull
  public final AppCompatEditText etTowerName;

  /**
   * Typed as plain View, so any widget carrying layout_feed_category_line passes the lookup; only
   * its presence is checked.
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
   * bind requires the view with id seek_bar to be a SignSeekBar or a subclass; any other widget
   * type throws ClassCastException at assignment.
   */
  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvFeedName;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final AppCompatTextView tvWarnValue;

  /**
   * Private, so bind is its only caller; argument order must match the call in bind, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentBasicConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedDensity, @NonNull AppCompatEditText etFeedName,
      @NonNull AppCompatEditText etTowerName, @NonNull View layoutFeedCategoryLine,
      @NonNull LinearLayout llCapacity, @NonNull LinearLayout llFeedName,
      @NonNull LinearLayout llInputFeedName, @NonNull SignSeekBar seekBar,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvCapacity,
      @NonNull AppCompatTextView tvFeedName, @NonNull AppCompatTextView tvNextStep,
      @NonNull AppCompatTextView tvWarn, @NonNull AppCompatTextView tvWarnValue) {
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
    this.tvNextStep = tvNextStep;
    this.tvWarn = tvWarn;
    this.tvWarnValue = tvWarnValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentBasicConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the inflater returns the layout root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_basic_config, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; it must be a LinearLayout that holds all
   * fourteen ids.
   */
  @NonNull
  public static FragmentBasicConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // If, say, only et_tower_name is absent, the first two lookups succeed, the third sets id to
      // R.id.et_tower_name and breaks, and the remaining eleven lookups never run.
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

      // A root that is not a LinearLayout passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentBasicConfigBinding((LinearLayout) rootView, etFeedDensity, etFeedName,
          etTowerName, layoutFeedCategoryLine, llCapacity, llFeedName, llInputFeedName, seekBar,
          tvAdd, tvCapacity, tvFeedName, tvNextStep, tvWarn, tvWarnValue);
    }
    // This line is reached only through a break, so id holds the lookup that failed, e.g.
    // "com.aldato.spf:id/tv_warn_value" when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

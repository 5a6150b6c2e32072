/*
 * Holds typed references to the views of the activity_add_tower layout, so callers do not need to
 * look each one up themselves. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up twenty required ids under the root in a fixed order and builds an instance only when
 * every lookup finds a view. Otherwise it throws a NullPointerException naming the first id that
 * was not found. Every reference is final and set once in the private constructor, so an instance
 * keeps pointing at the tree it was bound to.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Implementing ViewBinding exposes the bound root through getRoot under the shared interface type.
 */
public final class ActivityAddTowerBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the root view to that type before it
   * reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvBasicConfig;

  @NonNull
  public final AppCompatTextView tvLine1End;

  @NonNull
  public final AppCompatTextView tvLine1Start;

  @NonNull
  public final AppCompatTextView tvLine2End;

  @NonNull
  public final AppCompatTextView tvLine2Start;

  @NonNull
  public final AppCompatTextView tvLine3End;

  @NonNull
  public final AppCompatTextView tvLine3Start;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  @NonNull
  public final AppCompatTextView tvNumber3;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvScheduledTask;

  @NonNull
  public final AppCompatTextView tvSpecificationsMeasurement;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddTowerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llTab1,
      @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvBasicConfig, @NonNull AppCompatTextView tvLine1End,
      @NonNull AppCompatTextView tvLine1Start, @NonNull AppCompatTextView tvLine2End,
      @NonNull AppCompatTextView tvLine2Start, @NonNull AppCompatTextView tvLine3End,
      @NonNull AppCompatTextView tvLine3Start, @NonNull AppCompatTextView tvNumber1,
      @NonNull AppCompatTextView tvNumber2, @NonNull AppCompatTextView tvNumber3,
      @NonNull AppCompatTextView tvRemind, @NonNull AppCompatTextView tvScheduledTask,
      @NonNull AppCompatTextView tvSpecificationsMeasurement, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack = ivBack;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.statusBarView = statusBarView;
    this.tvBasicConfig = tvBasicConfig;
    this.tvLine1End = tvLine1End;
    this.tvLine1Start = tvLine1Start;
    this.tvLine2End = tvLine2End;
    this.tvLine2Start = tvLine2Start;
    this.tvLine3End = tvLine3End;
    this.tvLine3Start = tvLine3Start;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvRemind = tvRemind;
    this.tvScheduledTask = tvScheduledTask;
    this.tvSpecificationsMeasurement = tvSpecificationsMeasurement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent LayoutParams to resolve the root's layout_
   * attributes against.
   */
  @NonNull
  public static ActivityAddTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityAddTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's LayoutParams
    // from that parent without adding it yet; the addView below then attaches the root with those
    // params.
    View root = inflater.inflate(R.layout.activity_add_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if a required view is missing, the exception from bind comes
    // after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddTowerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block reads it.
    int id;
    // Any break leaves this labeled block early and skips the constructor call at its end.
    missingId: {
      id = R.id.fl;
      // findViewById searches rootView and its descendants and returns the first match, cast to
      // the declared type; a view with this id but another class throws ClassCastException here
      // instead of taking the break.
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // Ids such as iv_back, ll_tab_1 and tv_title also appear in the tower device binding; each
      // bind searches only under its own root, so the shared names do not collide.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Declared as a plain View, so a view of any class with this id passes the lookup.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_basic_config;
      AppCompatTextView tvBasicConfig = rootView.findViewById(id);
      if (tvBasicConfig == null) {
        break missingId;
      }

      id = R.id.tv_line_1_end;
      AppCompatTextView tvLine1End = rootView.findViewById(id);
      if (tvLine1End == null) {
        break missingId;
      }

      id = R.id.tv_line_1_start;
      AppCompatTextView tvLine1Start = rootView.findViewById(id);
      if (tvLine1Start == null) {
        break missingId;
      }

      id = R.id.tv_line_2_end;
      AppCompatTextView tvLine2End = rootView.findViewById(id);
      if (tvLine2End == null) {
        break missingId;
      }

      id = R.id.tv_line_2_start;
      AppCompatTextView tvLine2Start = rootView.findViewById(id);
      if (tvLine2Start == null) {
        break missingId;
      }

      id = R.id.tv_line_3_end;
      AppCompatTextView tvLine3End = rootView.findViewById(id);
      if (tvLine3End == null) {
        break missingId;
      }

      id = R.id.tv_line_3_start;
      AppCompatTextView tvLine3Start = rootView.findViewById(id);
      if (tvLine3Start == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      AppCompatTextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      AppCompatTextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      AppCompatTextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      AppCompatTextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_task;
      AppCompatTextView tvScheduledTask = rootView.findViewById(id);
      if (tvScheduledTask == null) {
        break missingId;
      }

      id = R.id.tv_specifications_measurement;
      AppCompatTextView tvSpecificationsMeasurement = rootView.findViewById(id);
      if (tvSpecificationsMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAddTowerBinding((LinearLayout) rootView, fl, ivBack, llTab1, llTab2, llTab3,
          statusBarView, tvBasicConfig, tvLine1End, tvLine1Start, tvLine2End, tvLine2Start,
          tvLine3End, tvLine3Start, tvNumber1, tvNumber2, tvNumber3, tvRemind, tvScheduledTask,
          tvSpecificationsMeasurement, tvTitle);
    }
    // Turns the int id into its package:type/name form. For example, a failed fl lookup gives
    // "com.aldato.spf:id/fl".
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups decides which id is reported; if both fl and tv_title are absent,
    // the fl lookup breaks first, so only fl appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

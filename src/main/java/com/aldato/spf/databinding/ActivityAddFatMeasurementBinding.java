/*
 * Gives typed access to the views of the activity_add_fat_measurement layout: edit fields, image
 * views, row containers, a stage spinner and many text views. Either inflate builds the layout and
 * hands its root to bind, or a caller passes an existing view tree straight to bind. bind resolves
 * each required child by ID one after another and stops at the first miss. On a miss it throws an
 * exception naming that ID, so a binding object exists only when every view is present. Callers
 * then read the public final fields and call getRoot to get the top-level LinearLayout.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityAddFatMeasurementBinding implements ViewBinding {
  /**
   * Top of the layout, handed out by getRoot. bind casts the incoming view to LinearLayout, so the
   * layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under et_entry_day_age must be an AppCompatEditText or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etEntryDayAge;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * Looked up only inside rootView's own tree, so other layouts that reuse the iv_back ID do not
   * affect this binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEntryDayAge;

  @NonNull
  public final AppCompatImageView ivRemark;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivScanArrow;

  @NonNull
  public final AppCompatImageView ivStage;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlEntryDayAge;

  @NonNull
  public final RelativeLayout rlFatTester;

  @NonNull
  public final RelativeLayout rlIndividualNumber;

  @NonNull
  public final RelativeLayout rlStage;

  /**
   * Typed as the platform Spinner, not an AppCompat class, so any Spinner subclass under
   * spinner_stage is accepted.
   */
  @NonNull
  public final Spinner spinnerStage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEntryDate;

  @NonNull
  public final AppCompatTextView tvEntryDayAge;

  @NonNull
  public final AppCompatTextView tvFatTester;

  @NonNull
  public final AppCompatTextView tvFiledNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOperator;

  @NonNull
  public final AppCompatTextView tvOperatorTitle;

  @NonNull
  public final AppCompatTextView tvPigFarm;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvScanFiledNumber;

  @NonNull
  public final AppCompatTextView tvSelectFatTester;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   * Most parameters share the AppCompatTextView type. Swapping two of them in a call still
   * compiles but wires the wrong view to a field, so argument order must follow this list exactly.
   */
  private ActivityAddFatMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEntryDayAge, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEntryDayAge,
      @NonNull AppCompatImageView ivRemark, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivScanArrow, @NonNull AppCompatImageView ivStage,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlEntryDayAge,
      @NonNull RelativeLayout rlFatTester, @NonNull RelativeLayout rlIndividualNumber,
      @NonNull RelativeLayout rlStage, @NonNull Spinner spinnerStage,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEntryDate,
      @NonNull AppCompatTextView tvEntryDayAge, @NonNull AppCompatTextView tvFatTester,
      @NonNull AppCompatTextView tvFiledNumber, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOperator, @NonNull AppCompatTextView tvOperatorTitle,
      @NonNull AppCompatTextView tvPigFarm, @NonNull AppCompatTextView tvPigType,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvScanFiledNumber, @NonNull AppCompatTextView tvSelectFatTester,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etEntryDayAge = etEntryDayAge;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivEntryDayAge = ivEntryDayAge;
    this.ivRemark = ivRemark;
    this.ivScan = ivScan;
    this.ivScanArrow = ivScanArrow;
    this.ivStage = ivStage;
    this.rlDate = rlDate;
    this.rlEntryDayAge = rlEntryDayAge;
    this.rlFatTester = rlFatTester;
    this.rlIndividualNumber = rlIndividualNumber;
    this.rlStage = rlStage;
    this.spinnerStage = spinnerStage;
    this.tvDate = tvDate;
    this.tvEntryDate = tvEntryDate;
    this.tvEntryDayAge = tvEntryDayAge;
    this.tvFatTester = tvFatTester;
    this.tvFiledNumber = tvFiledNumber;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvOperatorTitle = tvOperatorTitle;
    this.tvPigFarm = tvPigFarm;
    this.tvPigType = tvPigType;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvScanFiledNumber = tvScanFiledNumber;
    this.tvSelectFatTester = tvSelectFatTester;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddFatMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore carries no parent-derived
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFatMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params. inflate then
    // returns the layout's root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_add_fat_measurement, parent, false);
    // When attachToParent is true, a null parent throws on the addView call, so a parent is then
    // required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFatMeasurementBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that came back null.
    int id;
    // Acts as a single exit for failures: a break here skips the constructor call and goes
    // straight to the exception below.
    missingId: {
      // Views are checked in this order, and only the first missing one is reported. A layout
      // missing both et_remark and tv_title fails on et_remark.
      id = R.id.et_entry_day_age;
      // findViewById also checks rootView itself and all its descendants. The generic return type
      // is cast to the variable's class, so a view of the wrong class throws here instead of
      // producing null.
      AppCompatEditText etEntryDayAge = rootView.findViewById(id);
      if (etEntryDayAge == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_entry_day_age;
      AppCompatImageView ivEntryDayAge = rootView.findViewById(id);
      if (ivEntryDayAge == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      AppCompatImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_arrow;
      AppCompatImageView ivScanArrow = rootView.findViewById(id);
      if (ivScanArrow == null) {
        break missingId;
      }

      id = R.id.iv_stage;
      AppCompatImageView ivStage = rootView.findViewById(id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_entry_day_age;
      RelativeLayout rlEntryDayAge = rootView.findViewById(id);
      if (rlEntryDayAge == null) {
        break missingId;
      }

      id = R.id.rl_fat_tester;
      RelativeLayout rlFatTester = rootView.findViewById(id);
      if (rlFatTester == null) {
        break missingId;
      }

      id = R.id.rl_individual_number;
      RelativeLayout rlIndividualNumber = rootView.findViewById(id);
      if (rlIndividualNumber == null) {
        break missingId;
      }

      id = R.id.rl_stage;
      RelativeLayout rlStage = rootView.findViewById(id);
      if (rlStage == null) {
        break missingId;
      }

      // This is the only non-AppCompat widget looked up besides the layout containers.
      id = R.id.spinner_stage;
      Spinner spinnerStage = rootView.findViewById(id);
      if (spinnerStage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      AppCompatTextView tvEntryDate = rootView.findViewById(id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_entry_day_age;
      AppCompatTextView tvEntryDayAge = rootView.findViewById(id);
      if (tvEntryDayAge == null) {
        break missingId;
      }

      id = R.id.tv_fat_tester;
      AppCompatTextView tvFatTester = rootView.findViewById(id);
      if (tvFatTester == null) {
        break missingId;
      }

      id = R.id.tv_filed_number;
      AppCompatTextView tvFiledNumber = rootView.findViewById(id);
      if (tvFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      AppCompatTextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_title;
      AppCompatTextView tvOperatorTitle = rootView.findViewById(id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm;
      AppCompatTextView tvPigFarm = rootView.findViewById(id);
      if (tvPigFarm == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      AppCompatTextView tvPigType = rootView.findViewById(id);
      if (tvPigType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scan_filed_number;
      AppCompatTextView tvScanFiledNumber = rootView.findViewById(id);
      if (tvScanFiledNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_fat_tester;
      AppCompatTextView tvSelectFatTester = rootView.findViewById(id);
      if (tvSelectFatTester == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here even though every child was found.
      return new ActivityAddFatMeasurementBinding((LinearLayout) rootView, etEntryDayAge, etRemark,
          ivBack, ivEntryDayAge, ivRemark, ivScan, ivScanArrow, ivStage, rlDate, rlEntryDayAge,
          rlFatTester, rlIndividualNumber, rlStage, spinnerStage, tvDate, tvEntryDate, tvEntryDayAge,
          tvFatTester, tvFiledNumber, tvName, tvOperator, tvOperatorTitle, tvPigFarm, tvPigType,
          tvRemark, tvSave, tvScanFiledNumber, tvSelectFatTester, tvTitle);
    }
    // Runs only when a lookup broke out of the block. getResourceName turns the numeric ID into a
    // readable name such as com.aldato.spf:id/tv_save, which makes the missing view easy to find
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way they would see a
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

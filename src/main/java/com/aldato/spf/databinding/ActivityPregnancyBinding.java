/*
 * Binds the fifteen views of the activity_pregnancy layout, a mix of an EditText, plain TextViews
 * and AppCompatTextViews, to typed final fields. inflate creates the tree from the layout resource
 * and passes it to bind. bind finds each id beneath the root and builds the binding through the
 * private constructor, or throws if any id is missing. getRoot returns the same top LinearLayout
 * that bind received.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityPregnancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the live EditText, so reading its text through this field gives whatever the user has
   * typed at that moment.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  /**
   * Declared as plain TextView, so the lookup also accepts any subclass the layout uses under this
   * id, such as AppCompatTextView.
   */
  @NonNull
  public final TextView tvBirthNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfAge;

  @NonNull
  public final TextView tvHouseName1;

  @NonNull
  public final TextView tvHouseName2;

  @NonNull
  public final TextView tvHysteritis;

  @NonNull
  public final TextView tvIndividualNumber;

  /**
   * Declared as AppCompatTextView, a narrower type than the TextView fields. A plain TextView
   * under this id would fail the generic findViewById assignment with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final TextView tvQingQi;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  /**
   * Private and called only from bind once every lookup has passed. The order of arguments must
   * match the field order used there.
   */
  private ActivityPregnancyBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks,
      @NonNull AppCompatImageView ivBack, @NonNull View statusBarView,
      @NonNull TextView tvBirthNum, @NonNull TextView tvDate, @NonNull TextView tvDayOfAge,
      @NonNull TextView tvHouseName1, @NonNull TextView tvHouseName2, @NonNull TextView tvHysteritis,
      @NonNull TextView tvIndividualNumber, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull TextView tvQingQi, @NonNull TextView tvResult, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvBirthNum = tvBirthNum;
    this.tvDate = tvDate;
    this.tvDayOfAge = tvDayOfAge;
    this.tvHouseName1 = tvHouseName1;
    this.tvHouseName2 = tvHouseName2;
    this.tvHysteritis = tvHysteritis;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvLeftTitle = tvLeftTitle;
    this.tvQingQi = tvQingQi;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout_ attributes unapplied until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent, when present, only shapes the root's
    // layout params, and the root is not yet added.
    View root = inflater.inflate(R.layout.activity_pregnancy, parent, false);
    // addView runs on parent, so passing true with a null parent fails here rather than in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its resource id.
    int id;
    // The chain stops at the first missing view, so a layout lacking several ids is reported only
    // by the earliest one in this order. findViewById also matches rootView itself and returns the
    // first view found when an id is repeated.
    missingId: {
      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_birth_num;
      // Like the other lookups, findViewById is generic, so the cast to TextView happens at this
      // assignment, and a view of an unrelated type under this id throws ClassCastException rather
      // than returning null.
      TextView tvBirthNum = rootView.findViewById(id);
      if (tvBirthNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_age;
      TextView tvDayOfAge = rootView.findViewById(id);
      if (tvDayOfAge == null) {
        break missingId;
      }

      id = R.id.tv_house_name_1;
      TextView tvHouseName1 = rootView.findViewById(id);
      if (tvHouseName1 == null) {
        break missingId;
      }

      id = R.id.tv_house_name_2;
      TextView tvHouseName2 = rootView.findViewById(id);
      if (tvHouseName2 == null) {
        break missingId;
      }

      id = R.id.tv_hysteritis;
      TextView tvHysteritis = rootView.findViewById(id);
      if (tvHysteritis == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_qing_qi;
      TextView tvQingQi = rootView.findViewById(id);
      if (tvQingQi == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_and_add;
      AppCompatTextView tvSaveAndAdd = rootView.findViewById(id);
      if (tvSaveAndAdd == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast requires rootView to be a
      // LinearLayout.
      return new ActivityPregnancyBinding((LinearLayout) rootView, etRemarks, ivBack, statusBarView,
          tvBirthNum, tvDate, tvDayOfAge, tvHouseName1, tvHouseName2, tvHysteritis, tvIndividualNumber,
          tvLeftTitle, tvQingQi, tvResult, tvSave, tvSaveAndAdd);
    }
    // For example, a layout missing tv_save_and_add would pass the first fourteen lookups, leave
    // R.id.tv_save_and_add in id, and produce a message ending in id/tv_save_and_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

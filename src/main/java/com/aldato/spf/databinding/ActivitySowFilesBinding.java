/*
 * Binds the activity_sow_files layout to 17 typed final fields, covering a
 * CustomExpandableListView, a ProgressBar, a back image and a set of text views. Both inflate
 * methods inflate the layout and then pass its root to bind, which resolves each view by id in a
 * fixed order. Only when every id resolves does bind call the private constructor, so every field
 * of a returned binding is non-null. The first missing id ends binding with a NullPointerException
 * that carries its resource name.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomExpandableListView;

import com.aldato.spf.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ActivitySowFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns the result to CustomExpandableListView, so the view under elv_list must be
   * that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final CustomExpandableListView elvList;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This binding only holds the ProgressBar; its visibility and progress are left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAvgLiveZz;

  @NonNull
  public final TextView tvAvgPigletAmount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCurrentParities;

  /**
   * Declared as AppCompatTextView although most neighbouring text fields are plain TextView, so
   * the view under tv_ear_number must be AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvEarNumber;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvFetuses;

  @NonNull
  public final TextView tvFieldNumber;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVariety;

  /**
   * Copies the references without checks, which relies on bind having found every view first.
   */
  private ActivitySowFilesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableListView elvList, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAvgLiveZz,
      @NonNull TextView tvAvgPigletAmount, @NonNull TextView tvBirthday,
      @NonNull TextView tvCurrentParities, @NonNull AppCompatTextView tvEarNumber,
      @NonNull TextView tvEntryDate, @NonNull TextView tvFetuses, @NonNull TextView tvFieldNumber,
      @NonNull TextView tvHouseName, @NonNull AppCompatTextView tvInfo, @NonNull TextView tvNum,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.elvList = elvList;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvAvgLiveZz = tvAvgLiveZz;
    this.tvAvgPigletAmount = tvAvgPigletAmount;
    this.tvBirthday = tvBirthday;
    this.tvCurrentParities = tvCurrentParities;
    this.tvEarNumber = tvEarNumber;
    this.tvEntryDate = tvEntryDate;
    this.tvFetuses = tvFetuses;
    this.tvFieldNumber = tvFieldNumber;
    this.tvHouseName = tvHouseName;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVariety = tvVariety;
  }

  /**
   * Hands back the LinearLayout that bind searched, so getRoot and the fields all refer to the
   * same tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from its layout_ attributes until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivitySowFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySowFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent; parent
    // only shapes the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_sow_files, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a bind failure leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySowFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, and a
    // full success returns from inside it.
    missingId: {
      // The order here decides which id is reported: with elv_list and tv_num both absent, the
      // message names elv_list.
      id = R.id.elv_list;
      // findViewById includes rootView itself in the search, and the assignment casts the found
      // view to the field's type.
      CustomExpandableListView elvList = rootView.findViewById(id);
      if (elvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_avg_live_zz;
      TextView tvAvgLiveZz = rootView.findViewById(id);
      if (tvAvgLiveZz == null) {
        break missingId;
      }

      id = R.id.tv_avg_piglet_amount;
      TextView tvAvgPigletAmount = rootView.findViewById(id);
      if (tvAvgPigletAmount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_current_parities;
      TextView tvCurrentParities = rootView.findViewById(id);
      if (tvCurrentParities == null) {
        break missingId;
      }

      id = R.id.tv_ear_number;
      AppCompatTextView tvEarNumber = rootView.findViewById(id);
      if (tvEarNumber == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      TextView tvEntryDate = rootView.findViewById(id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_fetuses;
      TextView tvFetuses = rootView.findViewById(id);
      if (tvFetuses == null) {
        break missingId;
      }

      id = R.id.tv_field_number;
      TextView tvFieldNumber = rootView.findViewById(id);
      if (tvFieldNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      // Runs only when all 17 views are present; the LinearLayout cast fails with
      // ClassCastException if the top view of the tree is some other class.
      return new ActivitySowFilesBinding((LinearLayout) rootView, elvList, ivBack, progressBar,
          tvAvgLiveZz, tvAvgPigletAmount, tvBirthday, tvCurrentParities, tvEarNumber, tvEntryDate,
          tvFetuses, tvFieldNumber, tvHouseName, tvInfo, tvNum, tvStatus, tvTitle, tvVariety);
    }
    // Yields a name like "com.aldato.spf:id/tv_num". An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent progress_bar, for example, yields "Missing required view with ID:
    // com.aldato.spf:id/progress_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

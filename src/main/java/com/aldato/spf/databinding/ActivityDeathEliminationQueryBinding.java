/*
 * Connects the activity_death_elimination_query layout to typed fields in the same way as the
 * other binding. inflate builds the tree, attaching it to the parent only when asked, then bind
 * looks up each child by ID. bind either returns a fully populated binding through the private
 * constructor or throws naming the first missing ID. Fields are final and set once, so the object
 * has no state beyond the views it references.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDeathEliminationQueryBinding implements ViewBinding {
  /**
   * Outermost view of the tree, returned by getRoot. bind casts the supplied root to LinearLayout,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEndDate;

  @NonNull
  public final AppCompatImageView ivStartDate;

  /**
   * The only child bound as a LinearLayout; a view with this ID of another class fails its typed
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final RelativeLayout rlEndDateSelection;

  @NonNull
  public final RelativeLayout rlStartDateSelection;

  /**
   * Declared as plain View, so any view class with ID status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvBreedingPig;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvFatPig;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null; the
   * constructor itself only stores them.
   */
  private ActivityDeathEliminationQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEndDate, @NonNull AppCompatImageView ivStartDate,
      @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlEndDateSelection,
      @NonNull RelativeLayout rlStartDateSelection, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvBreedingPig, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvFatPig, @NonNull AppCompatTextView tvPigFarmName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.llPigFarmName = llPigFarmName;
    this.rlEndDateSelection = rlEndDateSelection;
    this.rlStartDateSelection = rlStartDateSelection;
    this.statusBarView = statusBarView;
    this.tvBreedingPig = tvBreedingPig;
    this.tvEndDate = tvEndDate;
    this.tvFatPig = tvFatPig;
    this.tvPigFarmName = tvPigFarmName;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeathEliminationQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeathEliminationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. A given parent
    // still provides LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_death_elimination_query, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeathEliminationQueryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed check leaves this labeled block with id set to the lookup that failed, so only a
    // missing view reaches the code after the block.
    missingId: {
      // iv is checked first, so if it is absent the exception names it even when other IDs are
      // missing too.
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_date;
      AppCompatImageView ivEndDate = rootView.findViewById(id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.iv_start_date;
      AppCompatImageView ivStartDate = rootView.findViewById(id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.rl_end_date_selection;
      RelativeLayout rlEndDateSelection = rootView.findViewById(id);
      if (rlEndDateSelection == null) {
        break missingId;
      }

      id = R.id.rl_start_date_selection;
      RelativeLayout rlStartDateSelection = rootView.findViewById(id);
      if (rlStartDateSelection == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_breeding_pig;
      AppCompatTextView tvBreedingPig = rootView.findViewById(id);
      if (tvBreedingPig == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_fat_pig;
      AppCompatTextView tvFatPig = rootView.findViewById(id);
      if (tvFatPig == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups never check the root's class, so a non-LinearLayout root fails at this cast
      // only after all children were found.
      return new ActivityDeathEliminationQueryBinding((LinearLayout) rootView, iv, ivBack,
          ivEndDate, ivStartDate, llPigFarmName, rlEndDateSelection, rlStartDateSelection,
          statusBarView, tvBreedingPig, tvEndDate, tvFatPig, tvPigFarmName, tvStartDate, tvTitle);
    }
    // Converts the ID left by the break into its package:type/entry resource name for the
    // exception message, which bind throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

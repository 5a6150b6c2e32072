/*
 * Holds typed references to the views of the activity_pig_change layout, so calling code can reach
 * each widget without doing its own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every required child by ID, wraps four of them in
 * ViewLine1Mar20Binding objects, and passes everything to the private constructor. Instances keep
 * nothing beyond these final references, so each bind call yields a separate set tied to the one
 * view tree it was given.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Meets the ViewBinding contract by returning the top LinearLayout from getRoot. Every public
 * field is final and set once in the constructor, and none can be null in an instance returned by
 * bind.
 */
public final class ActivityPigChangeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to LinearLayout. bind
   * supplies it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCorrectFeedingAmount;

  @NonNull
  public final AppCompatEditText etFeedingAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackFat;

  @NonNull
  public final AppCompatImageView ivCurrentStage;

  @NonNull
  public final AppCompatImageView ivEarNum;

  @NonNull
  public final AppCompatImageView ivHouse;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBreedDate;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBackFat;

  @NonNull
  public final RelativeLayout rlSelectStage;

  @NonNull
  public final SwitchCompat sc;

  /**
   * Typed as plain View, so any view class under status_bar_view passes the assignment in bind
   * without a narrower cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBackFat;

  @NonNull
  public final AppCompatTextView tvBatchRemove;

  @NonNull
  public final AppCompatTextView tvBf;

  @NonNull
  public final AppCompatTextView tvBreedDate;

  @NonNull
  public final AppCompatTextView tvCs;

  @NonNull
  public final AppCompatTextView tvCurrentStage;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEarNum;

  @NonNull
  public final AppCompatTextView tvFeederCodeRead;

  @NonNull
  public final AppCompatTextView tvFieldCodeRead;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvIndNum;

  @NonNull
  public final AppCompatTextView tvRemovePig;

  @NonNull
  public final AppCompatTextView tvReplacePig;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSingleRemoval;

  @NonNull
  public final AppCompatTextView tvSystemFeedingAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The four viewLine fields hold ViewLine1Mar20Binding objects made by calling
   * ViewLine1Mar20Binding.bind on the matching child view. They do not hold the child views
   * themselves.
   */
  @NonNull
  public final ViewLine1Mar20Binding viewLine;

  @NonNull
  public final ViewLine1Mar20Binding viewLine1;

  @NonNull
  public final ViewLine1Mar20Binding viewLine2;

  @NonNull
  public final ViewLine1Mar20Binding viewLine3;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor stores references and performs no checks of its own.
   */
  private ActivityPigChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCorrectFeedingAmount,
      @NonNull AppCompatEditText etFeedingAmount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackFat, @NonNull AppCompatImageView ivCurrentStage,
      @NonNull AppCompatImageView ivEarNum, @NonNull AppCompatImageView ivHouse,
      @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightTwo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBreedDate,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlBackFat,
      @NonNull RelativeLayout rlSelectStage, @NonNull SwitchCompat sc,
      @NonNull View statusBarView, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBackFat,
      @NonNull AppCompatTextView tvBatchRemove, @NonNull AppCompatTextView tvBf,
      @NonNull AppCompatTextView tvBreedDate, @NonNull AppCompatTextView tvCs,
      @NonNull AppCompatTextView tvCurrentStage, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEarNum, @NonNull AppCompatTextView tvFeederCodeRead,
      @NonNull AppCompatTextView tvFieldCodeRead, @NonNull AppCompatTextView tvHouse,
      @NonNull AppCompatTextView tvIndNum, @NonNull AppCompatTextView tvRemovePig,
      @NonNull AppCompatTextView tvReplacePig, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSingleRemoval,
      @NonNull AppCompatTextView tvSystemFeedingAmount, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewLine1Mar20Binding viewLine, @NonNull ViewLine1Mar20Binding viewLine1,
      @NonNull ViewLine1Mar20Binding viewLine2, @NonNull ViewLine1Mar20Binding viewLine3) {
    this.rootView = rootView;
    this.etCorrectFeedingAmount = etCorrectFeedingAmount;
    this.etFeedingAmount = etFeedingAmount;
    this.ivBack = ivBack;
    this.ivBackFat = ivBackFat;
    this.ivCurrentStage = ivCurrentStage;
    this.ivEarNum = ivEarNum;
    this.ivHouse = ivHouse;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.llBottom = llBottom;
    this.llBreedDate = llBreedDate;
    this.refresh = refresh;
    this.rlBackFat = rlBackFat;
    this.rlSelectStage = rlSelectStage;
    this.sc = sc;
    this.statusBarView = statusBarView;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvBackFat = tvBackFat;
    this.tvBatchRemove = tvBatchRemove;
    this.tvBf = tvBf;
    this.tvBreedDate = tvBreedDate;
    this.tvCs = tvCs;
    this.tvCurrentStage = tvCurrentStage;
    this.tvDesc = tvDesc;
    this.tvEarNum = tvEarNum;
    this.tvFeederCodeRead = tvFeederCodeRead;
    this.tvFieldCodeRead = tvFieldCodeRead;
    this.tvHouse = tvHouse;
    this.tvIndNum = tvIndNum;
    this.tvRemovePig = tvRemovePig;
    this.tvReplacePig = tvReplacePig;
    this.tvSave = tvSave;
    this.tvSingleRemoval = tvSingleRemoval;
    this.tvSystemFeedingAmount = tvSystemFeedingAmount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the exact view that was passed to bind. For the inflate overloads, that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. Without a parent, the root's layout_* attributes get no
   * LayoutParams from a parent, so whoever adds the view later must supply them.
   */
  @NonNull
  public static ActivityPigChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater so the root gets LayoutParams generated from it, but always
   * passes attachToRoot false. That way the inflater returns the layout root rather than the
   * parent, and attaching is done by hand with addView. When attachToParent is true, parent must
   * be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPigChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pig_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up all 40 required views under rootView in a fixed order and returns a binding only if
   * every one is present. Otherwise it throws for the first one that is absent, and later lookups
   * never run.
   */
  @NonNull
  public static ActivityPigChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a lookup returns null and break missingId jumps
    // past the return, id still holds that view's ID for the error below. Example: if
    // et_correct_feeding_amount is found but et_feeding_amount is not, the block exits at the
    // second check with id equal to R.id.et_feeding_amount.
    missingId: {
      id = R.id.et_correct_feeding_amount;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view that exists under this ID but is not an AppCompatEditText throws ClassCastException
      // here instead of taking the break.
      AppCompatEditText etCorrectFeedingAmount = rootView.findViewById(id);
      if (etCorrectFeedingAmount == null) {
        break missingId;
      }

      id = R.id.et_feeding_amount;
      AppCompatEditText etFeedingAmount = rootView.findViewById(id);
      if (etFeedingAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_fat;
      AppCompatImageView ivBackFat = rootView.findViewById(id);
      if (ivBackFat == null) {
        break missingId;
      }

      id = R.id.iv_current_stage;
      AppCompatImageView ivCurrentStage = rootView.findViewById(id);
      if (ivCurrentStage == null) {
        break missingId;
      }

      id = R.id.iv_ear_num;
      AppCompatImageView ivEarNum = rootView.findViewById(id);
      if (ivEarNum == null) {
        break missingId;
      }

      id = R.id.iv_house;
      AppCompatImageView ivHouse = rootView.findViewById(id);
      if (ivHouse == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_breed_date;
      LinearLayout llBreedDate = rootView.findViewById(id);
      if (llBreedDate == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_back_fat;
      RelativeLayout rlBackFat = rootView.findViewById(id);
      if (rlBackFat == null) {
        break missingId;
      }

      id = R.id.rl_select_stage;
      RelativeLayout rlSelectStage = rootView.findViewById(id);
      if (rlSelectStage == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_fat;
      AppCompatTextView tvBackFat = rootView.findViewById(id);
      if (tvBackFat == null) {
        break missingId;
      }

      id = R.id.tv_batch_remove;
      AppCompatTextView tvBatchRemove = rootView.findViewById(id);
      if (tvBatchRemove == null) {
        break missingId;
      }

      id = R.id.tv_bf;
      AppCompatTextView tvBf = rootView.findViewById(id);
      if (tvBf == null) {
        break missingId;
      }

      id = R.id.tv_breed_date;
      AppCompatTextView tvBreedDate = rootView.findViewById(id);
      if (tvBreedDate == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      AppCompatTextView tvCs = rootView.findViewById(id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_current_stage;
      AppCompatTextView tvCurrentStage = rootView.findViewById(id);
      if (tvCurrentStage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      AppCompatTextView tvEarNum = rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_feeder_code_read;
      AppCompatTextView tvFeederCodeRead = rootView.findViewById(id);
      if (tvFeederCodeRead == null) {
        break missingId;
      }

      id = R.id.tv_field_code_read;
      AppCompatTextView tvFieldCodeRead = rootView.findViewById(id);
      if (tvFieldCodeRead == null) {
        break missingId;
      }

      id = R.id.tv_house;
      AppCompatTextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_ind_num;
      AppCompatTextView tvIndNum = rootView.findViewById(id);
      if (tvIndNum == null) {
        break missingId;
      }

      id = R.id.tv_remove_pig;
      AppCompatTextView tvRemovePig = rootView.findViewById(id);
      if (tvRemovePig == null) {
        break missingId;
      }

      id = R.id.tv_replace_pig;
      AppCompatTextView tvReplacePig = rootView.findViewById(id);
      if (tvReplacePig == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_single_removal;
      AppCompatTextView tvSingleRemoval = rootView.findViewById(id);
      if (tvSingleRemoval == null) {
        break missingId;
      }

      id = R.id.tv_system_feeding_amount;
      AppCompatTextView tvSystemFeedingAmount = rootView.findViewById(id);
      if (tvSystemFeedingAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is fetched as a plain View because only the ViewLine1Mar20Binding built from it
      // reaches the constructor. The same pattern repeats for view_line_1, view_line_2 and
      // view_line_3.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      ViewLine1Mar20Binding binding_viewLine = ViewLine1Mar20Binding.bind(viewLine);

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }
      ViewLine1Mar20Binding binding_viewLine1 = ViewLine1Mar20Binding.bind(viewLine1);

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }
      ViewLine1Mar20Binding binding_viewLine2 = ViewLine1Mar20Binding.bind(viewLine2);

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }
      ViewLine1Mar20Binding binding_viewLine3 = ViewLine1Mar20Binding.bind(viewLine3);

      // Reached only when all 40 lookups succeeded. The LinearLayout cast is the last check, so a
      // root of another type that contains every required view throws ClassCastException rather
      // than the missing-view error.
      return new ActivityPigChangeBinding((LinearLayout) rootView, etCorrectFeedingAmount,
          etFeedingAmount, ivBack, ivBackFat, ivCurrentStage, ivEarNum, ivHouse, ivRightOne,
          ivRightTwo, llBottom, llBreedDate, refresh, rlBackFat, rlSelectStage, sc, statusBarView,
          tv, tvAddress, tvBackFat, tvBatchRemove, tvBf, tvBreedDate, tvCs, tvCurrentStage, tvDesc,
          tvEarNum, tvFeederCodeRead, tvFieldCodeRead, tvHouse, tvIndNum, tvRemovePig,
          tvReplacePig, tvSave, tvSingleRemoval, tvSystemFeedingAmount, tvTitle, binding_viewLine,
          binding_viewLine1, binding_viewLine2, binding_viewLine3);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the
    // missing view instead of showing a bare number. The variable can share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time for any absent view, so no @NonNull field is ever left null for later
    // code to dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

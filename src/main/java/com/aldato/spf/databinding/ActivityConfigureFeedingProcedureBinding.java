/*
 * Holds typed references to the views of the activity_configure_feeding_procedure layout so
 * callers can use fields instead of searching by id. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up every required id under the root in a fixed order and hands
 * the found views to the private constructor. Each field is final and set once there, so a binding
 * always reflects the tree it was built from. If any required view is absent, bind throws instead
 * of returning a partly filled binding, so code holding a binding needs no null checks on its
 * fields.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityConfigureFeedingProcedureBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the view it receives to that
   * type. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from R.id.et_name and checked first in bind, so a tree without it fails before any
   * other lookup is tried.
   */
  @NonNull
  public final AppCompatEditText etName;

  /**
   * First of thirty stage edit texts named by two digits: the first runs 1 to 6 and the second 1
   * to 5, matching the ids et_stageN_M_content that bind reads. For example, etStage34Content
   * comes from et_stage3_4_content.
   */
  @NonNull
  public final AppCompatEditText etStage11Content;

  @NonNull
  public final AppCompatEditText etStage12Content;

  @NonNull
  public final AppCompatEditText etStage13Content;

  @NonNull
  public final AppCompatEditText etStage14Content;

  @NonNull
  public final AppCompatEditText etStage15Content;

  @NonNull
  public final AppCompatEditText etStage21Content;

  @NonNull
  public final AppCompatEditText etStage22Content;

  @NonNull
  public final AppCompatEditText etStage23Content;

  @NonNull
  public final AppCompatEditText etStage24Content;

  @NonNull
  public final AppCompatEditText etStage25Content;

  @NonNull
  public final AppCompatEditText etStage31Content;

  @NonNull
  public final AppCompatEditText etStage32Content;

  @NonNull
  public final AppCompatEditText etStage33Content;

  @NonNull
  public final AppCompatEditText etStage34Content;

  @NonNull
  public final AppCompatEditText etStage35Content;

  @NonNull
  public final AppCompatEditText etStage41Content;

  @NonNull
  public final AppCompatEditText etStage42Content;

  @NonNull
  public final AppCompatEditText etStage43Content;

  @NonNull
  public final AppCompatEditText etStage44Content;

  @NonNull
  public final AppCompatEditText etStage45Content;

  @NonNull
  public final AppCompatEditText etStage51Content;

  @NonNull
  public final AppCompatEditText etStage52Content;

  @NonNull
  public final AppCompatEditText etStage53Content;

  @NonNull
  public final AppCompatEditText etStage54Content;

  @NonNull
  public final AppCompatEditText etStage55Content;

  @NonNull
  public final AppCompatEditText etStage61Content;

  @NonNull
  public final AppCompatEditText etStage62Content;

  @NonNull
  public final AppCompatEditText etStage63Content;

  @NonNull
  public final AppCompatEditText etStage64Content;

  @NonNull
  public final AppCompatEditText etStage65Content;

  /**
   * Five image views with ids iv_back through iv_yes. bind fetches them in the same order they are
   * declared here.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivJx;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivYes;

  /**
   * Five LinearLayout containers looked up after the image views. Four of their id suffixes also
   * appear on image and text view fields, but nothing in this class ties those views together.
   */
  @NonNull
  public final LinearLayout llJx;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPigType;

  @NonNull
  public final LinearLayout llYes;

  /**
   * Typed as the platform ProgressBar rather than an AppCompat widget, so a layout entry of any
   * ProgressBar subclass satisfies the lookup.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so a view of any type with id status_bar_view passes bind, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Six text views, the last lookups bind makes. tv_save and tv_title have no matching image view
   * or container among the fields.
   */
  @NonNull
  public final AppCompatTextView tvJx;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPic;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Stores views that bind has already found and performs no checks of its own, so it relies on
   * bind passing non-null views in parameter order. Adding a view means changing the fields, this
   * parameter list, the assignments, and the lookup and call in bind together.
   */
  private ActivityConfigureFeedingProcedureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etStage11Content,
      @NonNull AppCompatEditText etStage12Content, @NonNull AppCompatEditText etStage13Content,
      @NonNull AppCompatEditText etStage14Content, @NonNull AppCompatEditText etStage15Content,
      @NonNull AppCompatEditText etStage21Content, @NonNull AppCompatEditText etStage22Content,
      @NonNull AppCompatEditText etStage23Content, @NonNull AppCompatEditText etStage24Content,
      @NonNull AppCompatEditText etStage25Content, @NonNull AppCompatEditText etStage31Content,
      @NonNull AppCompatEditText etStage32Content, @NonNull AppCompatEditText etStage33Content,
      @NonNull AppCompatEditText etStage34Content, @NonNull AppCompatEditText etStage35Content,
      @NonNull AppCompatEditText etStage41Content, @NonNull AppCompatEditText etStage42Content,
      @NonNull AppCompatEditText etStage43Content, @NonNull AppCompatEditText etStage44Content,
      @NonNull AppCompatEditText etStage45Content, @NonNull AppCompatEditText etStage51Content,
      @NonNull AppCompatEditText etStage52Content, @NonNull AppCompatEditText etStage53Content,
      @NonNull AppCompatEditText etStage54Content, @NonNull AppCompatEditText etStage55Content,
      @NonNull AppCompatEditText etStage61Content, @NonNull AppCompatEditText etStage62Content,
      @NonNull AppCompatEditText etStage63Content, @NonNull AppCompatEditText etStage64Content,
      @NonNull AppCompatEditText etStage65Content, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivJx, @NonNull AppCompatImageView ivNo,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivYes,
      @NonNull LinearLayout llJx, @NonNull LinearLayout llNo, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llPigType, @NonNull LinearLayout llYes,
      @NonNull ProgressBar progressBar, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvJx, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvPic, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes) {
    // The same object bind received, only narrowed to LinearLayout by the cast at the constructor
    // call.
    this.rootView = rootView;
    this.etName = etName;
    this.etStage11Content = etStage11Content;
    this.etStage12Content = etStage12Content;
    this.etStage13Content = etStage13Content;
    this.etStage14Content = etStage14Content;
    this.etStage15Content = etStage15Content;
    this.etStage21Content = etStage21Content;
    this.etStage22Content = etStage22Content;
    this.etStage23Content = etStage23Content;
    this.etStage24Content = etStage24Content;
    this.etStage25Content = etStage25Content;
    this.etStage31Content = etStage31Content;
    this.etStage32Content = etStage32Content;
    this.etStage33Content = etStage33Content;
    this.etStage34Content = etStage34Content;
    this.etStage35Content = etStage35Content;
    this.etStage41Content = etStage41Content;
    this.etStage42Content = etStage42Content;
    this.etStage43Content = etStage43Content;
    this.etStage44Content = etStage44Content;
    this.etStage45Content = etStage45Content;
    this.etStage51Content = etStage51Content;
    this.etStage52Content = etStage52Content;
    this.etStage53Content = etStage53Content;
    this.etStage54Content = etStage54Content;
    this.etStage55Content = etStage55Content;
    this.etStage61Content = etStage61Content;
    this.etStage62Content = etStage62Content;
    this.etStage63Content = etStage63Content;
    this.etStage64Content = etStage64Content;
    this.etStage65Content = etStage65Content;
    this.ivBack = ivBack;
    this.ivJx = ivJx;
    this.ivNo = ivNo;
    this.ivPic = ivPic;
    this.ivYes = ivYes;
    this.llJx = llJx;
    this.llNo = llNo;
    this.llPic = llPic;
    this.llPigType = llPigType;
    this.llYes = llYes;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.tvJx = tvJx;
    this.tvNo = tvNo;
    this.tvPic = tvPic;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  /**
   * Overrides ViewBinding's method with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached. The
   * caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityConfigureFeedingProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityConfigureFeedingProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving the attaching to the step below, so the root is added at most once. The
    // returned View is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_configure_feeding_procedure, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate. findViewById
   * searches rootView itself and its descendants, and the first id not found ends the walk,
   * discarding the views found so far. For example, if only tv_save is absent, 46 lookups succeed,
   * id ends as R.id.tv_save, and the method throws.
   */
  @NonNull
  public static ActivityConfigureFeedingProcedureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets each miss jump straight to the error path with one break instead of
    // nesting 49 ifs. Normal completion leaves through the return inside the block, so the code
    // after it runs only on a miss.
    missingId: {
      id = R.id.et_name;
      // The generic findViewById casts its result to the declared type. A view that exists under
      // this id but has an unrelated class throws ClassCastException here, not the missing-view
      // error.
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Stage fields are fetched row by row, stage1_1 through stage6_5, in the same order as the
      // constructor parameters.
      id = R.id.et_stage1_1_content;
      AppCompatEditText etStage11Content = rootView.findViewById(id);
      if (etStage11Content == null) {
        break missingId;
      }

      id = R.id.et_stage1_2_content;
      AppCompatEditText etStage12Content = rootView.findViewById(id);
      if (etStage12Content == null) {
        break missingId;
      }

      id = R.id.et_stage1_3_content;
      AppCompatEditText etStage13Content = rootView.findViewById(id);
      if (etStage13Content == null) {
        break missingId;
      }

      id = R.id.et_stage1_4_content;
      AppCompatEditText etStage14Content = rootView.findViewById(id);
      if (etStage14Content == null) {
        break missingId;
      }

      id = R.id.et_stage1_5_content;
      AppCompatEditText etStage15Content = rootView.findViewById(id);
      if (etStage15Content == null) {
        break missingId;
      }

      id = R.id.et_stage2_1_content;
      AppCompatEditText etStage21Content = rootView.findViewById(id);
      if (etStage21Content == null) {
        break missingId;
      }

      id = R.id.et_stage2_2_content;
      AppCompatEditText etStage22Content = rootView.findViewById(id);
      if (etStage22Content == null) {
        break missingId;
      }

      id = R.id.et_stage2_3_content;
      AppCompatEditText etStage23Content = rootView.findViewById(id);
      if (etStage23Content == null) {
        break missingId;
      }

      id = R.id.et_stage2_4_content;
      AppCompatEditText etStage24Content = rootView.findViewById(id);
      if (etStage24Content == null) {
        break missingId;
      }

      id = R.id.et_stage2_5_content;
      AppCompatEditText etStage25Content = rootView.findViewById(id);
      if (etStage25Content == null) {
        break missingId;
      }

      id = R.id.et_stage3_1_content;
      AppCompatEditText etStage31Content = rootView.findViewById(id);
      if (etStage31Content == null) {
        break missingId;
      }

      id = R.id.et_stage3_2_content;
      AppCompatEditText etStage32Content = rootView.findViewById(id);
      if (etStage32Content == null) {
        break missingId;
      }

      id = R.id.et_stage3_3_content;
      AppCompatEditText etStage33Content = rootView.findViewById(id);
      if (etStage33Content == null) {
        break missingId;
      }

      id = R.id.et_stage3_4_content;
      AppCompatEditText etStage34Content = rootView.findViewById(id);
      if (etStage34Content == null) {
        break missingId;
      }

      id = R.id.et_stage3_5_content;
      AppCompatEditText etStage35Content = rootView.findViewById(id);
      if (etStage35Content == null) {
        break missingId;
      }

      id = R.id.et_stage4_1_content;
      AppCompatEditText etStage41Content = rootView.findViewById(id);
      if (etStage41Content == null) {
        break missingId;
      }

      id = R.id.et_stage4_2_content;
      AppCompatEditText etStage42Content = rootView.findViewById(id);
      if (etStage42Content == null) {
        break missingId;
      }

      id = R.id.et_stage4_3_content;
      AppCompatEditText etStage43Content = rootView.findViewById(id);
      if (etStage43Content == null) {
        break missingId;
      }

      id = R.id.et_stage4_4_content;
      AppCompatEditText etStage44Content = rootView.findViewById(id);
      if (etStage44Content == null) {
        break missingId;
      }

      id = R.id.et_stage4_5_content;
      AppCompatEditText etStage45Content = rootView.findViewById(id);
      if (etStage45Content == null) {
        break missingId;
      }

      id = R.id.et_stage5_1_content;
      AppCompatEditText etStage51Content = rootView.findViewById(id);
      if (etStage51Content == null) {
        break missingId;
      }

      id = R.id.et_stage5_2_content;
      AppCompatEditText etStage52Content = rootView.findViewById(id);
      if (etStage52Content == null) {
        break missingId;
      }

      id = R.id.et_stage5_3_content;
      AppCompatEditText etStage53Content = rootView.findViewById(id);
      if (etStage53Content == null) {
        break missingId;
      }

      id = R.id.et_stage5_4_content;
      AppCompatEditText etStage54Content = rootView.findViewById(id);
      if (etStage54Content == null) {
        break missingId;
      }

      id = R.id.et_stage5_5_content;
      AppCompatEditText etStage55Content = rootView.findViewById(id);
      if (etStage55Content == null) {
        break missingId;
      }

      id = R.id.et_stage6_1_content;
      AppCompatEditText etStage61Content = rootView.findViewById(id);
      if (etStage61Content == null) {
        break missingId;
      }

      id = R.id.et_stage6_2_content;
      AppCompatEditText etStage62Content = rootView.findViewById(id);
      if (etStage62Content == null) {
        break missingId;
      }

      id = R.id.et_stage6_3_content;
      AppCompatEditText etStage63Content = rootView.findViewById(id);
      if (etStage63Content == null) {
        break missingId;
      }

      id = R.id.et_stage6_4_content;
      AppCompatEditText etStage64Content = rootView.findViewById(id);
      if (etStage64Content == null) {
        break missingId;
      }

      id = R.id.et_stage6_5_content;
      AppCompatEditText etStage65Content = rootView.findViewById(id);
      if (etStage65Content == null) {
        break missingId;
      }

      // The remaining lookups follow field order: image views, the LinearLayout containers, the
      // progress bar, the status bar view, then the text views.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jx;
      AppCompatImageView ivJx = rootView.findViewById(id);
      if (ivJx == null) {
        break missingId;
      }

      id = R.id.iv_no;
      AppCompatImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      AppCompatImageView ivYes = rootView.findViewById(id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.ll_jx;
      LinearLayout llJx = rootView.findViewById(id);
      if (llJx == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_pig_type;
      LinearLayout llPigType = rootView.findViewById(id);
      if (llPigType == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      AppCompatTextView tvJx = rootView.findViewById(id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      AppCompatTextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Once this last lookup succeeds, every local is non-null, so the constructor call below
      // never receives a null.
      id = R.id.tv_yes;
      AppCompatTextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a LinearLayout. Any other root type throws
      // ClassCastException even when every child view was found.
      return new ActivityConfigureFeedingProcedureBinding((LinearLayout) rootView, etName,
          etStage11Content, etStage12Content, etStage13Content, etStage14Content, etStage15Content,
          etStage21Content, etStage22Content, etStage23Content, etStage24Content, etStage25Content,
          etStage31Content, etStage32Content, etStage33Content, etStage34Content, etStage35Content,
          etStage41Content, etStage42Content, etStage43Content, etStage44Content, etStage45Content,
          etStage51Content, etStage52Content, etStage53Content, etStage54Content, etStage55Content,
          etStage61Content, etStage62Content, etStage63Content, etStage64Content, etStage65Content,
          ivBack, ivJx, ivNo, ivPic, ivYes, llJx, llNo, llPic, llPigType, llYes, progressBar,
          statusBarView, tvJx, tvNo, tvPic, tvSave, tvTitle, tvYes);
    }
    // The id still holds the value set just before the failed lookup, so the message names the
    // first absent view in lookup order, for example "com.aldato.spf:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller can tell a missing view from other null
    // errors only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_add_or_update_batch_immune layout: twenty-six
 * id-bearing children plus the LinearLayout root. Either inflate overload builds the view tree
 * from that resource and passes it to bind. bind resolves every id in a fixed order and constructs
 * the instance only once all are present; otherwise it throws a NullPointerException naming the
 * first id it could not find. Because all fields are final and set only by the private
 * constructor, each instance stays tied to one tree. getRoot returns that tree.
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

import assess.ebicom.com.widget.CustomGridView;

import com.aldato.spf.R;
import com.aldato.spf.widget.AddSubView;

public final class ActivityAddOrUpdateBatchImmuneBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object bind received, so getRoot and the view passed to
   * bind are one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AddSubView, so the view with id asv_num must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AddSubView asvNum;

  @NonNull
  public final AppCompatEditText etActualAmount;

  @NonNull
  public final AppCompatEditText etRemarks;

  /**
   * Typed as CustomGridView from the assess.ebicom.com.widget package; a plain GridView under the
   * id gv_list would fail the type check in bind.
   */
  @NonNull
  public final CustomGridView gvList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBatchNo;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llProjectVaccine;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as LinearLayout, matching the type bind uses for the rl_remarks lookup; code that
   * needs it as another layout type must cast it.
   */
  @NonNull
  public final LinearLayout rlRemarks;

  /**
   * Held as a plain View, so any view class under status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvBatchNo;

  @NonNull
  public final AppCompatTextView tvColumnName;

  @NonNull
  public final AppCompatTextView tvCurrentAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeadDateTitle;

  @NonNull
  public final AppCompatTextView tvDeadEarNumTitle;

  @NonNull
  public final AppCompatTextView tvDeadPolicyNoTitle;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final AppCompatTextView tvProjectVaccine;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAndAdd;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTheoryDosage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddOrUpdateBatchImmuneBinding(@NonNull LinearLayout rootView,
      @NonNull AddSubView asvNum, @NonNull AppCompatEditText etActualAmount,
      @NonNull AppCompatEditText etRemarks, @NonNull CustomGridView gvList,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBatchNo,
      @NonNull LinearLayout llColumn, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llProjectVaccine, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlRemarks, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvBatchNo, @NonNull AppCompatTextView tvColumnName,
      @NonNull AppCompatTextView tvCurrentAmount, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDeadDateTitle, @NonNull AppCompatTextView tvDeadEarNumTitle,
      @NonNull AppCompatTextView tvDeadPolicyNoTitle, @NonNull AppCompatTextView tvPigType,
      @NonNull AppCompatTextView tvProjectVaccine, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAndAdd, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvTheoryDosage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.asvNum = asvNum;
    this.etActualAmount = etActualAmount;
    this.etRemarks = etRemarks;
    this.gvList = gvList;
    this.ivBack = ivBack;
    this.llBatchNo = llBatchNo;
    this.llColumn = llColumn;
    this.llDate = llDate;
    this.llProjectVaccine = llProjectVaccine;
    this.progressBar = progressBar;
    this.rlRemarks = rlRemarks;
    this.statusBarView = statusBarView;
    this.tvBatchNo = tvBatchNo;
    this.tvColumnName = tvColumnName;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvDate = tvDate;
    this.tvDeadDateTitle = tvDeadDateTitle;
    this.tvDeadEarNumTitle = tvDeadEarNumTitle;
    this.tvDeadPolicyNoTitle = tvDeadPolicyNoTitle;
    this.tvPigType = tvPigType;
    this.tvProjectVaccine = tvProjectVaccine;
    this.tvSave = tvSave;
    this.tvSaveAndAdd = tvSaveAndAdd;
    this.tvStartDate = tvStartDate;
    this.tvTheoryDosage = tvTheoryDosage;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrUpdateBatchImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until the caller attaches it;
    // useful with setContentView, which supplies its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrUpdateBatchImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root; attaching is
    // done below, so the value passed to bind is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_or_update_batch_immune, parent, false);
    // Passing true together with a null parent throws a NullPointerException from addView before
    // any binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in declaration order and stops at the first one missing, so a layout lacking
   * both tv_save and tv_title reports only tv_save. Every lookup searches the root and its
   * descendants.
   */
  @NonNull
  public static ActivityAddOrUpdateBatchImmuneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed,
      // which the error message then reports.
      id = R.id.asv_num;
      // findViewById is generic and its type comes from this assignment. A view with id asv_num of
      // some other class throws ClassCastException here instead of the missing-view error.
      AddSubView asvNum = rootView.findViewById(id);
      if (asvNum == null) {
        break missingId;
      }

      id = R.id.et_actual_amount;
      AppCompatEditText etActualAmount = rootView.findViewById(id);
      if (etActualAmount == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.gv_list;
      // Like the other typed lookups, this only checks that a view with the id exists; a view of
      // the wrong class throws ClassCastException instead of the missing-view message.
      CustomGridView gvList = rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_batch_no;
      LinearLayout llBatchNo = rootView.findViewById(id);
      if (llBatchNo == null) {
        break missingId;
      }

      id = R.id.ll_column;
      LinearLayout llColumn = rootView.findViewById(id);
      if (llColumn == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_project_vaccine;
      LinearLayout llProjectVaccine = rootView.findViewById(id);
      if (llProjectVaccine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      LinearLayout rlRemarks = rootView.findViewById(id);
      if (rlRemarks == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No type check applies here because the target is View; only absence of the id can fail.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_batch_no;
      AppCompatTextView tvBatchNo = rootView.findViewById(id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      AppCompatTextView tvColumnName = rootView.findViewById(id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_current_amount;
      AppCompatTextView tvCurrentAmount = rootView.findViewById(id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dead_date_title;
      AppCompatTextView tvDeadDateTitle = rootView.findViewById(id);
      if (tvDeadDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_ear_num_title;
      AppCompatTextView tvDeadEarNumTitle = rootView.findViewById(id);
      if (tvDeadEarNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_dead_policy_no_title;
      AppCompatTextView tvDeadPolicyNoTitle = rootView.findViewById(id);
      if (tvDeadPolicyNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      AppCompatTextView tvPigType = rootView.findViewById(id);
      if (tvPigType == null) {
        break missingId;
      }

      id = R.id.tv_project_vaccine;
      AppCompatTextView tvProjectVaccine = rootView.findViewById(id);
      if (tvProjectVaccine == null) {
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

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_theory_dosage;
      AppCompatTextView tvTheoryDosage = rootView.findViewById(id);
      if (tvTheoryDosage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast still requires the
      // root itself to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAddOrUpdateBatchImmuneBinding((LinearLayout) rootView, asvNum,
          etActualAmount, etRemarks, gvList, ivBack, llBatchNo, llColumn, llDate, llProjectVaccine,
          progressBar, rlRemarks, statusBarView, tvBatchNo, tvColumnName, tvCurrentAmount, tvDate,
          tvDeadDateTitle, tvDeadEarNumTitle, tvDeadPolicyNoTitle, tvPigType, tvProjectVaccine,
          tvSave, tvSaveAndAdd, tvStartDate, tvTheoryDosage, tvTitle);
    }
    // getResourceName turns the int id left by the break into a name of the form package:id/entry,
    // for example ending in id/tv_theory_dosage when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

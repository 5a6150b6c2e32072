/*
 * Binds the fragment_mix_field layout, exposing eighteen required child views of a LinearLayout
 * root through typed fields. inflate always builds a detached tree first, adds it to parent only
 * on request, and hands it to bind. bind resolves the eighteen IDs one after another and then
 * either returns a binding holding every view or throws naming the first ID not found, so no field
 * of a returned binding is null.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentMixFieldBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eighteen public view fields are final and assigned only in the private constructor, which
   * bind alone calls, so each keeps referring to the view found at bind time.
   */
  @NonNull
  public final AppCompatEditText etFeedingAmount;

  @NonNull
  public final AppCompatEditText etFirstFeedingAmount;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSelectField;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataSelect;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStartFiledNumberIn;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * No checks happen here; every argument comes from bind after its lookup succeeded, and rootView
   * is the already-cast root.
   */
  private FragmentMixFieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedingAmount,
      @NonNull AppCompatEditText etFirstFeedingAmount, @NonNull FrameLayout fl,
      @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSelectTime, @NonNull LinearLayout llShow,
      @NonNull NestedScrollView nsv, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlSelectField,
      @NonNull RecyclerView rvList, @NonNull SwitchCompat sc,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNoDataSelect,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvStartFiledNumberIn,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.etFeedingAmount = etFeedingAmount;
    this.etFirstFeedingAmount = etFirstFeedingAmount;
    this.fl = fl;
    this.ivAdd = ivAdd;
    this.ll = ll;
    this.llSelectTime = llSelectTime;
    this.llShow = llShow;
    this.nsv = nsv;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rlSelectField = rlSelectField;
    this.rvList = rvList;
    this.sc = sc;
    this.tvNoData = tvNoData;
    this.tvNoDataSelect = tvNoDataSelect;
    this.tvSave = tvSave;
    this.tvStartFiledNumberIn = tvStartFiledNumberIn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns parent rather than the new view when asked to attach, so attaching is
    // done separately with addView to keep the layout root as the view passed to bind. addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mix_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id and breaks out of this labeled block on null. Reaching
    // the return means all eighteen lookups succeeded, while any break lands on the throw with id
    // naming the view that failed.
    missingId: {
      // findViewById searches the root and all its descendants, so a required view may sit at any
      // depth in the layout. Where an ID occurs more than once, the first match found is returned.
      id = R.id.et_feeding_amount;
      AppCompatEditText etFeedingAmount = rootView.findViewById(id);
      if (etFeedingAmount == null) {
        break missingId;
      }

      id = R.id.et_first_feeding_amount;
      AppCompatEditText etFirstFeedingAmount = rootView.findViewById(id);
      if (etFirstFeedingAmount == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_select_field;
      RelativeLayout rlSelectField = rootView.findViewById(id);
      if (rlSelectField == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_select;
      AppCompatTextView tvNoDataSelect = rootView.findViewById(id);
      if (tvNoDataSelect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Example: if every view up to tv_save resolves but tv_start_filed_number_in does not, id is
      // left at that ID and the exception names it, and tv_time is never looked up.
      id = R.id.tv_start_filed_number_in;
      AppCompatTextView tvStartFiledNumberIn = rootView.findViewById(id);
      if (tvStartFiledNumberIn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups pass; a root that is not a LinearLayout
      // then fails with ClassCastException instead of the missing-view exception.
      return new FragmentMixFieldBinding((LinearLayout) rootView, etFeedingAmount,
          etFirstFeedingAmount, fl, ivAdd, ll, llSelectTime, llShow, nsv, progressBar, refresh,
          rlSelectField, rvList, sc, tvNoData, tvNoDataSelect, tvSave, tvStartFiledNumberIn, tvTime
          );
    }
    // getResourceName converts the failed numeric ID into a package:type/entry string, and the
    // failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_breed_death_record layout the same way: the inflate overloads inflate it and
 * call bind, which resolves seven required children by ID. On the first missing child, bind throws
 * with that ID's resource name; otherwise it passes the children and the root LinearLayout to the
 * private constructor. Returned instances therefore hold non-null, final references to one view
 * tree.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityBreedDeathRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  /**
   * The SwipeRefreshLayout and the RecyclerView are looked up separately from the same root, so
   * binding works whether or not rv_list is nested inside refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBreedDeathRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreedDeathRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreedDeathRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent; the
    // addView below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breed_death_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreedDeathRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, id keeps the first absent
    // one, for example iv_right_one ahead of tv_title.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all seven lookups succeeded. ivRightOne
      // and ivRightTwo share a type, so swapping them in this argument list would still compile
      // while binding the wrong views.
      return new ActivityBreedDeathRecordBinding((LinearLayout) rootView, ivBack, ivRightOne,
          ivRightTwo, refresh, rvList, tvNoData, tvTitle);
    }
    // Builds the message from the resource name of the failed ID; for example, it ends in
    // id/rv_list when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_ai_pig_house_detail layout, holding its LinearLayout root and seven child
 * views as final fields. Both inflate overloads inflate the layout and then pass its root to bind.
 * bind finds each required view in a fixed order and either returns a full instance or throws,
 * naming the first missing view. Nothing is mutable after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityAiPigHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * Only bind calls this, after all seven views have been found, so no field is null.
   */
  private ActivityAiPigHouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHistory,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvHouseName = tvHouseName;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPigHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout params and are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPigHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_ai_pig_house_detail, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPigHouseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its ID.
    int id;
    // Because id is updated just before each lookup, it still holds the failed ID after a break.
    // Checking stops at the first absent view: if iv_history and tv_total_count are both missing,
    // iv_history is the one named.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Expects the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException on this cast.
      return new ActivityAiPigHouseDetailBinding((LinearLayout) rootView, ivBack, ivHistory, rvList,
          toolbar, tvHouseName, tvTitle, tvTotalCount);
    }
    // Converts the failing ID to its resource name so the exception identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_more_module layout, holding its LinearLayout root and eight required child
 * views: two image views, a progress bar, a swipe-refresh container, a RecyclerView and three text
 * views. Inflation always happens detached, the tree is added to parent only when asked, and bind
 * then checks every ID in field order. bind either returns a complete binding or throws naming the
 * first absent view, so callers never see a partly filled one.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentMoreModuleBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and written once by the private constructor, whose arguments
   * bind has already checked for null.
   */
  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvPigTypeName;

  private FragmentMoreModuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightTwo,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvModule, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvPigTypeName) {
    this.rootView = rootView;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvModule = rvModule;
    this.tvAddress = tvAddress;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPigTypeName = tvPigTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreModuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the ID under test, so a break reports it. If iv_right_one resolves and
    // iv_right_two does not, the message names iv_right_two and the later six IDs are never
    // searched.
    missingId: {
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

      id = R.id.rv_module;
      RecyclerView rvModule = rootView.findViewById(id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_pig_type_name;
      AppCompatTextView tvPigTypeName = rootView.findViewById(id);
      if (tvPigTypeName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed, so a root of another
      // type fails with ClassCastException instead.
      return new FragmentMoreModuleBinding((LinearLayout) rootView, ivRightOne, ivRightTwo,
          progressBar, refresh, rvModule, tvAddress, tvLeftTitle, tvPigTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

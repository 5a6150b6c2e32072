/*
 * Gives typed access to the views of the activity_tower_list layout: an edit field, three image
 * views, a container, a progress bar, a SwipeRefreshLayout, a RecyclerView and three text views.
 * The inflate overloads build the tree and call bind. bind finds eleven views by id and stops at
 * the first one absent; otherwise it hands them, with the LinearLayout root, to the private
 * constructor. The references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * A view binding for the activity_tower_list layout. This binding contains references to all of the
 * views in the layout. You should use these bindings in place of calling [findViewById] to get
 * access to the views directly in the layout.
 *
 * See documentation for [ViewBinding] for other methods of using this class.
 */
public final class ActivityTowerListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 名称Edit
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightOne;

  /**
   * 下拉区域
   */
  @NonNull
  public final LinearLayout llDrop;

  /**
   * 加载进度条
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 刷新
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * 无数据
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * 搜索
   */
  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has come back non-null.
   */
  private ActivityTowerListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightOne,
      @NonNull LinearLayout llDrop, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivRightOne = ivRightOne;
    this.llDrop = llDrop;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params, and the root
   * is left unattached.
   */
  @NonNull
  public static ActivityTowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflating with true returns
    // the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_tower_list, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Views are fetched in this order from the root and its descendants; each id must also map
      // to the declared class, because the generic findViewById result is cast on assignment.
      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // refresh and rv_list are looked up independently, so bind only checks that both exist
      // somewhere in the tree, not how they are nested.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven were found; only now is the root cast to LinearLayout, so a root of the wrong
      // class shows up as a ClassCastException.
      return new ActivityTowerListBinding((LinearLayout) rootView, etName, ivAdd, ivBack,
          ivRightOne, llDrop, progressBar, refresh, rvList, tvNoData, tvSearch, tvTitle);
    }
    // id holds the lookup that failed, for example R.id.progress_bar if that was the first null,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the view tree of the activity_archives layout, whose root is a LinearLayout, and exposes
 * 16 of its child views as public final fields. These include text inputs, a list, a
 * swipe-to-refresh container and a segmented tab bar. Either inflate entry point, or a direct call
 * to bind with an existing tree, ends in bind. bind finds every view by id and builds the instance
 * only if all of them are present. If one is absent, it throws an exception instead of returning a
 * partial binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;

import com.aldato.spf.R;

/**
 * Any view a caller reads from this binding was found at bind time, so callers need no null checks
 * on these fields.
 */
public final class ActivityArchivesBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. bind casts the incoming view to LinearLayout, so a layout
   * with another kind of root fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFeedPig;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llHaveNotData;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SegmentTabLayout tl;

  @NonNull
  public final AppCompatTextView tvCellFiltering;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvStatusFiltering;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only place an instance is created. The parameters match the order of
   * the lookups in bind.
   */
  private ActivityArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText et, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFeedPig,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llHaveNotData,
      @NonNull LinearLayout llQuery, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe, @NonNull SegmentTabLayout tl,
      @NonNull AppCompatTextView tvCellFiltering, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvStatusFiltering, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.et = et;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivFeedPig = ivFeedPig;
    this.llChoice = llChoice;
    this.llHaveNotData = llHaveNotData;
    this.llQuery = llQuery;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tl = tl;
    this.tvCellFiltering = tvCellFiltering;
    this.tvSearch = tvSearch;
    this.tvStatusFiltering = tvStatusFiltering;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout at the top of the layout. Hosts pass this to setContentView or add it
   * to their own container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root carries no container layout
   * parameters until something adds it.
   */
  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout parameters. Attachment is
   * then done separately with addView when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view anywhere under rootView. The result is assigned to its declared
   * class, so a view with a matching id but an incompatible class causes a ClassCastException
   * rather than a missing-view error.
   */
  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is assigned before each search so that a break leaves it pointing at the absent
      // view. For example, if et and et_search are found but iv_back is not, the block exits with
      // id set to R.id.iv_back.
      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feed_pig;
      AppCompatImageView ivFeedPig = rootView.findViewById(id);
      if (ivFeedPig == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_have_not_data;
      LinearLayout llHaveNotData = rootView.findViewById(id);
      if (llHaveNotData == null) {
        break missingId;
      }

      id = R.id.ll_query;
      LinearLayout llQuery = rootView.findViewById(id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tl;
      SegmentTabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_cell_filtering;
      AppCompatTextView tvCellFiltering = rootView.findViewById(id);
      if (tvCellFiltering == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status_filtering;
      AppCompatTextView tvStatusFiltering = rootView.findViewById(id);
      if (tvStatusFiltering == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all 16 views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityArchivesBinding((LinearLayout) rootView, et, etSearch, ivBack, ivFeedPig,
          llChoice, llHaveNotData, llQuery, progressBar, recycler, swipe, tl, tvCellFiltering,
          tvSearch, tvStatusFiltering, tvTitle, tvType);
    }
    // Converts the id to its resource name so the exception text shows a name rather than a
    // number. Views after the first missing one are not checked, so only one absent id is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

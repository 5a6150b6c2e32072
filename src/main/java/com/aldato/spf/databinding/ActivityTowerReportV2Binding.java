/*
 * Holds typed references to the views of the activity_tower_report_v2 layout, so callers do not
 * look up views themselves. Both inflate methods build the layout from the resource and hand the
 * new root to bind. A caller can also call bind on a view it inflated itself. bind finds each of
 * the twenty-six required child views by ID and passes them, with the root cast to LinearLayout,
 * to the private constructor. The constructor is reached only from bind, and bind throws before
 * constructing when a lookup fails, so every public field of a returned binding refers to a view
 * that was found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.aldato.spf.R;

public final class ActivityTowerReportV2Binding implements ViewBinding {
  /**
   * Holds the root passed to bind and is exposed only through getRoot. bind casts the root to
   * LinearLayout, so a root of any other type fails with ClassCastException before this field is
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and are set once by the constructor. They keep pointing at the
   * same view objects for the life of this binding, even if those views are later removed from the
   * hierarchy.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final AppCompatImageView ibCalendar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivUse;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final NestedScrollView nsvAddOrUse;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlJump;

  @NonNull
  public final RecyclerView rvAddList;

  @NonNull
  public final RecyclerView rvUseList;

  @NonNull
  public final AppCompatTextView tvAddFeedName;

  @NonNull
  public final AppCompatTextView tvAddTotal;

  @NonNull
  public final AppCompatTextView tvCurrentDay;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseFeedName;

  @NonNull
  public final AppCompatTextView tvUseTotal;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Private, so instances come only from bind. It stores its arguments in the same order that bind
   * looks them up and does no checks of its own.
   */
  private ActivityTowerReportV2Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull AppCompatImageView ibCalendar,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivUse, @NonNull LinearLayout ll, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llUse, @NonNull NestedScrollView nsvAddOrUse,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlJump,
      @NonNull RecyclerView rvAddList, @NonNull RecyclerView rvUseList,
      @NonNull AppCompatTextView tvAddFeedName, @NonNull AppCompatTextView tvAddTotal,
      @NonNull AppCompatTextView tvCurrentDay, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUseFeedName, @NonNull AppCompatTextView tvUseTotal,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivUse = ivUse;
    this.ll = ll;
    this.llAdd = llAdd;
    this.llUse = llUse;
    this.nsvAddOrUse = nsvAddOrUse;
    this.progressBar = progressBar;
    this.rlJump = rlJump;
    this.rvAddList = rvAddList;
    this.rvUseList = rvUseList;
    this.tvAddFeedName = tvAddFeedName;
    this.tvAddTotal = tvAddTotal;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvUseFeedName = tvUseFeedName;
    this.tvUseTotal = tvUseTotal;
    this.tvYear = tvYear;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. With a null parent, LayoutInflater does not resolve
   * the root's layout_ attributes against any container.
   */
  @NonNull
  public static ActivityTowerReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout parameters are built for that parent, but
   * always with attach set to false. It then adds the root itself when attachToParent is true.
   * That case needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTowerReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tower_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one findViewById cannot
   * find. For example, if both ll and tv_year were absent, the error would name only ll.
   * findViewById searches rootView and all its descendants, so each ID may sit at any depth under
   * this root.
   */
  @NonNull
  public static ActivityTowerReportV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      // Both calendar views must be present; a layout that has one without the other still fails
      // at this point.
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      AppCompatImageView ibCalendar = rootView.findViewById(id);
      if (ibCalendar == null) {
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

      id = R.id.iv_last;
      AppCompatImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_use;
      AppCompatImageView ivUse = rootView.findViewById(id);
      if (ivUse == null) {
        break missingId;
      }

      // The lookup is by ID only, and the assignment sets the variable's type. A view with this ID
      // but a different class fails with ClassCastException rather than the missing-view error.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_use;
      LinearLayout llUse = rootView.findViewById(id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.nsv_add_or_use;
      NestedScrollView nsvAddOrUse = rootView.findViewById(id);
      if (nsvAddOrUse == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_jump;
      RelativeLayout rlJump = rootView.findViewById(id);
      if (rlJump == null) {
        break missingId;
      }

      id = R.id.rv_add_list;
      RecyclerView rvAddList = rootView.findViewById(id);
      if (rvAddList == null) {
        break missingId;
      }

      id = R.id.rv_use_list;
      RecyclerView rvUseList = rootView.findViewById(id);
      if (rvUseList == null) {
        break missingId;
      }

      id = R.id.tv_add_feed_name;
      AppCompatTextView tvAddFeedName = rootView.findViewById(id);
      if (tvAddFeedName == null) {
        break missingId;
      }

      id = R.id.tv_add_total;
      AppCompatTextView tvAddTotal = rootView.findViewById(id);
      if (tvAddTotal == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      AppCompatTextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_feed_name;
      AppCompatTextView tvUseFeedName = rootView.findViewById(id);
      if (tvUseFeedName == null) {
        break missingId;
      }

      id = R.id.tv_use_total;
      AppCompatTextView tvUseTotal = rootView.findViewById(id);
      if (tvUseTotal == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityTowerReportV2Binding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, ibCalendar, ivAdd, ivBack, ivLast, ivNext, ivUse, ll, llAdd, llUse,
          nsvAddOrUse, progressBar, rlJump, rvAddList, rvUseList, tvAddFeedName, tvAddTotal,
          tvCurrentDay, tvDate, tvNoData, tvTitle, tvUseFeedName, tvUseTotal, tvYear);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:type/entry, so
    // the message shows which entry is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

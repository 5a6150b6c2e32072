/*
 * Binds the activity_tower_report_group layout: bind looks up seven required views under the
 * LinearLayout root, including a RecyclerView, a RelativeLayout and a plain View, and passes them
 * to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException with its resource name, so every field of a built binding is non-null.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityTowerReportGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBhl;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvYll;

  /**
   * Declared as a plain View, so the layout may use any view class under view_line and its
   * assignment in bind never fails a type check.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once all seven lookups have succeeded.
   */
  private ActivityTowerReportGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull RelativeLayout rl, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvBhl, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvYll, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
    this.rvList = rvList;
    this.tvBhl = tvBhl;
    this.tvDate = tvDate;
    this.tvYll = tvYll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout's own root; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_tower_report_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerReportGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv, rl, rv_list, tv_bhl, tv_date, tv_yll, view_line, and id keeps
    // the last one tried, so when two are missing only the earlier one is reported.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_bhl;
      AppCompatTextView tvBhl = rootView.findViewById(id);
      if (tvBhl == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_yll;
      AppCompatTextView tvYll = rootView.findViewById(id);
      if (tvYll == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's root element; any other root
      // class fails here with a ClassCastException.
      return new ActivityTowerReportGroupBinding((LinearLayout) rootView, iv, rl, rvList, tvBhl,
          tvDate, tvYll, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the name getResourceName returns for the id left over from the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

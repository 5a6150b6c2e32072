/*
 * Binds the item_archives layout, a LinearLayout row whose ten required children are two inner
 * LinearLayouts, four TextViews, two AppCompatTextViews and top and bottom Views. inflate creates
 * the tree and passes the root to bind, which checks each child in declaration order. Only then
 * does bind call the private constructor, so the resulting final fields are non-null. A missing
 * child aborts binding with an exception naming the first absent ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Declared as TextView, unlike tvResult1 and tvStatus, so bind accepts any TextView class for
   * this ID and the other plain TextView fields.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final AppCompatTextView tvResult1;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Argument order must match the call in bind. Several parameters share a type, such as four
   * TextViews and two Views, so swapping two of them would still compile but store the wrong
   * views.
   */
  private ItemArchivesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llStart, @NonNull TextView tvAddress, @NonNull TextView tvCode,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull AppCompatTextView tvResult1,
      @NonNull AppCompatTextView tvStatus, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llChange = llChange;
    this.llStart = llStart;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvResult1 = tvResult1;
    this.tvStatus = tvStatus;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's own root, which bind needs. parent is
    // still passed to build the root's layout params.
    View root = inflater.inflate(R.layout.item_archives, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // The ten lookups run in this order, with id updated before each. If tv_code and view_top
      // are both absent, the error names tv_code.
      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_result_1;
      AppCompatTextView tvResult1 = rootView.findViewById(id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemArchivesBinding((LinearLayout) rootView, llChange, llStart, tvAddress, tvCode,
          tvName1, tvName2, tvResult1, tvStatus, viewBottom, viewTop);
    }
    // Builds the message from the full resource name, for example com.aldato.spf:id/tv_status,
    // rather than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

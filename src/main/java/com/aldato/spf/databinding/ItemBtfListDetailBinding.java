/*
 * Gives typed access to the item_btf_list_detail layout: a SwitchCompat, two AppCompatTextViews
 * and two Views under a LinearLayout root. inflate builds the layout and hands its root to bind,
 * and bind can also wrap an existing tree. It checks the five children in order and throws on the
 * first one missing.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemBtfListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemBtfListDetailBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat sc,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.sc = sc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtfListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not applied; pass the
    // container to the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtfListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_btf_list_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtfListDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.sc;
      // The generic findViewById casts to SwitchCompat here, so a view of another class under this
      // ID throws ClassCastException rather than breaking out.
      SwitchCompat sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Example: if sc, tv_name and tv_time are found but view_bottom is not, id stays
      // R.id.view_bottom and view_top is never searched.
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

      return new ItemBtfListDetailBinding((LinearLayout) rootView, sc, tvName, tvTime, viewBottom,
          viewTop);
    }
    // Reached only through a break, because the success path returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_death_1 layout: a CardView root with an arrow image, a
 * RecyclerView, a RelativeLayout, four text views, a plain marker view and an included view_line
 * section. bind searches the children in a fixed order, and for view_line it wraps the found view
 * in its own ViewLine170Binding so that section's children are reached through viewLine. Both
 * inflate overloads create the tree and then rely on bind, and any missing child stops
 * construction with an exception naming it.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemDeath1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotal;

  /**
   * This field is a nested binding rather than a view, so code reaches the included section's
   * children as viewLine's fields and its root through viewLine.getRoot().
   */
  @NonNull
  public final ViewLine170Binding viewLine;

  @NonNull
  public final View viewMark;

  private ItemDeath1Binding(@NonNull CardView rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlGroup, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull TextView tvTotal,
      @NonNull ViewLine170Binding viewLine, @NonNull View viewMark) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recycler = recycler;
    this.rlGroup = rlGroup;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeath1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeath1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the item_death_1 layout without attaching it. The parent, when given, only supplies
    // layout parameters, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_death_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeath1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine ids are checked in the order listed. Because id is reassigned just before each search,
    // a break reports the first missing one: if tv_num is absent, the search stops there and
    // tv_number onward are never looked up.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      // Wrapping happens as soon as view_line is found and before view_mark is searched; the
      // constructor receives this nested object, not the raw view.
      ViewLine170Binding binding_viewLine = ViewLine170Binding.bind(viewLine);

      id = R.id.view_mark;
      View viewMark = rootView.findViewById(id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemDeath1Binding((CardView) rootView, ivArrow, recycler, rlGroup, tvDate, tvNum,
          tvNumber, tvTotal, binding_viewLine, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

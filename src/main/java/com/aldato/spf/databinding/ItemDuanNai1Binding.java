/*
 * Holds references to the item_duan_nai_1 layout, whose LinearLayout root holds a RecyclerView, an
 * image, three text views and a divider view. inflate creates the layout and delegates to bind.
 * bind looks up the six children by id in a fixed order and throws on the first one missing, so a
 * returned instance has every field non-null.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemDuanNai1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDuanNai;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvZaiZhu;

  @NonNull
  public final View viewLine;

  private ItemDuanNai1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RecyclerView recycler, @NonNull TextView tvDuanNai, @NonNull TextView tvWeek,
      @NonNull TextView tvZaiZhu, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.recycler = recycler;
    this.tvDuanNai = tvDuanNai;
    this.tvWeek = tvWeek;
    this.tvZaiZhu = tvZaiZhu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuanNai1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuanNai1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Passing true here would make inflate return the
    // parent instead of the item root, so attaching is left to addView.
    View root = inflater.inflate(R.layout.item_duan_nai_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuanNai1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If both tv_week and view_line are missing, the error names tv_week, because it is checked
    // first.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_duan_nai;
      TextView tvDuanNai = rootView.findViewById(id);
      if (tvDuanNai == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_zai_zhu;
      TextView tvZaiZhu = rootView.findViewById(id);
      if (tvZaiZhu == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // could throw ClassCastException.
      return new ItemDuanNai1Binding((LinearLayout) rootView, ivNext, recycler, tvDuanNai, tvWeek,
          tvZaiZhu, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

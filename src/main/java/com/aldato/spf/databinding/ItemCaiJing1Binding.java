/*
 * Wraps the item_cai_jing_1 layout, rooted at a LinearLayout, and exposes an image view, a
 * RecyclerView, four text views and a plain view as final fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves every child by id in a fixed order and
 * builds the binding only when all seven are present; otherwise it throws, naming the first
 * missing id.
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

public final class ItemCaiJing1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final View viewLine;

  private ItemCaiJing1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RecyclerView recycler, @NonNull TextView tvAll, @NonNull TextView tvN,
      @NonNull TextView tvWeek, @NonNull TextView tvY, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvN = tvN;
    this.tvWeek = tvWeek;
    this.tvY = tvY;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaiJing1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout parameters from, so the
    // root's layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaiJing1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cai_jing_1, parent, false);
    // Attaching is a separate addView call because the inflater above is always passed false, so
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaiJing1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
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
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }
      id = R.id.tv_n;
      TextView tvN = rootView.findViewById(id);
      if (tvN == null) {
        break missingId;
      }
      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }
      id = R.id.tv_y;
      TextView tvY = rootView.findViewById(id);
      if (tvY == null) {
        break missingId;
      }
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so bind requires a view of that type at the layout's
      // root. Any other root type fails with a ClassCastException after all the lookups have
      // succeeded.
      return new ItemCaiJing1Binding((LinearLayout) rootView, ivNext, recycler, tvAll, tvN, tvWeek,
          tvY, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

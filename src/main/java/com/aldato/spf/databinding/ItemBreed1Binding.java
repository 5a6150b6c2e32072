/*
 * Gives typed access to the nine children of the item_breed_1 layout: an ImageView, a
 * RecyclerView, six TextViews and one View, all inside a LinearLayout root. inflate creates the
 * layout and passes its root to bind, and bind also works on a tree inflated elsewhere. bind
 * searches for the children in declaration order and either returns a binding with every field set
 * or throws naming the first ID it could not find.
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

public final class ItemBreed1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBackBreed;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvCountWeek;

  @NonNull
  public final TextView tvCountWeek7;

  @NonNull
  public final TextView tvFirstBreed;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewLine;

  private ItemBreed1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RecyclerView recycler, @NonNull TextView tvBackBreed, @NonNull TextView tvCnt,
      @NonNull TextView tvCountWeek, @NonNull TextView tvCountWeek7,
      @NonNull TextView tvFirstBreed, @NonNull TextView tvWeek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.recycler = recycler;
    this.tvBackBreed = tvBackBreed;
    this.tvCnt = tvCnt;
    this.tvCountWeek = tvCountWeek;
    this.tvCountWeek7 = tvCountWeek7;
    this.tvFirstBreed = tvFirstBreed;
    this.tvWeek = tvWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreed1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into layout
    // params; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_breed_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreed1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_next;
      // findViewById is generic and casts to the assigned type, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_back_breed;
      TextView tvBackBreed = rootView.findViewById(id);
      if (tvBackBreed == null) {
        break missingId;
      }

      id = R.id.tv_cnt;
      TextView tvCnt = rootView.findViewById(id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_count_week;
      TextView tvCountWeek = rootView.findViewById(id);
      if (tvCountWeek == null) {
        break missingId;
      }

      // tv_count_week and tv_count_week_7 are separate IDs, each checked on its own; a layout
      // defining only tv_count_week fails here.
      id = R.id.tv_count_week_7;
      TextView tvCountWeek7 = rootView.findViewById(id);
      if (tvCountWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_first_breed;
      TextView tvFirstBreed = rootView.findViewById(id);
      if (tvFirstBreed == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast still requires the root itself to be a LinearLayout.
      return new ItemBreed1Binding((LinearLayout) rootView, ivNext, recycler, tvBackBreed, tvCnt,
          tvCountWeek, tvCountWeek7, tvFirstBreed, tvWeek, viewLine);
    }
    // Runs only after a break; id then holds the ID that failed, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

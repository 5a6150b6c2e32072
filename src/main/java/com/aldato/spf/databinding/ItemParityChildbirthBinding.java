/*
 * Binds the eleven child views of the item_parity_childbirth layout, two LinearLayout containers
 * plus TextViews, to public final fields. Inflation goes through the three-argument inflate, which
 * hands the new root to bind. bind resolves the children in one fixed order and either returns a
 * complete holder or throws for the first child it cannot find. The root LinearLayout is kept
 * private and is exposed only through getRoot.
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

public final class ItemParityChildbirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Found by the id tl_two, which is separate from ll_two; both must be present as LinearLayouts
   * in the layout.
   */
  @NonNull
  public final LinearLayout tlTwo;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * bind requires this view to be an AppCompatTextView, so changing its class in the layout to a
   * plain View breaks binding with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  private ItemParityChildbirthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTwo,
      @NonNull LinearLayout tlTwo, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTime, @NonNull TextView tvTwo,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.llTwo = llTwo;
    this.tlTwo = tlTwo;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityChildbirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityChildbirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so that inflate returns the row's own root even when a
    // parent is given; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_parity_childbirth, parent, false);
    if (attachToParent) {
      // Attachment happens only on request and calls addView on parent, so parent must not be null
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityChildbirthBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // The lookup order decides which missing view is reported. If ll_two and tl_two exist but
    // tv_five is absent, id holds R.id.tv_five when the block is left, and the nine lookups after
    // it are skipped. Normal completion leaves through the return inside the block, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tl_two;
      LinearLayout tlTwo = rootView.findViewById(id);
      if (tlTwo == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast also requires the root
      // itself to be a LinearLayout.
      return new ItemParityChildbirthBinding((LinearLayout) rootView, llTwo, tlTwo, tvFive, tvFour,
          tvOne, tvSeven, tvSix, tvThree, tvTime, tvTwo, viewLine);
    }
    // The id left by the last break is turned into its resource name for the exception text, so a
    // failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_parity_weaning layout's six children, two LinearLayout rows, three TextViews and
 * a view_line AppCompatTextView, to public final fields. Inflation and binding are split: inflate
 * builds the tree and bind resolves the children by id. The holder is created only when every
 * child is present. If any is missing, bind throws and no partial binding exists.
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

public final class ItemParityWeaningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llOne1 and llOne2 are looked up by the distinct ids ll_one_1 and ll_one_2; each must be a
   * LinearLayout or bind throws ClassCastException on that assignment.
   */
  @NonNull
  public final LinearLayout llOne1;

  @NonNull
  public final LinearLayout llOne2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final AppCompatTextView viewLine;

  private ItemParityWeaningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne1,
      @NonNull LinearLayout llOne2, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvWeight, @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.llOne1 = llOne1;
    this.llOne2 = llOne2;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityWeaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes are not resolved against any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityWeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this root; the parent, when given, is used only
    // for layout parameters here.
    View root = inflater.inflate(R.layout.item_parity_weaning, parent, false);
    if (attachToParent) {
      // Adds the root itself, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityWeaningBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Lookups run in this order, and id always holds the one currently being searched. If
    // ll_one_1, ll_one_2 and tv_num are found but tv_time is not, the block breaks with id set to
    // R.id.tv_time, and tv_weight and view_line are never looked up.
    missingId: {
      id = R.id.ll_one_1;
      LinearLayout llOne1 = rootView.findViewById(id);
      if (llOne1 == null) {
        break missingId;
      }

      id = R.id.ll_one_2;
      LinearLayout llOne2 = rootView.findViewById(id);
      if (llOne2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All six children were found; the cast requires the inflated root to be a LinearLayout.
      return new ItemParityWeaningBinding((LinearLayout) rootView, llOne1, llOne2, tvNum, tvTime,
          tvWeight, viewLine);
    }
    // The failing id becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

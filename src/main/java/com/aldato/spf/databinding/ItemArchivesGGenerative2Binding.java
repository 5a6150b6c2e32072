/*
 * Gives typed access to the twenty-two required child views of the item_archives_g_generative_2
 * layout. These are LinearLayout containers, one RecyclerView and many text views. Both inflate
 * overloads end in bind, which can also take a view inflated elsewhere. bind searches the root for
 * each ID in turn and creates the instance only when every one is found. The first absent ID stops
 * the search and is reported in a NullPointerException. The instance keeps no state beyond the
 * final view references set in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemArchivesGGenerative2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne1;

  @NonNull
  public final LinearLayout llOne2;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout tlTwo;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final AppCompatTextView viewLine1;

  @NonNull
  public final AppCompatTextView viewLine2;

  @NonNull
  public final AppCompatTextView viewLine3;

  /**
   * Parameters come in the same order in which bind finds the views, so a call must list the views
   * in that same order. Each one must already be non-null, because nothing here checks them again.
   */
  private ItemArchivesGGenerative2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOne1, @NonNull LinearLayout llOne2, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull RecyclerView rvList, @NonNull LinearLayout tlTwo,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNum,
      @NonNull TextView tvOne, @NonNull TextView tvResult, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTwo,
      @NonNull TextView tvWeight, @NonNull AppCompatTextView viewLine1,
      @NonNull AppCompatTextView viewLine2, @NonNull AppCompatTextView viewLine3) {
    this.rootView = rootView;
    this.llOne1 = llOne1;
    this.llOne2 = llOne2;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rvList = rvList;
    this.tlTwo = tlTwo;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNum = tvNum;
    this.tvOne = tvOne;
    this.tvResult = tvResult;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTwo = tvTwo;
    this.tvWeight = tvWeight;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivesGGenerative2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesGGenerative2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only derives layout params from parent. The explicit
    // addView below then attaches the view when attachToParent is true, which requires parent to
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_archives_g_generative_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesGGenerative2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. A break from any check therefore carries the ID of the
    // view that was just missed to the error code after the block.
    missingId: {
      // Lookups run in alphabetical order of ID name, from ll_one_1 to view_line_3. With several
      // views missing, only the first of them in that order is reported.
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

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // bind only finds the list. Nothing in this class sets an adapter or layout manager on it.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tl_two;
      // findViewById's generic result is cast at this assignment. If the view under this ID is not
      // a LinearLayout, this throws ClassCastException rather than reaching the null check.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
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

      id = R.id.tv_time_1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // The three view_line IDs must resolve to AppCompatTextView or a subclass. A plain TextView
      // there would fail the cast on assignment.
      AppCompatTextView viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      AppCompatTextView viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      AppCompatTextView viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root is cast to LinearLayout,
      // so a layout with any other root type throws here.
      return new ItemArchivesGGenerative2Binding((LinearLayout) rootView, llOne1, llOne2, llThree,
          llTwo, rvList, tlTwo, tvFive, tvFour, tvNum, tvOne, tvResult, tvSeven, tvSix, tvThree,
          tvTime1, tvTime2, tvTime3, tvTwo, tvWeight, viewLine1, viewLine2, viewLine3);
    }
    // Example: if everything up to tv_two is present but tv_weight is absent, id equals
    // R.id.tv_weight. getResourceName then returns a name of the form package:id/tv_weight, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

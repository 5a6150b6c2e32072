/*
 * Holds the views of the fragment_ai_pigs_list layout, whose root is a RelativeLayout containing a
 * SwipeRefreshLayout, a RecyclerView and two AppCompatTextView controls. inflate creates the tree
 * and calls bind, which checks the four ids in order and builds the binding only if all are
 * present.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentAiPigsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPigOut;

  private FragmentAiPigsListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvPigOut) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvPigOut = tvPigOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiPigsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiPigsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching, so it returns the layout
    // root that bind expects. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_pigs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiPigsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // If refresh and rv_list are present but tv_no_data is missing, the block exits with id equal
    // to R.id.tv_no_data, and tv_pig_out is never looked up.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pig_out;
      AppCompatTextView tvPigOut = rootView.findViewById(id);
      if (tvPigOut == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding cannot wrap a tree whose root has any
      // other type, even if all four children are found.
      return new FragmentAiPigsListBinding((RelativeLayout) rootView, refresh, rvList, tvNoData,
          tvPigOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the fragment_info layout so callers reach its nine required child views
 * through typed fields. Both inflate overloads end in bind, which is also the entry point for a
 * tree inflated elsewhere. bind finds every child by ID and only then calls the private
 * constructor. A root lacking any of the IDs makes bind throw, so a returned binding never holds a
 * null view.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.aldato.spf.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public view fields are set once by the private constructor, from lookups
   * that bind has already checked for null.
   */
  @NonNull
  public final LineChart bcTwo;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final TextView location;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LineChart bcTwo,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout llP, @NonNull TextView location,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bcTwo = bcTwo;
    this.iv = iv;
    this.llP = llP;
    this.location = location;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvLeftTitle = tvLeftTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view passed to bind is the layout's own root
    // rather than parent, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed; if
    // bc_two and iv resolve but ll_p does not, the exception names ll_p.
    missingId: {
      id = R.id.bc_two;
      LineChart bcTwo = rootView.findViewById(id);
      if (bcTwo == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_p;
      LinearLayout llP = rootView.findViewById(id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentInfoBinding((LinearLayout) rootView, bcTwo, iv, llP, location, progressBar,
          recycler, refresh, tvLeftTitle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_feed_tower layout, whose root is a CardView, and exposes six child views: a
 * WaveView, an image, a list and three text views. inflate creates the tree and bind checks each
 * id in turn. bind returns an instance only when all six resolve; otherwise it throws with the
 * name of the first one not found. The constructor is private and every inflate path ends in bind,
 * so bind is the only way to get an instance.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.WaveView;

import com.aldato.spf.R;

public final class FragmentFeedTowerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the type and id of this view are fixed here. bind casts whatever view carries the
   * feed_tower id to WaveView.
   */
  @NonNull
  public final WaveView feedTower;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalSurplus;

  private FragmentFeedTowerBinding(@NonNull CardView rootView, @NonNull WaveView feedTower,
      @NonNull AppCompatImageView iv, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalSurplus) {
    this.rootView = rootView;
    this.feedTower = feedTower;
    this.iv = iv;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTotalSurplus = tvTotalSurplus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. It gets layout params suited to
    // parent, while attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.fragment_feed_tower, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedTowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Six ordered lookups share one id variable, and a break from any of them jumps past the
    // return. For example, a missing tv_more stops the search before tv_title and tv_total_surplus
    // are tried.
    missingId: {
      id = R.id.feed_tower;
      WaveView feedTower = (WaveView) rootView.findViewById(id);
      if (feedTower == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_surplus;
      AppCompatTextView tvTotalSurplus = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalSurplus == null) {
        break missingId;
      }

      // Casting the root to CardView ties this binding to layouts whose top element is a CardView;
      // any other root throws ClassCastException.
      return new FragmentFeedTowerBinding((CardView) rootView, feedTower, iv, rvList, tvMore,
          tvTitle, tvTotalSurplus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

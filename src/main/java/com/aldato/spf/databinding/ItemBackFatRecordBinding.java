/*
 * Binds the item_back_fat_record layout: a LinearLayout root holding an image view, a
 * RecyclerView, two text views and a plain view. Each inflate overload inflates the layout and
 * calls bind. bind checks the five ids in a fixed order and builds the binding only if all are
 * found. The first absent id is thrown as a NullPointerException, and the root must be a
 * LinearLayout for the cast in bind to succeed.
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

public final class ItemBackFatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewLine;

  private ItemBackFatRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull RecyclerView recycler, @NonNull TextView tvTime, @NonNull TextView tvWeek,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.recycler = recycler;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackFatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackFatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_back_fat_record, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackFatRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // The lookup order decides which id is reported: if tv_time and tv_week are both absent, the
    // break happens at tv_time, so only that id reaches the message.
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The RecyclerView is only stored here; this binding sets no adapter or layout manager on
      // it.
      return new ItemBackFatRecordBinding((LinearLayout) rootView, ivNext, recycler, tvTime, tvWeek,
          viewLine);
    }
    // Gives a name such as com.aldato.spf:id/tv_week for the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

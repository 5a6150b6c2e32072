/*
 * Binds the item_update_scheduled_v2 layout, giving typed access to a schedule LinearLayout and
 * two AppCompatTextViews under a LinearLayout root. inflate builds the tree and hands it to bind,
 * which checks the three ids in order and throws for the first one absent.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemUpdateScheduledV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScheduleTask;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemUpdateScheduledV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScheduleTask, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llScheduleTask = llScheduleTask;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateScheduledV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateScheduledV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the attach happens once, through addView,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_update_scheduled_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateScheduledV2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_schedule_task;
      // This lookup runs first, so if both ll_schedule_task and tv_time are missing the message
      // names ll_schedule_task.
      LinearLayout llScheduleTask = rootView.findViewById(id);
      if (llScheduleTask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw after the lookups
      // pass.
      return new ItemUpdateScheduledV2Binding((LinearLayout) rootView, llScheduleTask, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

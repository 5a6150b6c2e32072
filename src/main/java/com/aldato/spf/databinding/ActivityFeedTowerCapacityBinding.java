/*
 * Binds the activity_feed_tower_capacity layout, a LinearLayout root with four required children,
 * to typed final fields. inflate creates the view tree and hands its root to bind. bind looks up
 * each child by id and builds the instance through the private constructor. If a child is absent,
 * it stops at the first one and throws with that child's resource name.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivityFeedTowerCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup straight to CusDeleteEditText, so the layout must declare that class
   * under et_capacity or binding fails with ClassCastException.
   */
  @NonNull
  public final CusDeleteEditText etCapacity;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityFeedTowerCapacityBinding(@NonNull LinearLayout rootView,
      @NonNull CusDeleteEditText etCapacity, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etCapacity = etCapacity;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedTowerCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedTowerCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feed_tower_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedTowerCapacityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookup order is et_capacity, iv_back, tv_save, then tv_title. The first one that comes back
    // null decides which id the exception reports.
    missingId: {
      id = R.id.et_capacity;
      CusDeleteEditText etCapacity = rootView.findViewById(id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The ids iv_back, tv_save and tv_title are
      // also used by other layouts, but here they are searched only under this root.
      return new ActivityFeedTowerCapacityBinding((LinearLayout) rootView, etCapacity, ivBack,
          tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pig-farm-management layout to one object with a field for each of four views: an
 * indicator, a back image, a title and a view pager. inflate creates the layout and forwards it to
 * bind. bind finds the four views by ID in field order and throws with the name of the first ID it
 * misses. The indicator and the pager are only stored side by side here; nothing in this class
 * links them or sets their contents.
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

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityV2PigFarmManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * If the view with this ID is of another class, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityV2PigFarmManagementBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2PigFarmManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2PigFarmManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v2_pig_farm_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2PigFarmManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityV2PigFarmManagementBinding((LinearLayout) rootView, indicator, ivBack,
          tvTitle, viewPager);
    }
    // Reached only through a break, with id naming the missing view. For instance, a layout that
    // lacks view_pager but has the other three fails with that name after three successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven views of the activity_predelivery_sow layout to final fields. inflate builds the
 * tree and passes it to bind. bind resolves each id under the root in a fixed order, then either
 * builds the binding through the private constructor or throws on the first id it cannot find.
 * Nothing in the binding changes after construction.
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

import com.aldato.spf.R;

public final class ActivityPredeliverySowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPigFarmName;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvPigFarmName;

  @NonNull
  public final AppCompatTextView tvReportQuery;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references can be null.
   */
  private ActivityPredeliverySowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llPigFarmName, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvReportQuery,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llPigFarmName = llPigFarmName;
    this.statusBarView = statusBarView;
    this.tvPigFarmName = tvPigFarmName;
    this.tvReportQuery = tvReportQuery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredeliverySowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the root is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredeliverySowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. Adding the root to it is
    // done conditionally afterwards.
    View root = inflater.inflate(R.layout.activity_predelivery_sow, parent, false);
    // A true attachToParent with a null parent fails in addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredeliverySowBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, id holds its resource id.
    int id;
    // Each step stores its id before searching, so whichever lookup fails leaves its own id behind
    // for the message after the block.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pig_farm_name;
      LinearLayout llPigFarmName = rootView.findViewById(id);
      if (llPigFarmName == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_pig_farm_name;
      AppCompatTextView tvPigFarmName = rootView.findViewById(id);
      if (tvPigFarmName == null) {
        break missingId;
      }

      id = R.id.tv_report_query;
      AppCompatTextView tvReportQuery = rootView.findViewById(id);
      if (tvReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Hands the found views to the constructor. The cast requires the passed root to be a
      // LinearLayout.
      return new ActivityPredeliverySowBinding((LinearLayout) rootView, iv, ivBack, llPigFarmName,
          statusBarView, tvPigFarmName, tvReportQuery, tvTitle);
    }
    // If tv_report_query were absent, five lookups would succeed first, and the message would
    // carry the resource name ending in id/tv_report_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

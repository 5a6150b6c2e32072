/*
 * Inflates or wraps the item_module layout and exposes its image view and three text views as
 * typed, final fields, in the AndroidX view binding style. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds the holder only when all four are found;
 * otherwise it throws naming the first missing ID. The layout root must be a LinearLayout because
 * bind casts to it.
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

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDeviceStatistics;

  @NonNull
  public final AppCompatTextView tvDeviceStatistics2;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemModuleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvDeviceStatistics, @NonNull AppCompatTextView tvDeviceStatistics2,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDeviceStatistics = tvDeviceStatistics;
    this.tvDeviceStatistics2 = tvDeviceStatistics2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than the parent, while a non-null
    // parent still supplies layout params. A true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup straight to the error path, with id still holding
    // the last ID tried. If tv_device_statistics is absent, the image view is found, the break
    // leaves id as tv_device_statistics, and the last two lookups are skipped.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_device_statistics;
      AppCompatTextView tvDeviceStatistics = rootView.findViewById(id);
      if (tvDeviceStatistics == null) {
        break missingId;
      }

      id = R.id.tv_device_statistics_2;
      AppCompatTextView tvDeviceStatistics2 = rootView.findViewById(id);
      if (tvDeviceStatistics2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new ItemModuleBinding((LinearLayout) rootView, ivImage, tvDeviceStatistics,
          tvDeviceStatistics2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

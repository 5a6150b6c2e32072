/*
 * Gives typed access to the four required child views of the item_archives_g_generative_1 layout.
 * Both inflate overloads end in bind, which can also take a view that was inflated elsewhere. bind
 * looks up each child by ID and builds the instance only when all four are found. Otherwise it
 * throws and names the first ID that was absent. The fields are final, so the references are fixed
 * once construction ends.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemArchivesGGenerative1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFpCount;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final View viewTop;

  private ItemArchivesGGenerative1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvFpCount, @NonNull TextView tvTimes,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvFpCount = tvFpCount;
    this.tvTimes = tvTimes;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivesGGenerative1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesGGenerative1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater only uses parent to build layout params,
    // and the view is added here only when asked. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_archives_g_generative_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesGGenerative1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break out of this block leaves the message
    // below naming exactly the view that was not found.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fp_count;
      TextView tvFpCount = rootView.findViewById(id);
      if (tvFpCount == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ItemArchivesGGenerative1Binding((LinearLayout) rootView, tvCount, tvFpCount,
          tvTimes, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

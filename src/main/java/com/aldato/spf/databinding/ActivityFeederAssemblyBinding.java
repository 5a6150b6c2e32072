/*
 * Binds the activity_feeder_assembly layout to typed fields: three CusDeleteEditText inputs, an
 * image view, a RecyclerView, an inner LinearLayout and three text views. inflate builds the tree,
 * optionally adds it to a parent, and then calls bind. bind checks the nine ids in declaration
 * order and either returns a fully populated instance or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivityFeederAssemblyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CusDeleteEditText comes from the assess.ebicom.com.widget package; the lookup for this field
   * assigns the found view to that type, so a view with this id of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final CusDeleteEditText clientId;

  @NonNull
  public final CusDeleteEditText feederCodes;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout tb;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CusDeleteEditText weight;

  /**
   * Private, so bind is the only way to create an instance, and it passes the root and all nine
   * children only after they have been found.
   */
  private ActivityFeederAssemblyBinding(@NonNull LinearLayout rootView,
      @NonNull CusDeleteEditText clientId, @NonNull CusDeleteEditText feederCodes,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recycler, @NonNull LinearLayout tb,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvTitle, @NonNull CusDeleteEditText weight) {
    this.rootView = rootView;
    this.clientId = clientId;
    this.feederCodes = feederCodes;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tb = tb;
    this.tvConfirm = tvConfirm;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeederAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeederAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater call itself; the root is added to the parent below
    // so that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_feeder_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeederAssemblyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // clientId is the first id checked, so it is the one named when several inputs are missing
      // at once.
      id = R.id.clientId;
      CusDeleteEditText clientId = rootView.findViewById(id);
      if (clientId == null) {
        break missingId;
      }

      id = R.id.feederCodes;
      CusDeleteEditText feederCodes = rootView.findViewById(id);
      if (feederCodes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // tb is looked up as a LinearLayout distinct from the root; the root itself is checked only
      // by the cast at construction.
      id = R.id.tb;
      LinearLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // weight is the last id checked; reaching the constructor means all nine lookups returned
      // non-null.
      id = R.id.weight;
      CusDeleteEditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here means bind accepts any View but succeeds only for a
      // LinearLayout root.
      return new ActivityFeederAssemblyBinding((LinearLayout) rootView, clientId, feederCodes,
          ivBack, recycler, tb, tvConfirm, tvRefresh, tvTitle, weight);
    }
    // For an id such as the one of weight, getResourceName gives a name of the form
    // package:id/weight, which is joined to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

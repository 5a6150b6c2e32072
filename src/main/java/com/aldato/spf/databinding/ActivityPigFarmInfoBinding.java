/*
 * Gives typed access to the nine required views of the activity_pig_farm_info layout, among them a
 * Toolbar and an editable field, following the same inflate-then-bind path as
 * ActivityPigChangeBinding. inflate builds the tree and calls bind, which confirms that every view
 * exists before calling the private constructor. A returned instance therefore never holds a null
 * field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityPigFarmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLeader;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSelectAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalStock;

  private ActivityPigFarmInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvLeader,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvSelectAddress, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalStock) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvLeader = tvLeader;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTitle = tvTitle;
    this.tvTotalStock = tvTotalStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigFarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it to
   * parent only when asked. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityPigFarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pig_farm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigFarmInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks the nine IDs in field order, starting at et_mobile. The first ID that findViewById
    // cannot find stays in id and ends the block. Example: if only tv_total_stock is absent, the
    // eight earlier lookups all run, then the break skips the constructor call with id set to
    // R.id.tv_total_stock.
    missingId: {
      id = R.id.et_mobile;
      AppCompatEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so an android.widget.Toolbar under this ID fails
      // the cast with ClassCastException instead of being bound.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      AppCompatTextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      AppCompatTextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_stock;
      AppCompatTextView tvTotalStock = rootView.findViewById(id);
      if (tvTotalStock == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all nine lookups succeed. A root of another type
      // throws ClassCastException here.
      return new ActivityPigFarmInfoBinding((LinearLayout) rootView, etMobile, ivBack, toolbar,
          tvLeader, tvName, tvRight, tvSelectAddress, tvTitle, tvTotalStock);
    }
    // Builds the exception message from the resource name of the first missing ID, not from its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

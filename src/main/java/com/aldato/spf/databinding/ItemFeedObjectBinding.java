/*
 * Binds the views of the item_feed_object layout to typed fields, so callers can reach an edit
 * text, a check image, a nested LinearLayout, four text views and a divider view without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root to bind directly. bind looks up every child by id
 * and fails on the first one that is absent. It calls the private constructor only after all
 * lookups succeed, so every field of a built instance is non-null. The root must be a LinearLayout
 * because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFeedObjectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView tvBatchId;

  @NonNull
  public final AppCompatTextView tvFeedingAmount;

  @NonNull
  public final AppCompatTextView tvHouseName;

  @NonNull
  public final AppCompatTextView tvPigType;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the null checks are not
   * repeated here.
   */
  private ItemFeedObjectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout ll,
      @NonNull AppCompatTextView tvBatchId, @NonNull AppCompatTextView tvFeedingAmount,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvPigType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivCheck = ivCheck;
    this.ll = ll;
    this.tvBatchId = tvBatchId;
    this.tvFeedingAmount = tvFeedingAmount;
    this.tvHouseName = tvHouseName;
    this.tvPigType = tvPigType;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * this is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ItemFeedObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params during
    // inflation, while attaching happens only when attachToParent asks for it. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_feed_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedObjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and the first one that returns null ends the block, so only that
    // id is reported even if later views are absent too. Example: if et_number is found and
    // iv_check is missing, id still holds R.id.iv_check and the message names that resource.
    missingId: {
      id = R.id.et_number;
      AppCompatEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_batch_id;
      AppCompatTextView tvBatchId = rootView.findViewById(id);
      if (tvBatchId == null) {
        break missingId;
      }

      id = R.id.tv_feeding_amount;
      AppCompatTextView tvFeedingAmount = rootView.findViewById(id);
      if (tvFeedingAmount == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      AppCompatTextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      AppCompatTextView tvPigType = rootView.findViewById(id);
      if (tvPigType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new ItemFeedObjectBinding((LinearLayout) rootView, etNumber, ivCheck, ll, tvBatchId,
          tvFeedingAmount, tvHouseName, tvPigType, viewLine);
    }
    // Reached only through a break, so id is the resource whose lookup returned null; it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

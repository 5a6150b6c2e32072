/*
 * Binds the customer-service layout to five public view fields plus its root, so the screen's code
 * can use them directly. Inflation goes through inflate, which always finishes in bind; calling
 * bind alone serves a view hierarchy that already exists. Lookups run in field order and stop at
 * the first missing ID, which is turned into its resource name for the exception message.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityUserCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView phoneBut;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityUserCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customer, @NonNull AppCompatImageView ivBack, @NonNull TextView phoneBut,
      @NonNull TextView textView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.customer = customer;
    this.ivBack = ivBack;
    this.phoneBut = phoneBut;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout parameters for the root, so the root's own
   * layout attributes in the XML may not be applied.
   */
  @NonNull
  public static ActivityUserCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_customer_service, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customer;
      ImageView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phoneBut;
      TextView phoneBut = rootView.findViewById(id);
      if (phoneBut == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root of the inflated hierarchy to be a LinearLayout; any other root
      // type fails here with a ClassCastException, after all five views were found.
      return new ActivityUserCustomerServiceBinding((LinearLayout) rootView, customer, ivBack,
          phoneBut, textView, tvTitle);
    }
    // getResourceName gives a qualified name in the form package:id/entry, for example ending in
    // id/phoneBut when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

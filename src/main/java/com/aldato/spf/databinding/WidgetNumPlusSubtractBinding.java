/*
 * Binds the widget_num_plus_subtract layout, giving typed access to an editable num field, plus
 * and subtract images and a tvMsg text view under a LinearLayout root. inflate creates the tree
 * and passes its root to bind, which looks the four views up in order. bind builds the binding
 * only when all four exist, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class WidgetNumPlusSubtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatEditText or a subclass in the layout; any other class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText num;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private WidgetNumPlusSubtractBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText num, @NonNull ImageView plus, @NonNull ImageView subtract,
      @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.num = num;
    this.plus = plus;
    this.subtract = subtract;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumPlusSubtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNumPlusSubtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a given parent still
    // supplies layout params, and addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_num_plus_subtract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNumPlusSubtractBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    // Each step sets id before searching, so if num and plus exist but subtract does not, the
    // break leaves id as R.id.subtract and tv_msg is never searched.
    missingId: {
      id = R.id.num;
      AppCompatEditText num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.subtract;
      ImageView subtract = rootView.findViewById(id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new WidgetNumPlusSubtractBinding((LinearLayout) rootView, num, plus, subtract, tvMsg);
    }
    // Only a break reaches here; getResourceName turns the failing id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

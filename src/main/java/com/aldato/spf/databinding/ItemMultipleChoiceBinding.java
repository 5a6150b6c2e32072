/*
 * Inflates or wraps the item_multiple_choice layout and exposes a choice image, a RelativeLayout
 * container and a name text view. Both inflate overloads pass through bind, which checks the three
 * children in order and throws, naming the first absent ID, before any binding exists.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChoice, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.rl = rl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the row itself; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the failed lookup's ID. If rl is missing, iv_choice resolves, id
    // becomes rl, and tv_name is skipped.
    missingId: {
      id = R.id.iv_choice;
      AppCompatImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMultipleChoiceBinding((LinearLayout) rootView, ivChoice, rl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

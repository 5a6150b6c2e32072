/*
 * Holds the dialog_back_fat layout's LinearLayout root and fifteen of its children as public final
 * fields: five AppCompatImageViews, five RadioButtons, a RadioGroup, three TextViews and a plain
 * View. Both inflate overloads create the tree and route it through bind. bind is the only caller
 * of the private constructor, so every instance holds all fifteen children non-null. bind checks
 * the ids in a fixed order and stops at the first one that is absent.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class DialogBackFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBf1;

  @NonNull
  public final AppCompatImageView ivBf2;

  @NonNull
  public final AppCompatImageView ivBf3;

  @NonNull
  public final AppCompatImageView ivBf4;

  @NonNull
  public final AppCompatImageView ivBf5;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewLine;

  private DialogBackFatBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBf1,
      @NonNull AppCompatImageView ivBf2, @NonNull AppCompatImageView ivBf3,
      @NonNull AppCompatImageView ivBf4, @NonNull AppCompatImageView ivBf5,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioGroup rg,
      @NonNull TextView tvLeft, @NonNull TextView tvRemind, @NonNull TextView tvRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBf1 = ivBf1;
    this.ivBf2 = ivBf2;
    this.ivBf3 = ivBf3;
    this.ivBf4 = ivBf4;
    this.ivBf5 = ivBf5;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.tvLeft = tvLeft;
    this.tvRemind = tvRemind;
    this.tvRight = tvRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackFatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root; with true the inflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_back_fat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackFatBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_bf_1;
      // findViewById infers its type from the target variable, so a view found under this id but
      // of another class throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView ivBf1 = rootView.findViewById(id);
      if (ivBf1 == null) {
        break missingId;
      }

      id = R.id.iv_bf_2;
      AppCompatImageView ivBf2 = rootView.findViewById(id);
      if (ivBf2 == null) {
        break missingId;
      }

      id = R.id.iv_bf_3;
      AppCompatImageView ivBf3 = rootView.findViewById(id);
      if (ivBf3 == null) {
        break missingId;
      }

      id = R.id.iv_bf_4;
      AppCompatImageView ivBf4 = rootView.findViewById(id);
      if (ivBf4 == null) {
        break missingId;
      }

      id = R.id.iv_bf_5;
      AppCompatImageView ivBf5 = rootView.findViewById(id);
      if (ivBf5 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      // Lookups search the whole tree below the root, so this succeeds whether or not the radio
      // buttons sit directly inside rg.
      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new DialogBackFatBinding((LinearLayout) rootView, ivBf1, ivBf2, ivBf3, ivBf4, ivBf5,
          rb1, rb2, rb3, rb4, rb5, rg, tvLeft, tvRemind, tvRight, viewLine);
    }
    // Example: if iv_bf_1 to iv_bf_5, rb_1 and rb_2 are present but rb_3 is absent, id still holds
    // R.id.rb_3 when the break fires, so the message names rb_3 and later views such as rg are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

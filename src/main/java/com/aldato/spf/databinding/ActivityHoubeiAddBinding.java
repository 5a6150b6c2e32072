/*
 * Gives typed access to the views of the activity_houbei_add layout: a back image, a
 * RelativeLayout bar and seven text views. Inflating goes through the three-argument inflate,
 * which builds the layout and passes its root to bind. bind looks up all nine views by id in a
 * fixed order, throws for the first one absent, and only then calls the private constructor. The
 * resulting fields are public and final, so callers read views straight from them.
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

public final class ActivityHoubeiAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBreed;

  @NonNull
  public final AppCompatTextView tvEarNum;

  @NonNull
  public final AppCompatTextView tvIndNum;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as found; no checks run here because bind has already rejected null lookups.
   */
  private ActivityHoubeiAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlBar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBreed,
      @NonNull AppCompatTextView tvEarNum, @NonNull AppCompatTextView tvIndNum,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSaveAdd,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.tvAddress = tvAddress;
    this.tvBreed = tvBreed;
    this.tvEarNum = tvEarNum;
    this.tvIndNum = tvIndNum;
    this.tvSave = tvSave;
    this.tvSaveAdd = tvSaveAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityHoubeiAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and gets no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoubeiAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent, not the layout root, so the root is
    // attached by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_houbei_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoubeiAddBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants; the first null result breaks out of this
    // block with id still set to the missing view's id.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      AppCompatTextView tvBreed = rootView.findViewById(id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_ear_num;
      AppCompatTextView tvEarNum = rootView.findViewById(id);
      if (tvEarNum == null) {
        break missingId;
      }

      id = R.id.tv_ind_num;
      AppCompatTextView tvIndNum = rootView.findViewById(id);
      if (tvIndNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_add;
      AppCompatTextView tvSaveAdd = rootView.findViewById(id);
      if (tvSaveAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityHoubeiAddBinding((LinearLayout) rootView, ivBack, rlBar, tvAddress,
          tvBreed, tvEarNum, tvIndNum, tvSave, tvSaveAdd, tvTitle);
    }
    // Example message: "Missing required view with ID: com.aldato.spf:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the item_electric_brake_child layout onto 21 typed child references plus its root
 * LinearLayout: the children are FrameLayouts, image views, text views, a RelativeLayout, a
 * RecyclerView, a SwitchCompat and a plain View. Four of the groups are numbered 1 to 4. Callers
 * get an instance from either inflate overload, or from bind on an existing tree. bind performs
 * every lookup before the private constructor runs, so every field is non-null once an instance
 * exists, and none can be reassigned.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemElectricBrakeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  /**
   * flShunt1 to flShunt4, ivShunt1 to ivShunt4 and tvShunt1 to tvShunt4 are separate fields tied
   * together only by their numeric suffix. Callers must keep that numbering aligned when they pick
   * a numbered frame, image and text.
   */
  @NonNull
  public final FrameLayout flShunt1;

  @NonNull
  public final FrameLayout flShunt2;

  @NonNull
  public final FrameLayout flShunt3;

  @NonNull
  public final FrameLayout flShunt4;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivShunt1;

  @NonNull
  public final AppCompatImageView ivShunt2;

  @NonNull
  public final AppCompatImageView ivShunt3;

  @NonNull
  public final AppCompatImageView ivShunt4;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvOn;

  @NonNull
  public final AppCompatTextView tvShunt1;

  @NonNull
  public final AppCompatTextView tvShunt2;

  @NonNull
  public final AppCompatTextView tvShunt3;

  @NonNull
  public final AppCompatTextView tvShunt4;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from bind, and every argument comes from a successful
   * lookup. The argument order must match the call in bind exactly: many parameters share a type,
   * so a swap would still compile.
   */
  private ItemElectricBrakeChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flShunt1, @NonNull FrameLayout flShunt2,
      @NonNull FrameLayout flShunt3, @NonNull FrameLayout flShunt4,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivShunt1,
      @NonNull AppCompatImageView ivShunt2, @NonNull AppCompatImageView ivShunt3,
      @NonNull AppCompatImageView ivShunt4, @NonNull RelativeLayout rlClick,
      @NonNull RecyclerView rvList, @NonNull SwitchCompat sc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOff, @NonNull AppCompatTextView tvOn,
      @NonNull AppCompatTextView tvShunt1, @NonNull AppCompatTextView tvShunt2,
      @NonNull AppCompatTextView tvShunt3, @NonNull AppCompatTextView tvShunt4,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.flShunt1 = flShunt1;
    this.flShunt2 = flShunt2;
    this.flShunt3 = flShunt3;
    this.flShunt4 = flShunt4;
    this.ivImage = ivImage;
    this.ivShunt1 = ivShunt1;
    this.ivShunt2 = ivShunt2;
    this.ivShunt3 = ivShunt3;
    this.ivShunt4 = ivShunt4;
    this.rlClick = rlClick;
    this.rvList = rvList;
    this.sc = sc;
    this.tvName = tvName;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvShunt1 = tvShunt1;
    this.tvShunt2 = tvShunt2;
    this.tvShunt3 = tvShunt3;
    this.tvShunt4 = tvShunt4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricBrakeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container to build layout params from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricBrakeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value of inflate
    // equal to the layout root, which bind needs as its starting view. With a null parent and
    // attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_electric_brake_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricBrakeChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, and each one assigns id before searching, so a break leaves id
    // naming the first absent view. For instance, if iv_shunt_2 is absent, the first seven lookups
    // succeed, the eighth sets id to R.id.iv_shunt_2 and gets null, and the exception names that
    // resource.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_shunt_1;
      FrameLayout flShunt1 = rootView.findViewById(id);
      if (flShunt1 == null) {
        break missingId;
      }

      id = R.id.fl_shunt_2;
      FrameLayout flShunt2 = rootView.findViewById(id);
      if (flShunt2 == null) {
        break missingId;
      }

      id = R.id.fl_shunt_3;
      FrameLayout flShunt3 = rootView.findViewById(id);
      if (flShunt3 == null) {
        break missingId;
      }

      id = R.id.fl_shunt_4;
      FrameLayout flShunt4 = rootView.findViewById(id);
      if (flShunt4 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_shunt_1;
      AppCompatImageView ivShunt1 = rootView.findViewById(id);
      if (ivShunt1 == null) {
        break missingId;
      }

      id = R.id.iv_shunt_2;
      AppCompatImageView ivShunt2 = rootView.findViewById(id);
      if (ivShunt2 == null) {
        break missingId;
      }

      id = R.id.iv_shunt_3;
      AppCompatImageView ivShunt3 = rootView.findViewById(id);
      if (ivShunt3 == null) {
        break missingId;
      }

      id = R.id.iv_shunt_4;
      AppCompatImageView ivShunt4 = rootView.findViewById(id);
      if (ivShunt4 == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_off;
      AppCompatTextView tvOff = rootView.findViewById(id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_on;
      AppCompatTextView tvOn = rootView.findViewById(id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_shunt_1;
      AppCompatTextView tvShunt1 = rootView.findViewById(id);
      if (tvShunt1 == null) {
        break missingId;
      }

      id = R.id.tv_shunt_2;
      AppCompatTextView tvShunt2 = rootView.findViewById(id);
      if (tvShunt2 == null) {
        break missingId;
      }

      id = R.id.tv_shunt_3;
      AppCompatTextView tvShunt3 = rootView.findViewById(id);
      if (tvShunt3 == null) {
        break missingId;
      }

      id = R.id.tv_shunt_4;
      AppCompatTextView tvShunt4 = rootView.findViewById(id);
      if (tvShunt4 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All 21 views are passed in the same order as the
      // constructor parameters.
      return new ItemElectricBrakeChildBinding((LinearLayout) rootView, flImage, flShunt1, flShunt2,
          flShunt3, flShunt4, ivImage, ivShunt1, ivShunt2, ivShunt3, ivShunt4, rlClick, rvList, sc,
          tvName, tvOff, tvOn, tvShunt1, tvShunt2, tvShunt3, tvShunt4, viewLine);
    }
    // Converts the numeric id into its full resource name for the message. This line runs only
    // after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

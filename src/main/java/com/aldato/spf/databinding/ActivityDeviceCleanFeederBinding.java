/*
 * Binds the activity_device_clean_feeder layout to ten typed view references and its root
 * LinearLayout. The layout has a time input, a bar row with icons, two TextViews, a confirm text
 * and a title. inflate builds the view tree and passes it to bind, and bind also accepts a tree
 * built elsewhere. The constructor runs only after every lookup has succeeded, so callers can use
 * each field without null checks.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDeviceCleanFeederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, so text entered in it is read through getText.
   */
  @NonNull
  public final EditText etTime;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * tvClientId and tvFeederCode are typed TextView, not AppCompatTextView, so a plain TextView
   * with these IDs satisfies the lookup.
   */
  @NonNull
  public final TextView tvClientId;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvFeederCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, and only once all ten views are non-null.
   */
  private ActivityDeviceCleanFeederBinding(@NonNull LinearLayout rootView, @NonNull EditText etTime,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightOne,
      @NonNull AppCompatImageView ivRightTwo, @NonNull LinearLayout llDrop,
      @NonNull RelativeLayout rlBar, @NonNull TextView tvClientId,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvFeederCode,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etTime = etTime;
    this.ivBack = ivBack;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.llDrop = llDrop;
    this.rlBar = rlBar;
    this.tvClientId = tvClientId;
    this.tvConfirm = tvConfirm;
    this.tvFeederCode = tvFeederCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCleanFeederBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCleanFeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent serves only to create layout parameters.
    // Attaching happens below when attachToParent is true, and in that case parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_clean_feeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCleanFeederBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so leaving the block early keeps the ID of the first
    // missing view. Views after it are never searched. A found view of an unexpected class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      AppCompatImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      AppCompatImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = rootView.findViewById(id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_client_id;
      TextView tvClientId = rootView.findViewById(id);
      if (tvClientId == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feeder_code;
      TextView tvFeederCode = rootView.findViewById(id);
      if (tvFeederCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDeviceCleanFeederBinding((LinearLayout) rootView, etTime, ivBack,
          ivRightOne, ivRightTwo, llDrop, rlBar, tvClientId, tvConfirm, tvFeederCode, tvTitle);
    }
    // Example: if et_time, iv_back and iv_right_one resolve but iv_right_two does not, id holds
    // R.id.iv_right_two. The thrown message ends with id/iv_right_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

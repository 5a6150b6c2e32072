/*
 * Binds the fragment_add_tower_device layout: a LinearLayout root with an AppCompatEditText, an
 * AppCompatImageView, a RecyclerView, three AppCompatTextView controls and an included block
 * wrapped in its own ViewLine1Mar20Binding. bind resolves the six direct children by id, then
 * finds the view under view_line_top and hands it to ViewLine1Mar20Binding.bind. The nested
 * binding is therefore built only after the outer views are confirmed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentAddTowerDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDeviceNo;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvLastStep;

  @NonNull
  public final AppCompatTextView tvNextStep;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; it is created from
   * the view found under view_line_top.
   */
  @NonNull
  public final ViewLine1Mar20Binding viewLineTop;

  private FragmentAddTowerDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDeviceNo, @NonNull AppCompatImageView ivScan,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNextStep,
      @NonNull ViewLine1Mar20Binding viewLineTop) {
    this.rootView = rootView;
    this.etDeviceNo = etDeviceNo;
    this.ivScan = ivScan;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTowerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTowerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent, and bind must receive that root.
    // If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_add_tower_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTowerDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_device_no;
      AppCompatEditText etDeviceNo = rootView.findViewById(id);
      if (etDeviceNo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      AppCompatTextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // Fetched as a plain View because it is only passed on to ViewLine1Mar20Binding.bind, not
      // stored directly.
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }
      // This call comes after the null check, so a missing view_line_top is reported through this
      // method's message. Any exception thrown by the nested bind propagates unchanged rather than
      // through the missing-id message below.
      ViewLine1Mar20Binding binding_viewLineTop = ViewLine1Mar20Binding.bind(viewLineTop);

      // The cast requires the root to be a LinearLayout.
      return new FragmentAddTowerDeviceBinding((LinearLayout) rootView, etDeviceNo, ivScan, rvList,
          tvAdd, tvLastStep, tvNextStep, binding_viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

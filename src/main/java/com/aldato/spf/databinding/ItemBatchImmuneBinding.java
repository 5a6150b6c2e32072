/*
 * Holds typed references to the views of the item_batch_immune layout, so callers need no repeated
 * findViewById calls. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up all nineteen child views by id, then calls the private constructor. A binding is built
 * only when every lookup succeeds and the root is a LinearLayout; otherwise bind throws and no
 * object is created. The fields point at the views in the inflated tree, so changes made through
 * them show there.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemBatchImmuneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout before storing it, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once by the constructor, so a binding always points at the
   * one view tree it was bound to.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final ImageView ivAntiSubmit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvImmuneName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPigType;

  @NonNull
  public final TextView tvRecordNo;

  /**
   * Typed as AppCompatTextView, so the view found under view_line must be one; a view of another
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  /**
   * Private so that bind is the only way to create a binding, and bind calls it only after every
   * lookup returned a view.
   */
  private ItemBatchImmuneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnSubmit, @NonNull ImageView btnUpdate,
      @NonNull ImageView ivAntiSubmit, @NonNull LinearLayout llStatus, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvAuditStatus, @NonNull TextView tvHouseName,
      @NonNull TextView tvImmuneName, @NonNull TextView tvIndividualNumber,
      @NonNull TextView tvNumber, @NonNull TextView tvPigType, @NonNull TextView tvRecordNo,
      @NonNull AppCompatTextView viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.ivAntiSubmit = ivAntiSubmit;
    this.llStatus = llStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAuditStatus = tvAuditStatus;
    this.tvHouseName = tvHouseName;
    this.tvImmuneName = tvImmuneName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvNumber = tvNumber;
    this.tvPigType = tvPigType;
    this.tvRecordNo = tvRecordNo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, LayoutInflater has no parent to build layout params
    // from, so the layout_ attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Passing false makes
    // inflate return the layout's own root rather than the parent, which is what bind needs. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_batch_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchImmuneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only on failure, with
    // id still holding the id of the view that was not found; the success path returns from
    // inside.
    missingId: {
      id = R.id.btn_delete;
      // findViewById checks the root itself and then its descendants, and returns null when no
      // view carries the id.
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_anti_submit;
      ImageView ivAntiSubmit = rootView.findViewById(id);
      if (ivAntiSubmit == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_immune_name;
      TextView tvImmuneName = rootView.findViewById(id);
      if (tvImmuneName == null) {
        break missingId;
      }

      id = R.id.tv_individual_number;
      TextView tvIndividualNumber = rootView.findViewById(id);
      if (tvIndividualNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pig_type;
      TextView tvPigType = rootView.findViewById(id);
      if (tvPigType == null) {
        break missingId;
      }

      id = R.id.tv_record_no;
      TextView tvRecordNo = rootView.findViewById(id);
      if (tvRecordNo == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatTextView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast happens only after all nineteen lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ItemBatchImmuneBinding((LinearLayout) rootView, btnDelete, btnSubmit, btnUpdate,
          ivAntiSubmit, llStatus, tv1, tv2, tv3, tv4, tv5, tv6, tvAuditStatus, tvHouseName,
          tvImmuneName, tvIndividualNumber, tvNumber, tvPigType, tvRecordNo, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If only
    // btn_update and tv3 are absent, id holds btn_update's id, since it is looked up first, and
    // the message ends in id/btn_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

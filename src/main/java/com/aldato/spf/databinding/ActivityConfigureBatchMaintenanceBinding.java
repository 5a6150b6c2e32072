/*
 * Binds the activity_configure_batch_maintenance layout to typed fields: inflate builds the view
 * tree, bind looks up fifteen child views by id, and the private constructor stores them with the
 * root. The lookup order in bind decides which id is named when a view is missing, since the first
 * failed lookup ends the search and throws a NullPointerException carrying that id's resource
 * name. An instance therefore never holds a null view, and because every field is final the
 * references cannot be replaced after construction.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityConfigureBatchMaintenanceBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBatch;

    @NonNull
    public final EditText etDay;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final EditText etSortCode;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llHouse;

    @NonNull
    public final LinearLayout llPigType;

    @NonNull
    public final SwitchCompat scDefaultBatch;

    @NonNull
    public final SwitchCompat scEnable;

    /**
     * Typed as plain View, so bind accepts any widget with this id and callers cannot use subclass
     * methods without a cast.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHouseName;

    @NonNull
    public final TextView tvPigType;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this constructor, after each lookup returned a non-null view, so the NonNull
     * annotations hold.
     */
    private ActivityConfigureBatchMaintenanceBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBatch, @NonNull EditText etDay, @NonNull EditText etRemarks,
            @NonNull EditText etSortCode, @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout llHouse, @NonNull LinearLayout llPigType,
            @NonNull SwitchCompat scDefaultBatch, @NonNull SwitchCompat scEnable,
            @NonNull View statusBarView, @NonNull TextView tvDate, @NonNull TextView tvHouseName,
            @NonNull TextView tvPigType, @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etBatch = etBatch;
        this.etDay = etDay;
        this.etRemarks = etRemarks;
        this.etSortCode = etSortCode;
        this.ivBack = ivBack;
        this.llHouse = llHouse;
        this.llPigType = llPigType;
        this.scDefaultBatch = scDefaultBatch;
        this.scEnable = scEnable;
        this.statusBarView = statusBarView;
        this.tvDate = tvDate;
        this.tvHouseName = tvHouseName;
        this.tvPigType = tvPigType;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout on every call; this is what an activity passes to
        // setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityConfigureBatchMaintenanceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root element are not turned into
        // layout parameters until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigureBatchMaintenanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the layout root, not the parent;
        // passing parent still lets the root's layout_ attributes be resolved against it.
        View root = inflater.inflate(R.layout.activity_configure_batch_maintenance, parent, false);
        // With attachToParent true the root is added here, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same on the detached or attached root, since findViewById searches the
        // root and its descendants.
        return bind(root);
    }

    @NonNull
    public static ActivityConfigureBatchMaintenanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Each step first stores the id in the outer variable so that, after a break, the
            // message reports the view that failed; for example, if sc_enable alone is missing,
            // eight lookups succeed and the ninth breaks with id set to R.id.sc_enable.
            id = R.id.et_batch;
            EditText etBatch = rootView.findViewById(id);
            if (etBatch == null) {
                break missingId;
            }

            id = R.id.et_day;
            EditText etDay = rootView.findViewById(id);
            if (etDay == null) {
                break missingId;
            }

            id = R.id.et_remarks;
            EditText etRemarks = rootView.findViewById(id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.et_sort_code;
            EditText etSortCode = rootView.findViewById(id);
            if (etSortCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_house;
            LinearLayout llHouse = rootView.findViewById(id);
            if (llHouse == null) {
                break missingId;
            }

            id = R.id.ll_pig_type;
            LinearLayout llPigType = rootView.findViewById(id);
            if (llPigType == null) {
                break missingId;
            }

            id = R.id.sc_default_batch;
            SwitchCompat scDefaultBatch = rootView.findViewById(id);
            if (scDefaultBatch == null) {
                break missingId;
            }

            id = R.id.sc_enable;
            SwitchCompat scEnable = rootView.findViewById(id);
            if (scEnable == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_house_name;
            TextView tvHouseName = rootView.findViewById(id);
            if (tvHouseName == null) {
                break missingId;
            }

            id = R.id.tv_pig_type;
            TextView tvPigType = rootView.findViewById(id);
            if (tvPigType == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All fifteen views were found; the argument order must match the constructor's
            // parameter list, since several neighbours share a type and a swap would still
            // compile.
            return new ActivityConfigureBatchMaintenanceBinding((LinearLayout) rootView, etBatch,
                    etDay, etRemarks, etSortCode, ivBack, llHouse, llPigType, scDefaultBatch,
                    scEnable, statusBarView, tvDate, tvHouseName, tvPigType, tvSave, tvTitle);
        }
        // Only reached through a break, with id holding the first missing view; getResourceName
        // turns it into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

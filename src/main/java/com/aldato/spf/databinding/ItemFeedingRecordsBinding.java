/*
 * Binds a LinearLayout-rooted record row made up of one column text view, four image views, nine
 * text views and a view_line text view to typed fields. Both inflate overloads inflate the row
 * without attaching it, add it to the parent only on request, and pass it to bind. bind searches
 * the fifteen children in a fixed order, writing each ID to id before its lookup, and exits a
 * labelled block on the first miss so the exception can name that ID. The constructor is private,
 * so a holder exists only once all fifteen lookups have succeeded.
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

/**
 * 投喂记录
 */
public final class ItemFeedingRecordsBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view bind was called with.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the ID column and checked first, so it is the one named whenever it is missing,
     * whatever else is missing too.
     */
    @NonNull
    public final TextView column;

    /**
     * The four action images are looked up in the order anti-submit, delete, submit, update.
     */
    @NonNull
    public final ImageView ivAntiSubmit;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExecutor;

    @NonNull
    public final TextView tvFarmName;

    @NonNull
    public final TextView tvFeedType;

    @NonNull
    public final TextView tvFeedingAmount;

    @NonNull
    public final TextView tvFeedingObject;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalNumber;

    /**
     * Typed AppCompatTextView, unlike the plain View used for view_line in other bindings; the
     * view with this ID must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView viewLine;

    private ItemFeedingRecordsBinding(@NonNull LinearLayout rootView, @NonNull TextView column,
            @NonNull ImageView ivAntiSubmit, @NonNull ImageView ivDelete,
            @NonNull ImageView ivSubmit, @NonNull ImageView ivUpdate, @NonNull TextView tvDate,
            @NonNull TextView tvExecutor, @NonNull TextView tvFarmName,
            @NonNull TextView tvFeedType, @NonNull TextView tvFeedingAmount,
            @NonNull TextView tvFeedingObject, @NonNull TextView tvName, @NonNull TextView tvStatus,
            @NonNull TextView tvTotalNumber, @NonNull AppCompatTextView viewLine) {
        this.rootView = rootView;
        this.column = column;
        this.ivAntiSubmit = ivAntiSubmit;
        this.ivDelete = ivDelete;
        this.ivSubmit = ivSubmit;
        this.ivUpdate = ivUpdate;
        this.tvDate = tvDate;
        this.tvExecutor = tvExecutor;
        this.tvFarmName = tvFarmName;
        this.tvFeedType = tvFeedType;
        this.tvFeedingAmount = tvFeedingAmount;
        this.tvFeedingObject = tvFeedingObject;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTotalNumber = tvTotalNumber;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedingRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent is, so the inflater returns the
        // row itself for bind to cast to LinearLayout.
        View root = inflater.inflate(R.layout.item_feeding_records, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedingRecordsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its ID.
        int id;
        missingId: {
            // Each step writes the next ID to id before searching, so at a break id holds exactly
            // the ID whose lookup came back null.
            id = R.id.column;
            TextView column = rootView.findViewById(id);
            if (column == null) {
                break missingId;
            }

            id = R.id.iv_anti_submit;
            ImageView ivAntiSubmit = rootView.findViewById(id);
            if (ivAntiSubmit == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = rootView.findViewById(id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.iv_update;
            ImageView ivUpdate = rootView.findViewById(id);
            if (ivUpdate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_executor;
            TextView tvExecutor = rootView.findViewById(id);
            if (tvExecutor == null) {
                break missingId;
            }

            id = R.id.tv_farm_name;
            TextView tvFarmName = rootView.findViewById(id);
            if (tvFarmName == null) {
                break missingId;
            }

            id = R.id.tv_feed_type;
            TextView tvFeedType = rootView.findViewById(id);
            if (tvFeedType == null) {
                break missingId;
            }

            id = R.id.tv_feeding_amount;
            TextView tvFeedingAmount = rootView.findViewById(id);
            if (tvFeedingAmount == null) {
                break missingId;
            }

            id = R.id.tv_feeding_object;
            TextView tvFeedingObject = rootView.findViewById(id);
            if (tvFeedingObject == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total_number;
            TextView tvTotalNumber = rootView.findViewById(id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Last lookup: reaching the return below means all fifteen children were found.
            AppCompatTextView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The LinearLayout cast runs only here, after every lookup, so a root of the wrong
            // type surfaces as ClassCastException only when no child is missing.
            return new ItemFeedingRecordsBinding((LinearLayout) rootView, column, ivAntiSubmit,
                    ivDelete, ivSubmit, ivUpdate, tvDate, tvExecutor, tvFarmName, tvFeedType,
                    tvFeedingAmount, tvFeedingObject, tvName, tvStatus, tvTotalNumber, viewLine);
        }
        // Example: a row lacking tv_status but holding every view checked before it reaches this
        // line with id set to R.id.tv_status, and the message ends with that resource's
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

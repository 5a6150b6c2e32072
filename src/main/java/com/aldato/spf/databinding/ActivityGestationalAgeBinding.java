/*
 * Holds typed references to the views of the activity_gestational_age layout: a LinearLayout root,
 * three image views, a farm-name row, a current-month RelativeLayout, a status-bar View and four
 * text views. The static inflate overloads create the layout and pass it to bind. bind looks up
 * each child by ID in a fixed order, then either returns a fully populated instance or throws,
 * naming the first ID it could not find. The constructor is private, so every instance comes from
 * bind; each public field is therefore set once and is non-null from then on.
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

public final class ActivityGestationalAgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the bare ID R.id.iv. The other fields follow the snake_case-to-camelCase
     * mapping of their IDs, for example iv_back becomes ivBack.
     */
    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivStartDate;

    @NonNull
    public final LinearLayout llPigFarmName;

    @NonNull
    public final RelativeLayout rlCurrentMonth;

    /**
     * Typed only as View, so callers can change its size or visibility but must cast to use
     * anything more specific.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final AppCompatTextView tvCurrentMonth;

    @NonNull
    public final AppCompatTextView tvPigFarmName;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewReport;

    /**
     * bind checks every argument for null before calling this constructor, so the constructor
     * stores the references without checks of its own.
     */
    private ActivityGestationalAgeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iv,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivStartDate,
            @NonNull LinearLayout llPigFarmName, @NonNull RelativeLayout rlCurrentMonth,
            @NonNull View statusBarView, @NonNull AppCompatTextView tvCurrentMonth,
            @NonNull AppCompatTextView tvPigFarmName, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvViewReport) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivBack = ivBack;
        this.ivStartDate = ivStartDate;
        this.llPigFarmName = llPigFarmName;
        this.rlCurrentMonth = rlCurrentMonth;
        this.statusBarView = statusBarView;
        this.tvCurrentMonth = tvCurrentMonth;
        this.tvPigFarmName = tvPigFarmName;
        this.tvTitle = tvTitle;
        this.tvViewReport = tvViewReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as rootView. This is the object callers
        // pass to setContentView or add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityGestationalAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGestationalAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. The
        // explicit addView below does the attaching, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gestational_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGestationalAgeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID still in "id" for the error message.
        int id;
        missingId:
        {
            // Lookups run in declaration order and the first null ends the block, so views after a
            // missing one are never searched. findViewById checks rootView itself and its
            // descendants; if an ID appears twice, the first match in traversal order is bound.
            id = R.id.iv;
            AppCompatImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_start_date;
            AppCompatImageView ivStartDate = rootView.findViewById(id);
            if (ivStartDate == null) {
                break missingId;
            }

            id = R.id.ll_pig_farm_name;
            LinearLayout llPigFarmName = rootView.findViewById(id);
            if (llPigFarmName == null) {
                break missingId;
            }

            id = R.id.rl_current_month;
            RelativeLayout rlCurrentMonth = rootView.findViewById(id);
            if (rlCurrentMonth == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_current_month;
            AppCompatTextView tvCurrentMonth = rootView.findViewById(id);
            if (tvCurrentMonth == null) {
                break missingId;
            }

            id = R.id.tv_pig_farm_name;
            AppCompatTextView tvPigFarmName = rootView.findViewById(id);
            if (tvPigFarmName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_report;
            AppCompatTextView tvViewReport = rootView.findViewById(id);
            if (tvViewReport == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout. Any other root type
            // throws ClassCastException even when every ID was found.
            return new ActivityGestationalAgeBinding((LinearLayout) rootView, iv, ivBack,
                    ivStartDate,
                    llPigFarmName, rlCurrentMonth, statusBarView, tvCurrentMonth, tvPigFarmName,
                    tvTitle,
                    tvViewReport);
        }
        // Example: if every view through status_bar_view is found but tv_current_month is absent,
        // id holds R.id.tv_current_month. The exception then reads "Missing required view with ID:
        // " followed by its package:id/tv_current_month name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the item_slave_status layout: a LinearLayout root holding
 * four text views and a divider view. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by ID in a fixed order and throws if one is absent, so a
 * finished binding always holds non-null views that do not change afterwards.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * @Title: ItemSlaveStatusBinding.java
 */
public final class ItemSlaveStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvClientId;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * 在线或离线
     */
    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvViewCode;

    /**
     * 线
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemSlaveStatusBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatTextView tvClientId,
                                   @NonNull AppCompatTextView tvDate,
                                   @NonNull AppCompatTextView tvStatus,
                                   @NonNull AppCompatTextView tvViewCode,
                                   @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvClientId = tvClientId;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvViewCode = tvViewCode;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlaveStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlaveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so the parent is used only to
        // build the root's layout params. Attaching below keeps bind working on the layout root
        // rather than on the parent.
        View root = inflater.inflate(R.layout.item_slave_status, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlaveStatusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup, so after a break it still holds the ID that was not
            // found, which the code after the block reports.
            id = R.id.tv_client_id;
            AppCompatTextView tvClientId = rootView.findViewById(id);
            if (tvClientId == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_view_code;
            AppCompatTextView tvViewCode = rootView.findViewById(id);
            if (tvViewCode == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemSlaveStatusBinding((LinearLayout) rootView, tvClientId, tvDate,
                    tvStatus, tvViewCode, viewLine);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name; for example, a missing tv_date gives a message ending in
        // id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

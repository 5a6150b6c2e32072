/*
 * Binds the item_field_group layout into one object: a LinearLayout root with the
 * AppCompatImageView ivArrow, two AppCompatTextViews tvFieldNumber and tvTotal, and two plain
 * Views viewBottom and viewTop. The inflate overloads build the tree and delegate to bind, which
 * finds the five children in a fixed order and either returns an object with all fields set or
 * throws naming the first missing ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFieldGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatTextView tvFieldNumber;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    private ItemFieldGroupBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvFieldNumber,
            @NonNull AppCompatTextView tvTotal, @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvFieldNumber = tvFieldNumber;
        this.tvTotal = tvTotal;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFieldGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFieldGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root is returned; attaching is done with
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_field_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFieldGroupBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its ID in id.
        int id;
        // Order matters for the message: if view_bottom and view_top are both missing, view_bottom
        // is reported because it is checked first.
        missingId: {
            id = R.id.iv_arrow;
            // The generic findViewById result is cast to AppCompatImageView at assignment, so a
            // view of another class under iv_arrow throws ClassCastException.
            AppCompatImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_field_number;
            AppCompatTextView tvFieldNumber = rootView.findViewById(id);
            if (tvFieldNumber == null) {
                break missingId;
            }

            id = R.id.tv_total;
            AppCompatTextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ItemFieldGroupBinding((LinearLayout) rootView, ivArrow, tvFieldNumber,
                    tvTotal, viewBottom, viewTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

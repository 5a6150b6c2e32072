/*
 * Binds the item_field_detail_10 layout: a LinearLayout root with the LinearLayout llField, the
 * AppCompatTextView tvPosition and the View viewLine. It uses the same IDs, field types and lookup
 * order as ItemFieldDetailBinding, and differs only in the layout resource it inflates. inflate
 * builds the tree and passes it to bind, which returns all three views or throws.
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

public final class ItemFieldDetail10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llField;

    @NonNull
    public final AppCompatTextView tvPosition;

    @NonNull
    public final View viewLine;

    private ItemFieldDetail10Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llField,
            @NonNull AppCompatTextView tvPosition, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llField = llField;
        this.tvPosition = tvPosition;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFieldDetail10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFieldDetail10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; parent, if given, only supplies
        // layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_field_detail_10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFieldDetail10Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its ID in id.
        int id;
        missingId: {
            id = R.id.ll_field;
            LinearLayout llField = rootView.findViewById(id);
            if (llField == null) {
                break missingId;
            }

            id = R.id.tv_position;
            // findViewById's result is cast to AppCompatTextView at assignment, so a view of
            // another class under tv_position fails with ClassCastException rather than the
            // missing-view error.
            AppCompatTextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout.
            return new ItemFieldDetail10Binding((LinearLayout) rootView, llField, tvPosition,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

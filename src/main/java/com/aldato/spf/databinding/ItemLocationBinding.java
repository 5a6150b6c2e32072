/*
 * Binds item_location: a LinearLayout root with a TextView and a plain View child. inflate creates
 * the tree and bind resolves both children by id. bind throws if either child is absent, so every
 * instance holds non-null references to both.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 位置：列表项绑定类。
 */
public final class ItemLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLocation;

    /**
     * Held as a plain View, so bind casts nothing for it and any view type with this id satisfies
     * the lookup.
     */
    @NonNull
    public final View view;

    private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocation,
                                @NonNull View view) {
        this.rootView = rootView;
        this.tvLocation = tvLocation;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only shapes the root's layout params here. The optional addView below does
        // the attaching, so the returned root is the row, not the parent.
        View root = inflater.inflate(R.layout.item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // tv_location is checked before view. When both are missing, only tv_location is
            // reported.
            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new ItemLocationBinding((LinearLayout) rootView, tvLocation, view);
        }
        // Converts the id of the failed lookup into its resource name so the exception points at
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

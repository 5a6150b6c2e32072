/*
 * Wraps the item_field_child layout, a LinearLayout root holding one RecyclerView under ID
 * field_list, exposed as fieldList; inflate builds the tree and bind finds the list or throws
 * naming the missing ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFieldChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fieldList;

    private ItemFieldChildBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView fieldList) {
        this.rootView = rootView;
        this.fieldList = fieldList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFieldChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFieldChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_field_child, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFieldChildBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, field_list is the only ID that can reach the throw below.
        missingId: {
            id = R.id.field_list;
            RecyclerView fieldList = rootView.findViewById(id);
            if (fieldList == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root passed in is not a LinearLayout.
            return new ItemFieldChildBinding((LinearLayout) rootView, fieldList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

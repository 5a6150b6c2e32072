/*
 * Binds a LinearLayout root that holds a single RecyclerView, exposing both as typed fields.
 * inflate builds the view from its layout and passes it to bind, which needs only one lookup and
 * so checks it directly instead of using a labelled block.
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

/**
 * 投喂流程子项列表
 */
public final class ItemFeedingProcedureChildListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private ItemFeedingProcedureChildListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedingProcedureChildListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedingProcedureChildListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the inflated root as the return value; addView below does the
        // attaching when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feeding_procedure_child_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedingProcedureChildListBinding bind(@NonNull View rootView) {
        int id = R.id.rv_list;
        RecyclerView rvList = rootView.findViewById(id);
        if (rvList == null) {
            // The message uses the resource's full name rather than the raw integer ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the lookup, so a missing list is reported before a wrong root type.
        return new ItemFeedingProcedureChildListBinding((LinearLayout) rootView, rvList);
    }
}

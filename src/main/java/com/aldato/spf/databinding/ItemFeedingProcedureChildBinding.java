/*
 * Holds typed references to a title text, a RecyclerView and a divider view inside a
 * LinearLayout-rooted layout. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, then hand it to bind, which finds the children in order and fails
 * fast on the first one missing.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 投喂流程子项
 */
public final class ItemFeedingProcedureChildBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    private ItemFeedingProcedureChildBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedingProcedureChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedingProcedureChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so the inflater returns the layout's own root, which
        // bind expects.
        View root = inflater.inflate(R.layout.item_feeding_procedure_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedingProcedureChildBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its ID.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // tried is named in the exception.
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three children are found; a root of
            // another type throws ClassCastException at this point.
            return new ItemFeedingProcedureChildBinding((LinearLayout) rootView, rvList, tvTitle,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the fragment_passageway_video layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds a new view tree, or from
 * bind, which wraps a tree that already exists. Both paths end in bind, which looks up each child
 * by ID and throws as soon as one is absent. Every field is final and set once in the private
 * constructor, so an instance always refers to one fixed tree.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentPassagewayVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvTotalCount;
    @NonNull
    public final AppCompatTextView tvTotalWeight;

    private FragmentPassagewayVideoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llVideo, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTotalCount, @NonNull AppCompatTextView tvTotalWeight) {
        this.rootView = rootView;
        this.llVideo = llVideo;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalWeight = tvTotalWeight;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPassagewayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassagewayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build LayoutParams for the
        // root from the parent's type without adding it. Attaching is done explicitly below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_passageway_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassagewayVideoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null and control
        // drops to the throw, id names the first missing view. For example, if ll_video and
        // rv_list are found but tv_no_data is not, the message names tv_no_data and the later
        // lookups never run.
        int id = R.id.ll_video;
        LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
        if (llVideo != null) {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList != null) {
                id = R.id.tv_no_data;
                AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
                if (tvNoData != null) {
                    id = R.id.tv_total_count;
                    AppCompatTextView tvTotalCount = (AppCompatTextView) rootView.findViewById(id);
                    if (tvTotalCount != null) {
                        id = R.id.tv_total_weight;
                        AppCompatTextView tvTotalWeight = (AppCompatTextView) rootView.findViewById(id);
                        if (tvTotalWeight != null) {
                            // The cast requires the layout's root to be a NestedScrollView; any
                            // other root type raises ClassCastException rather than the
                            // missing-view error.
                            return new FragmentPassagewayVideoBinding((NestedScrollView) rootView, llVideo, rvList, tvNoData, tvTotalCount, tvTotalWeight);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

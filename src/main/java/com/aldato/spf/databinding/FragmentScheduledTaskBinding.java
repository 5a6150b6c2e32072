/*
 * Provides typed fields for the fragment_scheduled_task layout: a ProgressBar, a SwipeRecyclerView
 * list and three text views inside a LinearLayout root. inflate creates the tree and passes it to
 * bind, which can also wrap a tree obtained elsewhere. bind resolves the five children one after
 * another and constructs the binding only when every lookup succeeds, otherwise it throws naming
 * the first missing ID.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.aldato.spf.R;

public final class FragmentScheduledTaskBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRecyclerView rvList;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvLastStep;
    @NonNull
    public final AppCompatTextView tvNextStep;
    @NonNull
    public final AppCompatTextView tvNoData;

    private FragmentScheduledTaskBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull SwipeRecyclerView rvList, @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.tvLastStep = tvLastStep;
        this.tvNextStep = tvNextStep;
        this.tvNoData = tvNoData;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentScheduledTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so the root gets no parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduledTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater honour the root's
        // layout_* attributes. The explicit addView then attaches on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_scheduled_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduledTaskBinding bind(@NonNull View rootView) {
        // The five lookups are nested so that a failure skips the rest. id holds the last ID
        // tried; for example, a layout lacking tv_no_data passes the first four checks and the
        // message then names tv_no_data.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
        if (progressBar != null) {
            id = R.id.rv_list;
            SwipeRecyclerView rvList = (SwipeRecyclerView) rootView.findViewById(id);
            if (rvList != null) {
                id = R.id.tv_last_step;
                AppCompatTextView tvLastStep = (AppCompatTextView) rootView.findViewById(id);
                if (tvLastStep != null) {
                    id = R.id.tv_next_step;
                    AppCompatTextView tvNextStep = (AppCompatTextView) rootView.findViewById(id);
                    if (tvNextStep != null) {
                        id = R.id.tv_no_data;
                        AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
                        if (tvNoData != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one.
                            return new FragmentScheduledTaskBinding((LinearLayout) rootView, progressBar, rvList, tvLastStep, tvNextStep, tvNoData);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

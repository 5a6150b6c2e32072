/*
 * Binds the drag select field screen's layout to typed view references: a refreshable list, an
 * empty-state label, a progress bar, a bottom frame and header controls. Both inflate overloads
 * create the view tree and route its root through bind. bind resolves all nine children by ID in a
 * fixed order and aborts at the first one missing. The private constructor gathers the complete
 * set, so callers get either a fully populated binding or an exception, never a partial one.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDragSelectFieldBinding implements ViewBinding {
    /**
     * Returned by getRoot. Statically a LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityDragSelectFieldBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flBottom, @NonNull AppCompatImageView ivBack,
            @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvNoData,
            @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSubmit,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
        this.tvRight = tvRight;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDragSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDragSelectFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, whatever the caller asked for, keeps the inflater from returning the
        // parent. The layout params still come from parent when one is given.
        View root = inflater.inflate(R.layout.activity_drag_select_field, parent, false);
        // Requires a non-null parent. A null parent with attachToParent true throws a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDragSelectFieldBinding bind(@NonNull View rootView) {
        int id;
        // The label provides one failure exit. Because id is assigned before each findViewById,
        // breaking out leaves the ID of the first missing view for the error message.
        missingId: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = (FrameLayout) rootView.findViewById(id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // A view found under this ID must be a ProgressBar or a subclass of it, or the cast
            // throws ClassCastException.
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh;
            // refresh and rvList are found independently by ID anywhere under the root. bind does
            // not check whether the list sits inside the refresh layout.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = (AppCompatTextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            AppCompatTextView tvSubmit = (AppCompatTextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all nine lookups returned non-null. The root argument must itself
            // be a LinearLayout.
            return new ActivityDragSelectFieldBinding((LinearLayout) rootView, flBottom, ivBack,
                    progressBar, refresh, rvList, tvNoData, tvRight, tvSubmit, tvTitle);
        }
        // Only the first missing ID in lookup order is reported. If fl_bottom and tv_submit are
        // both absent, the message names fl_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
